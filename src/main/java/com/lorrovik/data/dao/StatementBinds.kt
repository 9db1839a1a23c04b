package com.lorrovik.data.dao

import androidx.sqlite.SQLiteStatement

/**
 * The shared entity adapters bind text columns with bindString; a null value is stored as SQL NULL,
 * as Room's generated adapters do for nullable text.
 */
fun SQLiteStatement.bindString(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
}
