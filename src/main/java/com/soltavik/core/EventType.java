/*
 * Numbers four event kinds 0 to 3 through the no-argument constructor and maps codes back to
 * constants.
 */
package com.soltavik.core;

public enum EventType {
  etConfigUpdate,
  etConfigChanged,
  etHealthCheck,
  etHealthFailure;

  public final int swigValue() {
    return swigValue;
  }

  public static EventType swigToEnum(int swigValue) {
    EventType[] swigValues = EventType.class.getEnumConstants();
    // Example: swigToEnum(3) gives etHealthFailure directly, while -1 fails the range check,
    // matches no constant and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EventType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EventType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EventType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EventType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so that any later no-argument constant would continue from this code plus
    // one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EventType(EventType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
