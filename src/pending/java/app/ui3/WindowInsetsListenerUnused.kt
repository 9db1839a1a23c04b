// Members of WindowInsetsListener that nothing calls; they need library internals and stay out of the build.
package app.ui3

import Ssss.IIlll_2
import com.alipay.sdk.app.H5PayActivity

internal object WindowInsetsListenerUnused {
    // The branch for any type other than 0 and 1; no caller builds one.
    fun WindowInsetsListener.applyOther(insets: IIlll_2) {
        when (0) {
            else -> {
                H5PayActivity.Ill
                this@applyOther.view.setPadding(
                    0,
                    insets.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                    0,
                    insets.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                )
            }
        }
    }
}
