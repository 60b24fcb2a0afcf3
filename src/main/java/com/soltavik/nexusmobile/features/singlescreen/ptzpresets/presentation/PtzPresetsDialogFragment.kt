/*
 * Shows the PTZ presets dialog as a Compose view inside a dialog fragment whose view model is
 * supplied through Hilt. Each UI callback wraps its arguments in a PtzPresetsDialogEvent and
 * passes it to the view model's onEvent, which holds all the handling. Once the view exists, the
 * window is centered with a pop-out animation. On each resume it is sized to a fraction of the
 * default display.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.model.PtzPresetsDialogEvent
import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.components.PtzPresetsDialog
import com.soltavik.nexusmobile.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PtzPresetsDialogFragment : Hilt_PtzPresetsDialogFragment() {
    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel: PtzPresetsDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // State is read inside setContent, so the dialog redraws on change only if
                    // that value is Compose-observable.
                    PtzPresetsDialog(
                        state = viewModel.state.value,
                        refresh = { viewModel.onEvent(PtzPresetsDialogEvent.Refresh) },
                        dismissDialog = { viewModel.onEvent(PtzPresetsDialogEvent.DismissDialog) },
                        applyPtzPreset = { preset -> viewModel.onEvent(PtzPresetsDialogEvent.ApplyPtzPreset(preset)) },
                        deletePtzPreset = { preset -> viewModel.onEvent(PtzPresetsDialogEvent.DeletePtzPreset(preset)) },
                        showSavePtzPresetDialog = { preset -> viewModel.onEvent(PtzPresetsDialogEvent.ShowSavePtzPresetDialog(preset)) },
                        savePtzPreset = { index, name -> viewModel.onEvent(PtzPresetsDialogEvent.SavePtzPreset(index, name)) },
                        onNameFieldTextChange = { text -> viewModel.onEvent(PtzPresetsDialogEvent.SetNameFieldText(text)) }
                    )
                }
            }
        }

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls skip styling when there is no dialog or window.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.CenterPopoutAnimation)
        }
    }

    override fun onResume() {
        val display = Point()
        val windowManager = requireActivity().windowManager
        val defaultDisplay = windowManager.defaultDisplay

        // getSize fills the Point with the display's width and height in pixels.
        defaultDisplay.getSize(display)

        // For example, a 1080 by 2340 display gives 756.0 by 1404.0, which toInt truncates to 756
        // by 1404.
        val width = display.x * 0.7
        val height = display.y * 0.6

        // Throws if no dialog or window exists. This runs before super.onResume, and the size is
        // recomputed on every resume.
        dialog!!.window!!.setLayout(width.toInt(), height.toInt())

        super.onResume()
    }
}
