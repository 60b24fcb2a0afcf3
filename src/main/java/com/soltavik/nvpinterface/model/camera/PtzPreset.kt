/*
 * Holds one PTZ preset by its index; from builds it from a native pointer and falls back to a
 * default name and no image when the pointer is null.
 */
package com.soltavik.nvpinterface.model.camera

import android.graphics.Bitmap

import com.soltavik.core.SWIGTYPE_p_void
import com.soltavik.core.swigWrappers
import com.soltavik.nvpinterface.utilities.Utility

/**
 * Default names count from one, so index 0 becomes "Preset 1".
 */
data class PtzPreset(val index: Int, var name: String = "Preset ${index + 1}", var image: Bitmap? = null) {

    companion object {
        @JvmStatic
        fun from(index: Int, ptzPresetPtr: SWIGTYPE_p_void?): PtzPreset
                = ptzPresetPtr?.let {
            PtzPreset(index, swigWrappers.getPTZPresetName(it),
                Utility.convertByteArrayToBitmap(swigWrappers.getPTZPresetImage(it)))
        } ?: PtzPreset(index)
    }
}
