/*
 * Turns a per-item key function into an index-to-key lambda over the captured items list.
 */
package com.soltavik.nexusmobile.features.menu.notification_settings.presentation.components

import androidx.compose.runtime.Composable

@Composable
internal fun CaseItemKey(
    key: (Any) -> Any,
    items: List<Any>
): (Int) -> Any {
    // An index outside items throws, because the list is read directly.
    return { index ->
        key(items[index])
    }
}
