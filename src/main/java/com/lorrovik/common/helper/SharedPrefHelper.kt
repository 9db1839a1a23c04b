package com.lorrovik.common.helper

import android.content.Context
import android.content.SharedPreferences
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.WebDavConfig

/**
 * The older settings helper: reads and writes the app's default preferences under the keys that
 * MIGRATION_4_5 later clears (slogan, hide_title, show_recent_note_scope, note_list..., web_dav...).
 * The user id and the auto-backup switch are the ones SpSettingHelper holds.
 */
class SharedPrefHelper(context: Context) {

    private val helper: SpSettingHelper = SpSettingHelper.getInstance(context.applicationContext ?: context)
    private val sp: SharedPreferences = helper.sp

    val currentUserId: Long get() = helper.userId

    fun setUserId(userId: Long) = helper.setUserId(userId)

    fun getNoteListOrderByAsc(bookId: Long): Boolean = sp.getBoolean("note_list_order_by_asc_$bookId", false)

    fun setNoteListOrderByAsc(bookId: Long, asc: Boolean) =
        sp.edit().putBoolean("note_list_order_by_asc_$bookId", asc).apply()

    fun getSlogan(): String = sp.getString("slogan", "") ?: ""

    fun setSlogan(slogan: String) = sp.edit().putString("slogan", slogan).apply()

    fun isHideTitle(): Boolean = sp.getBoolean("hide_title", false)

    fun isHideNotePosition(): Boolean = sp.getBoolean("hide_note_position", false)

    fun getIsExistAfterSaveNote(): Boolean = sp.getBoolean("saved_note_is_exist", false)

    /** The list preference stores the scope as a string; it is the entry index. */
    fun getShowRecentNoteScope(): Int = sp.getString("show_recent_note_scope", "0")?.toIntOrNull() ?: 0

    fun setShowRecentNoteScope(scope: String): Boolean = sp.edit().putString("show_recent_note_scope", scope).commit()

    fun getLastBackupDateTime(): String = sp.getString("last_backup_date_time", "") ?: ""

    fun setLastBackupDateTime(dateTime: String) = sp.edit().putString("last_backup_date_time", dateTime).apply()

    fun getIsAutoBackupToDav(): Boolean = helper.autoBackup

    fun getIsAlreadyReadVersionInfo(): Boolean = sp.getBoolean("already_read_version_info", false)

    fun setAlreadyReadVersionInfo() = sp.edit().putBoolean("already_read_version_info", true).apply()

    /** Null until a url, user name and password are all stored. */
    fun getWebDavConfig(): WebDavConfig? = WebDavConfig(
        sp.getString("web_dav_url", ""), sp.getString("web_dav_username", ""), sp.getString("web_dav_pwd", "")
    ).takeIf { it.validate() }

    fun setWebDavConfig(config: WebDavConfig) = sp.edit()
        .putString("web_dav_url", config.webDavUrl)
        .putString("web_dav_username", config.userName)
        .putString("web_dav_pwd", config.password)
        .apply()
}
