/*
 * View callbacks for a note timeline: toggle the empty state, show a note or a titled detail,
 * clear input, and refresh.
 */
package app.client.feature.note.contract.book;

import app.client.core.mvp.contract.BaseView;

public interface TimelineView extends BaseView {
    void showEmpty(String message);
    void hideEmpty();

    void showNote(String note);
    void showDetail(String title, String note);

    void clearInput();
    void refresh();
}
