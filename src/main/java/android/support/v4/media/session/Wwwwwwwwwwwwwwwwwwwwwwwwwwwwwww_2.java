/*
 * Declares an empty abstract class with no members or behavior.
 */
package android.support.v4.media.session;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
}
