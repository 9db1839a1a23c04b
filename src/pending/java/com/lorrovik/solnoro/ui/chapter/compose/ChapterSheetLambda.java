/*
 * Packs four different composable bodies into one Function2, chosen by $switching_field, which
 * each constructor fixes. Value 0 shows ChapterComposables.AnimatedVisibilityPanel, 1 calls the
 * function in concurrent2 with the Composer, 2 renders BookShelfSheetsKt.GridCountOption and 3
 * renders CollectionBottomSheetKt.BookCollectionCard. The untyped fields firstArg, secondArg and
 * thirdArg are shared, and invoke casts them back to the types the matching constructor stored, so
 * a field's meaning depends on the case. Only case 0 checks whether it may skip; the other cases
 * call their target directly with a forced flag word.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.lorrovik.common.model.vo.ChapterSheetVo;
import com.lorrovik.common.model.vo.Collection2;
import com.lorrovik.data.repository.SuspendActionLambda;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CollectionBottomSheetKt;

// 多个可组合 lambda 共用此类，由 $switching_field 决定渲染哪一种内容。
public final class ChapterSheetLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors to 0, 1, 2 or 3; value 3 is handled by the default branch.
     */
    public final int $switching_field;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object thirdArg;
    /**
     * In cases 1 and 3 intArg is the caller's changed-flag word; in cases 0 and 2 it is an
     * ordinary argument passed to the callee.
     */
    public final int intArg;

    public ChapterSheetLambda(Modifier modifier,
            Collection2 collection, boolean z, boolean z1, kotlin.jvm.functions.Function0 function0, int i
                              ) {
        this.$switching_field = 3;
        this.firstArg = modifier;
        this.secondArg = collection;
        this.firstFlag = z;
        this.secondFlag = z1;
        this.thirdArg = function0;
        this.intArg = i;
    }

    /**
     * Constructor for case 2: intArg carries the second argument of GridCountOption, so invoke
     * cannot use it as a flag word.
     */
    public ChapterSheetLambda(String s, int i, boolean z, boolean z1,
            kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 loading, int i1) {
        this.$switching_field = 2;
        this.firstArg = s;
        this.intArg = i;
        this.firstFlag = z;
        this.secondFlag = z1;
        this.secondArg = onSelect;
        this.thirdArg = loading;
    }

    public ChapterSheetLambda(boolean z, String s, boolean z1,
            kotlin.jvm.functions.Function0 first,
            kotlin.jvm.functions.Function0 second, int i) {
        this.$switching_field = 1;
        this.firstFlag = z;
        this.firstArg = s;
        this.secondFlag = z1;
        this.secondArg = first;
        this.thirdArg = second;
        this.intArg = i;
    }

    /**
     * Constructor for case 0; state is kept only for the remembered callback that invoke builds.
     */
    public ChapterSheetLambda(boolean z, boolean z1, int i, ChapterSheetVo sheetVo,
            ChapterManagerActions actions, androidx.compose.runtime.MutableState state) {
        this.$switching_field = 0;
        this.firstFlag = z;
        this.secondFlag = z1;
        this.intArg = i;
        this.firstArg = sheetVo;
        this.secondArg = actions;
        this.thirdArg = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($switching_field) {
            case 0: {
                ChapterSheetVo sheetVo = (ChapterSheetVo) this.firstArg;
                ChapterManagerActions actions = (ChapterManagerActions) this.secondArg;
                androidx.compose.runtime.MutableState StateAccess = (androidx.compose.runtime.MutableState) this.thirdArg;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The two low bits equal 2 when the caller reports the arguments as unchanged. For
                // example, changed 2 gives false with force bit 0, which lets shouldExecute choose
                // to skip, while changed 3 gives true.
                boolean z2 = (changed & 3) != 2;
                int i2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, i2)) {
                    // The panel is shown only when both stored flags are true.
                    boolean z3 = this.firstFlag && this.secondFlag;
                    kotlin.jvm.functions.Function0 transitionReady = actions.chapterOrganizerStructureTransitionReady;
                    boolean sheetChanged = composerImpl.changedInstance(sheetVo);
                    Object remembered = composerImpl.rememberedValue();
                    // 仅在 sheetVo 变化或尚未缓存时重新创建回调。
                    if (sheetChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // StateAccess is captured but is not a key, so a new MutableState instance
                        // on its own does not rebuild the callback.
                        remembered = new SuspendActionLambda(26, sheetVo, StateAccess);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered;
                    // Places the stability bits of ChapterSheetVo in the changed-flag slot for
                    // sheetVo, which is the third argument of the panel.
                    int flags = ChapterSheetVo.$stable << 6;
                    ChapterComposables.AnimatedVisibilityPanel(z3, this.intArg, sheetVo, transitionReady, function1, composer, flags);
                }
                else {
                    // Nothing runs in the skipped branch, so the panel keeps its previous output.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String it = (String) this.firstArg;
                kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) this.secondArg;
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) this.thirdArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forced replay of the case 1 call, with intArg as its flag word.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                concurrent2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.firstFlag, it, this.secondFlag, first, second, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String imageUrl = (String) this.firstArg;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 loading = (kotlin.jvm.functions.Function1) this.thirdArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // A constant 1 is used as the flag word here because intArg already serves as an
                // argument.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookShelfSheetsKt.GridCountOption(imageUrl, this.intArg, this.firstFlag, this.secondFlag, onSelect, loading, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.firstArg;
                Collection2 collection = (Collection2) this.secondArg;
                kotlin.jvm.functions.Function0 provider = (kotlin.jvm.functions.Function0) this.thirdArg;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The default branch serves $switching_field 3 and casts the fields back to the
                // Modifier, Collection2 and Function0 that its constructor stored.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                CollectionBottomSheetKt.BookCollectionCard(modifier, collection, this.firstFlag, this.secondFlag, provider, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
