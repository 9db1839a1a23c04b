/*
 * Zero-argument action over a SheetItemsState whose behaviour is fixed by classId at construction:
 * it clears or sets the state's source, reports how many items it holds, or hands off to
 * BookSourceChangeObserver.launchLoad.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class SelectionStateLambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final SheetItemsState selectionState;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.selectionState.sourceState.setValue(sheetstate.NoSource.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.selectionState.sourceState.setValue(sheetstate.NoSource.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                // This branch returns a boxed Integer rather than Unit, so a caller of this
                // variant reads the result as the current item count.
                return Integer.valueOf(this.selectionState.items.size());
            case 3:
                this.selectionState.sourceState.setValue(new app.model.wrap.SourceWrapper(new com.lorrovik.common.model.vo.Bookshelf()));
                return kotlin.Unit.INSTANCE;
            default:
                return BookSourceChangeObserver.launchLoad(this.selectionState);
        }
    }

    public SelectionStateLambda(SheetItemsState sheetItemsState, int i) {
        this.classId = i;
        this.selectionState = sheetItemsState;
    }
}
