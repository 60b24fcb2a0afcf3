/*
 * Turns the session's callback-based login into a suspending call. Invoke checks its inputs,
 * registers itself as the session's login delegate and sends the request. It then suspends until
 * handleLoginResponse posts a LoginResult into a conflated channel, and returns that result.
 */
package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import com.soltavik.core.LoginStatus
import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.nexusmobile.features.auth.login.domain.model.LoginResult
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nvpinterface.utilities.Interfaces

import kotlinx.coroutines.channels.Channel

class SendLoginRequestUseCase(
    private val infoSession: InfoSession
) : Interfaces.InfoSessionLoginResponseDelegate {
    /**
     * Because the channel is conflated, trySend from the callback always succeeds, and an unread
     * result is replaced by a newer one.
     */
    private val resultChannel = Channel<LoginResult>(Channel.CONFLATED)
    suspend operator fun invoke(ems: Ems, username: String, password: String) : LoginResult {
        if (ems.ip.isBlank())
            return LoginResult(LoginStatus.lsFailure, "The IP address of the EMS cannot be blank.")
        if (ems.port <= 0)
            return LoginResult(LoginStatus.lsFailure, "The port of the EMS must be a positive number.")
        if (username.isBlank())
            return LoginResult(LoginStatus.lsFailure, "Username cannot be blank.")
        if (password.isBlank())
            return LoginResult(LoginStatus.lsFailure, "Password cannot be blank.")
        val prevDelegate = infoSession.loginResponseDelegate
        // Takes over the session callback for this request; the previous delegate is restored
        // when this call ends.
        resultChannel.tryReceive()
        infoSession.loginResponseDelegate = this
        try {
            infoSession.ems = ems.copy(username=username, password=password)
            infoSession.sendLoginRequest()
            return resultChannel.receive()
        } finally {
            // This also runs when receive is cancelled, so an abandoned login still hands the
            // callback back.
            infoSession.loginResponseDelegate = prevDelegate
        }
    }

    override fun handleLoginResponse(status: LoginStatus, errorMessage: String) {
        // The callback cannot suspend, so the result is offered to the conflated channel
        // without waiting.
        resultChannel.trySend(LoginResult(status, errorMessage))
    }
}
