/*
 * Checks the locally stored VIP and account status against remote services, then publishes the
 * result. For VIP, it needs both a stored flag and a non-blank credential. It posts the credential
 * and device name and keeps VIP on one response code; any other code clears the stored credential,
 * the flag and their LiveData. For the account, it sends a stored key, id and device name to the
 * account repository, and on rejection wipes the stored account fields. An exception in either
 * request leaves that value as it was read from preferences.
 */
package com.lorrovik.solnoro.viewmodel.vip

import android.os.Build
import android.widget.Toast
import encoding.ByteBlock
import com.lorrovik.App
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.ResponseMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle
import mainthread.MainThreadScheduler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import schedulers.IoSchedulers
import java.nio.charset.Charset
import java.util.Locale

// Turns a hex constant into bytes, then through ByteBlock into the text used as key or value.
private fun decodeKey(hex: String): String {
    // Two hex digits make one byte, so the array is half the string's length. An odd length would
    // make the hex[i + 1] read run past the end and throw.
    val bytes = ByteArray(hex.length / 2)
    for (i in 0 until hex.length step 2) {
        // The high digit is shifted left four bits and added to the low digit. For example, "a1"
        // gives 10 shl 4 = 160, plus 1 is 161, which toByte stores as -95.
        bytes[i / 2] = ((hex[i].toString().toInt(16) shl 4) + hex[i + 1].toString().toInt(16)).toByte()
    }
    // The !! throws NullPointerException if ByteBlock.decode returns null. The decoded block is
    // read back using the platform default charset.
    return ByteBlock.decode(String(bytes, Charsets.UTF_8))!!.string(Charset.defaultCharset())
}

/**
 * Holds the view model only so the final VIP and account states can be written to its uiState.
 */
