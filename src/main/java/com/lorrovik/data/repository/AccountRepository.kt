package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import com.lorrovik.common.model.dto.pay.PlanDto
import com.lorrovik.data.R
import io.reactivex.Single
import java.io.IOException

/**
 * The account and licence calls of the app's own server: sign-in and sign-up, e-mail verification codes, password
 * reset and account deletion, key activation and the devices a key is active on, and the membership plans.
 *
 * Stand-in (README): the server is not rebuilt. Sign-in does not succeed, the licence server always refuses a key,
 * and no plan is offered: every call fails with [ServiceUnavailableException], so the callers take their error
 * paths. Nothing here grants an account, a key or a membership.
 */
class AccountRepository(val app: Application = App.instance) : app.core.remote.service.activate.ActivateApi {

    /** A server reply: its code, its message and, where the call returns one, its data. */
    class Reply(val code: Int, val message: String, val data: Any? = null)

    /** The server's refusal, with the text the screens show. */
    class ServiceUnavailableException(message: String) : IOException(message)

    private fun signInRefused() = ServiceUnavailableException(app.getString(R.string.account_sign_in_unavailable))

    private fun licenceRefused() = ServiceUnavailableException(app.getString(R.string.account_licence_refused))

    /** Signs in with an e-mail and password; returns the account's e-mail. */
    suspend fun login(email: String, password: String): String = throw signInRefused()

    /** Creates an account with an e-mail and password; returns the account's e-mail. */
    suspend fun register(email: String, password: String): String = throw signInRefused()

    /** Sends a verification code to [email]; returns the seconds before another may be sent. */
    suspend fun sendVerificationCode(email: String): Int = throw signInRefused()

    /** Checks the verification code sent to [email]. */
    suspend fun checkVerificationCode(email: String, code: String): Unit = throw signInRefused()

    /** Sets a new password for [email], proven by the verification code. */
    suspend fun resetPassword(email: String, code: String, password: String): Unit = throw signInRefused()

    /** Deletes the account of [email], proven by the verification code. */
    suspend fun deleteAccount(email: String, code: String): Unit = throw signInRefused()

    /** Activates [key] on the device named [deviceName]. */
    suspend fun activate(key: String, deviceName: String): Unit = throw licenceRefused()

    /** Activates membership for the signed-in [account] on the device named [deviceName]. */
    suspend fun activateByAccount(account: String, deviceName: String): Unit = throw licenceRefused()

    /** The names of the devices [key] is active on. */
    suspend fun activatedDevices(key: String): List<String> = throw licenceRefused()

    /** Ends [key]'s activation on the device named [deviceName]. */
    fun removeDevice(key: String, deviceName: String): Single<Reply> = Single.error(licenceRefused())

    /** The activation call of [app.core.data.repository.ActivateService]: the licence server refuses every key. */
    override fun verify(body: okhttp3.RequestBody): io.reactivex.Observable<com.lorrovik.common.model.dto.pay.MessageDto> =
        io.reactivex.Observable.error(licenceRefused())

    /** Checks this device's sign-in [body] (its key and name); the answer is always not signed in. */
    fun postDeviceInfo(body: okhttp3.RequestBody): io.reactivex.Observable<Reply> =
        io.reactivex.Observable.just(Reply(401, app.getString(R.string.account_sign_in_unavailable)))

    /** The membership plans on offer. */
    suspend fun queryPlans(): List<PlanDto.Plan> = throw licenceRefused()
}
