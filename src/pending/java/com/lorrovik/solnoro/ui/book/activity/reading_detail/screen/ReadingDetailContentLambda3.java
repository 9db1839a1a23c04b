/*
 * Re-runs either ReadingDetailSection or ReadingDetailHeader through a function of a Composer and
 * an Integer. Both use the same modifier, state and provider captured at construction. The last
 * constructor argument selects the composable, and the one before it supplies the change flags.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.ReadingDetailState;

public final /* synthetic */ class ReadingDetailContentLambda3 implements Function2 {
    public final /* synthetic */ int arity;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ ReadingDetailState state;
    public final /* synthetic */ kotlin.jvm.functions.Function0 provider;
    public final /* synthetic */ int changed;

    /**
     * Parameter order differs from field order here: i2 becomes the flags and i3 the selector.
     */
    public /* synthetic */ ReadingDetailContentLambda3(Modifier modifier, ReadingDetailState readingDetailState, kotlin.jvm.functions.Function0 provider, int i2, int i3) {
        this.arity = i3;
        this.modifier = modifier;
        this.state = readingDetailState;
        this.provider = provider;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.arity;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // 0 restarts the section, anything else the header
        switch (i) {
            case 0:
                ReadingDetailScreenKt.ReadingDetailSection(this.modifier, this.state, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Both branches derive their flags the same way, so a stored changed of 2 reaches
                // either composable as 3.
                ReadingDetailScreenKt.ReadingDetailHeader(this.modifier, this.state, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
