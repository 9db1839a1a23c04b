package contract;

import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.model.config.CosConfig;

/**
 * View side of the storage (COS) settings screen, as CosConfigPresenter and its callbacks drive
 * it.
 */
public interface SettingView extends BaseView {

    void showToast(String message);

    void hideLoading();

    void hideProgress();

    void onSyncComplete();

    void showCosConfigs();

    void showCosConfig(CosConfig cosConfig);
}
