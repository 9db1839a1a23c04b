/*
 * Dispatches one of the chapter manager composables by a fixed index, passing the same
 * ChapterState and ChapterManagerActions pair each time. The class has the Composer-and-int
 * function shape, so an instance can serve as a composable body; the int argument is unboxed but
 * not used. Indices map as follows: 0 to the content, 1 and 2 to the header, 3 and 4 to the body,
 * 5 and 6 to the dialogs, 7 to the toolbar, and 8, 9 and every other value to the footer.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChapterActionSwitch implements Function2 {
    public final int index;
    public final ChapterManagerActions updateUiAction;
    public final com.lorrovik.solnoro.viewmodel.chapter.ChapterState monitorLifecycleEvents;

    /**
     * The third argument is not stored. index comes from the fourth, and the fields take the state
     * and the actions in argument order.
     */
    public ChapterActionSwitch(com.lorrovik.solnoro.viewmodel.chapter.ChapterState chapterState, ChapterManagerActions chapterManagerActions, int i, int i2) {
        this.index = i2;
        this.monitorLifecycleEvents = chapterState;
        this.updateUiAction = chapterManagerActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only one composable is emitted per invoke, because every case ends with break and none
        // falls through.
        switch (this.index) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerContent(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerHeader(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerHeader(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerBody(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerBody(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerDialogs(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 6: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerDialogs(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 7: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerToolbar(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 8: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerFooter(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            case 9: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerFooter(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
            // Negative indices and any index above 9 also render the footer, so an out-of-range
            // index still draws the footer and does not throw.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterManagerFooter(this.monitorLifecycleEvents, this.updateUiAction, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
