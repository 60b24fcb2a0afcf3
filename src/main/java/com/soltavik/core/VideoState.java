/*
 * Numbers vsLive as 0 and vsPlayback as 1, and converts integers back to these two constants.
 */
package com.soltavik.core;

public enum VideoState {
  vsLive,
  vsPlayback;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An input of 0 or 1 returns the constant at that index, and any other integer, negative or
   * large, reaches the throw.
   */
  public static VideoState swigToEnum(int swigValue) {
    VideoState[] swigValues = VideoState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VideoState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VideoState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VideoState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VideoState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VideoState(VideoState swigEnum) {
    // Copies the given constant's number, which leaves two constants equal, and resumes the
    // counter after it.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
