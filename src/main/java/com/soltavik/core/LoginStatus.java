/*
 * Numbers seven login outcomes and phases 0 through 6 in declaration order and maps codes back to
 * them.
 */
package com.soltavik.core;

public enum LoginStatus {
  lsSuccess,
  lsChangePassword,
  lsFailure,
  lsTimeOut,
  lsDisconnected,
  lsLoggingIn,
  lsNotLoggedIn;

  public final int swigValue() {
    return swigValue;
  }

  public static LoginStatus swigToEnum(int swigValue) {
    LoginStatus[] swigValues = LoginStatus.class.getEnumConstants();
    // swigToEnum(5) returns lsLoggingIn via the index, while a code of 7 or more is rejected by
    // the bounds test and then by the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LoginStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LoginStatus.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LoginStatus() {
    // Post-increment: the constant takes the current counter value before the counter moves on,
    // which gives 0, 1, 2 and so on.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LoginStatus(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LoginStatus(LoginStatus swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
