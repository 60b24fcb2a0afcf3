/*
 * Numbers the two endpoint versions 0 and 1 in declaration order and converts between constant and
 * code with swigValue and swigToEnum.
 */
package com.soltavik.core;

public enum EndpointVersion {
  epvNVP,
  epvDVRVideoPortal;

  public final int swigValue() {
    return swigValue;
  }

  public static EndpointVersion swigToEnum(int swigValue) {
    EndpointVersion[] swigValues = EndpointVersion.class.getEnumConstants();
    // swigToEnum(1) returns epvDVRVideoPortal from the index check, and any code other than 0 or 1
    // falls through the loop to IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EndpointVersion swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EndpointVersion.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EndpointVersion() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EndpointVersion(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EndpointVersion(EndpointVersion swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter is kept outside the enum because Java forbids an enum constructor from reading a
   * non-constant static field of the enum itself.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
