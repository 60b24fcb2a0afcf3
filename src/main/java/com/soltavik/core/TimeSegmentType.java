/*
 * Numbers tstNormal, tstAlarm, tstAudioNormal and tstAudioAlarm as 0 to 3. TimeSegment stores this
 * number and decodes it with swigToEnum.
 */
package com.soltavik.core;

public enum TimeSegmentType {
  tstNormal,
  tstAlarm,
  tstAudioNormal,
  tstAudioAlarm;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Value 1 returns tstAlarm by index. Value 4 fails the bound check, matches no constant in the
   * scan and throws IllegalArgumentException.
   */
  public static TimeSegmentType swigToEnum(int swigValue) {
    TimeSegmentType[] swigValues = TimeSegmentType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TimeSegmentType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TimeSegmentType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TimeSegmentType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TimeSegmentType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TimeSegmentType(TimeSegmentType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because the enum's constructors cannot read the enum's own non-constant
   * static fields while the constants are being created.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
