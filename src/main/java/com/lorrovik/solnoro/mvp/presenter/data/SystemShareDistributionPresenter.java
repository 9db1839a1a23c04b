package com.lorrovik.solnoro.mvp.presenter.data;

import com.lorrovik.App;
import com.lorrovik.data.repository.AnnualReadRepository;
import com.lorrovik.solnoro.ui.data.activity.SystemShareDistributionActivity;

public final class SystemShareDistributionPresenter extends fragment.ListeningFragmentPresenter implements bf.SystemShareDistributionContract {
    public final SystemShareDistributionActivity activity;
    public final AnnualReadRepository repository;

    public SystemShareDistributionPresenter(SystemShareDistributionActivity systemShareDistributionActivity) {
        this.activity = systemShareDistributionActivity;
        // The repository is built from the application context, so it holds no reference to this
        // activity.
        this.repository = new AnnualReadRepository(App.Companion.getAppContext());
    }
}
