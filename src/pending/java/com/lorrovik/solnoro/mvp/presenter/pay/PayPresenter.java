/*
 * Holds the payment screen's presenter and a set of static callback helpers. All helpers except
 * toPlanMessagePair take the presenter as an explicit first argument and push a result into its
 * view, data source or listener. handleBillMessage and onActivatedDevicesLoaded branch on a
 * reply's code, where 200 takes one path and any other code takes the other. handlePaySuccess and
 * handlePayError report a payment outcome, and toPlanMessagePair joins two replies into one Pair.
 * Three helpers run as loops that switch on a state string's hashCode mixed by XOR with constants.
 * Each case does one step and assigns the next key, until the case holding return is reached.
 */
package com.lorrovik.solnoro.mvp.presenter.pay;

import app.core.base.contract.PayContract;
import app.core.base.data.source.PayDataSource;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.dto.pay.MessageDto;
import app.pay.mvp.view.contract.PayView;
import com.lorrovik.common.model.dto.pay.PlanDto;
import kotlin.Pair;
import com.lorrovik.common.model.dto.pay.ActivatedDevicesDto;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import data.pay.model.BackupParams;

/**
 * Presenter bound to a PayContract.View through RxPresenter and acting as PayContract.Presenter.
 * Its one declared field is the data source, and its static methods receive an instance as a
 * parameter instead of using this.
 */
public final class PayPresenter extends RxPresenter<PayContract.View> implements PayContract.Presenter {
    /**
     * Public and final, so it is fixed per presenter. handleBillMessage drives the loading flag
     * and the toast through it rather than through the view.
     */
    public final PayDataSource database;

    /**
     * Clears loading before looking at the code, so the flag drops on every reply. A code of 200
     * then ends quietly, while 404 or 500 both take the toast branch. A null dto throws at getCode
     * after loading has already been cleared.
     */
    public static final void handleBillMessage(PayPresenter presenter, MessageDto dto) {
        presenter.database.setLoading(false);
        if (dto.getCode() != 200) {
            // dto.getMessage is not read on this path; only the literal given here is passed to
            // showToast.
            presenter.database.showToast("");
        }
    }

    // Callback body: the received value is ignored, only the listener is notified.
    public static final void onPayResult(PayPresenter presenter,
            pay.event.result.PayResult result) {
        // The listener is read from the presenter at call time, and onResult takes no arguments,
        // so neither success nor failure detail reaches it.
        presenter.resultListener.onResult();
    }

    // Combines the plans and the message into one pair.
    public static final Pair toPlanMessagePair(PlanDto plansDto, MessageDto messageDto) {
        // Plans go first and the message second, so consumers read them back with getFirst and
        // getSecond in that order. Both references are stored as given, with no null check.
        return new Pair<>(plansDto, messageDto);
    }

