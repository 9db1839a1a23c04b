package function;

import kotlin.jvm.functions.Function0;

/**
 * A value maker with no arguments: the compiled factories and suppliers implement it, and Kotlin
 * callers hand them to lazy and remember as plain functions. Kotlin callers name the value's type;
 * the compiled Java ones use it raw.
 */
public interface Provider<T> extends Function0<T> {
}
