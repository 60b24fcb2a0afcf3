/*
 * Numbers ptzMoving, ptzWaiting and ptzNone as 0, 1 and 2 in declaration order, and turns such
 * integers back into constants.
 */
package com.soltavik.core;

public enum PTZState {
  ptzMoving,
  ptzWaiting,
  ptzNone;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, then scans every constant. For example, 1 gives
   * ptzWaiting directly, while 3 fails the bound check, matches nothing and throws.
   */
  public static PTZState swigToEnum(int swigValue) {
    PTZState[] swigValues = PTZState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PTZState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PTZState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PTZState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PTZState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PTZState(PTZState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
