/*
 * RxJava consumer that passes each emitted String, together with the presenter captured at
 * construction, to the static result handler of HeatChartSettingPresenter.
 */
package app.base.mvp.presenter.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.HeatChartSettingPresenter;
import io.reactivex.functions.Consumer;

/**
 * description : 将收到的字符串交给 HeatChartSettingPresenter 处理
 */
public final class BackupRunnable implements Consumer {
    public final HeatChartSettingPresenter presenter;

    public BackupRunnable(HeatChartSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Null passes the cast unchanged; any other non-String item throws ClassCastException.
        HeatChartSettingPresenter.onResult(presenter, (String) object);
    }
}
