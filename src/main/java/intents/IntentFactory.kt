package intents

import android.content.Context
import android.content.Intent

/** Builds an explicit intent for a screen, after the null check of the named context argument. */
object IntentFactory {
    @JvmStatic
    fun newIntent(context: Context?, name: String, packageContext: Context, cls: Class<*>): Intent {
        requireNotNull(context) { "$name must not be null" }
        return Intent(packageContext, cls)
    }

    /** The same intent, under the name Java callers use. */
    @JvmStatic
    fun create(context: Context?, name: String, packageContext: Context, cls: Class<*>): Intent =
        newIntent(context, name, packageContext, cls)
}
