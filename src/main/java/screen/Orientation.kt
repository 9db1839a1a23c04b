package screen

import android.content.Context
import android.content.res.Configuration

/** Whether [context]'s configuration is in portrait orientation. */
fun isPortrait(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
