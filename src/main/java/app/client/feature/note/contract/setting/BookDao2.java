/*
 * Adds no methods of its own; it only extends BaseView.
 */
package app.client.feature.note.contract.setting;

import app.client.core.mvp.contract.BaseView;

public interface BookDao2 extends BaseView {
}
