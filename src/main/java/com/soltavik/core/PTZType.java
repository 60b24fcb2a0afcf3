/*
 * Numbers the six movement commands from ptzRight as 0 to ptzStop as 5, and converts integers back
 * to constants through swigToEnum.
 */
package com.soltavik.core;

public enum PTZType {
  ptzRight,
  ptzLeft,
  ptzUp,
  ptzDown,
  ptzZoom,
  ptzStop;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Only 0 to 5 resolve here. For example, 4 returns ptzZoom by index, while -1 skips the index
   * path, matches no constant and throws IllegalArgumentException.
   */
  public static PTZType swigToEnum(int swigValue) {
    PTZType[] swigValues = PTZType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PTZType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PTZType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PTZType() {
    // Each constant takes the counter's current value and then advances it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PTZType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PTZType(PTZType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
