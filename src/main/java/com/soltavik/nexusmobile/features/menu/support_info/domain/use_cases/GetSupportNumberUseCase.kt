/*
 * Reads the support number from the session and rebuilds it from its digits alone, choosing a
 * layout by digit count, or returns null when the session has none.
 */
package com.soltavik.nexusmobile.features.menu.support_info.domain.use_cases

import com.soltavik.nexusmobile.shared.data.InfoSession

class GetSupportNumberUseCase(private val infoSession: InfoSession) {
    operator fun invoke() : String? {
        val supportNumber = infoSession.supportNumber
        return if (supportNumber != null) {
            // Format the number if possible. If not then just return its digits.
            return when (supportNumber.filter{ it.isDigit() }.length) {
                // Seven digits, e.g. 5551234, become 555-1234.
                7 -> supportNumber.filter { it.isDigit() }.let{
                        "${it.substring(0..2)}-${it.substring(3..6)}"
                }
                // Ten digits, e.g. 5551234567, become (555) 123-4567.
                10 -> supportNumber.filter { it.isDigit() }.let{
                        "(${ it.substring(0..2) }) ${ it.substring(3..5) }-${ it.substring(6..9) }"
                    }
                // Eleven digits, e.g. 15551234567, become +1 (555) 123-4567.
                11 ->  supportNumber.filter { it.isDigit() }.let{
                    "+${ it[0] } (${ it.substring(1..3) }) ${ it.substring(4..6) }-${ it.substring(7..10) }"
                }
                else -> supportNumber.filter { it.isDigit() }

            }
        } else null // Number not available.
    }
}
