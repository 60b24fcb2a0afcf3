/*
 * Wraps a handle to a record holding only start and end integers, which are accessed through
 * swigWrappersJNI.
 */
package com.soltavik.core;

public class TimelineSection {
  private transient long swigCPtr;
  /**
   * True only for records this wrapper must release. The public constructor sets it, and the
   * protected one copies the caller's choice.
   */
  protected transient boolean swigCMemOwn;

  protected TimelineSection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TimelineSection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent delete and finalize calls cannot both release the record.
   * Later calls find a zero handle and return.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swigWrappersJNI.delete_TimelineSection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStart(int value) {
    swigWrappersJNI.TimelineSection_start_set(swigCPtr, this, value);
  }

  public int getStart() {
    return swigWrappersJNI.TimelineSection_start_get(swigCPtr, this);
  }

  public void setEnd(int value) {
    swigWrappersJNI.TimelineSection_end_set(swigCPtr, this, value);
  }

  public int getEnd() {
    return swigWrappersJNI.TimelineSection_end_get(swigCPtr, this);
  }

  public TimelineSection() {
    this(swigWrappersJNI.new_TimelineSection(), true);
  }

}
