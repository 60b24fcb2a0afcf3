/*
 * Immutable state for the support screen: debug flag and nullable support number.
 */
package com.soltavik.nexusmobile.features.menu.support_info.domain.model

data class SupportInfoScreenState (
    val debugAccessEnabled: Boolean,
    val supportNumber: String?
)
