package com.lorrovik.solnoro.helper

// Members of DialogHelper that nothing calls; they need library internals and stay out of the build.
internal object DialogHelperUnused {
    /**
     * The result is whatever FunctionHolder.mapper returns for t, null included.
     */
    override fun apply(t: Any?): Any? {
        return FunctionHolder.mapper.invoke(t)
    }
}
