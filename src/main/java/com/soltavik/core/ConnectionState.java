/*
 * Assigns codes 0, 1 and 2 to the three connection states in declaration order and resolves a code
 * back to its state with swigToEnum.
 */
package com.soltavik.core;

public enum ConnectionState {
  csConnecting,
  csConnected,
  csDisconnected;

  public final int swigValue() {
    return swigValue;
  }

  public static ConnectionState swigToEnum(int swigValue) {
    ConnectionState[] swigValues = ConnectionState.class.getEnumConstants();
    // Example: swigToEnum(1) yields csConnected at once, while swigToEnum(3) fails the bounds
    // test, matches nothing in the loop and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ConnectionState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ConnectionState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ConnectionState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ConnectionState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ConnectionState(ConnectionState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Final, so a constant's code cannot change after class initialisation.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
