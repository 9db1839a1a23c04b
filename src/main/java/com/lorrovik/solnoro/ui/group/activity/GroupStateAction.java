/*
 * A no-argument action that ends a loading phase. It sets the loading state to false, reports
 * Phase.END to the listener, and then runs an optional follow-up callback. The step number picks a
 * switch branch, and every branch does these same three steps in the same order. Two constructors
 * take the same four values in different orders and fill the same fields.
 */
package com.lorrovik.solnoro.ui.group.activity;

import androidx.compose.runtime.MutableState;

import function.Provider;
import app.phase.Phase;
import app.phase.PhaseListener;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;

import kotlin.Unit;

public final class GroupStateAction implements Provider {
    public final int step;
    public final MutableState loading;
    public final PhaseListener status;
    public final Provider callback;

    /**
     * The step value i only selects a switch branch and does not change what the branches do.
     */
    public GroupStateAction(MutableState loading, PhaseListener status, Provider callback, int i) {
        this.step = i;
        this.loading = loading;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        Provider callback = this.callback;
        PhaseListener status = this.status;
        MutableState loading = this.loading;
        switch (this.step) {
            // Step 0 invokes callback without a null check, so this step needs a non-null
            // callback. Steps 1 and up skip a null callback.
            case 0:
                // Loading is cleared first, so the END listener and the callback both see the
                // finished state. Boolean.FALSE and the autoboxed false used in later branches
                // store the same value.
                loading.setValue(Boolean.FALSE);
                status.onPhase(Phase.END);
                callback.invoke();
                return result;
            case 1:
                int flag = GroupBooksActivity.stable;
                loading.setValue(Boolean.FALSE);
                status.onPhase(Phase.END);
                if (callback != null) callback.invoke();
                return result;
            case 2:
                loading.setValue(Boolean.FALSE);
                status.onPhase(Phase.END);
                if (callback != null) callback.invoke();
                return result;
            case 3:
                loading.setValue(Boolean.FALSE);
                status.onPhase(Phase.END);
                if (callback != null) callback.invoke();
                return result;
            case 4:
                loading.setValue(Boolean.FALSE);
                status.onPhase(Phase.END);
                if (callback != null) callback.invoke();
                return result;
            case 5:
                loading.setValue(false);
                status.onPhase(Phase.END);
                if (callback != null) callback.invoke();
                return result;
            case 6:
                loading.setValue(false);
                status.onPhase(Phase.END);
                if (callback != null) callback.invoke();
                return result;
            default:
                loading.setValue(false);
                status.onPhase(Phase.END);
                if (callback != null) callback.invoke();
                return result;
        }
    }

    /**
     * Same fields as the other constructor, with listener first and state third. Callers must
     * match this order.
     */
    public GroupStateAction(PhaseListener status, Provider provider, MutableState loading, int i) {
        this.step = i;
        this.status = status;
        this.callback = provider;
        this.loading = loading;
    }
}
