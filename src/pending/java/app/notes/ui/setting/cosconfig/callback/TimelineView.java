/*
 * Captures a presenter and a configuration, then turns each Boolean it receives into whatever the
 * static saveCosConfig returns for those three values.
 */
package app.notes.ui.setting.cosconfig.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import com.lorrovik.common.model.config.CosConfig;
import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class TimelineView implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final CosConfigPresenter $presenter;
    public final CosConfig $showConfig;

    public TimelineView(CosConfigPresenter cosConfigPresenter, CosConfig cosConfig) {
        this.$presenter = cosConfigPresenter;
        this.$showConfig = cosConfig;
    }

    @Override
    public final Object apply(Object obj) {
        // A null input passes the Boolean cast unchanged and reaches saveCosConfig as null.
        return CosConfigPresenter.saveCosConfig(this.$presenter, this.$showConfig, (Boolean) obj);
    }
}
