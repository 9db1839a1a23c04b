/*
 * Builds the starting Compose state for a text label in the progress sheet, with the label chosen
 * by variant. Variants 0 and 1 both start from the formatted current read position for the sheet
 * type. Any other variant starts from the total for that type. Each invoke returns a new
 * MutableState with structural equality, so writing an equal string does not count as a change.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import com.lorrovik.common.model.vo.Book;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class PageLabelProvider implements Function0 {
    public final int variant;
    public final Book progressModel;
    public final BookSheetType progressType;

    public PageLabelProvider(Book progressModel, BookSheetType progressType, int variant) {
        this.variant = variant;
        this.progressModel = progressModel;
        this.progressType = progressType;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BookBottomSheetComponents.formatReadPosition(this.progressModel, this.progressType), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(BookBottomSheetComponents.formatReadPosition(this.progressModel, this.progressType), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return totalLabelState();
        }
    }

    // Total page count or total position as text; empty for percentage progress or when the total is unknown.
    private Object totalLabelState() {
        // This relies on the declared order Progress=0, Page=1, Position=2; reordering
        // BookSheetType changes which total is shown.
        int ordinal = this.progressType.ordinal();
        String str = "";
        switch (ordinal) {
            case 0:
                break;
            case 1: {
                int totalPagination = this.progressModel.getTotalPagination();
                // A total of 0 or less is taken as unknown and leaves the label empty; for
                // example, 250 gives "250".
                if (totalPagination > 0) {
                    str = String.valueOf(totalPagination);
                }
                break;
            }
            case 2: {
                int totalPosition = this.progressModel.getTotalPosition();
                if (totalPosition > 0) {
                    str = String.valueOf(totalPosition);
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(str, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
