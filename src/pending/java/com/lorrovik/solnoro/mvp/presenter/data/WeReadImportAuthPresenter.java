/*
 * Presenter for the WeRead import authorization screen that keeps its host activity and creates
 * its collaborators lazily, so none is built before first use.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import bh.WeReadImportAuthViewModel;

import com.lorrovik.common.base.RxPresenter;

import gc.WeReadImportAuthView;
import gc.WeReadImportAuthContract;

import jp.WeReadAuthRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

import wb.NetworkClient;

import kotlin.jvm.functions.Function0;

/**
 * @desc : 微信读书授权Presenter
 */
public final class WeReadImportAuthPresenter extends RxPresenter<WeReadImportAuthView>
        implements WeReadImportAuthContract {

    public final FragmentActivity activity;

    /**
     * The lambda reads activity only on first access, after the constructor has assigned it, and
     * then returns the view model scoped to that activity.
     */
    public final Lazy<WeReadImportAuthViewModel> viewModel = LazyKt.lazy(new Function0<WeReadImportAuthViewModel>() {
        @Override
        public WeReadImportAuthViewModel invoke() {
            return ViewModelProviders.of(activity).get(WeReadImportAuthViewModel.class);
        }
    });

    public final Lazy<NetworkClient> apiClient = LazyKt.lazy(NetworkClientProvider.INSTANCE);

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public WeReadAuthRepository authRepository;

    public WeReadImportAuthPresenter(FragmentActivity activity) {
        this.activity = activity;
    }
}
