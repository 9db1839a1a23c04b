package com.lorrovik.solnoro.helper

import android.app.Activity

/** Window settings of the note editors. */
object NoteEditHelper {
    /** The editors draw under a transparent navigation bar, as the other edit screens do. */
    @JvmStatic
    fun isTransparent(activity: Activity): Boolean = true
}
