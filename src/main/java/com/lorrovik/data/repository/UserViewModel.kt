/*
 * Exposes the user DAO from the database that DatabaseHolder holds.
 */
package com.lorrovik.data.repository

import app.book.storage.dao.DatabaseHolder
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase

class UserViewModel(app: App) : DatabaseHolder(app) {
    val userDao = (database as NoteDatabase).userDao()
}
