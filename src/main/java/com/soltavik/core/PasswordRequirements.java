/*
 * Wraps a handle to a password-rule record whose upper-case, lower-case, number, minimum-length
 * and special-character fields are read and written through swigWrappersJNI. The public
 * constructor allocates a new record and owns it, while the protected one adopts an existing
 * handle and owns it only when told to. delete, whether called directly or from finalize, releases
 * an owned record once and then zeroes the handle.
 */
package com.soltavik.core;

public class PasswordRequirements {
  private transient long swigCPtr;
  /**
   * When false, delete zeroes the handle without releasing what it points to.
   */
  protected transient boolean swigCMemOwn;

  protected PasswordRequirements(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PasswordRequirements obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the release call and the handle is zeroed after it, so a
   * second call, such as finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swigWrappersJNI.delete_PasswordRequirements(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRequiresUpperCase(boolean value) {
    swigWrappersJNI.PasswordRequirements_requiresUpperCase_set(swigCPtr, this, value);
  }

  public boolean getRequiresUpperCase() {
    return swigWrappersJNI.PasswordRequirements_requiresUpperCase_get(swigCPtr, this);
  }

  public void setRequiresLowerCase(boolean value) {
    swigWrappersJNI.PasswordRequirements_requiresLowerCase_set(swigCPtr, this, value);
  }

  public boolean getRequiresLowerCase() {
    return swigWrappersJNI.PasswordRequirements_requiresLowerCase_get(swigCPtr, this);
  }

  public void setRequiresNumber(boolean value) {
    swigWrappersJNI.PasswordRequirements_requiresNumber_set(swigCPtr, this, value);
  }

  public boolean getRequiresNumber() {
    return swigWrappersJNI.PasswordRequirements_requiresNumber_get(swigCPtr, this);
  }

  public void setMinimumLength(int value) {
    swigWrappersJNI.PasswordRequirements_minimumLength_set(swigCPtr, this, value);
  }

  public int getMinimumLength() {
    return swigWrappersJNI.PasswordRequirements_minimumLength_get(swigCPtr, this);
  }

  public void setSpecialCharacters(String value) {
    swigWrappersJNI.PasswordRequirements_specialCharacters_set(swigCPtr, this, value);
  }

  public String getSpecialCharacters() {
    return swigWrappersJNI.PasswordRequirements_specialCharacters_get(swigCPtr, this);
  }

  public PasswordRequirements() {
    this(swigWrappersJNI.new_PasswordRequirements(), true);
  }

}
