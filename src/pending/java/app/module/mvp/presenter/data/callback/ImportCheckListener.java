/*
 * Adapts an ImportPresenter to SelectionListener by sending each selection callback to a static
 * helper on BookDisplayErrorConsumer, along with the presenter held since construction.
 */
package app.module.mvp.presenter.data.callback;

import app.module.ui.selection.model.Selection;
import app.module.widget.picker.listener.SelectionListener;
import com.lorrovik.solnoro.mvp.presenter.data.ImportPresenter;

public final class ImportCheckListener implements SelectionListener {
    public final ImportPresenter presenter;

    public ImportCheckListener(ImportPresenter importPresenter) {
        this.presenter = importPresenter;
    }

    // Passes the selection on to the import presenter.
    @Override
    public final void onSelected(int i, int i2, Selection selection) {
        // The presenter goes first, followed by the callback's two ints and the selection in their
        // original order.
        BookDisplayErrorConsumer.invokeSuspend$lambda_0(this.presenter, i, i2, selection);
    }
}
