/*
 * Ties the drawer lock mode to its open state: a closed drawer is locked so gestures cannot open
 * it, and an opened one is unlocked so users can swipe it shut. The listener is registered only
 * while the view is attached to a window.
 */
package com.soltavik.nexusmobile.shared.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class CustomDrawerLayout(
    context: Context,
    attr: AttributeSet? = null
) : DrawerLayout(context, attr) {

    // Listener that will lock/unlock drawer based on if it's open/closed.
    private val openClosedListener = object : DrawerListener {
        override fun onDrawerOpened(drawerView: View) {
            setDrawerLockMode(LOCK_MODE_UNLOCKED)
        }

        // Only code, such as a call to openDrawer, can open a drawer locked this way.
        override fun onDrawerClosed(drawerView: View) {
            setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            // Do nothing
        }

        override fun onDrawerStateChanged(newState: Int) {
            // Do nothing
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addDrawerListener(openClosedListener)
    }

    /**
     * Removing the listener on detach stops a later reattach from registering it twice.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeDrawerListener(openClosedListener)
    }
}
