/*
 * Holds state for a suspended call on owner: one saved float, four saved objects, a label and the
 * resumed result. On resume it passes owner and itself to a static method of
 * Illlllllllllllllllllllllllll_2.
 */
package sh.calvin.reorderable;

public final class Kkkk extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    float F$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final Illlllllllllllllllllllllllll_2 owner;

    public Kkkk(Illlllllllllllllllllllllllll_2 owner, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super Kkkk> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.owner, this);
    }
}
