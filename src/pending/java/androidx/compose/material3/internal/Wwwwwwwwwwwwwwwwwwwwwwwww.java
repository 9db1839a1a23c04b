/*
 * Adapter that forwards a two-float callback into a target holder, writing the first float and
 * then the second into two separate float-valued fields through setFloatValue.
 */
package androidx.compose.material3.internal;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final Wwwwwwwwwwwwwwwwwww_2<Object> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwww_2<Object> target) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float first, float second) {
        Wwwwwwwwwwwwwwwwwww_2<Object> target = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        target.Wwwwwwwwwwwwwwwwwwwwwwwww.setFloatValue(first);
        target.Wwwwwwwwwwwwwwwwwwwwwwww.setFloatValue(second);
    }
}
