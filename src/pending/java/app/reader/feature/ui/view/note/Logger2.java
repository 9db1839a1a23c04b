/*
 * View contract that binds an ApiImportClickListener, receives item clicks with that listener, an
 * integer action and a position, and can refresh and release.
 */
package app.reader.feature.ui.view.note;

import app.reader.core.data.model.ApiImportClickListener;
import presenter.BaseView;

public interface Logger2 extends BaseView {
    void refresh();
    void onItemClick(ApiImportClickListener apiImportClickListener, int action, int position);
    void bindListener(ApiImportClickListener apiImportClickListener);
    void release();
}
