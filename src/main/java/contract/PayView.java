package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the payment screen, as PayPresenter's callbacks drive it.
 */
public interface PayView extends BaseView {

    void hideLoading();

    void showMessage(String message);

    void onPayComplete();

    void onRequestComplete();
}
