/*
 * Codes the kinds of message a camera socket carries. The first eight constants count up from 0
 * through the shared counter, while cwsdtCloseSocket takes its code from swigWrappersJNI, so the
 * enum mixes sequential and fetched values. swigToEnum maps a code back to its constant.
 */
package com.soltavik.core;

public enum CameraWebSocketDataType {
  cwsdtSocketOpen,
  cwsdtVideoFrame,
  cwsdtAudioFrame,
  cwsdtDates,
  cwsdtTimeSegments,
  cwsdtPTZPresets,
  cwsdtSnapShot,
  cwsdtOther,
  cwsdtCloseSocket(swigWrappersJNI.cwsdtCloseSocket_get());

  public final int swigValue() {
    return swigValue;
  }

  public static CameraWebSocketDataType swigToEnum(int swigValue) {
    CameraWebSocketDataType[] swigValues = CameraWebSocketDataType.class.getEnumConstants();
    // Codes 0 to 7 hit directly here; the close code matches by index only if it equals 8, and
    // otherwise the loop below finds it.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CameraWebSocketDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CameraWebSocketDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CameraWebSocketDataType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CameraWebSocketDataType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CameraWebSocketDataType(CameraWebSocketDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
