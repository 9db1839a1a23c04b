/*
 * Same shape as ImportCheckListener, but each selection callback goes to a static helper on
 * NoteEntry, which also receives the ImportPresenter given at construction.
 */
package app.module.mvp.presenter.data.callback;

import app.module.ui.selection.model.Selection;
import app.module.widget.picker.listener.SelectionListener;
import com.lorrovik.solnoro.mvp.presenter.data.ImportPresenter;

public final class ImportSelectListener implements SelectionListener {
    public final ImportPresenter presenter;

    public ImportSelectListener(ImportPresenter importPresenter) {
        this.presenter = importPresenter;
    }

    // Passes the selection on to the import presenter.
    @Override
    public final void onSelected(int i, int i2, Selection selection) {
        // Only the target class differs from ImportCheckListener, and the arguments keep the same
        // order.
        NoteEntry.invokeSuspend$lambda_0(this.presenter, i, i2, selection);
    }
}
