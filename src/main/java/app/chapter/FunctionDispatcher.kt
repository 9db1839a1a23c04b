/*
 * Runs one of several single-argument functions chosen by kind: reading a chapter's order or id,
 * stepping through class and throwable chains, testing fields, and trimming a URL to its host
 * part. Any kind without a branch returns Unit.
 */
package app.chapter

// Several single-argument lambdas merged into one class; kind picks which body runs.
class FunctionDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as com.lorrovik.common.model.vo.Chapter).order
            1 -> return (p1 as com.lorrovik.common.model.vo.Chapter).id
            // Only casts the argument, so anything but a RecyclerView throws ClassCastException.
            12 -> { p1 as androidx.recyclerview.widget.RecyclerView
                return Unit }
            15 -> return (p1 as Class<*>).superclass
            16 -> return (p1 as Class<*>) !== Any::class.java
            17 -> return (p1 as Class<*>).name.startsWith("com.lorrovik.")
            // True when the field is synthetic, static or transient.
            18 -> { val f = p1 as java.lang.reflect.Field
                return f.isSynthetic || java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isTransient(f.getModifiers()) }
            19 -> { val f = p1 as java.lang.reflect.Field
                return f.isSynthetic || java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isTransient(f.getModifiers()) }
            20 -> return (p1 as Class<*>).enclosingClass
            // Yields null when a throwable is its own cause, so walking the cause chain stops
            // instead of looping.
            21 -> { val t = p1 as Throwable
                return t.cause?.takeIf { it !== t } }
            23 -> return (p1 as Throwable).cause
            24 -> return (p1 as Throwable).message
            25 -> return (p1 as Throwable).cause
            26 -> { var name = (p1 as String).let { if (it.contains('/')) it.substringBeforeLast('/') else it }
                if (p1.startsWith("https://")) name = name.removePrefix("https://")
                if (p1.startsWith("HTTPS://")) name = name.removePrefix("HTTPS://")
                if (p1.startsWith("http://")) name = name.removePrefix("http://")
                if (p1.startsWith("HTTP://")) name = name.removePrefix("HTTP://")
                return name }
        }
        // The other kinds wait in FunctionDispatcherUnused; nothing builds them.
        return Unit
    }
}
