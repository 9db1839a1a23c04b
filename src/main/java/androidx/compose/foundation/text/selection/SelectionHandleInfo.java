/*
 * Holds one boxed float size, which may be null, with no behavior.
 */
package androidx.compose.foundation.text.selection;

public final class SelectionHandleInfo {
    public Float size;
}
