package com.lorrovik.common.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrovik.common.utils.StringUtils;

import com.app.client.base.mvp.BaseView;
import fragment.FragmentLifecycleObserver;
import fragment.TextListener;

/**
 * Adds an optional presenter of type T. It is bound to this fragment and its lifecycle in
 * onViewCreated and detached in onDestroyView.
 */
public abstract class BaseFragment<T extends FragmentLifecycleObserver> extends SimpleFragment implements BaseView, TextListener {

    public T presenter = null;

    public abstract void initView();

    public void initListener2() {

    }

    @Override
    public void initData() {
    }


    public final void showToast(String message) {
        // A message that StringUtils.isNotEmpty rejects produces no toast.
        if (!StringUtils.isNotEmpty(message)) {
            return;
        }
        // Uses the application context for the toast. getContext() is null once the fragment is
        // detached, so this must run while attached.
        Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void initListener() {
        initListener2();
        initListeners();
    }

    /**
     * The hooks of the pages that build their own view and view model (the search pages): the view
     * (a binding's root) in place of an inflated layout, the arguments, the view model (its presenter
     * with it) and the list, each before initView; the listeners after initListener2; the data once the
     * page is set up; the lazy load when the page first shows.
     */
    public View getRootView() {
        return null;
    }

    @Override
    public View createCustomView() {
        return getRootView();
    }

    public void initArguments() {
    }

    public void initViewModel() {
    }

    public void initRecyclerView() {
    }

    public void initListeners() {
    }

    public void loadData() {
    }

    public void onLazyLoad() {
    }

    private boolean lazyLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    /** A fragment shows no loading state of its own unless it overrides this. */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public final void showMessage(String message) {
        if (!StringUtils.isNotEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }


    @Override
    public final void onDestroyView() {
        // presenter may be null. Detaching happens before super, while the view still exists.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        stateRestored = savedInstanceState != null;
        initArguments();
        initViewModel();
        initView();
        initRecyclerView();
        if (presenter != null) {
            presenter.setFragment(this);
            // Registering presenter as a lifecycle observer delivers this fragment's lifecycle events
            // to it.
            getLifecycle().addObserver(presenter);
        }
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /** Whether the page is the one the user sees (pages of a pager set it from setUserVisibleHint). */
    public boolean isUserVisible = false;

    /**
     * Pads a page's title bar by the status bar's height, so a page drawn under the status bar keeps
     * its title below it.
     */
    public void initTitleBar(View titleBar) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(titleBar, (view, insets) -> {
            int top = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top;
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
            return insets;
        });
        androidx.core.view.ViewCompat.requestApplyInsets(titleBar);
    }
}
