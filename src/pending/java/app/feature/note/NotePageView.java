/*
 * Presenter contract bound to NoteSelectorView that adds a setter for an int page.
 */
package app.feature.note;

import app.mvp.base.BasePresenter;

public interface NotePageView extends BasePresenter<NoteSelectorView>
{
    void setPage(int page);
}
