/*
 * Numbers three tracking states 0, 1 and 2 in declaration order and converts a code back with
 * swigToEnum.
 */
package com.soltavik.core;

public enum ObjectTrackingState {
  otsNone,
  otsTracking,
  otsTrackingSelected;

  public final int swigValue() {
    return swigValue;
  }

  public static ObjectTrackingState swigToEnum(int swigValue) {
    ObjectTrackingState[] swigValues = ObjectTrackingState.class.getEnumConstants();
    // Example: swigToEnum(2) yields otsTrackingSelected at once, while a negative code skips the
    // index check, finds no match and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ObjectTrackingState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ObjectTrackingState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ObjectTrackingState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ObjectTrackingState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ObjectTrackingState(ObjectTrackingState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's code and advances the counter past it, so a following no-argument
    // constant would get the next number.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
