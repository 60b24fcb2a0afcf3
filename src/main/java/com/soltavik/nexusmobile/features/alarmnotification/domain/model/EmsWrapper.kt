/*
 * Name and ip pair whose text form is "name (ip)".
 */
package com.soltavik.nexusmobile.features.alarmnotification.domain.model

data class EmsWrapper(
    val name: String,
    val ip: String,
) {
    override fun toString(): String = "$name ($ip)"
}
