/*
 * Numbers four frame queue kinds 0 through 3 in declaration order and maps a code back to its
 * kind.
 */
package com.soltavik.core;

public enum FrameQueType {
  fqtVideo,
  fqtAudio,
  fqtEvent,
  fqtNone;

  public final int swigValue() {
    return swigValue;
  }

  public static FrameQueType swigToEnum(int swigValue) {
    FrameQueType[] swigValues = FrameQueType.class.getEnumConstants();
    // swigToEnum(0) returns fqtVideo straight from the index check, while codes outside 0 to 3
    // reach the loop, match nothing and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FrameQueType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FrameQueType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FrameQueType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FrameQueType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FrameQueType(FrameQueType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
