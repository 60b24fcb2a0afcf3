/*
 * Lists seven playback error codes, from ERR_PLAYBACK_NO_ERROR as 0 through ERR_PLAYBACK_TIMEOUT
 * as 6, and converts integer codes back into constants.
 */
package com.soltavik.core;

public enum PlaybackError {
  ERR_PLAYBACK_NO_ERROR,
  ERR_PLAYBACK_GENERAL,
  ERR_PLAYBACK_HTTP,
  ERR_PLAYBACK_INVALID_SESSION,
  ERR_PLAYBACK_TIMELINE_EMPTY,
  ERR_PLAYBACK_TIMELINE_DATES_EMPTY,
  ERR_PLAYBACK_TIMEOUT;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code outside 0 to 6, such as 7, passes neither the index check nor the scan and raises
   * IllegalArgumentException instead of returning null, so callers decoding unexpected codes have
   * to catch it.
   */
  public static PlaybackError swigToEnum(int swigValue) {
    PlaybackError[] swigValues = PlaybackError.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PlaybackError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PlaybackError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PlaybackError() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PlaybackError(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PlaybackError(PlaybackError swigEnum) {
    // Copies another constant's value, so both share one number, and the counter resumes after it.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
