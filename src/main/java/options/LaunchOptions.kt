package options

import android.app.ActivityOptions
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat

/**
 * Platform [options] handed to an ActivityResultLauncher as the [ActivityOptionsCompat] it takes (the Kindle
 * import's file pick passes kind 2 with ActivityOptions.makeBasic()); the launch uses their bundle.
 */
class LaunchOptions(val kind: Int, val options: ActivityOptions) : ActivityOptionsCompat() {
    override fun toBundle(): Bundle? = options.toBundle()
}
