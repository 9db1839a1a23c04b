/*
 * Starts one of two snackbar coroutines in the stored scope when invoked, with the index chosen at
 * construction deciding which. Both branches give the coroutine the same snackbar host state and
 * main activity, and invoke returns Unit without waiting for the coroutine to finish.
 */
package com.lorrovik.solnoro.ui.main;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MainLaunchLambda implements kotlin.jvm.functions.Function0 {
    public final SnackbarHostState activity;
    public final MainActivity activityCodeScan;
    public final int index;
    public final CoroutineScope setContent;

    public MainLaunchLambda(CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, MainActivity mainActivity, int index) {
        this.index = index;
        this.setContent = coroutineScope;
        this.activity = snackbarHostState;
        this.activityCodeScan = mainActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activityCodeScan;
        SnackbarHostState snackbarHostState = this.activity;
        CoroutineScope coroutineScope = this.setContent;
        switch (index) {
            case 0:
                // Mask 3 leaves the context and start arguments at their defaults, so the
                // coroutine runs in the scope's own context and is scheduled at once.
                BuildersKt.launch$default(coroutineScope, null, null, new PrimarySnackbarCoroutine(snackbarHostState, mainActivity, null), 3, null);
                return unit;
            default:
                // Any index other than 0 launches the secondary coroutine instead.
                BuildersKt.launch$default(coroutineScope, null, null, new SecondarySnackbarCoroutine(snackbarHostState, mainActivity, null), 3, null);
                return unit;
        }
    }
}
