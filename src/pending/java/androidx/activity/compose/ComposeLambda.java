/*
 * One Function2 class stands in for four composable lambdas. Each constructor fixes kind and
 * stores a number, a flag, a Function0 callback and an int. invoke(composer, changed) switches on
 * kind and passes those fields to SqlUtil.render, ShowSelectionBadge, ShowCoverBadge or
 * showDeleteConfirmDialog. The second invoke argument must be a non-null Integer; it is cast and
 * then discarded.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt;
import com.lorrovik.solnoro.ui.group.activity.GroupManageComposables;

import kotlin.Unit;
import app.label.SqlUtil;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    public final int number;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 lambda;
    public final int intArg;

    /**
     * Kind 3 has no case of its own, so it takes the default branch and shows the delete-confirm
     * dialog.
     */
    public ComposeLambda(final boolean isSelect, final int selectedCount, final kotlin.jvm.functions.Function0 lambda, final int i) {
        this.kind = 3;
        this.flag = isSelect;
        this.number = selectedCount;
        this.lambda = lambda;
        this.intArg = i;
    }

    /**
     * Kind 0 renders through SqlUtil.render; here number holds isFixLastChapter.
     */
    public ComposeLambda(final boolean canCreate, final kotlin.jvm.functions.Function0 lambda, final int isFixLastChapter, final int i) {
        this.kind = 0;
        this.flag = canCreate;
        this.lambda = lambda;
        this.number = isFixLastChapter;
        this.intArg = i;
    }

    /**
     * Kind 2 renders ShowCoverBadge with number as the highlight.
     */
    public ComposeLambda(final int highlight, final boolean enabled, final kotlin.jvm.functions.Function0 lambda, final int i) {
        this.kind = 2;
        this.number = highlight;
        this.flag = enabled;
        this.lambda = lambda;
        this.intArg = i;
    }

    /**
     * Kind 1 renders ShowSelectionBadge; mask is kept as intArg.
     */
    public ComposeLambda(final int selectedCount, final boolean canCreate, final kotlin.jvm.functions.Function0 lambda, final int isSelectable, final int mask) {
        this.kind = 1;
        this.number = selectedCount;
        this.flag = canCreate;
        this.lambda = lambda;
        this.intArg = mask;
    }

    @Override
    public final Object invoke(final Object object, final Object any) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) any).getClass();
                // Unlike the other cases, number is ORed with 1 here, and intArg passes through
                // unchanged; for example, number 4 becomes 5 before updateChangedFlags.
                SqlUtil.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1), intArg, composer, lambda, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) any).getClass();
                // Kind 1 uses the constant 1 instead of a stored field, and it passes intArg as a
                // separate argument.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MosaicComponentsKt.ShowSelectionBadge(number, flag, lambda, composer, changed, intArg);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                ((Integer) any).intValue();
                // For kind 2 and the default branch, the lowest bit of intArg is set first; for
                // example, 6 becomes 7.
                int changingConfigurations = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                MosaicComponentsKt.ShowCoverBadge(number, changingConfigurations, composer, lambda, flag);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) any).intValue();
                int changingConfigurations = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(intArg | 1);
                GroupManageComposables.showDeleteConfirmDialog(number, changingConfigurations, composer, lambda, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
