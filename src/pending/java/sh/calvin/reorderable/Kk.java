/*
 * Holds state for a suspended call on owner: the resumed result, a label and one saved object. On
 * resume it calls the owner's method again with itself.
 */
package sh.calvin.reorderable;

public final class Kk extends po.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    Object L$0;
    int label;
    Object result;
    final Illlllllllllllllllllllllllll_2 owner;

    public Kk(Illlllllllllllllllllllllllll_2 owner,
                                   oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super Kk> continuation) {
        super((oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }
}
