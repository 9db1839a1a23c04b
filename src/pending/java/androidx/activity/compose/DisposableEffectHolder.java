/*
 * Mutable slot whose handle case 0 of DisposableEffectHandle reads.
 */
package androidx.activity.compose;

public final class DisposableEffectHolder {
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww_2 handle;
}
