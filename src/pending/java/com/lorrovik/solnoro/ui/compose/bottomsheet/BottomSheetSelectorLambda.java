/*
 * Restart lambda for one selectable row, either a SelectorSheets option or a book selector option,
 * depending on which constructor built it. kind is fixed by the constructor, and payload carries
 * the one argument the two rows do not share, so invoke casts it according to kind.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda for selector rows; kind 0 holds a label, kind 1 a selection callback in payload.
public final class BottomSheetSelectorLambda implements Function2 {
    public final int kind;
    public final int index;
    public final boolean selected;
    public final Object payload;
    public final Function0 onClick;
    public final int changed;

    /**
     * Sets kind 1 and stores onSelect as payload for the BookSelectorOption branch.
     */
    public BottomSheetSelectorLambda(int index, int changed, Function0 onClick, an.Wwwwwwwwwwwwwwwwwwwwwww_2 onSelect, boolean selected) {
        this.kind = 1;
        this.index = index;
        this.selected = selected;
        this.payload = onSelect;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Sets kind 0 and stores the label as payload for the SelectorOption branch; the label comes
     * third here, while onSelect comes fourth in the other constructor.
     */
    public BottomSheetSelectorLambda(int index, int changed, String label, Function0 onClick, boolean selected) {
        this.kind = 0;
        this.index = index;
        this.payload = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                String label = (String) this.payload;
                androidx.compose.runtime.Composer optionComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Arguments go in the callee's order: index, flags, composer, label, onClick,
                // selected.
                SelectorSheets.SelectorOption(this.index, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), optionComposer, label, this.onClick, this.selected);
                return Unit.INSTANCE;
            // Any kind other than 0 reaches here, though only the kind 1 constructor puts an
            // onSelect in payload.
            default:
                an.Wwwwwwwwwwwwwwwwwwwwwww_2 onSelect = (an.Wwwwwwwwwwwwwwwwwwwwwww_2) this.payload;
                androidx.compose.runtime.Composer bookComposer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                // onClick comes before onSelect, and both follow the composer.
                BookSelectorComponents.BookSelectorOption(this.index, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), bookComposer, this.onClick, onSelect, this.selected);
                return Unit.INSTANCE;
        }
    }
}
