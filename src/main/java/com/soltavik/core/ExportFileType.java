/*
 * Gives the two export formats integer codes fetched from swigWrappersJNI during class
 * initialisation and maps codes back with swigToEnum. The codes are whatever those calls return,
 * not necessarily 0 and 1.
 */
package com.soltavik.core;

public enum ExportFileType {
  eftEXE(swigWrappersJNI.eftEXE_get()),
  eftMP4(swigWrappersJNI.eftMP4_get());

  public final int swigValue() {
    return swigValue;
  }

  public static ExportFileType swigToEnum(int swigValue) {
    ExportFileType[] swigValues = ExportFileType.class.getEnumConstants();
    // If eftMP4's code were, say, 5, this bounds check would fail and the loop would find the
    // constant by comparison instead.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ExportFileType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ExportFileType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ExportFileType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ExportFileType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ExportFileType(ExportFileType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
