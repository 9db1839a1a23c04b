package app.client.feature.note.contract.setting;

import app.client.common.mvp.base.BaseView;

public interface Refreshable extends BaseView {
    /**
     * Takes no arguments and returns nothing.
     */
    void reload();
}
