package app.client.feature.note.contract.setting;

import app.client.common.mvp.base.BaseView;

/**
 * Declares no members; implementing it adds nothing beyond BaseView.
 */
public interface BasicView extends BaseView {
}
