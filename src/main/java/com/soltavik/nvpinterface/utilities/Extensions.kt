package com.soltavik.nvpinterface.utilities

import com.soltavik.core.PasswordRequirements
import com.soltavik.core.Timestamp
import java.time.LocalDateTime

/**
 * Checks whether this specification places any requirement on a password.
 *
 * @return True if any requirement is set, false otherwise.
 */
fun PasswordRequirements.hasRequirements(): Boolean =
    minimumLength > 1 || requiresUpperCase || requiresLowerCase || requiresNumber
            || specialCharacters.isNotEmpty()

/**
 * Tests to see if a password has all the requirements for this specification.
 *
 * @param password The password string to test.
 * @return True if the password has met all the requirements, false otherwise.
 */
fun PasswordRequirements.test(password: String): Boolean {
    // Length counts UTF-16 chars, so a character outside the BMP counts as two.
    if (minimumLength > password.length)
        return false

    if (requiresLowerCase && password.none { it.isLowerCase() })
        return false

    if (requiresUpperCase && password.none { it.isUpperCase() })
        return false

    if (requiresNumber && password.none { it.isDigit() })
        return false

    // One character from the special set is enough. An empty set adds no requirement.
    if (specialCharacters.isNotEmpty() && password.none { specialCharacters.contains(it) })
        return false

    return true
}

/**
 * Converts this timestamp to a [LocalDateTime].
 *
 * @return The equivalent local date and time.
 */
fun Timestamp.toLocalDateTime(): LocalDateTime = LocalDateTime.of(year, month, day, h, m, s, ms * 1_000_000)
