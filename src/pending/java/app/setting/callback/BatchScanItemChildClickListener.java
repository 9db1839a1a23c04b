/*
 * An RxJava consumer of Boolean values that forwards each one, with a CosConfig and two int values
 * fixed at construction, to the static CosConfigPresenter.initCosConfig method.
 */
package app.setting.callback;

import com.lorrovik.common.model.config.CosConfig;
import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;

public final class BatchScanItemChildClickListener implements io.reactivex.functions.Consumer<Boolean> {
    public final CosConfig cosConfig;
    public final CosConfigPresenter presenter;
    /**
     * Taken from the constructor's third and fourth arguments as given, so every emission reuses
     * the same pair of values.
     */
    public final int pageIndex;
    public final int pageSize;

    public BatchScanItemChildClickListener(CosConfigPresenter cosConfigPresenter, CosConfig cosConfig, int i, int i2) {
        this.presenter = cosConfigPresenter;
        this.cosConfig = cosConfig;
        this.pageIndex = i;
        this.pageSize = i2;
    }

    @Override
    public final void accept(Boolean bool) {
        CosConfigPresenter.initCosConfig(presenter, cosConfig, pageIndex, pageSize, bool);
    }
}
