/*
 * Presenter for a DataView that, on construction, obtains its DataViewModel from the given iView.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import androidx.lifecycle.ViewModelProviders;

import contract.DataView;

public final class DataPresenter
        extends base.BasePresenter<DataView>
        implements contract.DataPresenterContract {

    public final com.lorrovik.solnoro.viewmodel.data.DataViewModel viewModel;

    public DataPresenter(androidx.fragment.app.Wwwwwwwwwwwwwwwwwww_2 iView) {
        // ViewModelProviders reuses the instance already stored for iView, so presenters built for
        // the same iView share one model.
        viewModel = ViewModelProviders
                .of(iView)
                .get(com.lorrovik.solnoro.viewmodel.data.DataViewModel.class);
    }
}
