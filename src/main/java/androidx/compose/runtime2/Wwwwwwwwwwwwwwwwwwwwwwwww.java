/*
 * Declares an empty final class with no fields or methods of its own.
 */
package androidx.compose.runtime2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww {
}
