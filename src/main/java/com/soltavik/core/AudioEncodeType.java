/*
 * Numbers nine audio encodings 0 through 8 in declaration order. Each no-argument constructor
 * takes SwigNext.next and advances it, and swigToEnum maps a code back to its constant.
 */
package com.soltavik.core;

public enum AudioEncodeType {
  etPCM,
  et3GPPa,
  etAMR_WB,
  etMPEG12a,
  etMP4_AAC_LC,
  etMP4_AAC_HE,
  etVORBIS,
  etG711_alaw,
  etG711_ulaw;

  public final int swigValue() {
    return swigValue;
  }

  public static AudioEncodeType swigToEnum(int swigValue) {
    AudioEncodeType[] swigValues = AudioEncodeType.class.getEnumConstants();
    // Because codes equal ordinals, swigToEnum(7) returns etG711_alaw from the index check alone;
    // the scan below is reached only for codes outside 0 to 8, and those end in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AudioEncodeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AudioEncodeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AudioEncodeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AudioEncodeType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AudioEncodeType(AudioEncodeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
