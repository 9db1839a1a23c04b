package app.client.feature.note.contract.dialog;

import app.client.common.mvp.base.BaseView;

/**
 * Anything dismissible must also meet the BaseView contract.
 */
public interface Dismissible extends BaseView {
    void dismiss();
}
