/*
 * View callbacks that mark when a sync begins and when it finishes.
 */
package app.reader.feature.ui.view.search;

import presenter.BaseView;

public interface SyncView extends BaseView {
    void onSync();

    void onSyncFinished();
}
