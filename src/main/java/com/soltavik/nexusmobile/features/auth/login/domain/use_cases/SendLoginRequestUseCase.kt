package com.soltavik.nexusmobile.features.auth.login.domain.use_cases

import com.soltavik.core.LoginStatus
import com.soltavik.emsinterface.model.ems.Ems
import com.soltavik.nexusmobile.features.auth.login.domain.model.LoginResult
import com.soltavik.nexusmobile.shared.data.InfoSession
import com.soltavik.nvpinterface.utilities.Interfaces

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class SendLoginRequestUseCase(
    private val infoSession: InfoSession
) : Interfaces.InfoSessionLoginResponseDelegate {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val resultChannel = Channel<LoginResult>()
    suspend operator fun invoke(ems: Ems, username: String, password: String) : LoginResult {
        // These checks run before the session is touched, so a rejected call leaves the delegate
        // and ems unchanged.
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
        // after one response.
        infoSession.loginResponseDelegate = this
        infoSession.ems = ems.copy(username=username, password=password)
        infoSession.sendLoginRequest()
        val result = resultChannel.receive()
        infoSession.loginResponseDelegate = prevDelegate
        return result
    }

    override fun handleLoginResponse(status: LoginStatus, errorMessage: String) {
        // The callback cannot suspend, so this send runs on IO and waits there until invoke
        // receives it.
        scope.launch { resultChannel.send(LoginResult(status, errorMessage)) }
    }
}
