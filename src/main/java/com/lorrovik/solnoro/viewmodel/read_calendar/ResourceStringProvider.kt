/*
 * Formats string resources with arguments using the given Android context.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import android.content.Context

class ResourceStringProvider(private val context: Context) {
    fun formatString(resId: Int, vararg formatArgs: Any): String {
        // The spread operator passes each argument as its own format argument.
        return context.getString(resId, *formatArgs)
    }
}
