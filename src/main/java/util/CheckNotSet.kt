package util

import android.content.Context

/** True while [context] has no value (nothing has been set for the caller to work with). */
fun checkNotSet(context: Context?): Boolean = context == null
