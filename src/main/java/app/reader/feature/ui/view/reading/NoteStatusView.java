/*
 * View contract with start and stop callbacks that take no arguments and return nothing.
 */
package app.reader.feature.ui.view.reading;

import presenter.BaseView;

public interface NoteStatusView extends BaseView {

    void onStart();

    void onStop();

}
