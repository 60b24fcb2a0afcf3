// Stand-in for the video-surveillance server and its native client library (libNVPInterfaceSwigWrapper);
// not the real thing. This file: the table that plays the part of native addresses. Every object the
// app holds through a SWIG proxy (swigCPtr) is a long key here; numbers are never reused.
package com.soltavik.stubs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Handles {
    private static final Map<Long, Object> TABLE = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(0x1000);

    private Handles() {
    }

    static long put(Object o) {
        long h = NEXT.getAndAdd(8);
        TABLE.put(h, o);
        return h;
    }

    /** The object behind a handle; a zero, freed or wrong-kind handle fails as a native crash would. */
    static <T> T get(long h, Class<T> kind) {
        Object o = TABLE.get(h);
        if (!kind.isInstance(o))
            throw new IllegalArgumentException("stand-in native: 0x" + Long.toHexString(h) + " is not a live "
                    + kind.getSimpleName() + (o == null ? "" : " but a " + o.getClass().getSimpleName()));
        return kind.cast(o);
    }

    static <T> T find(long h, Class<T> kind) {
        Object o = TABLE.get(h);
        return kind.isInstance(o) ? kind.cast(o) : null;
    }

    static void remove(long h) {
        TABLE.remove(h);
    }

    static void clear() {
        TABLE.clear();
    }
}
