/*
 * Keeps account, token, activation, key, verification-code and service-config settings in one
 * SharedPreferences file wrapped by SpPreferences, whose key and salt are set when the helper is
 * built. Most setters write straight to sp.preferences after passing both the key name and the
 * value through sp.encryptValue, and the matching getters read back through decoded,
 * decodedBoolean or sp.getLong/getInt on the same hex2Str literal, so a setter and its getter must
 * keep identical literals. Others (image counters, upload limit, saved email and password,
 * app-market switch, config JSON) go through sp.edit and sp.get* with key names used as written.
 * The account, key and key activation setters also push the new value into their LiveData, and
 * instances come only from the companion, since the constructor is private.
 */
package com.lorrovik.common.helper.setting

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.config.CoverMosaicConfig
import com.lorrovik.common.model.config.EvernoteConfig
import com.lorrovik.common.model.config.OCRConfig
import com.lorrovik.common.utils.getAppSignatureSha1
import com.lorrovik.common.utils.SingletonHolder
import kc.SpPreferences

/**
 * @desc ：安全设置辅助类
 */
class SpSecuritySettingHelper private constructor(private val context: Context) {
    /**
     * diy 密钥延迟监听
     */
    val keyLiveData by lazy { MutableLiveData<String>() }

    /**
     * 密钥激活状态延迟监听
     */
    val activateStateLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * 缓存当前账号信息，方便其他组件快速获取账号信息
     */
    val currAccountLiveData by lazy { MutableLiveData<String>() }

    /**
     * 本地偏好设置的key
     */
    private val prefKey = "PREFERENCES_ENCRYPTION_KEY"

    /**
     * 创建一个SP偏好设置工具
     */
    val sp =
        SpPreferences().also {
            // The file name is the hex2Str form of the literal, kept MODE_PRIVATE; the salt comes
            // from getAppSignatureSha1, so it depends on the certificate the app is signed with,
            // and every later read and write through sp uses this key and salt.
            it.preferences = context.getSharedPreferences("63484a70646d46305a513d3d".hex2Str(), Context.MODE_PRIVATE)
            it.key = prefKey
            it.salt = getAppSignatureSha1(context)
        }

    /**
     * 获取笔记图片保存数量
     *
     * @param date 日期
     */
    fun getNoteImageSavedCountByDate(date: String): Int {
        // Each date gets its own counter because the key is a fixed prefix plus the date string; a
        // missing key yields 0, and a stored negative is reported as 0.
        val count = sp.getInt(buildNoteImageSavedCountKey(date), 0)
        return if (count < 0) 0 else count
    }

    /**
     * 设置笔记图片保存数量
     *
     * @param date 日期
     */
    fun setNoteImageSavedCountByDate(date: String, count: Int) {
        // Negative counts are stored as 0, so the getter's clamp and this one agree; commit = true
        // writes synchronously before returning.
        val safeCount = if (count < 0) 0 else count
        sp.edit(commit = true) {
            this.putInt(buildNoteImageSavedCountKey(date), safeCount)
        }
    }

    /**
     * 获取笔记图片上传上限
     */
    fun getNoteImageUploadDailyLimit(): Int {
        // The limit is stored as a string: a missing or null value falls back to "20", text that
        // is not an integer (for example "abc") gives 20, and "-5" parses but is clamped to 0.
        val limit = (sp.getString("noteImageUploadLimit", "20") ?: "20").toIntOrNull() ?: 20
        return if (limit < 0) 0 else limit
    }

    /**
     * 设置笔记图片上传上限
     */
    fun setNoteImageUploadLimit(dailyLimit: String?) {
        sp.edit(commit = true) {
            this.putString("noteImageUploadLimit", dailyLimit)
        }
    }

    /**
     * Builds the per-date counter key shared by the getter and setter of the saved-image count;
     * any change here orphans counts already saved.
     */
    private fun buildNoteImageSavedCountKey(date: String) = "626d39305a556c745957646c553246325a575244623356756446383d".hex2Str() + date

    /**
     * 清空账户相关密码
     */
    fun clearAccountAndPassword() {
        // Blanks the saved email and password under their literal key names, the same ones
        // saveAccountAndPassword and getAccountAndPassword use; it does not touch the encrypted
        // account entry that getAccount reads.
        sp.edit(commit = true) {
            putString("5a5731686157784259324e7664573530", "")
            putString("639db4c5afcc067cddd3207e", "")
        }
    }

