/*
 * Click listener that runs a stored action when its view is tapped; the index picks a branch, and
 * each branch invokes the action.
 */
package com.lorrovik.solnoro.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SplashClickListener implements View.OnClickListener {

    /**
     * Runs on every click without a null check, so it must be set.
     */
    public final Function0 action;

    public final int index;

    public SplashClickListener(int i, Function0 provider) {
        this.index = i;
        this.action = provider;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = SplashActivity.INITIAL_VALUE;
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
