/*
 * Holds the outcome of a login attempt: a status and a message.
 */
package com.soltavik.nexusmobile.features.auth.login.domain.model

import com.soltavik.core.LoginStatus

data class LoginResult(val status: LoginStatus, val message: String)
