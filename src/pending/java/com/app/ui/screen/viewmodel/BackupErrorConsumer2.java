/*
 * Android ViewModel carrying one mutable snapshot field, null until assigned.
 */
package com.app.ui.screen.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BackupErrorConsumer2 extends ViewModel {

    public com.app.data.model.entity.extra.Snapshot snapshot;

}
