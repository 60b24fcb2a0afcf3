/*
 * Numbers fourteen pixel formats from pfNone as 0 to pfYV12 as 13 in declaration order, and maps
 * integers back to them.
 */
package com.soltavik.core;

public enum PixelFormat {
  pfNone,
  pfGray8,
  pfRGB24,
  pfBGR24,
  pfRGB32,
  pfBGR32,
  pfRGBA32,
  pfBGRA32,
  pfYUV420p,
  pfYUVJ420p,
  pfYUV422p,
  pfYUV444p,
  pfUYVY,
  pfYV12;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For 0 to 13 the index check succeeds at once, so 2 yields pfRGB24. A value of 14 or a negative
   * value falls through the scan and throws.
   */
  public static PixelFormat swigToEnum(int swigValue) {
    PixelFormat[] swigValues = PixelFormat.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PixelFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PixelFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PixelFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PixelFormat(int swigValue) {
    // Sets an explicit value and makes the next default-numbered constant continue from that value
    // plus one.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PixelFormat(PixelFormat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
