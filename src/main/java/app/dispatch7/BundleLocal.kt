/*
 * Factory that returns a new, empty ThreadLocal for Bundle values when invoked.
 */
package app.dispatch7

import android.os.Bundle
import kotlin.jvm.internal.Lambda

object BundleLocal : Lambda<ThreadLocal<Bundle>>(0), () -> ThreadLocal<Bundle> {
    override fun invoke(): ThreadLocal<Bundle> {
        return ThreadLocal()
    }
}
