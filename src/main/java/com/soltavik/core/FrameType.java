/*
 * Numbers sixteen frame kinds 0 through 15 in declaration order, so ftNone is 0 and ftUserData is
 * 15, and converts codes back with swigToEnum.
 */
package com.soltavik.core;

public enum FrameType {
  ftNone,
  ftSysHead,
  ftIFrame,
  ftPFrame,
  ftBFrame,
  ftSFrame,
  ftSIFrame,
  ftSPFrame,
  ftBIFrame,
  ftAudio,
  ftLocation,
  ftNotification,
  ftStop,
  ftEvent,
  ftError,
  ftUserData;

  public final int swigValue() {
    return swigValue;
  }

  public static FrameType swigToEnum(int swigValue) {
    FrameType[] swigValues = FrameType.class.getEnumConstants();
    // Example: swigToEnum(9) indexes straight to ftAudio, while swigToEnum(16) fails the length
    // test, finds no match in the loop and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FrameType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FrameType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FrameType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FrameType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FrameType(FrameType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
