/*
 * Builds a new EvernoteManager from each Context passed in, as a plain Function1.
 */
package com.lorrovik.common.helper.export.note_platforms

import android.content.Context

/**
 * 根据 Context 创建 EvernoteManager
 */
object NotePlatformFactory : Function1<Context, EvernoteManager> {
    override fun invoke(context: Context): EvernoteManager {
        return EvernoteManager(context)
    }
}
