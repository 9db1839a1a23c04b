/*
 * Restartable Compose body shared by two screens and chosen by switchId. Id 0 re-renders an offer
 * item with its click handler, and any other id re-renders the forgot-password screen with a
 * string. The target and value fields carry the two arguments, and changedFlags is the caller's
 * stored change mask.
 */
package com.lorrovik.solnoro.ui.vip;

import androidx.compose.runtime.Composer;

import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity;

import core.CoroutineState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import product.ProductInfo;

public final class VipComposeLambda implements Function2 {
    public final int changedFlags;
    public final Object value;
    public final Object target;
    public final int switchId;

    public VipComposeLambda(int changedFlags, int switchId, Object target, Object value) {
        this.switchId = switchId;
        this.target = target;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.switchId;
        int changed = this.changedFlags;
        Object value = this.value;
        Object target = this.target;
        // Selects which of the merged lambda bodies runs.
        switch (i) {
            case 0:
                ProductInfo.Offer offer = (ProductInfo.Offer) target;
                Function1 onClick = (Function1) value;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The stored mask has its lowest bit set before ChangedFlags.update, so 4 becomes
                // 5. The incoming changedObj is unboxed, but its value is not used.
                VipComponents.OfferItem(offer, onClick, composer, composeutil.ChangedFlags.update(changed | 1));
                return CoroutineState.INSTANCE;
            default:
                // For any non-zero id, target must be a ForgotPasswordActivity and value a String;
                // otherwise a ClassCastException is thrown.
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                String str = (String) value;
                Composer activityComposer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int i2 = ForgotPasswordActivity.classInitTrigger;
                // The argument order differs from OfferItem: the flags come first, then the
                // composer, with the string last.
                forgotPasswordActivity.renderScreen(composeutil.ChangedFlags.update(changed | 1), activityComposer, str);
                return CoroutineState.INSTANCE;
        }
    }
}
