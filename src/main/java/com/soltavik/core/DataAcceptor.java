/*
 * Wraps a native object held by its address and passes data lengths through dataReady. The public
 * constructor creates the native object, marks it owned and registers this Java instance with it.
 * delete, called directly or from finalize, frees the native object at most once and only while it
 * is owned.
 */
package com.soltavik.core;

public class DataAcceptor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DataAcceptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataAcceptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero address means the object was already deleted or never set, so repeated calls do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swigWrappersJNI.delete_DataAcceptor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    swigWrappersJNI.DataAcceptor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    swigWrappersJNI.DataAcceptor_change_ownership(this, swigCPtr, true);
  }

  public void dataReady(int parLen) {
    swigWrappersJNI.DataAcceptor_dataReady(swigCPtr, this, parLen);
  }

  public DataAcceptor() {
    this(swigWrappersJNI.new_DataAcceptor(), true);
    swigWrappersJNI.DataAcceptor_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
