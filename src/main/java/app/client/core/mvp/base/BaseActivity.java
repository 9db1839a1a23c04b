package app.client.core.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrovik.common.base.BaseView;
import com.lorrovik.common.base.RxPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The base of the MVP screens (BaseMvpActivity), written from its callers. Creation order: attachAndSync (the
 * presenter), the layout of getLayoutId, initViews, initListeners, onLoad. viewModel holds the screen's
 * subscriptions until it is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements app.client.core.mvp.contract.BaseView {
    public Activity activity;
    public final RxPresenter<BaseView> viewModel = new RxPresenter<>();

    public abstract int getLayoutId();

    public final Context getContext() {
        return this;
    }

    /** Attaches the screen's presenter; runs before the views are set up. */
    public void attachAndSync() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    /** Runs once the screen is set up. */
    public void onLoad() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        attachAndSync();
        setContentView(getLayoutId());
        initViews();
        initListeners();
        onLoad();
    }

    /** The list's refresh layout only bounces: it neither refreshes nor loads more. */
    public final void initRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(true);
        refreshLayout.setEnableOverScrollDrag(true);
    }

    public void onNavigationBack(View view) {
        onBackPressed();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void startLoading() {
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public void pageEmpty() {
    }

    @Override
    public void onDestroy() {
        viewModel.detach();
        super.onDestroy();
    }
}
