/*
 * Clears the shared expanded flag too, then calls onExpandAll, so an instance can be used anywhere
 * a () -> Unit handler is expected.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.MutableState

internal class ExpandAllAction(
    private val expanded: MutableState<Boolean>,
    private val onExpandAll: () -> Unit
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onExpandAll()
    }
}
