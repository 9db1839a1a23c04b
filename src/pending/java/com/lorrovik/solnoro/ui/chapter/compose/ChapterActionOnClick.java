/*
 * Runs one of two dismiss callbacks from a ChapterManagerActions, each guarded by a check on the
 * current ChapterState. Indices 0 and 1 close the clear-catalog confirmation, and any other index
 * closes the chapter organizer.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChapterActionOnClick implements Function0 {
    public final int index;
    public final com.lorrovik.solnoro.viewmodel.chapter.ChapterState commitChaptersWithCatalog;
    public final ChapterManagerActions closeDialog;

    public ChapterActionOnClick(com.lorrovik.solnoro.viewmodel.chapter.ChapterState chapterState, ChapterManagerActions chapterManagerActions, int i) {
        this.index = i;
        this.commitChaptersWithCatalog = chapterState;
        this.closeDialog = chapterManagerActions;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // While isClearingCatalog is true the confirmation is not dismissed, so the click
                // does nothing until clearing ends.
                if (!this.commitChaptersWithCatalog.isClearingCatalog()) {
                    this.closeDialog.dismissClearCatalogConfirmDialog.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.commitChaptersWithCatalog.isClearingCatalog()) {
                    this.closeDialog.dismissClearCatalogConfirmDialog.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Dismissal is skipped when the organizer is not visible, so no dismiss call is
                // made when the organizer is not open.
                if (this.commitChaptersWithCatalog.isOrganizerVisible()) {
                    this.closeDialog.dismissChapterOrganizer.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
