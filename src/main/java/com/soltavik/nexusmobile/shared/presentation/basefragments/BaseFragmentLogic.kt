/*
 * Lifecycle behaviour shared by fragments. On resume it locks every fragment to portrait except
 * HostedClipPlayerFragment, which gets unspecified orientation. It also turns a tap on the Up
 * (home) item into a back press.
 */
package com.soltavik.nexusmobile.shared.presentation.basefragments

import android.content.pm.ActivityInfo
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.soltavik.nexusmobile.features.hostedclips.player.presentation.HostedClipPlayerFragment

class BaseFragmentLogic(private val m_Fragment: Fragment) {

    fun onResume() {
        validateOrientation()
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            m_Fragment.requireActivity().onBackPressed()
        }
        // This returns true for every item, home or not, so each menu selection is reported as
        // handled.
        return true
    }

    private fun validateOrientation() {

        m_Fragment.run {
            // Example: after leaving the player for another fragment, that fragment's resume sets
            // portrait again.
            if (this is HostedClipPlayerFragment) {
                // The orientation is assigned only when it differs from the current value, so
                // repeated resumes don't reassign it.
                if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            } else {
                if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }

    }
}
