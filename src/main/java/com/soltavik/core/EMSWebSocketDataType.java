/*
 * Codes socket message kinds such as login, server lists and health status. Ten constants are
 * numbered 0 through 9 by the shared counter, then ewsdtCloseSocket takes a code fetched from
 * swigWrappersJNI. swigToEnum turns a received code into its constant.
 */
package com.soltavik.core;

public enum EMSWebSocketDataType {
  ewsdtSocketOpen,
  ewsdtViews,
  ewsdtServers,
  ewsdtLogin,
  ewsdtConfigValues,
  ewsdtChangePasswordResponse,
  ewsdtUserDetails,
  ewsdtHostedClips,
  ewsdtServerHealthStatus,
  ewsdtHardwareID,
  ewsdtCloseSocket(swigWrappersJNI.ewsdtCloseSocket_get());

  public final int swigValue() {
    return swigValue;
  }

  public static EMSWebSocketDataType swigToEnum(int swigValue) {
    EMSWebSocketDataType[] swigValues = EMSWebSocketDataType.class.getEnumConstants();
    // ewsdtCloseSocket resolves through the index only if its fetched code is 10; any other code
    // is found by the loop, and a code that no constant holds throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EMSWebSocketDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EMSWebSocketDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EMSWebSocketDataType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EMSWebSocketDataType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EMSWebSocketDataType(EMSWebSocketDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
