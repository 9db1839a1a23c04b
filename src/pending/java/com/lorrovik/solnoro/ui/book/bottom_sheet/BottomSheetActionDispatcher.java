/*
 * Gathers ten composable call sites behind one two-argument function: the stored index picks a
 * target, and the stored modifier is forwarded to it together with the caller's Composer. Indices
 * 0 through 8 each map to one fixed composable, drawn from book sheet, chapter organizer, bottom
 * sheet, API import, common, read-calendar and device-dialog code, and any other index falls to
 * the default branch. The second argument is only unboxed as an Integer, so a null there throws
 * before any branch runs. Its value is never read; each target gets flags computed from a constant
 * instead.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import com.lorrovik.solnoro.ui.chapter.compose.ChapterOrganizerComposables;

public final class BottomSheetActionDispatcher implements kotlin.jvm.functions.Function2 {
    public final int $actionIndex;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * changed is accepted but not stored, so index and modifier are the only state.
     */
    public BottomSheetActionDispatcher(androidx.compose.ui.Modifier modifier, int changed, int index) {
        this.$actionIndex = index;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The index selects which composable body this instance runs
        int index = this.$actionIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (index) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookBottomSheetComponents.BookSheetContent(this.modifier, composer, changed);
                break;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterOrganizerComposables.DropSlot(this.modifier, composer, changed);
                break;
            }
            case 2: {
                // This is the only branch that computes flags from 7 instead of 1, so this target
                // receives different change bits.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt.LottieAnimation(this.modifier, composer, changed);
                break;
            }
            case 3: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.data.activity.ApiImportActionBarKt.LoadingAnimation(this.modifier, composer, changed);
                break;
            }
            case 4: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.data.activity.ApiImportActionBarKt.LoadingAnimationCompact(this.modifier, composer, changed);
                break;
            }
            case 5: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                concurrent2.CommonComponentsKt.CommonContent(this.modifier, composer, changed);
                break;
            }
            case 6: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.renderCalendar(this.modifier, composer, changed);
                break;
            }
            case 7: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.renderMonth(this.modifier, composer, changed);
                break;
            }
            case 8: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.vip.ActivatedDevicesDialogs.PlayLottieAnimationA(this.modifier, composer, changed);
                break;
            }
            // Catches index 9 and every value outside 0 to 8, negatives included.
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.vip.ActivatedDevicesDialogs.PlayLottieAnimationB(this.modifier, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
