/*
 * Numbers REC_NONE, REC_VIDEO, REC_AUDIO and REC_FULL as 0 to 3, and converts integers back into
 * these constants.
 */
package com.soltavik.core;

public enum RecordState {
  REC_NONE,
  REC_VIDEO,
  REC_AUDIO,
  REC_FULL;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, 3 returns REC_FULL through the index path. The scan that follows only matters if
   * the numbering has gaps, and a value with no match throws.
   */
  public static RecordState swigToEnum(int swigValue) {
    RecordState[] swigValues = RecordState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RecordState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RecordState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RecordState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RecordState(RecordState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Lives in its own class because enum constructors may not touch the enum's non-constant
   * statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
