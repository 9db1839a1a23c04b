/*
 * A view that a caller can close through its single dismiss callback.
 */
package app.client.feature.note.contract.dialog;

import app.client.core.mvp.contract.BaseView;

public interface Dismissible extends BaseView {
    void dismiss();
}
