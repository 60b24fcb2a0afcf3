/*
 * Labels four export progress states with codes obtained from swigWrappersJNI as the enum loads.
 * swigToEnum resolves a reported code to its state, directly when the code equals the ordinal and
 * by scanning otherwise.
 */
package com.soltavik.core;

public enum ExportStatus {
  esPending(swigWrappersJNI.esPending_get()),
  esExporting(swigWrappersJNI.esExporting_get()),
  esCompleted(swigWrappersJNI.esCompleted_get()),
  esAborted(swigWrappersJNI.esAborted_get());

  public final int swigValue() {
    return swigValue;
  }

  public static ExportStatus swigToEnum(int swigValue) {
    ExportStatus[] swigValues = ExportStatus.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // This linear scan covers codes that differ from ordinals; with four constants it compares at
    // most four values before throwing.
    for (ExportStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ExportStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ExportStatus() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ExportStatus(int swigValue) {
    // Each fetched code also sets the counter to the code plus one, which matters only for a later
    // no-argument constant.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ExportStatus(ExportStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