    /**
     * 保存账号和密码
     */
    fun saveAccountAndPassword(email: String, password: String) {
        sp.edit(commit = true) {
            // These two literals are used without hex2Str, unlike the encrypted entries below, and
            // must match the getter's literals exactly.
            this.putString("5a5731686157784259324e7664573530", email)
            this.putString("639db4c5afcc067cddd3207e", password)
        }
    }

    /**
     * 获取账号、密码
     */
    fun getAccountAndPassword(): Pair<String, String> {
        // Missing entries come back as empty strings, so callers get ("", "") rather than null
        // when nothing was saved.
        val account = sp.getString("5a5731686157784259324e7664573530", "") ?: ""
        val password = sp.getString("639db4c5afcc067cddd3207e", "") ?: ""
        return Pair(account, password)
    }

    /**
     * 获取用户账户Id
     */
    val userId: Int
        get() = sp.getInt("64584e6c636b6c6b".hex2Str(), -1)

    /**
     * 设置用户账户id
     */
    fun setUserId(userId: Int) {
        // The id is written as a string after sp.encryptValue, and the userId getter reads the
        // same hex2Str key with default -1.
        sp.preferences.edit(commit = true) {
            putString(sp.encryptValue("64584e6c636b6c6b".hex2Str()), sp.encryptValue("$userId"))
        }
    }

    /**
     * 设置访问令牌
     */
    fun setAccessToken(accessToken: String) {
        sp.preferences.edit(commit = true) {
            putString(
                sp.encryptValue("59574e6a5a584e7a564739725a57343d".hex2Str()),
                sp.encryptValue(accessToken)
            )
        }
    }

    /**
     * 获取访问令牌
     */
    fun getAccessToken(): String {
        // Reads through the decoded extension with default ""; the elvis turns a null result into
        // "" as well.
        return "59574e6a5a584e7a564739725a57343d".hex2Str().decoded(sp, "") ?: ""
    }

    /**
     * 设置刷新令牌
     */
    fun setRefreshToken(refreshToken: String) {
        sp.preferences.edit(commit = true) {
            putString(
                sp.encryptValue("636d566d636d567a6146527661325675".hex2Str()),
                sp.encryptValue(refreshToken)
            )
        }
    }

    /**
     * 获取刷新令牌
     */
    fun getRefreshToken(): String {
        return "636d566d636d567a6146527661325675".hex2Str().decoded(sp, "") ?: ""
    }

    /**
     * 获取当前登录的账号
     */
    fun getAccount(): String {
        return "59574e6a6233567564413d3d".hex2Str().decoded(sp, "") ?: ""

    }

    /**
     * 存储当前账号
     */
    fun setAccount(email: String) {
        sp.preferences.edit(commit = true) {
            putString(sp.encryptValue("59574e6a6233567564413d3d".hex2Str()), sp.encryptValue(email))
            // The LiveData is set inside the edit block, so observers see the new account before
            // the commit runs; MutableLiveData.value may only be set on the main thread.
            currAccountLiveData.value = email
        }

    }

    /**
     * 存储会话Id到SP中
     */
    fun saveLastSessionId(sessionId: String) {
        sp.preferences.edit(commit = true) {
            putString(
                sp.encryptValue("6332567a63326c76626b6c6b".hex2Str()),
                sp.encryptValue(sessionId)
            )
        }
    }

    /**
     * 从SP中获取上一次的会话Id
     */
    fun getLastSessionId(): String {
        // Returns "" when no session id has been saved yet.
        return "6332567a63326c76626b6c6b".hex2Str().decoded(sp, "") ?: ""
    }

