package app.function;

import kotlin.jvm.functions.Function0;

/**
 * A value maker with no arguments: the compiled factories and suppliers implement it, and Kotlin
 * callers hand them to lazy and remember as plain functions.
 */
public interface Provider extends Function0<Object> {
}
