/*
 * Tells whether resources are in night mode by masking the configuration's uiMode night bits and
 * comparing them to night-yes.
 */
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources

object DarkModeChecker : (Resources) -> Boolean {
  override fun invoke(resources: Resources): Boolean {
    val configuration = resources.configuration
    // 是否处于夜间模式
    return configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
  }
}