    /**
     * 清空已存储的登录用户信息
     */
    fun clearLoggedUserInfo() {
        //清空用户id
        sp.preferences.edit(commit = true) {
            // The six entries are each committed in their own synchronous edit, in this order:
            // user id to "-1", account to "", access and refresh tokens to "", account activation
            // to "false", activated device id to "-1". The saved email and password, the key and
            // its activation state, and remember-password are left as they are.
            putString(sp.encryptValue("64584e6c636b6c6b".hex2Str()), sp.encryptValue("-1"))
        }

        //清空当前账号
        sp.preferences.edit(commit = true) {
            putString(sp.encryptValue("59574e6a6233567564413d3d".hex2Str()), sp.encryptValue(""))
            // Clears the cached account for observers as well, so they see "" right away; this
            // must run on the main thread.
            currAccountLiveData.value = ""
        }

        //清空AccessToken
        sp.preferences.edit(commit = true) {
            putString(sp.encryptValue("59574e6a5a584e7a564739725a57343d".hex2Str()), sp.encryptValue(""))
        }

        //清空RefreshToken
        sp.preferences.edit(commit = true) {
            putString(sp.encryptValue("636d566d636d567a6146527661325675".hex2Str()), sp.encryptValue(""))
        }

        //清空激活状态
        sp.preferences.edit(commit = true) {
            putString(sp.encryptValue("61584e4259335270646d46305a554a3551574e6a6233567564413d3d".hex2Str()), sp.encryptValue("false"))
        }

        //清空激活设备id
        sp.preferences.edit(commit = true) {
            putString(sp.encryptValue("5a47563261574e6c535752436555466a59323931626e513d".hex2Str()), sp.encryptValue("-1"))
        }
    }

    /**
     * 设置当前账号激活状态
     */
    fun saveActivateStateByAccount(isActivate: Boolean) {
        // The boolean is stored as the text "true" or "false", which getActivateStateByAccount
        // reads back through decodedBoolean.
        sp.preferences.edit(commit = true) {
            putString(
                sp.encryptValue("61584e4259335270646d46305a554a3551574e6a6233567564413d3d".hex2Str()),
                sp.encryptValue("$isActivate")
            )
        }
    }

    /**
     * 存储验证码的发送日期
     */
    fun saveCodeSentDate(timestamp: Long) {
        sp.preferences.edit(commit = true) {
            // The timestamp is stored as its decimal text; getCodeSendDate reads the same key
            // through sp.getLong with default 0.
            putString(sp.encryptValue("5932396b5a564e6c626e52455958526c".hex2Str()), sp.encryptValue("$timestamp"))
        }
    }

    /**
     * 获取验证码的发送日期
     */
    fun getCodeSendDate(): Long {
        return sp.getLong("5932396b5a564e6c626e52455958526c".hex2Str(), 0)
    }

    /**
     * 存储验证码的有效日期
     */
    fun saveCodeExpirationDate(timestamp: Long) {
        sp.preferences.edit(commit = true) {
            putString(
                sp.encryptValue("5932396b5a55563463476c7959585270623235455958526c".hex2Str()),
                sp.encryptValue("$timestamp")
            )
        }
    }

    /**
     * 获取验证码的有效日期
     */
    fun getCodeExpirationDate(): Long {
        return sp.getLong("5932396b5a55563463476c7959585270623235455958526c".hex2Str(), 0)
    }

    /**
     * 保存此次激活的设备id
     */
    fun saveActivateDeviceIdByAccount(id: Long) {
        sp.preferences.edit(commit = true) {
            putString(
                sp.encryptValue("5a47563261574e6c535752436555466a59323931626e513d".hex2Str()),
                sp.encryptValue("$id")
            )
        }
    }

    /**
     * 返回当前账号的激活设备id
     */
    fun getActivateDeviceIdByAccount(): Long {
        // The default is 0, while clearLoggedUserInfo writes "-1", so callers may see either value
        // after a logout.
        return sp.getLong("5a47563261574e6c535752436555466a59323931626e513d".hex2Str(), 0)
    }

    /**
     * diy密钥是否激活
     */
    fun getActivateStateByKey(): Boolean {
        // Defaults to false when the key activation entry is missing.
        return "61584e4259335270646d46305a513d3d".hex2Str().decodedBoolean(sp, false)
    }

    /**
     * 设置密钥的最新激活状态
     */
    fun saveActivateStateByKey(isActivate: Boolean) {
        // Without commit = true this edit is applied asynchronously, unlike most setters here;
        // activateStateLiveData is updated at once, on the main thread.
        sp.preferences.edit {
            putString(sp.encryptValue("61584e4259335270646d46305a513d3d".hex2Str()), sp.encryptValue("$isActivate"))
            activateStateLiveData.value = isActivate
        }
    }

    /**
     * 当前账号的激活状态
     */
    fun getActivateStateByAccount(): Boolean {
        return "61584e4259335270646d46305a554a3551574e6a6233567564413d3d".hex2Str().decodedBoolean(sp, false)
    }

    /**
     * 获取设置的密钥信息
     */
    fun getKey(): String {
        return "61325635".hex2Str().decoded(sp, "") ?: ""
    }

