package com.lorrovik.solnoro.mvp.presenter.pay;

import app.core.base.contract.PayContract;
import app.core.base.data.source.PayDataSource;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.dto.pay.MessageDto;

public final class PayPresenter extends RxPresenter<PayContract.View> implements PayContract.Presenter {
    public final PayDataSource database;

    public static final void handleBillMessage(PayPresenter presenter, MessageDto dto) {
        // Cleared before the check, so loading ends on success and failure alike.
        presenter.database.setLoading(false);
        // Any code but 200 shows a toast.
        if (dto.getCode() != 200) {
            presenter.database.showToast("");
        }
    }
}
