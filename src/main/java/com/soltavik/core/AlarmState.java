/*
 * Maps five alarm states to integer codes and back. Each constant takes the next code from a
 * shared counter, so the codes run 0 through 4 in declaration order, and swigToEnum turns a code
 * into its constant.
 */
package com.soltavik.core;

public enum AlarmState {
  ALARM_NONE,
  ALARM_ON,
  ALARM_ALERT,
  ALARM_DISK_FULL,
  ALARM_DISK_NOT_FULL;

  public final int swigValue() {
    return swigValue;
  }

  public static AlarmState swigToEnum(int swigValue) {
    AlarmState[] swigValues = AlarmState.class.getEnumConstants();
    // Fast path: since codes here equal ordinals, swigToEnum(2) indexes straight to ALARM_ALERT,
    // while a negative or too-large code skips to the scan and then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AlarmState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AlarmState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AlarmState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AlarmState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AlarmState(AlarmState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read a non-constant
   * static field of its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
