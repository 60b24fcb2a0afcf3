/*
 * Defines two constants, vpvPre710 as 0 and vpv710Plus as 1, and converts between them and
 * integers.
 */
package com.soltavik.core;

public enum VideoPortalVersion {
  vpvPre710,
  vpv710Plus;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Only 0 and 1 resolve. A value of 2 fails the bound check, the scan finds no match, and the
   * method throws instead of returning a default.
   */
  public static VideoPortalVersion swigToEnum(int swigValue) {
    VideoPortalVersion[] swigValues = VideoPortalVersion.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoPortalVersion swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoPortalVersion.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoPortalVersion() {
    // Assigns the counter's value and then increments it, which gives the 0 and 1 above.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VideoPortalVersion(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VideoPortalVersion(VideoPortalVersion swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
