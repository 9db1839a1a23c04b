/*
 * Re-invokes either ReadingTimeline or YearSelector through a function of a Composer and an
 * Integer. Each uses a list, a one-argument callback and a modifier captured earlier. The
 * four-argument constructor sets the selector to 0 and so yields the timeline. The six-argument
 * constructor takes its selector from its last argument, and any nonzero value leads to
 * YearSelector.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.YearSelectorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final /* synthetic */ class ReadingDetailListLambda implements Function2 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ List index;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ int changed;

    /**
     * In this form the int stored in changed is meant for YearSelector's second argument, and i2
     * becomes the selector.
     */
    public /* synthetic */ ReadingDetailListLambda(List list, int i, Function1 function1, Modifier modifier, int i1, int i2) {
        this.classId = i2;
        this.index = list;
        this.changed = i;
        this.onClick = function1;
        this.modifier = modifier;
    }

    public /* synthetic */ ReadingDetailListLambda(Modifier modifier, List list, Function1 function1, int i) {
        this.classId = 0;
        this.modifier = modifier;
        this.index = list;
        this.onClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // The timeline gets the stored int ORed with 1 as its flags, so 0 becomes 1.
                ReadingDetailScreenKt.ReadingTimeline(this.modifier, this.index, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // YearSelector receives the stored int as an ordinary argument and a fixed flag
                // value of 1 from updateChangedFlags.
                YearSelectorKt.YearSelector(this.index, this.changed, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any selector other than 0 and 1, for example 2, takes the same YearSelector call as
            // case 1.
            default:
                ((Integer) obj2).intValue();
                YearSelectorKt.YearSelector(this.index, this.changed, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
