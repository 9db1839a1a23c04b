// Members of WindowInsetsListener that nothing calls; they need library internals and stay out of the build.
package app.ui3

import androidx.core.view.WindowInsetsCompat
import com.alipay.sdk.app.H5PayActivity

internal object WindowInsetsListenerUnused {
    // The branch for any type other than 0 and 1; no caller builds one.
    fun WindowInsetsListener.applyOther(insets: WindowInsetsCompat) {
        when (0) {
            else -> {
                H5PayActivity.Ill
                this@applyOther.view.setPadding(
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                    0,
                    insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                )
            }
        }
    }
}
