/*
 * Shows a dialog whose content is drawn with Compose, passing it the view model's current state
 * and turning each user action into a ViewsDialogEvent sent to the view model. Once the view
 * exists, the window is pinned to the top-end corner with a pop-out animation, and on each resume
 * it is resized from the display size. Hilt supplies the view model through the Hilt_ base class.
 */
package com.soltavik.nexusmobile.features.multiscreen.views.presentation

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.soltavik.nexusmobile.R
import com.soltavik.nexusmobile.features.multiscreen.views.domain.model.ViewsDialogEvent
import com.soltavik.nexusmobile.features.multiscreen.views.presentation.components.ViewsDialog
import com.soltavik.nexusmobile.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewsDialogFragment: Hilt_ViewsDialogFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes while the fragment exists.
     */
    private val viewModel: ViewsDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Each callback only wraps its argument in an event; all handling happens in
                    // the view model's onEvent.
                    ViewsDialog(
                        state = viewModel.state.value,
                        refresh = {
                            viewModel.onEvent(ViewsDialogEvent.Refresh)
                        },
                        onSaveViewButtonClick = {
                            viewModel.onEvent(ViewsDialogEvent.HandleSaveViewButtonClick)
                        },
                        saveView = {
                            viewModel.onEvent(ViewsDialogEvent.SaveView(it))
                        },
                        onDeleteViewButtonClick = {
                            viewModel.onEvent(ViewsDialogEvent.HandleDeleteViewButtonClick(it))
                        },
                        deleteView = {
                            viewModel.onEvent(ViewsDialogEvent.DeleteView(it))
                        },
                        applyView = {
                            viewModel.onEvent(ViewsDialogEvent.ApplyView(it))
                        },
                        onNameFieldTextChange = {
                            viewModel.onEvent(ViewsDialogEvent.SetNameFieldText(it))
                        },
                        dismissDialog = {
                            viewModel.onEvent(ViewsDialogEvent.DismissDialog)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then the window setup is
        // skipped.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.TOP or Gravity.END)
            window.setWindowAnimations(R.style.TopRightPopoutAnimation)
        }
    }

    /**
     * Runs after onStart, where DialogFragment shows its dialog, so this size applies to a window
     * already shown.
     */
    override fun onResume() {
        super.onResume()

        // Size the dialog to 60% of the display in each dimension
        activity?.windowManager?.defaultDisplay?.let { display ->
            val size = Point()
            display.getSize(size)
            // A 1080 by 2400 display gives 648 by 1440; toInt drops any fraction.
            val width  = (size.x * 0.6).toInt()
            val height = (size.y * 0.6).toInt()
            dialog?.window?.setLayout(width, height)
        }
    }
}
