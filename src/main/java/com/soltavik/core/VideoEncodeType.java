/*
 * Numbers eleven encoding types from etNone as 0 to etHIK as 10, and converts integers back into
 * them.
 */
package com.soltavik.core;

public enum VideoEncodeType {
  etNone,
  etJPEG,
  etMJPEG,
  etMPEG1,
  etMPEG2,
  etMPEG4,
  etMPEG4Axis,
  etH263,
  etH264,
  etH264Axis,
  etHIK;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, 8 indexes straight to etH264, while 11 is past the end, matches nothing in the
   * scan and throws IllegalArgumentException.
   */
  public static VideoEncodeType swigToEnum(int swigValue) {
    VideoEncodeType[] swigValues = VideoEncodeType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoEncodeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoEncodeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoEncodeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VideoEncodeType(int swigValue) {
    // Pins this constant to an explicit value and sets the counter so the next default constant
    // gets that value plus one.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VideoEncodeType(VideoEncodeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
