package com.lorrovik.solnoro.viewmodel.vip.account

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import bytes.ByteData
import com.lorrovik.App
import com.lorrovik.data.repository.AccountRepository
import com.lorrovik.data.repository.VipRepository
import codec.decode
import app.ai.BaseState
import java.nio.charset.Charset

class VipAccountViewModel : ViewModel() {
    var isLoading = false
    val accountState = AccountState()
    private val accountRepository: AccountRepository by lazy { AccountRepository() }
    private val vipRepository: VipRepository by lazy { VipRepository() }

    init {
        val mmkv = App.storage
        // Decode the hex-encoded preference key
        val keyHex = "61584e535a57316c62574a6c636c426863334e3362334a6b"
        val keyBytes = ByteArray(keyHex.length / 2)
        for (i in 0 until keyHex.length step 2) {
            keyBytes[i / 2] = ((keyHex[i].digitToInt(16) shl 4) + keyHex[i + 1].digitToInt(16)).toByte()
        }
        val prefKey = ByteData.decode(String(keyBytes, Charsets.UTF_8)).string(Charset.defaultCharset())
        val isVip = mmkv.preferences.getBoolean(prefKey, false)
        accountState.isAutoRenew = isVip
        if (accountState.isAutoRenew) {
            val preferences = App.storage.preferences
            val (savedName, savedAvatar) = Pair(
                preferences.getString("5a5731686157784259324e7664573530", "") ?: "",
                preferences.getString("6347467a63336476636d513d", "") ?: ""
            )
            accountState.userName = savedName
            accountState.userAvatar = savedAvatar
        }
    }

    class AccountState : BaseState() {
        var userName by mutableStateOf("")
        var userAvatar by mutableStateOf("")
        var userPhone by mutableStateOf("")
        var userEmail by mutableStateOf("")
        var isVip by mutableStateOf(false)
        var isAutoRenew by mutableStateOf(false)
        var bindingCode by mutableStateOf(
            run {
                // Decode the hex-encoded default value
                val hex = "35364775364b366b"
                val bytes = ByteArray(hex.length / 2)
                for (i in 0 until hex.length step 2) {
                    bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
                }
                ByteData.decode(String(bytes, Charsets.UTF_8)).string(Charset.defaultCharset())
            }
        )
        var isChecked by mutableStateOf(false)
        var remark by mutableStateOf("")
        var isAgreed by mutableStateOf(false)


        fun agree() {
            isAgreed = true
        }


    }
}
