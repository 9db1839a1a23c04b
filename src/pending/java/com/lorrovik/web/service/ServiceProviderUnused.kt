// Members of ServiceProvider that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.web.service

import com.lorrovik.App
import com.lorrovik.data.repository.Image360Repository

internal object ServiceProviderUnused {
    // ServiceProvider's branch 20, which no caller constructs.
    fun invoke20(): Any = when (20) {
        20 -> Image360Repository(App.app)
        else -> Unit
    }
}
