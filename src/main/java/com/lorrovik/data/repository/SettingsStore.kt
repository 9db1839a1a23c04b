/*
 * Exposes the settings DAO from the inherited database and the user id from the inherited
 * PreferenceStore, both read once at construction.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import app.settings.PreferenceStore

class SettingsStore(application: App) : DatabaseHolder(application) {
    @JvmField
    val settingDao = (database as NoteDatabase).settingDao()

    @JvmField
    val settingId = (contentHolder as PreferenceStore).userId
}
