package androidx.window

import kotlin.jvm.internal.Lambda

/** Loads the `WindowExtensionsProvider` class through the provider's class loader. */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    private val provider: SafeWindowExtensionsProvider
) : Lambda<Class<*>>(0), () -> Class<*> {
    override fun invoke(): Class<*> {
        // ClassNotFoundException is not caught here and reaches the caller.
        return provider.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
    }
}
