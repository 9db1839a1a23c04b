package app.compose.util

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/** The attribution tag calls of Android 11 and later, kept apart so older systems never link them. */
@RequiresApi(Build.VERSION_CODES.R)
object AttributionHelper {

    /** The attribution tag of [context], or null when it has none. */
    @JvmStatic
    fun attributionTagOf(context: Context): String? = context.attributionTag

    /** [context] carrying the attribution tag [tag]. */
    @JvmStatic
    fun createAttributionContext(context: Context, tag: String?): Context = context.createAttributionContext(tag)
}
