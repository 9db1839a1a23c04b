/*
 * Android ViewModel holding plain mutable screen state: two timestamps, a started flag, text that
 * starts empty, and an item.
 */
package com.app.ui.screen.viewmodel;

import app.ui.attach.Item;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BackupStepConsumer extends ViewModel {

    public long startTime;

    public long endTime;

    public boolean started;

    public String text;

    public Item item;

    public BackupStepConsumer() {
        this.started = false;
        this.text = "";
    }

    // Fails like an uninitialized lateinit property when no review has been set.
    public final Item getReview() {
        Item review = item;
        if (review != null) {
            return review;
        }
        Intrinsics.throwUninitializedPropertyAccessException("review");
        // Unreachable, since the call above always throws; it only lets the method compile without
        // a return.
        throw null;
    }

}
