/*
 * Wraps a label, a selected flag and a click callback so one of six chip- or option-style
 * composables can be called through the Compose (Composer, Integer) lambda signature. The arity
 * set at construction picks the target, and each target receives the same three stored values.
 * Only case 0 checks the incoming flags and may skip. The rest call through on every invocation
 * with flags rebuilt from the constant 1.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorChipsKt;
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineOrientation;
import com.lorrovik.solnoro.ui.note.fragment.NoteFragmentHelpersKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ChipRowLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int arity;

    /**
     * Shared by every case and fixed at construction.
     */
    public final String label;
    public final boolean selected;
    public final Function0 onClick;

    /**
     * i2 picks the target: 0 SelectableItem, 1 BookSelectorChip, 2 detectSwipeDirection, 3
     * startRelevantEdit, 4 ReadCalendarOption, anything else ReadCalendarChip.
     */
    public ChipRowLambda(String str, boolean z, Function0 provider, int i, int i2) {
        this.arity = i2;
        this.label = str;
        this.selected = z;
        this.onClick = provider;
    }

    /**
     * Always builds case 0; the parameter order differs from the other constructor, with the
     * callback first and the label last.
     */
    public ChipRowLambda(Function0 provider, boolean z, String str) {
        this.arity = 0;
        this.label = str;
        this.onClick = provider;
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Standard skip test: when the two low bits equal 2 and bit 0 is clear, e.g. 6 (6
                // & 3 = 2, 6 & 1 = 0), shouldExecute may skip the body.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, z)) {
                    // The composer sits third and label, onClick, selected come last, an order
                    // unlike every other case in this switch.
                    BottomSheetContainer.SelectableItem(0, 4, composer, null, label, onClick, selected);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags start from the constant 1 rather than caller flags, since this class keeps
                // none.
                int i1 = RecomposeScopeImplKt.updateChangedFlags(1);
                BookSelectorChipsKt.BookSelectorChip(label, selected, onClick, composer2, i1);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TimelineOrientation.detectSwipeDirection(label, selected, onClick, composer3, i2);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                NoteFragmentHelpersKt.startRelevantEdit(label, selected, onClick, composer4, i3);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.ReadCalendarOption(label, selected, onClick, composer5, i4);
                break;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.ReadCalendarChip(label, selected, onClick, composer6, i5);
                break;
        }
        return Unit.INSTANCE;
    }
}
