/*
 * Names four notification choices whose codes come from swigWrappersJNI while the enum
 * initialises, and maps a code back with swigToEnum. The codes are not derived from declaration
 * order, so lookup by code may depend on the loop rather than the index.
 */
package com.soltavik.core;

public enum NotificationSettings {
   nsNone(swigWrappersJNI.nsNone_get()),
   nsMotion(swigWrappersJNI.nsMotion_get()),
   nsSignalLoss(swigWrappersJNI.nsSignalLoss_get()),
   nsTampering(swigWrappersJNI.nsTampering_get());

  public final int swigValue() {
    return swigValue;
  }

  public static NotificationSettings swigToEnum(int swigValue) {
    NotificationSettings[] swigValues = NotificationSettings.class.getEnumConstants();
    // The index is only a shortcut and is accepted solely when the constant at that ordinal
    // carries the same code.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (NotificationSettings swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NotificationSettings.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NotificationSettings() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NotificationSettings(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NotificationSettings(NotificationSettings swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
