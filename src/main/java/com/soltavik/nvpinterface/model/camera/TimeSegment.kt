/*
 * Holds a start and end time with its segment type.
 */
package com.soltavik.nvpinterface.model.camera

import com.soltavik.core.TimeSegmentType

import java.time.LocalDateTime

data class TimeSegment(val startTime: LocalDateTime, val endTime: LocalDateTime, val type: TimeSegmentType) {
    /**
     * Copies all three fields from another segment.
     */
    constructor(timeSegment: TimeSegment)
            : this(timeSegment.startTime, timeSegment.endTime, timeSegment.type)
}
