package com.lorrovik.solnoro.mvp.presenter.pay;

import app.mvp.base.BackupPresenterContract;
import app.mvp.base.ui.view.PayView;
import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.common.model.dto.pay.ActivatedDevicesDto;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * This is the presenter behind PayView. RxPresenter supplies the view field used by the
 * activated-devices callback.
 */
public final class PayPresenter extends RxPresenter<PayView> implements
        BackupPresenterContract.Presenter {

    // Callback for the activated devices request: hands the device list or the error message to the view.
    public static final void onActivatedDevicesLoaded(PayPresenter presenter, String key, ActivatedDevicesDto dto) {
        // The starting state string picks the first step. Each state string is matched only
        // through its hashCode, so editing any character sends control to a different case.
        String state = "\u06e0\u06d9\u06d8\u06d8\u06df\u06e4\u06df\u06e6\u06e4\u06e5\u06d8\u06d8\u06db\u06e6\u06e1\u06e6\u06e2\u06dc\u06e4\u06e8\u06ec\u06ec\u06d6\u06d8\u06e0\u06e8\u06e4\u06e6\u06ec\u06e2\u06e4\u06d6\u06e7\u06e2\u06da\u06e8\u06d8\u06df\u06e1\u06e6\u06d8";
        List<ActivatedDevicesDto.Device> devices = null;
        PayView payView = null;
        outer: while (true) {
            // Each case runs one step, stores the next state and loops again. The case label is
            // the state's hashCode XORed with these constants, so any change to a constant must be
            // matched in every label of this switch.
            switch (state.hashCode() ^ 0x1e3 ^ 0x16 ^ 0x11a ^ 0xd60d3dce) {
                case -1732938744:
                    {
                        String middleState = "\u06db\u06dc\u06e0\u06e5\u06db\u06e6\u06d8\u06d6\u06e0\u06db\u06e0\u06e0\u06eb\u06eb\u06e4\u06e0\u06d6\u06e6\u06d6\u06e0\u06d7\u06e7\u06d8\u06e0\u06e6\u06e2\u06e7\u06e1\u06d8\u06e0\u06e1\u06db\u06d7\u06e1\u06e2\u06ec\u06e8\u06e5\u06d8\u06ec\u06eb\u06e2";
                        middle: while (true) {
                            // The middle switch uses its own XOR mask. "continue" stays at this
                            // level, while "continue outer" hands a new state back to the
                            // top-level switch.
                            switch (middleState.hashCode() ^ 0x69301587) {
                                case -327053621:
                                    {
                                        String innerState = "\u06df\u06e2\u06e8\u06df\u06e5\u06df\u06d6\u06e1\u06d7\u06e1\u06e1\u06d6\u06d8\u06db\u06e7\u06e8\u06e1\u06eb\u06e2\u06dc\u06eb\u06e8\u06d8\u06da\u06e7\u06e6\u06da\u06ec\u06e2\u06eb\u06d6\u06df\u06e1\u06d7\u06d8\u06d8\u06ec\u06e4\u06dc\u06d8";
                                        while (true) {
                                            // The inner switch has a separate mask again.
                                            // "continue middle" leaves it by replacing middleState
                                            // rather than state.
                                            switch (innerState.hashCode() ^ 0x9a9a398b) {
                                                case -734787335:
                                                    // This is the only place the response code is read;
                                                    // the code == 200 test alone decides the next inner
                                                    // state. dto is not null-checked in this method, so
                                                    // a null dto throws NullPointerException here or at
                                                    // any other use.
                                                    innerState = dto.getCode() == 200
                                                            ? "\u06e5\u06d6\u06e4\u06d7\u06e2\u06d6\u06d8\u06d6\u06e6\u06e7\u06db\u06e5\u06e6\u06d8\u06d8\u06e6\u06d9\u06e8\u06dc\u06e5\u06e0\u06da\u06e5\u06d8\u06ec\u06e4\u06ec\u06e6\u06e5\u06ec\u06e8\u06e6\u06d6\u06d8\u06da\u06df\u06da\u06d6\u06e6\u06e5\u06d6\u06da\u06dc\u06d8\u06df\u06e1\u06e7\u06d8\u06e6\u06db\u06e5\u06e4\u06d7\u06dc\u06d8"
                                                            : "\u06ec\u06e4\u06d9\u06ec\u06d6\u06e8\u06d8\u06d9\u06e1\u06e1\u06d8\u06dc\u06e1\u06e1\u06dc\u06e1\u06e6\u06d8\u06d8\u06ec\u06d7\u06da\u06d8\u06dc\u06e5\u06e7\u06d6\u06d8\u06eb\u06d7\u06e1\u06d8\u06e1\u06d7\u06e7";
                                                    continue;
                                                case -46192721:
                                                    middleState = "\u06db\u06d6\u06d6\u06ec\u06da\u06d7\u06d8\u06e0\u06e8\u06d8\u06d7\u06e6\u06e4\u06e5\u06e5\u06d8\u06e2\u06e6\u06d9\u06df\u06e6\u06d6\u06da\u06d6\u06eb\u06e8\u06e1\u06df\u06e0\u06e1\u06e7\u06ec\u06d7\u06e8\u06d8\u06d8\u06ec\u06d6";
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
                    // getData() may return null. The list is checked separately before anyone uses
                    // it.
                    devices = dto.getData();
                    state = "\u06da\u06e2\u06e6\u06d8\u06e5\u06dc\u06d6\u06d8\u06e0\u06eb\u06d7\u06db\u06e6\u06e8\u06dc\u06e8\u06d7\u06eb\u06d9\u06df\u06dc\u06e7\u06d9\u06e2\u06e5\u06d8\u06ec\u06e0\u06eb\u06db\u06e2\u06e5\u06d8\u06db\u06e7\u06e2\u06e8\u06e4\u06d8\u06d8\u06eb\u06d6\u06e1\u06e8\u06e0\u06d6\u06d8\u06e1\u06da\u06d6\u06e5\u06e0";
                    continue;
                case -1164691164:
                    // Depends on payView and devices both having been set by earlier states,
                    // because both start as null.
                    payView.showActivatedDevices(key, devices);
                    state = "\u06da\u06df\u06e4\u06e5\u06d7\u06e6\u06e1\u06eb\u06e0\u06da\u06e0\u06d6\u06e0\u06e1\u06ec\u06e0\u06df\u06eb\u06e6\u06e7\u06e0\u06d7\u06d9\u06e5\u06d7\u06eb\u06e1\u06d8\u06da\u06e2\u06d8\u06d8\u06d9\u06eb\u06d9\u06d6\u06e0\u06d6\u06e4\u06e6\u06e1\u06d8\u06e5\u06e4\u06e5\u06d8\u06eb\u06d6\u06df\u06e5\u06d7\u06d9\u06e5\u06e8\u06e7\u06d6\u06e0\u06e2";
                    continue;
                case -890964650:
                    // Throws if key is null, naming the Kotlin-side parameter "$key" in the
                    // message, before key can reach the view.
                    Intrinsics.checkNotNullParameter(key, "$key");
                    state = "\u06eb\u06eb\u06dc\u06d8\u06e7\u06da\u06ec\u06d8\u06eb\u06e8\u06d8\u06d8\u06e7\u06e2\u06d9\u06d7\u06e2\u06e2\u06e1\u06e1\u06d8\u06db\u06e5\u06e6\u06d8\u06e1\u06e4\u06e8\u06da\u06df\u06d7\u06e5\u06e7\u06d7\u06e5\u06d7\u06e2\u06eb\u06e1\u06e7\u06d8\u06ec\u06d8\u06da\u06d7\u06e8\u06d8\u06d8\u06e1\u06e8\u06dc\u06d8\u06e1\u06ec\u06e4";
                    continue;
                case -344459717:
                    // Fails fast if the device list is null, so showActivatedDevices never
                    // receives a null list through this path.
                    Intrinsics.checkNotNullExpressionValue(devices, "it.data");
                    state = "\u06e6\u06d9\u06d8\u06d8\u06e2\u06ec\u06e6\u06d8\u06e2\u06e8\u06db\u06d9\u06ec\u06e6\u06d9\u06ec\u06d7\u06d6\u06e6\u06e6\u06e7\u06e4\u06d8\u06d7\u06e2\u06e5\u06d8\u06e8\u06e1\u06ec\u06e5\u06ec\u06db\u06df\u06db\u06e6\u06eb\u06e2\u06e6\u06d8\u06d8\u06e6\u06d6\u06d8\u06e5\u06e0\u06d9\u06e8\u06dc\u06e2\u06ec\u06db\u06e2\u06ec\u06d6\u06dc\u06d8\u06eb\u06db\u06d6";
                    continue;
                case 495450705:
                    // Reads presenter.view directly rather than the payView local, so this path
                    // does not depend on the assignment above having run.
                    presenter.view.showMessage(dto.getMessage());
                    state = "\u06df\u06dc\u06e4\u06df\u06e6\u06e8\u06d8\u06ec\u06e8\u06d8\u06e7\u06e2\u06d8\u06e4\u06da\u06da\u06db\u06d6\u06e8\u06e5\u06e1\u06e8\u06e8\u06d9\u06e8\u06e4\u06df\u06e5\u06e7\u06e6\u06e4\u06e4\u06e5\u06db\u06d9\u06dc\u06d6\u06d8";
                    continue;
                case 582868624:
                    state = "\u06dc\u06d7\u06d7\u06d6\u06d7\u06e5\u06dc\u06ec\u06e8\u06e2\u06e2\u06e4\u06da\u06d7\u06e1\u06d8\u06df\u06df\u06da\u06da\u06da\u06d8\u06d8\u06da\u06d9\u06e2\u06ec\u06e5\u06dc\u06d8\u06df\u06dc\u06e6\u06e6\u06e5\u06eb\u06ec\u06e1\u06e7\u06d8";
                    continue;
                case 721210512:
                    // This is the only exit from the method. A state whose hash matches no case
                    // hits the default and loops forever, so every state assigned here must hash
                    // to one of the labels.
                    return;
                case 754250940:
                    // Reads the view once into a local. Until this step runs, payView is null.
                    payView = presenter.view;
                    state = "\u06d9\u06dc\u06e5\u06d7\u06e0\u06e6\u06e2\u06d8\u06e6\u06ec\u06e6\u06e7\u06d8\u06e5\u06e4\u06e2\u06df\u06db\u06e4\u06d8\u06e0\u06d9\u06e6\u06ec\u06ec\u06e8\u06e1\u06ec\u06e7\u06e1\u06d8\u06e8\u06dc\u06e6\u06d8\u06dc\u06e2\u06eb";
                    continue;
                case 943235918:
                    // Throws if presenter is null. "this$0" is the Kotlin name for the enclosing
                    // presenter.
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
}
