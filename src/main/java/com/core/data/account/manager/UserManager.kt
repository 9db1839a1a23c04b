package com.core.data.account.manager

import android.content.Context
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.utils.SingletonHolder

/**
 * The signed-in account as the chapter sheet asks about it, read from the secure settings store: signed in
 * while an access token is stored, and the key (premium code) stored for the account.
 */
class UserManager private constructor(private val context: Context) {

    fun isLogin(): Boolean = SpSecuritySettingHelper.getInstance(context).getAccessToken().isNotBlank()

    fun getPremiumCode(): String = SpSecuritySettingHelper.getInstance(context).getKey()

    companion object : SingletonHolder<UserManager, Context>(::UserManager)
}
