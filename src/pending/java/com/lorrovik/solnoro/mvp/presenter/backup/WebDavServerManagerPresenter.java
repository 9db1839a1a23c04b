package com.lorrovik.solnoro.mvp.presenter.backup;

import app.feature.note.view.Logger2;
import app.viewmodel.date.factory.note.BackupServerViewModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;

public final class WebDavServerManagerPresenter extends RxPresenter<Logger2>
        implements database {

    // Replaces the view model's server list with the loaded one and publishes it to observers.
    public static final void updateBackupServerList(WebDavServerManagerPresenter presenter, List list) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BackupServerViewModel viewModel = presenter.viewModel;
        if (viewModel == null) {
            // Without a view model the call ends in a NullPointerException before the list is
            // changed.
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Intrinsics.checkNotNullParameter(list, "backupServerList");
        // Clearing and refilling keeps the same list object, so observers receive that shared
        // instance, not a copy.
        viewModel.backupServerList.clear();
        viewModel.backupServerList.addAll(list);
        ((MutableLiveData) viewModel.backupServerListLiveData.getValue())
                .setValue(viewModel.backupServerList);
    }
}
