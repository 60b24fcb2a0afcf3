/*
 * Clears the shared expanded flag, then calls onCollapseAll, so an instance can be used anywhere a
 * () -> Unit handler is expected.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.MutableState

internal class CollapseAllAction(
    private val expanded: MutableState<Boolean>,
    private val onCollapseAll: () -> Unit
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onCollapseAll()
    }
}
