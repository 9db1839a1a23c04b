package app.internal

/**
 * Java's way into kotlin.Result's inline-class members, under the names the compiled Java calls use
 * (Java cannot name Result's mangled members). A raw value is what a Result holds: the success value itself,
 * or the failure object that kotlin.ResultKt.createFailure makes.
 */
object ResultCalls {
    @JvmStatic
    fun constructor_impl(value: Any?): Any? = value

    /** The raw value boxed as a Result object (typed Any?, so that its JVM name stays box_impl). */
    @JvmStatic
    fun box_impl(value: Any?): Any? = Result.success(value)

    @JvmStatic
    fun exceptionOrNull_impl(value: Any?): Throwable? = Result.success(value).exceptionOrNull()

    @JvmStatic
    fun isFailure_impl(value: Any?): Boolean = Result.success(value).isFailure
}
