/*
 * Factory that returns a new, empty ThreadLocal for nullable Boolean flags.
 */
package app.dispatch7

import kotlin.jvm.internal.Lambda

object FlagLocal : Lambda<ThreadLocal<Boolean?>>(0), () -> ThreadLocal<Boolean?> {
    override fun invoke(): ThreadLocal<Boolean?> {
        return ThreadLocal()
    }
}