    /**
     * 保存密钥，设置为空则代表清空已存在的密钥。
     */
    fun saveKey(key: String) {
        sp.preferences.edit {
            // Also an asynchronous apply; keyLiveData gets the new value, including an empty one,
            // before the write reaches disk.
            putString(sp.encryptValue("61325635".hex2Str()), sp.encryptValue(key))
            keyLiveData.value = key
        }
    }

    /**
     * 设置是否记住密码
     */
    fun saveIsRememberPassword(isRemember: Boolean) {
        sp.preferences.edit(commit = true) {
            putString(
                sp.encryptValue("61584e535a57316c62574a6c636c426863334e3362334a6b".hex2Str()),
                sp.encryptValue("$isRemember")
            )
        }
    }

    /**
     * 返回是否记住密码
     */
    fun getIsRememberPassword(): Boolean {
        // Defaults to false, so a user who never chose is treated as not remembering the password.
        return "61584e535a57316c62574a6c636c426863334e3362334a6b".hex2Str().decodedBoolean(sp, false)
    }

    /**
     * 设置 tree-uri
     */
    fun setRootDirUri(uri: Uri) {
        sp.preferences.edit(commit = true) {
            val key = "636d397664455270636c567961513d3d".hex2Str()
            // The tree Uri is kept as its string form and rebuilt with Uri.parse by getRootDirUri.
            uri.toString()?.let { def -> putString(sp.encryptValue(key), sp.encryptValue(def)) }
        }
    }

    /**
     * 获取 tree-uri
     */
    fun getRootDirUri(): Uri? {
        val uriStr = "636d397664455270636c567961513d3d".hex2Str().decoded(sp, "") ?: ""
        // A blank or missing entry yields null instead of Uri.parse(""), so callers must handle a
        // missing root directory.
        return if (uriStr.isBlank()) null else Uri.parse(uriStr)
    }

    /**
     * 设置 "通过应用市场升级" 功能是否开启
     */
    fun setUpgradeFromAppMarketIsEnable(onOrOff: String) {
        this.sp.edit(commit = true) {
            // The switch is stored as raw text, and only the exact value "ON" counts as enabled in
            // the getter.
            putString("upgradeFromAppMarketIsEnable", onOrOff)
        }
    }

    /**
     * 获取 "通过应用市场升级" 功能是否开启
     */
    fun getUpgradeFromAppMarketIsEnable(): Boolean {
        val onOff = this.sp.getString("upgradeFromAppMarketIsEnable", "ON")
        // A missing entry means enabled; "OFF", "on" or any other text gives false.
        return (onOff ?: "ON") == "ON"
    }

    /**
     * 设置 cos 相关配置参数
     */
    fun setCosConfig(cosConfig: String?) {
        sp.edit(commit = true) {
            putString("cosConfig", cosConfig)
        }
    }

    /**
     * 获取 cos 相关配置参数
     */
    fun getCosConfig(): CosConfig {
        // The built-in default config; it is the getString fallback and is also parsed again
        // whenever the stored value cannot be used.
        val base64: String = "65794169596e566a61325630496a6f67496e6874626d39305a5330784d6a55794e44457a4e54417949697767496e4e6c59334a6c64456c6b496a6f67496b464c53555131656d5678636d68585a334a76576a565761336c6a526d5a316432705351576b784e7a527464466c595443497349434a7a5a574e795a58524c5a586b694f6941696245316f646e5a6f52564e56536e4e46556c705a576b6c30534642486330564b5547567062474e4a626a4d694c434169636d566e61573975496a6f67496d46774c584e6f5957356e6147467049694239".hex2Str()
        return try {
            // A missing entry returns the default, which is then parsed; stored JSON that is
            // malformed, or that parses to null (such as an empty string), makes Gson throw or the
            // !! fail, and the catch returns the default.
            sp.getString("cosConfig", base64)?.let {
                Gson().fromJson(it, CosConfig::class.java)!!
            } ?: Gson().fromJson(base64, CosConfig::class.java)!!
        } catch (e: Exception) {
            e.printStackTrace()
            // The default is parsed without a guard, so it must stay valid JSON for CosConfig or
            // this method throws.
            Gson().fromJson(base64, CosConfig::class.java)!!
        }
    }

