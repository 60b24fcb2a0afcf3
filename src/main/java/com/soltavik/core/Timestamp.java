/*
 * Wraps a handle to a timestamp record with integer fields year, month, day, h, m, s and ms, each
 * read and written one at a time through swigWrappersJNI. The public constructor allocates a
 * record that this wrapper owns. A record adopted through the protected constructor is released by
 * delete only when its ownership flag is true.
 */
package com.soltavik.core;

public class Timestamp {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Timestamp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing timestamp as a zero handle.
   */
  protected static long getCPtr(Timestamp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases at most once: the flag is cleared first, and the handle is zeroed afterwards whether
   * or not the record was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        swigWrappersJNI.delete_Timestamp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setYear(int value) {
    swigWrappersJNI.Timestamp_year_set(swigCPtr, this, value);
  }

  public int getYear() {
    return swigWrappersJNI.Timestamp_year_get(swigCPtr, this);
  }

  public void setMonth(int value) {
    swigWrappersJNI.Timestamp_month_set(swigCPtr, this, value);
  }

  public int getMonth() {
    return swigWrappersJNI.Timestamp_month_get(swigCPtr, this);
  }

  public void setDay(int value) {
    swigWrappersJNI.Timestamp_day_set(swigCPtr, this, value);
  }

  public int getDay() {
    return swigWrappersJNI.Timestamp_day_get(swigCPtr, this);
  }

  public void setH(int value) {
    swigWrappersJNI.Timestamp_h_set(swigCPtr, this, value);
  }

  public int getH() {
    return swigWrappersJNI.Timestamp_h_get(swigCPtr, this);
  }

  public void setM(int value) {
    swigWrappersJNI.Timestamp_m_set(swigCPtr, this, value);
  }

  public int getM() {
    return swigWrappersJNI.Timestamp_m_get(swigCPtr, this);
  }

  public void setS(int value) {
    swigWrappersJNI.Timestamp_s_set(swigCPtr, this, value);
  }

  public int getS() {
    return swigWrappersJNI.Timestamp_s_get(swigCPtr, this);
  }

  public void setMs(int value) {
    swigWrappersJNI.Timestamp_ms_set(swigCPtr, this, value);
  }

  public int getMs() {
    return swigWrappersJNI.Timestamp_ms_get(swigCPtr, this);
  }

  public Timestamp() {
    this(swigWrappersJNI.new_Timestamp(), true);
  }

}