class VipStatusSyncCoroutine(private val viewModel: VipViewModel) {
    /**
     * Sets LiveData values directly, which Android's LiveData allows only on the main thread. The
     * code therefore has to be running there when each assignment happens.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        App.settings().preferences().getBoolean(decodeKey("61584e4259335270646d46305a513d3d"), false)
        var isAccountValid = App.settings().preferences()
            .getBoolean(decodeKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)
        // A null from getString becomes an empty string, so the isBlank checks below need no null
        // handling.
        val vipCredential = App.settings().preferences().getString(decodeKey("61325635"), "") ?: ""
        var isVip = App.settings().preferences().getBoolean(decodeKey("61584e4259335270646d46305a513d3d"), false)

        // If either the flag or the credential is missing, no request is made and the else branch
        // clears both.
        if (isVip && !vipCredential.isBlank()) {
            // Errors keep the stored VIP flag as it is.
            try {
                val repository = DialogHelper.remoteRepository
                // For example, brand "Acme" and model "X1" give "acme x1". Locale.ROOT keeps the
                // lowercasing independent of the user's locale.
                val device = "${Build.BRAND} ${Build.MODEL}".lowercase(Locale.ROOT)
                val json = JSONObject()
                json.put(decodeKey("61325635"), vipCredential)
                json.put(decodeKey("5a47563261574e6c546d46745a513d3d"), device)
                val body = json.toString()
                    .toRequestBody(decodeKey("5958427762476c6a5958527062323476616e4e7662673d3d").toMediaType())
                // The URL is built by joining two decoded parts. awaitSingle suspends until the
                // chain emits one value, and throws if it fails, which lands in the empty catch.
                val response = repository.apiService()
                    .post(
                        decodeKey("6148523063484d364c79393364336375654731756233526c4c6d4e766253383d")
                                + decodeKey("595842704c325a79623235304c3359784c335a6c636d6c6d65513d3d"),
                        body
                    )
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ResponseMapper())
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(IoSchedulers.DEFAULT)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MainThreadScheduler.get())
                    .awaitSingle()
                // The decoded constant is parsed with toInt. A non-numeric result would throw
                // inside the try and leave isVip unchanged.
                if (response.code == decodeKey("4d6a4177").toInt()) {
                    isVip = true
                } else {
                    Toast.makeText(App.appContext(), response.message, Toast.LENGTH_LONG).show()
                    val settings = App.settings()
                    // The LiveData is updated before apply, and apply writes to disk
                    // asynchronously.
                    val editor = settings.preferences().edit()
                    editor.putString(decodeKey("61325635"), "")
                    settings.vipCredentialLiveData().value = ""
                    editor.apply()
                    val settings1 = App.settings()
                    val editor1 = settings1.preferences().edit()
                    editor1.putBoolean(decodeKey("61584e4259335270646d46305a513d3d"), false)
                    settings1.vipEnabledLiveData().value = false
                    editor1.apply()
                    isVip = false
                }
            } catch (e: Exception) {
            }
        } else {
            // This clears the credential and flag exactly as a rejected response does, so
            // observers see VIP off either way.
            val settings = App.settings()
            val editor = settings.preferences().edit()
            editor.putString(decodeKey("61325635"), "")
            settings.vipCredentialLiveData().value = ""
            editor.apply()
            val settings1 = App.settings()
            val editor1 = settings1.preferences().edit()
            editor1.putBoolean(decodeKey("61584e4259335270646d46305a513d3d"), false)
            settings1.vipEnabledLiveData().value = false
            editor1.apply()
            isVip = false
        }

        // If the id was never stored it reads as 0L, not -1L, so it passes the -1L check below.
        val accountId = App.settings().preferences()
            .getLong(decodeKey("5a47563261574e6c535752436555466a59323931626e513d"), 0L)
        val accountKey = App.settings().preferences()
            .getString(decodeKey("59574e6a5a584e7a564739725a57343d"), "") ?: ""
        val accountToken = App.settings().preferences()
            .getString(decodeKey("636d566d636d567a6146527661325675"), "") ?: ""

        // Here the account is marked invalid without a request, and no stored account fields are
        // changed in this branch.
        if (accountId == -1L || accountKey.isBlank() || accountToken.isBlank()) {
            isAccountValid = false
        } else {
            // Errors keep the stored account flag as it is.
            try {
                val repository = DialogHelper.accountRepository
                val device = "${Build.BRAND} ${Build.MODEL}".lowercase(Locale.ROOT)
                // toInt keeps only the low 32 bits. For example, 4294967297L becomes 1.
                val response = repository.verify(accountKey, accountId.toInt(), device)
                // There are three outcomes. The first code gives false. Any code other than the
                // next two gives true. Either of those two codes shows the message and wipes the
                // account data.
                isAccountValid = if (response.code == decodeKey("4d6a41784d673d3d").toInt()) {
                    false
                } else if (response.code != decodeKey("4d6a41784d773d3d").toInt()
                    && response.code != decodeKey("4d6a41784e413d3d").toInt()
                ) {
                    true
                } else {
                    // Rejected account: show the server message and wipe the stored account data.
                    Toast.makeText(App.appContext(), response.message, Toast.LENGTH_LONG).show()
                    val settings = App.settings()
                    val editor = settings.preferences().edit()
                    editor.putInt(decodeKey("64584e6c636b6c6b"), -1)
                    // Each field goes through its own editor, and commit writes synchronously,
                    // unlike the apply calls in the VIP section.
                    editor.commit()
                    val editor1 = settings.preferences().edit()
                    editor1.putString(decodeKey("59574e6a6233567564413d3d"), "")
                    settings.accountLiveData().value = ""
                    editor1.commit()
                    val editor2 = settings.preferences().edit()
                    editor2.putString(decodeKey("59574e6a5a584e7a564739725a57343d"), "")
                    editor2.commit()
                    val editor3 = settings.preferences().edit()
                    editor3.putString(decodeKey("636d566d636d567a6146527661325675"), "")
                    editor3.commit()
                    val editor4 = settings.preferences().edit()
                    editor4.putBoolean(decodeKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)
                    editor4.commit()
                    val editor5 = settings.preferences().edit()
                    // Setting -1L makes the check above treat the account as missing on the next
                    // run.
                    editor5.putLong(decodeKey("5a47563261574e6c535752436555466a59323931626e513d"), -1L)
                    editor5.commit()
                    false
                }
            } catch (e: Exception) {
            }
            // This runs for every false result, including a false value read before an exception.
            // It resets the id and the stored account flag.
            if (!isAccountValid) {
                val editor = App.settings().preferences().edit()
                editor.putLong(decodeKey("5a47563261574e6c535752436555466a59323931626e513d"), -1L)
                editor.commit()
                val editor1 = App.settings().preferences().edit()
                editor1.putBoolean(decodeKey("61584e4259335270646d46305a554a3551574e6a6233567564413d3d"), false)
                editor1.commit()
            }
        }

        val state = Pair(isVip, isAccountValid)
        // The dialog LiveData is true if either VIP or the account is active.
        DialogHelper.getLiveData().value = state.first || state.second
        val (vipActive, accountActive) = state
        // Each boolean is turned into an ActivationState for its own field in the view model's
        // uiState.
        viewModel.uiState.vipState.value =
            if (vipActive) ActivationState.Active else ActivationState.Inactive
        viewModel.uiState.accountState.value =
            if (accountActive) ActivationState.Active else ActivationState.Inactive
    }
}
