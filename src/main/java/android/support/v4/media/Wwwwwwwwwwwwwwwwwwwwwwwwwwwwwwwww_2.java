/*
 * Declares an empty abstract class with no members or behavior.
 */
package android.support.v4.media;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
}
