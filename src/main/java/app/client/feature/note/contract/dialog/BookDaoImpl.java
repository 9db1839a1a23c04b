/*
 * Adds no methods, so an implementation only has to satisfy BaseView.
 */
package app.client.feature.note.contract.dialog;

import app.client.core.mvp.contract.BaseView;

public interface BookDaoImpl extends BaseView {
}
