package com.lorrovik.solnoro.mvp.presenter.pay;

import app.pay.mvp.view.contract.PayView;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.dto.pay.MessageDto;
import com.lorrovik.common.model.dto.pay.PlanDto;
import kotlin.Pair;

public final class PayPresenter extends RxPresenter<PayView>
        implements app.pay.mvp.presenter.contract.PayContract.Presenter {

    // Callback body: the received value is ignored, only the listener is notified.
    public static final void onPayResult(PayPresenter presenter,
            pay.event.result.PayResult result) {
        // A null presenter or an unset resultListener throws NullPointerException here, since
        // nothing is checked first.
        presenter.resultListener.onResult();
    }

    // Combines the plans and the message into one pair.
    public static final Pair toPlanMessagePair(PlanDto plansDto, MessageDto messageDto) {
        // Plans are first and the message second; null arguments are stored as they are.
        return new Pair<>(plansDto, messageDto);
    }
}
