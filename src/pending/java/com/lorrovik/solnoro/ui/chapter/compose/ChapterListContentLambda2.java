/*
 * Wraps one of two composable calls as a Function2 that takes a Composer and an Integer and
 * returns Unit. The constructor used sets $r8$classId: the one taking the provider first selects
 * ChapterManagerAddButton, and the one taking the modifier first selects ChapterListContent. Both
 * branches pass the same stored modifier, list state, provider and flag.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose.ui.ChapterListState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChapterListContentLambda2 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ ChapterListState f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ int f$4;

    /**
     * Differs from the other constructor only in argument order and the id it stores; the fields
     * are filled the same way.
     */
    public /* synthetic */ ChapterListContentLambda2(Modifier modifier, boolean z, Function0 provider, ChapterListState chapterListState, int i) {
        this.$r8$classId = 1;
        this.f$0 = modifier;
        this.f$2 = z;
        this.f$3 = provider;
        this.f$1 = chapterListState;
        this.f$4 = i;
    }

    public /* synthetic */ ChapterListContentLambda2(Function0 provider, ChapterListState chapterListState, boolean z, Modifier modifier, int i) {
        this.$r8$classId = 0;
        this.f$3 = provider;
        this.f$1 = chapterListState;
        this.f$2 = z;
        this.f$0 = modifier;
        this.f$4 = i;
    }

    @Override // xo.Function2
    public final Object invoke(Object obj, Object obj2) {
        // f$4 holds the flags given at construction and is used by both branches.
        int i = this.f$4;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only checked with getClass(), so a null throws
                // NullPointerException. i | 1 sets the lowest bit before updateChangedFlags: a
                // stored 6 becomes 7, and a stored 7 stays 7.
                ChapterCapsuleKt.ChapterManagerAddButton(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, this.f$0, this.f$1, this.f$3, this.f$2);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same arguments and flag handling as the other branch; only the target function
                // differs.
                ChapterComposables.ChapterListContent(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer2, this.f$0, this.f$1, this.f$3, this.f$2);
                break;
        }
        return Unit.INSTANCE;
    }
}
