package com.lorrovik.data.repository

import androidx.room.Kkkkkkkkkkkkkkkkkkkkk_2
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase

class UserViewModel(app: App) : Kkkkkkkkkkkkkkkkkkkkk_2(app) {
    /**
     * The DAO is looked up once, when the view model is constructed.
     */
    val userDao = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase).userDao()
}
