/*
 * Wraps a handle to a time segment record holding start and end integers, a TimeSegmentType and a
 * date-hour key string, each read and written through swigWrappersJNI. The public constructor
 * allocates and owns a new record. delete, which finalize also runs, releases an owned record once
 * and zeroes the handle.
 */
package com.soltavik.core;

public class TimeSegment {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TimeSegment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TimeSegment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swigWrappersJNI.delete_TimeSegment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setStart(int value) {
    swigWrappersJNI.TimeSegment_start_set(swigCPtr, this, value);
  }

  public int getStart() {
    return swigWrappersJNI.TimeSegment_start_get(swigCPtr, this);
  }

  public void setEnd(int value) {
    swigWrappersJNI.TimeSegment_end_set(swigCPtr, this, value);
  }

  public int getEnd() {
    return swigWrappersJNI.TimeSegment_end_get(swigCPtr, this);
  }

  public void setType(TimeSegmentType value) {
    // A null value throws NullPointerException here, before any call is made.
    swigWrappersJNI.TimeSegment_type_set(swigCPtr, this, value.swigValue());
  }

  public TimeSegmentType getType() {
    // Throws IllegalArgumentException if the stored integer matches no TimeSegmentType constant.
    return TimeSegmentType.swigToEnum(swigWrappersJNI.TimeSegment_type_get(swigCPtr, this));
  }

  public void setDateHourKey(String value) {
    swigWrappersJNI.TimeSegment_dateHourKey_set(swigCPtr, this, value);
  }

  public String getDateHourKey() {
    return swigWrappersJNI.TimeSegment_dateHourKey_get(swigCPtr, this);
  }

  public TimeSegment() {
    this(swigWrappersJNI.new_TimeSegment(), true);
  }

}