    // Callback for the activated devices request: hands the device list or the error message to the view.
    public static final void onActivatedDevicesLoaded(PayPresenter presenter, String key, ActivatedDevicesDto dto) {
        // Starting key for the dispatch loop. Each case below replaces the key with another
        // literal, so the run order is set by the literal each case assigns, not by the order in
        // which the cases are written.
        String state = "\u06e0\u06d9\u06d8\u06d8\u06df\u06e4\u06df\u06e6\u06e4\u06e5\u06d8\u06d8\u06db\u06e6\u06e1\u06e6\u06e2\u06dc\u06e4\u06e8\u06ec\u06ec\u06d6\u06d8\u06e0\u06e8\u06e4\u06e6\u06ec\u06e2\u06e4\u06d6\u06e7\u06e2\u06da\u06e8\u06d8\u06df\u06e1\u06e6\u06d8";
        // Filled by one case and read by showActivatedDevices in another, so the list carries data
        // across loop iterations. It stays null until its assigning case runs.
        List<ActivatedDevicesDto.Device> devices = null;
        // Holds presenter.view once the copying case has run. It is null before that, so any call
        // through it depends on that case having run first.
        PayView payView = null;
        // Labelled so that the nested loops can jump straight back here with continue outer after
        // they replace state.
        outer: while (true) {
            // String.hashCode is fixed by the language, so each literal always maps to the same
            // case. The XOR constants differ in each method, so these case numbers only match
            // against this method's own literals.
            switch (state.hashCode() ^ 0x1e3 ^ 0x16 ^ 0x11a ^ 0xd60d3dce) {
                case -1732938744:
                    {
                        // Key for a nested dispatcher. That dispatcher leaves only through its two
                        // cases that assign state and continue outer.
                        String middleState = "\u06db\u06dc\u06e0\u06e5\u06db\u06e6\u06d8\u06d6\u06e0\u06db\u06e0\u06e0\u06eb\u06eb\u06e4\u06e0\u06d6\u06e6\u06d6\u06e0\u06d7\u06e7\u06d8\u06e0\u06e6\u06e2\u06e7\u06e1\u06d8\u06e0\u06e1\u06db\u06d7\u06e1\u06e2\u06ec\u06e8\u06e5\u06d8\u06ec\u06eb\u06e2";
                        middle: while (true) {
                            // Uses a single XOR constant of its own. This block never completes
                            // normally, so control cannot fall through into the case below the
                            // outer one.
                            switch (middleState.hashCode() ^ 0x69301587) {
                                case -327053621:
                                    {
                                        // Innermost key. The loop it drives exits only with
                                        // continue middle, which abandons this key.
                                        String innerState = "\u06df\u06e2\u06e8\u06df\u06e5\u06df\u06d6\u06e1\u06d7\u06e1\u06e1\u06d6\u06d8\u06db\u06e7\u06e8\u06e1\u06eb\u06e2\u06dc\u06eb\u06e8\u06d8\u06da\u06e7\u06e6\u06da\u06ec\u06e2\u06eb\u06d6\u06df\u06e1\u06d7\u06d8\u06d8\u06ec\u06e4\u06dc\u06d8";
                                        while (true) {
                                            // The innermost while has no break, so the middle
                                            // loop's next case is reached only by the labelled
                                            // continues below.
                                            switch (innerState.hashCode() ^ 0x9a9a398b) {
                                                case -734787335:
                                                    // The one data-driven choice in this method. Code
                                                    // 200 selects the first literal, and any other code,
                                                    // such as 401, selects the second, which is where
                                                    // the device-list route and the message route split.
                                                    innerState = dto.getCode() == 200
                                                            ? "\u06e5\u06d6\u06e4\u06d7\u06e2\u06d6\u06d8\u06d6\u06e6\u06e7\u06db\u06e5\u06e6\u06d8\u06d8\u06e6\u06d9\u06e8\u06dc\u06e5\u06e0\u06da\u06e5\u06d8\u06ec\u06e4\u06ec\u06e6\u06e5\u06ec\u06e8\u06e6\u06d6\u06d8\u06da\u06df\u06da\u06d6\u06e6\u06e5\u06d6\u06da\u06dc\u06d8\u06df\u06e1\u06e7\u06d8\u06e6\u06db\u06e5\u06e4\u06d7\u06dc\u06d8"
                                                            : "\u06ec\u06e4\u06d9\u06ec\u06d6\u06e8\u06d8\u06d9\u06e1\u06e1\u06d8\u06dc\u06e1\u06e1\u06dc\u06e1\u06e6\u06d8\u06d8\u06ec\u06d7\u06da\u06d8\u06dc\u06e5\u06e7\u06d6\u06d8\u06eb\u06d7\u06e1\u06d8\u06e1\u06d7\u06e7";
                                                    continue;
                                                case -46192721:
                                                    middleState = "\u06db\u06d6\u06d6\u06ec\u06da\u06d7\u06d8\u06e0\u06e8\u06d8\u06d7\u06e6\u06e4\u06e5\u06e5\u06d8\u06e2\u06e6\u06d9\u06df\u06e6\u06d6\u06da\u06d6\u06eb\u06e8\u06e1\u06df\u06e0\u06e1\u06e7\u06ec\u06d7\u06e8\u06d8\u06d8\u06ec\u06d6";
                                                    // Returns control to the middle loop with a fresh
                                                    // key; the inner key is not kept.
                                                    continue middle;
                                                case 456126781:
                                                    middleState = "\u06d6\u06e0\u06e8\u06e8\u06dc\u06d9\u06e2\u06e8\u06e8\u06d8\u06d7\u06df\u06e8\u06e1\u06d8\u06e4\u06e5\u06e0\u06e0\u06e6\u06db\u06dc\u06e2\u06e4\u06d6\u06e5\u06d6\u06e1\u06e5\u06e6\u06d8\u06d8\u06e5\u06dc\u06e0\u06e1\u06e5\u06d8\u06df\u06ec\u06e6\u06d8\u06da\u06e4\u06e6\u06d8\u06d6\u06d9\u06e1\u06d8\u06da\u06eb\u06d8";
                                                    continue middle;
                                                case 1569490246:
                                                    innerState = "\u06e5\u06db\u06e0\u06dc\u06e7\u06e1\u06da\u06da\u06dc\u06e4\u06d8\u06d8\u06e8\u06e5\u06e8\u06ec\u06e8\u06e8\u06d6\u06e0\u06ec\u06e8\u06e4\u06e1\u06e6\u06dc\u06e8\u06d6\u06d7\u06e5\u06e2\u06e7\u06eb\u06d7\u06e0\u06da\u06da\u06db\u06e5\u06da\u06e1\u06df\u06e6\u06e1\u06e8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -295843497:
                                    state = "\u06d8\u06d7\u06e0\u06ec\u06eb\u06da\u06d7\u06e7\u06e1\u06d8\u06e5\u06ec\u06e8\u06db\u06d8\u06d9\u06e6\u06e4\u06d7\u06eb\u06e2\u06dc\u06d8\u06e4\u06e4\u06e5\u06ec\u06d6\u06d8\u06e2\u06e2\u06da\u06ec\u06d7\u06eb\u06e0\u06e2\u06d8\u06eb\u06da\u06e6\u06eb\u06e8";
                                    // One of two ways out of the middle loop. It installs a new
                                    // outer key and restarts the outer switch.
                                    continue outer;
                                case 22715513:
                                    state = "\u06df\u06e5\u06d8\u06d8\u06e6\u06db\u06d6\u06d8\u06e6\u06e5\u06d8\u06d8\u06da\u06df\u06dc\u06d8\u06d6\u06e0\u06e4\u06ec\u06e4\u06d7\u06d6\u06e8\u06db\u06e5\u06e5\u06d8\u06d7\u06db\u06dc\u06e6\u06e7\u06e8\u06d8\u06db\u06db\u06da\u06e0\u06d7\u06e1\u06d8";
                                    continue outer;
                                case 886213436:
                                    middleState = "\u06df\u06d9\u06d6\u06db\u06da\u06e0\u06e8\u06e1\u06d7\u06e7\u06ec\u06da\u06e2\u06d8\u06d7\u06e4\u06d6\u06eb\u06e1\u06da\u06dc\u06e4\u06da\u06dc\u06d8\u06ec\u06d6\u06dc\u06dc\u06e5\u06dc\u06d8\u06da\u06e2\u06e1\u06d7\u06e8\u06e4";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1260893733:
                    // Reads the list from the reply. dto is never null-checked in this method, so
                    // a null reply throws at whichever of getData or getCode runs first.
                    devices = dto.getData();
                    state = "\u06da\u06e2\u06e6\u06d8\u06e5\u06dc\u06d6\u06d8\u06e0\u06eb\u06d7\u06db\u06e6\u06e8\u06dc\u06e8\u06d7\u06eb\u06d9\u06df\u06dc\u06e7\u06d9\u06e2\u06e5\u06d8\u06ec\u06e0\u06eb\u06db\u06e2\u06e5\u06d8\u06db\u06e7\u06e2\u06e8\u06e4\u06d8\u06d8\u06eb\u06d6\u06e1\u06e8\u06e0\u06d6\u06d8\u06e1\u06da\u06d6\u06e5\u06e0";
                    continue;
                case -1164691164:
                    // payView must already hold presenter.view, or this call throws
                    // NullPointerException. The key is passed through to the view unchanged.
                    payView.showActivatedDevices(key, devices);
                    state = "\u06da\u06df\u06e4\u06e5\u06d7\u06e6\u06e1\u06eb\u06e0\u06da\u06e0\u06d6\u06e0\u06e1\u06ec\u06e0\u06df\u06eb\u06e6\u06e7\u06e0\u06d7\u06d9\u06e5\u06d7\u06eb\u06e1\u06d8\u06da\u06e2\u06d8\u06d8\u06d9\u06eb\u06d9\u06d6\u06e0\u06d6\u06e4\u06e6\u06e1\u06d8\u06e5\u06e4\u06e5\u06d8\u06eb\u06d6\u06df\u06e5\u06d7\u06d9\u06e5\u06e8\u06e7\u06d6\u06e0\u06e2";
                    continue;
                case -890964650:
                    // Throws at once if key is null, so a null key never reaches the view call.
                    Intrinsics.checkNotNullParameter(key, "$key");
                    state = "\u06eb\u06eb\u06dc\u06d8\u06e7\u06da\u06ec\u06d8\u06eb\u06e8\u06d8\u06d8\u06e7\u06e2\u06d9\u06d7\u06e2\u06e2\u06e1\u06e1\u06d8\u06db\u06e5\u06e6\u06d8\u06e1\u06e4\u06e8\u06da\u06df\u06d7\u06e5\u06e7\u06d7\u06e5\u06d7\u06e2\u06eb\u06e1\u06e7\u06d8\u06ec\u06d8\u06da\u06d7\u06e8\u06d8\u06d8\u06e1\u06e8\u06dc\u06d8\u06e1\u06ec\u06e4";
                    continue;
                case -344459717:
                    // Throws when the list read from getData is null. The string argument only
                    // labels the failure.
                    Intrinsics.checkNotNullExpressionValue(devices, "it.data");
                    state = "\u06e6\u06d9\u06d8\u06d8\u06e2\u06ec\u06e6\u06d8\u06e2\u06e8\u06db\u06d9\u06ec\u06e6\u06d9\u06ec\u06d7\u06d6\u06e6\u06e6\u06e7\u06e4\u06d8\u06d7\u06e2\u06e5\u06d8\u06e8\u06e1\u06ec\u06e5\u06ec\u06db\u06df\u06db\u06e6\u06eb\u06e2\u06e6\u06d8\u06d8\u06e6\u06d6\u06d8\u06e5\u06e0\u06d9\u06e8\u06dc\u06e2\u06ec\u06db\u06e2\u06ec\u06d6\u06dc\u06d8\u06eb\u06db\u06d6";
                    continue;
                case 495450705:
                    // Message route: the reply's own text goes to presenter.view directly, not
                    // through the cached payView local.
                    presenter.view.showMessage(dto.getMessage());
                    state = "\u06df\u06dc\u06e4\u06df\u06e6\u06e8\u06d8\u06ec\u06e8\u06d8\u06e7\u06e2\u06d8\u06e4\u06da\u06da\u06db\u06d6\u06e8\u06e5\u06e1\u06e8\u06e8\u06d9\u06e8\u06e4\u06df\u06e5\u06e7\u06e6\u06e4\u06e4\u06e5\u06db\u06d9\u06dc\u06d6\u06d8";
                    continue;
                case 582868624:
                    state = "\u06dc\u06d7\u06d7\u06d6\u06d7\u06e5\u06dc\u06ec\u06e8\u06e2\u06e2\u06e4\u06da\u06d7\u06e1\u06d8\u06df\u06df\u06da\u06da\u06da\u06d8\u06d8\u06da\u06d9\u06e2\u06ec\u06e5\u06dc\u06d8\u06df\u06dc\u06e6\u06e6\u06e5\u06eb\u06ec\u06e1\u06e7\u06d8";
                    continue;
                case 721210512:
                    // The only exit from all three nested loops. Every other case either continues
                    // with a new key or, in default, with the same one.
                    return;
                case 754250940:
                    // Copies the view into a local so that the later showActivatedDevices call
                    // uses the reference read here.
                    payView = presenter.view;
                    state = "\u06d9\u06dc\u06e5\u06d7\u06e0\u06e6\u06e2\u06d8\u06e6\u06ec\u06e6\u06e7\u06d8\u06e5\u06e4\u06e2\u06df\u06db\u06e4\u06d8\u06e0\u06d9\u06e6\u06ec\u06ec\u06e8\u06e1\u06ec\u06e7\u06e1\u06d8\u06e8\u06dc\u06e6\u06d8\u06dc\u06e2\u06eb";
                    continue;
                case 943235918:
                    // Throws on a null presenter, since every view access in this method goes
                    // through it.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06dc\u06d6\u06e8\u06db\u06e6\u06e7\u06d8\u06e1\u06e6\u06db\u06e5\u06e1\u06e8\u06eb\u06dc\u06d8\u06ec\u06db\u06d6\u06e5\u06e1\u06e5\u06d8\u06e6\u06ec\u06e6\u06dc\u06ec\u06d6\u06d8\u06e1\u06db\u06e5\u06ec\u06e1\u06e5\u06d8\u06e6\u06e8\u06ec\u06e2\u06e5\u06d9\u06e6\u06e1";
                    continue;
                case 1325503751:
                    state = "\u06dc\u06e0\u06e5\u06d8\u06d9\u06e8\u06d8\u06dc\u06df\u06d8\u06db\u06ec\u06db\u06e6\u06ec\u06e8\u06eb\u06d8\u06e8\u06d6\u06d7\u06db\u06e6\u06e2\u06e5\u06eb\u06eb\u06e8\u06e7\u06e0\u06e1\u06d8\u06da\u06d9\u06d6\u06df\u06d9\u06d9";
                    continue;
                case 1404976927:
                    state = "\u06df\u06dc\u06e4\u06df\u06e6\u06e8\u06d8\u06ec\u06e8\u06d8\u06e7\u06e2\u06d8\u06e4\u06da\u06da\u06db\u06d6\u06e8\u06e5\u06e1\u06e8\u06e8\u06d9\u06e8\u06e4\u06df\u06e5\u06e7\u06e6\u06e4\u06e4\u06e5\u06db\u06d9\u06dc\u06d6\u06d8";
                    continue;
                case 2137048186:
                    state = "\u06d6\u06d9\u06e7\u06e8\u06e4\u06e2\u06dc\u06ec\u06d9\u06d8\u06dc\u06ec\u06e8\u06e1\u06e8\u06d8\u06e0\u06db\u06d8\u06dc\u06e4\u06e7\u06df\u06d9\u06e4\u06d8\u06d8\u06d8\u06e4\u06e4\u06dc\u06d8\u06e0\u06d7\u06e7\u06e4\u06da\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Runs the flattened state machine that tells the view the payment went through.
    public static final void handlePaySuccess(PayPresenter presenter, BackupParams params){
        // Starting key. Only three cases do work: the null check on the presenter, showPaySuccess,
        // and return. The other cases just pass to another key.
        String state = "\u06e8\u06eb\u06db\u06e4\u06e5\u06d7\u06e5\u06e7\u06d7\u06da\u06e2\u06e6\u06e8\u06e6\u06e5\u06d8\u06e8\u06e2\u06d6\u06e4\u06e4\u06e2\u06d8\u06ec\u06eb\u06e5\u06eb\u06da\u06e4\u06e4\u06d6";

        while (true) {
            // Same dispatch scheme as the device callback, with its own constants, so these case
            // values pair only with this method's literals.
            switch (state.hashCode() ^ 0x2e1 ^ 0x367 ^ 0x122 ^ 0xdf087dc9) {
                case -638521763:
                    state = "\u06e5\u06d8\u06eb\u06df\u06e2\u06df\u06e1\u06d8\u06db\u06d9\u06e0\u06d8\u06db\u06e4\u06eb\u06df\u06db\u06dc\u06df\u06e0\u06d8\u06d8\u06da\u06d8\u06e4\u06db\u06dc\u06e0\u06d7\u06da\u06e4\u06ec\u06d6\u06da\u06da\u06d6\u06d8";
                    continue;
                case -270784010:
                    state = "\u06df\u06e1\u06dc\u06e1\u06e4\u06d6\u06dc\u06e2\u06e8\u06d8\u06df\u06e7\u06e2\u06e0\u06d6\u06dc\u06d7\u06d8\u06d8\u06d8\u06d6\u06e5\u06e2\u06d7\u06da\u06eb\u06e0\u06e5\u06d6\u06e1\u06dc\u06db\u06db\u06d7\u06e4\u06db\u06dc\u06e8\u06e2\u06ec\u06d6\u06df\u06e2";
                    continue;
                case 207923521:
                    // Goes through mView, while the device callback goes through view.
                    // showPaySuccess takes no arguments, so the view receives no payment data from
                    // here.
                    presenter.mView.showPaySuccess();
                    state = "\u06e6\u06e0\u06e1\u06d8\u06dc\u06d7\u06e4\u06d9\u06d9\u06db\u06e5\u06df\u06d8\u06dc\u06e5\u06e8\u06da\u06db\u06d8\u06e7\u06da\u06e2\u06e2\u06dc\u06d9\u06e2\u06d7\u06e4\u06dc\u06e5\u06d8\u06e8\u06e4\u06d6\u06d8\u06d6\u06db\u06d6\u06d8\u06e7\u06eb\u06ec\u06e5\u06e6\u06e7";
                    continue;
                case 533520073:
                    // Throws if presenter is null, since presenter is dereferenced in the
                    // showPaySuccess case.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e7\u06df\u06da\u06e0\u06dc\u06e7\u06db\u06da\u06e8\u06d8\u06dc\u06e7\u06e1\u06d8\u06df\u06dc\u06e5\u06d8\u06d7\u06e6\u06e8\u06eb\u06d6\u06e7\u06d8\u06d7\u06d6\u06e8\u06e8\u06e1\u06e8\u06e1\u06da\u06da\u06eb\u06e0\u06d9\u06eb\u06e7\u06dc\u06d8";
                    continue;
                case 2016021483:
                    // Sole exit. The method returns nothing, and the outcome is visible only
                    // through the view call.
                    return;
                default:
                    continue;
            }
        }
    }

    // Runs the flattened state machine that hides the loading state and shows the error message.
    public static final void handlePayError(PayPresenter presenter, Throwable throwable){
        // Starting key for the error flow. The work is spread over separate cases: building the
        // text, hiding loading, and showing the text.
        String state = "\u06da\u06ec\u06dc\u06d8\u06dc\u06d8\u06e2\u06e4\u06e8\u06e6\u06d8\u06d6\u06e1\u06eb\u06db\u06e5\u06eb\u06e5\u06e7\u06dc\u06e8\u06d6\u06d7\u06e6\u06e4\u06ec\u06ec\u06ec\u06d8\u06ec\u06e4\u06e0\u06e5\u06e4\u06da\u06dc\u06e8\u06e2\u06eb\u06d9\u06e2\u06d6\u06e8\u06d7\u06d7\u06d6\u06e8\u06d8\u06e6\u06e8\u06dc\u06d8\u06e5\u06e5\u06e5\u06d8\u06d7\u06e2\u06db";
        // Created in one case and appended to in two others. Any append or toString that runs
        // before the constructing case would throw NullPointerException.
        StringBuilder stringBuilder = null;
        // Holds mView after the cast. It is used only for showErrorMessage, while hideLoading goes
        // through mView itself.
        PayView payView = null;
        // Holds throwable.getMessage(). It is tested for null in the branch loop and checked again
        // by Intrinsics.
        String message = null;

        outerLoop: while (true) {
            // Each iteration hashes the current key, XORs four constants and runs the matching
            // case; an unmatched value reaches default, which keeps the key unchanged.
            switch (state.hashCode() ^ 0x274 ^ 0x25e ^ 0x2c7 ^ 0xa15601c7) {
                case -1432738028:
                    state = "\u06da\u06eb\u06d9\u06eb\u06e7\u06e5\u06d8\u06da\u06e4\u06e6\u06d8\u06dc\u06df\u06d7\u06d9\u06ec\u06e8\u06df\u06ec\u06ec\u06ec\u06e1\u06e7\u06ec\u06d6\u06e5\u06d8\u06df\u06e8\u06df\u06e7\u06d7\u06dc\u06d8\u06e5\u06d8\u06ec\u06e7\u06e6\u06d7\u06d8\u06e0\u06dc\u06e7\u06e1\u06e0\u06da\u06e8\u06d8\u06df\u06e8\u06e8";
                    continue;
                case -829728449:
                    // Checked cast: if mView is not a PayView, ClassCastException is thrown here.
                    payView = (PayView) presenter.mView;
                    state = "\u06e0\u06e1\u06d6\u06d8\u06e4\u06da\u06df\u06e4\u06d8\u06d8\u06e4\u06e7\u06db\u06e0\u06e7\u06da\u06e4\u06dc\u06d8\u06d8\u06d8\u06db\u06dc\u06dc\u06da\u06e5\u06d8\u06d7\u06d6\u06dc\u06d8\u06e6\u06ec\u06e5\u06d8";
                    continue;
                case -688881172:
                    // Hides loading through mView directly, the same object the cast reads, so
                    // both view calls reach one view.
                    presenter.mView.hideLoading();
                    state = "\u06e8\u06df\u06d8\u06e7\u06e8\u06db\u06e8\u06df\u06da\u06e1\u06e4\u06ec\u06dc\u06d8\u06e5\u06d8\u06d8\u06df\u06e5\u06d8\u06e8\u06da\u06e2\u06e6\u06e1\u06db\u06d9\u06e6\u06df\u06df\u06e5\u06d8\u06d8\u06e5\u06e6\u06e7\u06d8\u06eb\u06df\u06e8\u06e0\u06e0\u06e8\u06e2\u06da\u06db\u06d7\u06dc\u06d9\u06e5\u06d7\u06dc\u06d8\u06d6\u06d9\u06e5\u06d8\u06df\u06e2\u06eb";
                    continue;
                case -449447833:
                    // Throws when message is null. The label names the receiver parameter it
                    // guards.
                    Intrinsics.checkNotNullParameter(message, "<this>");
                    state = "\u06ec\u06d8\u06d8\u06d8\u06d7\u06e0\u06e5\u06ec\u06e8\u06e7\u06df\u06ec\u06e7\u06e0\u06e8\u06e5\u06df\u06d8\u06e7\u06d8\u06db\u06da\u06db\u06df\u06eb\u06d8\u06d8\u06ec\u06e2\u06da\u06eb\u06e0\u06e8\u06d8\u06df\u06e1\u06e0\u06db\u06da\u06e7";
                    continue;
                case -276368484:
                    // getMessage can return null, for example for a Throwable built without a
                    // message. The branch loop below tests for exactly that.
                    message = throwable.getMessage();
                    state = "\u06e1\u06dc\u06e5\u06d8\u06d7\u06e0\u06e8\u06d8\u06e1\u06e0\u06da\u06db\u06e7\u06dc\u06d8\u06d9\u06dc\u06e0\u06e2\u06e1\u06d7\u06e5\u06ec\u06e6\u06e2\u06e6\u06e6\u06d8\u06d8\u06d8\u06d8\u06eb\u06e2\u06db\u06db\u06dc\u06d8\u06e2\u06ec\u06dc\u06d8\u06db\u06db\u06e0\u06e5\u06ec\u06e0\u06e5\u06d8\u06d8\u06e6\u06d9\u06e0\u06e2\u06df\u06da\u06d9\u06d7";
                    continue;
                case 1117119079:
                    return;
                case 1208652846:
                    state = "\u06e8\u06e4\u06dc\u06d8\u06e2\u06d8\u06df\u06d8\u06e4\u06eb\u06d7\u06e2\u06da\u06e6\u06e7\u06e4\u06db\u06d7\u06d6\u06e1\u06e0\u06e6\u06d8\u06df\u06e2\u06e8\u06e0\u06eb\u06df\u06e2\u06e7\u06e6\u06d8\u06d8\u06e0\u06dc\u06e7\u06eb\u06dc\u06e1\u06d8\u06e8\u06d8\u06d8\u06eb\u06d6\u06d8\u06eb\u06da\u06e8\u06d8\u06d9\u06e8\u06d8\u06e5\u06e4\u06d8\u06d8\u06dc\u06dc\u06d8";
                    continue;
                case 1305418594:
                    // StringBuilder.append(String) given null appends the four characters null. It
                    // is message's value at this point that ends up in the shown text.
                    stringBuilder.append(message);
                    state = "\u06d7\u06d6\u06ec\u06ec\u06e5\u06e5\u06e8\u06e2\u06e7\u06e5\u06df\u06e0\u06e1\u06e4\u06d8\u06d8\u06e8\u06dc\u06d7\u06da\u06e1\u06e1\u06e5\u06e8\u06dc\u06e6\u06da\u06e1\u06e5\u06e2\u06e8\u06d7\u06e0\u06ec\u06d9\u06e4\u06e1\u06ec\u06df\u06e5\u06da\u06ec\u06e6\u06d8\u06e5\u06e2\u06da\u06e0\u06ec\u06db\u06e4\u06dc\u06e6\u06d8\u06d9\u06d6\u06d7";
                    continue;
                case 1324381549: {
                    // Key for a branch loop whose only jobs are the null test on message and the
                    // choice of the next outer key.
                    String branchState = "\u06e7\u06d6\u06d8\u06d8\u06d6\u06da\u06e7\u06e6\u06e5\u06dc\u06d8\u06da\u06da\u06dc\u06dc\u06d6\u06e6\u06db\u06e4\u06df\u06e6\u06d7\u06e8\u06ec\u06dc\u06e6\u06da\u06e2\u06d6\u06eb\u06d6\u06eb\u06e0\u06d8\u06ec\u06d9\u06d9\u06e1\u06d8\u06d8\u06e0\u06da\u06df\u06db\u06d8\u06dc\u06d9\u06e0\u06e5\u06d8\u06e7\u06ec\u06d7\u06e7\u06e4";

                    branchLoop: while (true) {
                        // This block never completes normally, so control cannot fall through into
                        // the case below.
                        switch (branchState.hashCode() ^ 0xf7f2739f) {
                            case -1048206183: {
                                // Innermost key. Its loop leaves only with continue branchLoop
                                // after setting branchState.
                                String nullCheckState = "\u06e6\u06e5\u06dc\u06d8\u06da\u06eb\u06d7\u06df\u06da\u06e8\u06d8\u06da\u06da\u06e6\u06d8\u06e7\u06ec\u06e1\u06d8\u06e5\u06dc\u06e8\u06d9\u06eb\u06d7\u06df\u06d8\u06eb\u06e7\u06da\u06d8\u06df\u06ec\u06e8\u06d6\u06e0\u06eb\u06e6\u06e6\u06d6\u06d8";

                                while (true) {
                                    switch (nullCheckState.hashCode() ^ 0x3ba81316) {
                                        case -2027458216:
                                            branchState = "\u06d6\u06eb\u06e8\u06d9\u06e7\u06d6\u06d8\u06eb\u06ec\u06e7\u06d6\u06e8\u06d6\u06e1\u06e6\u06db\u06e2\u06dc\u06e8\u06e4\u06e7\u06e6\u06df\u06e6\u06d8\u06e5\u06e8\u06e5\u06d8\u06d7\u06e7\u06d6\u06d8\u06dc\u06e6\u06e7\u06da\u06e4\u06d9\u06ec\u06db\u06da\u06e6\u06dc\u06e0";
                                            continue branchLoop;
                                        case -270561755:
                                            // A message such as timeout selects the first literal,
                                            // and a null message selects the second, so null and
                                            // non-null messages continue on different keys.
                                            nullCheckState = message != null
                                                    ? "\u06eb\u06e4\u06db\u06e5\u06d8\u06e7\u06dc\u06e0\u06e6\u06d6\u06db\u06d8\u06e5\u06e4\u06db\u06e2\u06e8\u06dc\u06d6\u06e2\u06d9\u06e1\u06eb\u06e5\u06eb\u06e7\u06e6\u06d8\u06ec\u06ec\u06e0"
                                                    : "\u06e1\u06e6\u06d6\u06da\u06da\u06d9\u06d8\u06d8\u06e4\u06df\u06e0\u06e5\u06d8\u06df\u06e8\u06d6\u06d8\u06e8\u06d6\u06e2\u06dc\u06dc\u06d9\u06e1\u06e5\u06d6\u06e0\u06db\u06ec\u06da\u06db\u06df\u06dc\u06e0\u06e1\u06d7\u06e6\u06d6\u06d8\u06d7\u06e5\u06dc\u06d8\u06e2\u06dc\u06d8\u06d8\u06d7\u06e0\u06dc\u06e7\u06eb\u06e7";
                                            continue;
                                        case 337249205:
                                            branchState = "\u06d7\u06e7\u06eb\u06e4\u06eb\u06e5\u06d8\u06e6\u06e2\u06e6\u06d8\u06d9\u06d6\u06e6\u06e4\u06d7\u06d8\u06d8\u06d7\u06e5\u06e6\u06dc\u06e2\u06d9\u06da\u06df\u06e5\u06d8\u06e0\u06d7\u06dc\u06d8\u06d7\u06e0\u06da\u06e6\u06eb\u06df\u06e6\u06db\u06e2\u06d7\u06db\u06dc\u06ec\u06d6\u06e1\u06d8\u06e0\u06eb\u06e5\u06ec\u06d8\u06e1\u06d9\u06d6\u06e1\u06eb\u06e1\u06da";
                                            continue branchLoop;
                                        case 1255790161:
                                            nullCheckState = "\u06d8\u06eb\u06e0\u06ec\u06e6\u06e6\u06d8\u06e1\u06d6\u06e2\u06d6\u06e6\u06d8\u06d8\u06d8\u06e8\u06db\u06d7\u06e7\u06e8\u06e2\u06e7\u06e1\u06d7\u06e8\u06d7\u06ec\u06d7\u06e5\u06e5\u06d8\u06dc\u06e8\u06ec\u06df\u06dc\u06e8\u06d8\u06df\u06e6\u06e5\u06db\u06e7\u06e8\u06d8\u06ec\u06d7\u06db\u06e7\u06e7\u06df";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 85737823:
                                branchState = "\u06db\u06da\u06e6\u06e1\u06eb\u06dc\u06d6\u06e2\u06d8\u06dc\u06d9\u06da\u06d8\u06da\u06d6\u06e1\u06da\u06d7\u06e7\u06dc\u06e0\u06d7\u06ec\u06dc\u06d8\u06eb\u06e0\u06e1\u06d9\u06e7\u06e8\u06da\u06e4\u06e6\u06d8\u06d8\u06dc\u06e2";
                                continue;
                            case 632503632:
                                state = "\u06db\u06da\u06d6\u06d8\u06d7\u06eb\u06db\u06e0\u06d7\u06d9\u06db\u06e7\u06d6\u06d8\u06e5\u06db\u06d8\u06d8\u06d8\u06ec\u06e0\u06da\u06e4\u06d8\u06d8\u06e1\u06d7\u06ec\u06d7\u06e2\u06e2\u06da\u06db\u06e1\u06d8\u06d9\u06d8\u06e5\u06d8\u06df\u06e1\u06da\u06d6\u06d7\u06e7\u06eb\u06e5\u06e6\u06d7\u06da\u06da\u06d6\u06dc\u06e6";
                                // One of two exits from the branch loop. It installs an outer key
                                // and restarts the outer switch.
                                continue outerLoop;
                            case 1284204673:
                                state = "\u06e7\u06dc\u06e1\u06e6\u06ec\u06e0\u06e4\u06d7\u06df\u06e0\u06d8\u06d8\u06e5\u06dc\u06e4\u06db\u06d6\u06e1\u06d8\u06e4\u06e1\u06d7\u06db\u06ec\u06e2\u06e6\u06e4\u06df\u06e6\u06e6\u06eb\u06e2\u06e0\u06d6\u06e6\u06df\u06e8\u06d7\u06e1\u06d7\u06e8\u06d6\u06d8\u06da\u06d9\u06e7\u06e5\u06dc\u06d8\u06d6\u06d8\u06d6\u06d8\u06e4\u06d7\u06d7";
                                continue outerLoop;
                            default:
                                continue;
                        }
                    }
                }
                case 1534364614:
                    // Appends a fixed literal to the builder. showErrorMessage receives this
                    // literal and message together, in the order their cases run.
                    stringBuilder.append("\u51fa\u9519\u4e86\uff1a");
                    state = "\u06db\u06e5\u06e5\u06e1\u06d8\u06d9\u06df\u06e8\u06ec\u06e8\u06e8\u06e5\u06ec\u06e5\u06e8\u06d6\u06ec\u06e6\u06d8\u06e5\u06dc\u06e8\u06e0\u06e1\u06e5\u06d8\u06e8\u06eb\u06e0\u06e0\u06e8\u06e2\u06df\u06df\u06d8\u06d8\u06e8\u06da\u06d6\u06d8";
                    continue;
                case 1771642794:
                    // Sends the whole builder content as one string. This needs both the cast and
                    // the builder cases to have run already.
                    payView.showErrorMessage(stringBuilder.toString());
                    state = "\u06db\u06da\u06d6\u06d8\u06d7\u06eb\u06db\u06e0\u06d7\u06d9\u06db\u06e7\u06d6\u06d8\u06e5\u06db\u06d8\u06d8\u06d8\u06ec\u06e0\u06da\u06e4\u06d8\u06d8\u06e1\u06d7\u06ec\u06d7\u06e2\u06e2\u06da\u06db\u06e1\u06d8\u06d9\u06d8\u06e5\u06d8\u06df\u06e1\u06da\u06d6\u06d7\u06e7\u06eb\u06e5\u06e6\u06d7\u06da\u06da\u06d6\u06dc\u06e6";
                    continue;
                case 1896548110:
                    // Throws on a null presenter, because mView is read from it in two cases.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    state = "\u06e0\u06db\u06dc\u06e0\u06d9\u06db\u06e2\u06e5\u06d7\u06e4\u06dc\u06d6\u06e0\u06e5\u06d7\u06e5\u06e4\u06df\u06e6\u06eb\u06eb\u06e5\u06e8\u06da\u06da\u06dc\u06e2\u06e2\u06d8\u06e5\u06e4\u06d6\u06d8\u06e6\u06da\u06e0\u06e1\u06e6\u06db\u06d9\u06e6\u06e6\u06d8";
                    continue;
                case 1982787929:
                    // The builder is new on each call, so error text never carries over from an
                    // earlier failure.
                    stringBuilder = new StringBuilder();
                    state = "\u06e2\u06e4\u06df\u06e6\u06da\u06e8\u06e7\u06d9\u06e6\u06d8\u06dc\u06d9\u06ec\u06e5\u06e1\u06e2\u06ec\u06e0\u06d8\u06eb\u06d7\u06d6\u06df\u06e4\u06dc\u06e6\u06d8\u06d8\u06e7\u06e6\u06eb\u06da\u06dc\u06e8\u06e4\u06d7\u06e0\u06e0\u06e0\u06dc\u06db\u06d9\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