    /**
     * 设置当前使用的cos配置id
     */
    fun setCurrentUsingCosConfigId(cosConfigId: Long) {
        // 非正数的id回退为默认配置id 1
        val id = if (cosConfigId <= 0L) 1L else cosConfigId
        sp.preferences.edit(commit = true) {
            putString(
                sp.encryptValue("59335679636d56756446567a6157356e5132397a513239755a6d6c6e5357513d".hex2Str()),
                sp.encryptValue("$id")
            )
        }
    }

    /**
     * 获取当前使用的cos配置id
     */
    fun getCurrentUsingCosConfigId(): Long {
        // Defaults to 1, the same id the setter substitutes for non-positive input.
        return sp.getLong("59335679636d56756446567a6157356e5132397a513239755a6d6c6e5357513d".hex2Str(), 1)
    }

    /**
     * 设置印象笔记 相关配置参数
     */
    fun setEvernoteConfig(evernoteConfig: String?) {
        sp.edit(commit = true) {
            putString("evernoteConfig", evernoteConfig)
        }
    }

    /**
     * 获取印象笔记相关配置参数
     */
    fun getEvernoteConfig(): EvernoteConfig {
        // Built-in EvernoteConfig default, used both as the getString fallback and in the catch
        // below.
        val base64: String = "657941695130394f5531564e52564a665330565a496a6f67496e6468626d64725a5330334d44493249697767496b4e50546c4e565455565358314e4651314a4656434936494349314d44566b596a4a6a5a6a5a6b596a63774e445a6a49694239".hex2Str()
        return try {
            // Same fallback path as getCosConfig: bad or null-parsing JSON ends in the catch and
            // the default config.
            sp.getString("evernoteConfig", base64)?.let {
                Gson().fromJson(it, EvernoteConfig::class.java)!!
            } ?: Gson().fromJson(base64, EvernoteConfig::class.java)!!
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson(base64, EvernoteConfig::class.java)!!
        }
    }

    /**
     * 设置OCRConfig
     */
    fun setOcrConfig(ocrConfig: String?) {
        sp.edit(commit = true) {
            putString("ocrConfig", ocrConfig)
        }
    }

    /**
     * 获取OCRConfig
     */
    fun getOcrConfig(): OCRConfig {
        // Built-in OCRConfig default, used the same way as the other config defaults.
        val base64: String = "657941695958427053325635496a6f67496a673354545272527a42464d33464663475652626c52486445313255454a485753497349434a7a5a574e795a58524c5a586b694f6941694e30526855303555616e46485646637a616a52485a6d56595a315a78565574575131467652314a76565530694948303d".hex2Str()
        return try {
            // A stored value that is missing, malformed or parses to null falls back to the
            // built-in OCR default.
            sp.getString("ocrConfig", base64)?.let {
                Gson().fromJson(it, OCRConfig::class.java)!!
            } ?: Gson().fromJson(base64, OCRConfig::class.java)!!
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().fromJson(base64, OCRConfig::class.java)!!
        }
    }


    /**
     * 设置封面拼图配置
     */
    fun setCoverMosaicConfig(configJson: String?) {
        sp.edit(commit = true) {
            // The JSON is stored as given; validation happens only when getCoverMosaicConfig
            // parses it.
            putString("coverMosaicConfig", configJson)
        }
    }

    /**
     * 获取当前封面拼图配置
     */
    fun getCoverMosaicConfig(): CoverMosaicConfig {
        // A missing key yields "". Gson parses that to null, !! throws, and the catch returns the
        // default config: enabled, with at most 50 stickers.
        val coverMosaicConfigJson = sp.getString("coverMosaicConfig", "") ?: ""
        return try {
            // Malformed JSON or JSON that does not fit CoverMosaicConfig also lands in the catch,
            // so callers always get a config object.
            Gson().fromJson(coverMosaicConfigJson, CoverMosaicConfig::class.java)!!
        } catch (e: Exception) {
            e.printStackTrace()
            // This default is built in code rather than parsed, so it cannot fail.
            CoverMosaicConfig(isEnabled = true, stickerMaxLimit = 50)
        }
    }

    /** The cover mosaic config as the mosaic's submitters read it ([getCoverMosaicConfig]). */
    val coverMosaicConfig: CoverMosaicConfig @JvmName("coverMosaicConfigValue") get() = getCoverMosaicConfig()

    /**
     * Hands the private constructor to SingletonHolder as the factory that takes a Context.
     */
    companion object : SingletonHolder<SpSecuritySettingHelper, Context>(::SpSecuritySettingHelper)

}
