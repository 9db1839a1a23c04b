package com.lorrovik.solnoro.mvp.presenter.main;

import androidx.lifecycle.ViewModelProviders;

import app.velvitor.RecordViewModel;
import com.lorrovik.AppServiceFactory;
import com.lorrovik.solnoro.ui.main.MainActivity;
import contract.ViewCallbacks;
import fragment.ListeningFragmentPresenter;
import kotlin.Lazy;
import kotlinx.coroutines.Illlllllll_2;

public final class MainPresenter extends ListeningFragmentPresenter implements ViewCallbacks {
  public final RecordViewModel viewModel;
  public Illlllllll_2 romVendor;
  public long lastUpdateTime;
  public final MainActivity activity;

  public final Lazy lazyService10;
  public final Lazy lazyService11;
  public final Lazy lazyService12;

  public MainPresenter(MainActivity activity) {
    this.activity = activity;
    // The view model is scoped to the activity, so anything else that asks this activity for
    // RecordViewModel gets the same instance.
    this.viewModel = ViewModelProviders.of(activity).get(RecordViewModel.class);

    kotlin.LazyKt.lazy(new AppServiceFactory(9));
    // Ids 10 to 12 choose what AppServiceFactory builds; each is wrapped by ViewFinder.lazy and
    // kept as a field.
    this.lazyService10 = kotlin.LazyKt.lazy(new AppServiceFactory(10));
    this.lazyService11 = kotlin.LazyKt.lazy(new AppServiceFactory(11));
    this.lazyService12 = kotlin.LazyKt.lazy(new AppServiceFactory(12));
  }
}
