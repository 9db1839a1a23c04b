package androidx.window

import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda

/** Checks whether the vendor implementation exposes a valid `WindowExtensionsProvider`. */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    private val provider: SafeWindowExtensionsProvider
) : Lambda<Boolean>(0), () -> Boolean {
    /**
     * A missing class or method throws ClassNotFoundException or NoSuchMethodException to the
     * caller instead of returning false.
     */
    override fun invoke(): Boolean {
        val providerClass =
            provider.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
        val providerGetMethod = providerClass.getDeclaredMethod("getWindowExtensions")
        val extensionClass =
            provider.loader.loadClass("androidx.window.extensions.WindowExtensions")

        // Check the returned type and the modifier
        return providerGetMethod.returnType == extensionClass &&
                Modifier.isPublic(providerGetMethod.modifiers)
    }
}
