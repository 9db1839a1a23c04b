/*
 * Serves five composable bodies from one class, with kind choosing which composable an invocation
 * calls. Every branch passes the same captured value, enabled flag and three actions along with
 * the composer. Each branch casts its second argument to Integer but ignores its value, and builds
 * the target's change flags from a fixed constant instead.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import com.lorrovik.solnoro.ui.note.compose.NoteBookInfoKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import widgets.ActionWidgets;

public final class ChapterStateLambda implements Function2 {

    /**
     * A kind of 0 calls ChapterListSection, 1 and 2 both call NoteBookInfoKt.ChapterListContent, 3
     * calls ActionPanel, and any other value calls ActionSheet.
     */
    public final int kind;

    public final int value;

    public final boolean enabled;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public ChapterStateLambda(int value, boolean enabled, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    /**
     * Sets the same fields as the other constructor. Only the order of the int and boolean
     * parameters differs, which lets both signatures exist side by side.
     */
    public ChapterStateLambda(boolean enabled, int value, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = value;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The cast on the next line only checks the type: a null or non-Integer second
                // argument throws before anything is drawn.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments reach the target in this order: value, flags, composer, the three
                // actions in field order, then enabled.
                ChapterComposables.ChapterListSection(this.value, changed, composer, this.firstAction, this.secondAction, this.thirdAction, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NoteBookInfoKt.ChapterListContent(this.value, changed, composer2, this.firstAction, this.secondAction, this.thirdAction, this.enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NoteBookInfoKt.ChapterListContent(this.value, changed, composer3, this.firstAction, this.secondAction, this.thirdAction, this.enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The ActionWidgets branches pass a different fixed input to updateChangedFlags
                // than kinds 0 to 2 do.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                ActionWidgets.ActionPanel(this.value, changed, composer4, this.firstAction, this.secondAction, this.thirdAction, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                ActionWidgets.ActionSheet(this.value, changed, composer5, this.firstAction, this.secondAction, this.thirdAction, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
