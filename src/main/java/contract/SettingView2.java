package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the heat chart background setting, as HeatChartBgPresenter drives it.
 */
public interface SettingView2 extends BaseView {

    void showLoading();

    void dismissLoading();

    void showError(String message);
}
