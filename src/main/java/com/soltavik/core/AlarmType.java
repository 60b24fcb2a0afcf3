/*
 * Pairs four alarm kinds with integer codes read from swigWrappersJNI when the enum class loads,
 * and converts a code back with swigToEnum. None of the constants uses the counting constructor,
 * so the codes need not match ordinals.
 */
package com.soltavik.core;

public enum AlarmType {
  atUnknown(swigWrappersJNI.atUnknown_get()),
  atMotion(swigWrappersJNI.atMotion_get()),
  atSignalLoss(swigWrappersJNI.atSignalLoss_get()),
  atTampering(swigWrappersJNI.atTampering_get());

  public final int swigValue() {
    return swigValue;
  }

  public static AlarmType swigToEnum(int swigValue) {
    AlarmType[] swigValues = AlarmType.class.getEnumConstants();
    // The direct index succeeds only when a code equals its constant's ordinal; otherwise the loop
    // compares every constant, and an unmatched code raises IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AlarmType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AlarmType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AlarmType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AlarmType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AlarmType(AlarmType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
