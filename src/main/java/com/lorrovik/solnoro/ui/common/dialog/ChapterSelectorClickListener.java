/*
 * Forwards a click to one of three dialog callbacks, chosen by the index fixed at construction.
 * Index 0 runs the select callback, 1 runs the action callback, and any other value runs the
 * continuation callback, each given the dialog itself.
 */
package com.lorrovik.solnoro.ui.common.dialog;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsActionContinuation;
import com.lorrovik.solnoro.ui.note.activity.ActionDispatcher;

public final class ChapterSelectorClickListener implements View.OnClickListener {
    public final int index;
    public final ChapterSelectorDialog dialog;

    public ChapterSelectorClickListener(ChapterSelectorDialog chapterSelectorDialog, int i) {
        this.index = i;
        this.dialog = chapterSelectorDialog;
    }

    @Override
    public final void onClick(View view) {
        ChapterSelectorDialog chapterSelectorDialog = this.dialog;
        switch (this.index) {
            case 0:
                // Callbacks are fetched through getters on every click rather than captured when
                // the listener is built, so replacing one on the dialog changes what later clicks
                // run. A null callback leaves the click without effect.
                kotlin.jvm.functions.Function1 notesFragmentAction = chapterSelectorDialog.getOnSelectCallback();
                if (notesFragmentAction != null) {
                    notesFragmentAction.invoke(chapterSelectorDialog);
                }
                break;
            case 1:
                ActionDispatcher actionDispatcher = chapterSelectorDialog.getOnActionCallback();
                if (actionDispatcher != null) {
                    actionDispatcher.invoke(chapterSelectorDialog);
                }
                break;
            default:
                StatisticsActionContinuation statisticsActionContinuation = chapterSelectorDialog.getContinuationCallback();
                if (statisticsActionContinuation != null) {
                    statisticsActionContinuation.invoke(chapterSelectorDialog);
                }
                break;
        }
    }
}
