package com.lorrovik.data.repository

import android.app.Application
import android.content.Context
import app.book.storage.dao.DatabaseHolder

/**
 * The white-noise repository: the reading timer's white-noise sheet and its list tasks read and
 * save the white_noise rows through its database.
 */
class ItemListRepository(context: Context) :
    DatabaseHolder(context.applicationContext as? Application ?: context as Application)
