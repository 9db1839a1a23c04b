/*
 * Base for the app's screens: onCreate records whether the instance was rebuilt from saved state,
 * lets a subclass stop early through shouldFinish, then sets the content view and runs initViews,
 * setupImmersionBar, initListeners, bindViews and onCreateFinished in that order.
 * setupImmersionBar colours the status and navigation bar icons by dark mode, then sizes the
 * placeholder views in the content to the system bar insets through WindowInsetsHeightListener.
 * Disposables handed to addDisposable live until onDestroy releases them. resumed follows onResume
 * and onPause, and a restore re-runs the bar setup and then initData.
 */
package app.ui.base;

import androidx.core.view.ViewCompat;
import compat.ViewTags;

import io.reactivex.disposables.Disposable;

import androidx.activity.DarkModeChecker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.importer.task.ImportTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrovik.common.helper.DisposableHolder;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.SplashActivity;
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity;
import com.lorrovik.solnoro.ui.common.activity.BarCodeScanActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.WeakHashMap;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; showEmptyView inflates through it, so it must not be called before
     * onCreate.
     */
    public BaseActivity activity;
    /**
     * A boxed Boolean, so it stays null until the first onResume or onPause.
     */
    public Boolean resumed;
    /**
     * Set in onCreate from whether savedInstanceState was non-null; isRestored, isRecreated and
     * getInitialized all return it.
     */
    public boolean restored = false;
    /** The activity as a context, under the name the screens read it by; set in onCreate. */
    public android.content.Context mContext;

    /** True when this instance was rebuilt from saved state. */
    public final boolean isRestored() {
        return restored;
    }

    /** As isRestored, under the names the collection screens read (isRecreated, initialized). */
    public final boolean isRecreated() {
        return restored;
    }

    /**
     * Returns the restored flag as well, so it is false on a first launch even after onCreate has
     * finished.
     */
    public final boolean getInitialized() {
        return restored;
    }
    /** The activity itself as a context, for the screens that read it as context. */
    public final android.content.Context getContext() { return this; }

    /** Shows a short toast; an empty message shows none. */
    public void showToast(String message) {
        com.lorrovik.common.utils.AppUtils.showToast(this, message);
    }

    /**
     * 用于持有所有的可释放对象
     */
    public final DisposableHolder disposables = new DisposableHolder();

    /**
     * Checked in onCreate right after super.onCreate; returning true finishes the activity before
     * getContentView or any init hook runs.
     */
    public boolean shouldFinish() {
        return false;
    }

    /**
     * The menu is cleared before inflating, so calling this again replaces the items instead of
     * adding a second copy of menuRes.
     */
    public final void setupToolbar(Toolbar toolbar, String title, int menuRes) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_base_toolbar_back);
        // 清理默认的Menu
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuRes);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
    }

    /** Keeps a bar below the status bar: the view's top padding grows by the status bar's height. */
    public final void fitStatusBar(View view) {
        if (view == null) return;
        // The top padding is captured once, so each inset pass adds to the original value, not the
        // grown one: 8px padding with a 24px status bar gives 32px on every pass.
        int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int statusBar = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(v.getPaddingLeft(), top + statusBar, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        // Asks for a fresh dispatch so the listener runs even if the insets were already delivered
        // before it was set.
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Same as setupToolbar without a menu; action 0 makes the navigation click dispatch back just
     * as action 1 does.
     */
    public final void setupSimpleToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_base_toolbar_back);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
    }

    /**
     * RecyclerView 空白数据展示布局的统一设置
     */
    public final void showEmptyView(BaseQuickAdapter adapter, @DrawableRes int resId, String hint) {
        // Inflated with no parent, so the layout's root layout params are not applied before the
        // adapter takes the view.
        View emptyLayout = LayoutInflater.from(activity).inflate(R.layout.base_empty_pager_layout, null, false);
        ImageView emptyIv = emptyLayout.findViewById(R.id.iv_icon);
        TextView emptyTv = emptyLayout.findViewById(R.id.tv_hint);
        emptyIv.setImageResource(resId);
        emptyTv.setText(hint);
        adapter.setEmptyView(emptyLayout);
    }

    /**
     * 页面不需要导航栏占位 View 时调用
     */
    public void initPresenter() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mContext = this;
        // 是否从保存的状态中重建
        restored = savedInstanceState != null;
        // restored is already set here; finishing returns at once, so no content view is set and
        // none of the hooks below run.
        if (shouldFinish()) {
            finish();
            return;
        }

        // 设置内容view
        if (getContentView() == null) {
            // A subclass whose getContentView returns null stops creation with this exception.
            throw new IllegalArgumentException("please setContentView first!");
        } else {
            setContentView(getContentView());
        }

        // 初始化View
        initViews();
        // 初始化状态栏
        setupImmersionBar();
        // 初始化监听事件
        initListeners();
        // 初始化数据
        bindViews();
        // 初始化完毕
        onCreateFinished();
    }

    /**
     * 返回需要绑定数据的视图
     */
    public abstract View getContentView();

    /**
     * Runs after setContentView and before setupImmersionBar, which looks up status_placeholder
     * and nav_placeholder in the content set here.
     */
    public void initViews() {
        // 默认不需要重写
    }

    public void initListeners() {
        // 默认不需要重写
    }


    /**
     * 用于绑定数据
     */
    public abstract void bindViews();

    /**
     * 初始化完毕
     */
    public void onCreateFinished() {

    }

    /** A screen's periodic work (its throttled re-check of the premium state); screens override it. */
    public void launchPeriodicTask() {
    }

    /** As launchPeriodicTask, under the name some screens override. */
    public void refreshThrottled() {
    }

    /** As launchPeriodicTask, under the other names screens override. */
    public void runPeriodicTask() {
    }

    public void scheduleBackgroundTask() {
    }

    /**
     * Only BarCodeScanActivity gets a transparent navigation bar; setupImmersionBar asks this
     * twice, once to make the bar transparent and once to skip the solid colour.
     */
    public boolean isTransparentNavBar() {
        return this instanceof BarCodeScanActivity;
    }

    /**
     * Used only when isTransparentNavBar is false.
     */
    public int getNavigationBarColor() {
        return getColor(R.color.app_background);
    }

    /**
     * 初始化状态栏与导航栏
     */
    public final void setupImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // 非深色模式时使用深色图标
        boolean isPrivacyMode = !DarkModeChecker.INSTANCE.invoke(getResources());
        // 设置状态栏图标颜色
        mImmersionBar.statusBarDarkFont(isPrivacyMode)
                .navigationBarDarkIcon(isPrivacyMode);
        // Transparency plus alpha 0 leaves the gesture bar area with no background.
        if (isTransparentNavBar()) {
            // 全面屏手势主题指示器下面的导航栏背景色透明
            mImmersionBar.transparentNavigationBar();
            mImmersionBar.navigationBarAlpha(0);
        }
        mImmersionBar.init();
        // 设置导航栏底部颜色
        if (!isTransparentNavBar()) {
            getWindow().setNavigationBarColor(getNavigationBarColor());
        }

        // 是否需要状态栏占位 View
        androidx.core.view.OnApplyWindowInsetsListener statusListener = null;
        // When true, the status placeholder's height follows the status bar inset through a
        // listener on the decor view; when false, applyFallbackInsets runs instead. statusListener
        // stays null if the layout has no status_placeholder.
        if (needsStatusBarPadding()) {
            View statusPlaceholder = findViewById(R.id.status_placeholder);
            if (statusPlaceholder != null) {
                WeakHashMap map = ViewTags.viewMap;
                // Mode 0 makes the listener set the placeholder's height from the top inset.
                statusListener = new WindowInsetsHeightListener(0, statusPlaceholder);
                ViewCompat.setOnApplyWindowInsetsListener(
                        getWindow().getDecorView(),
                        statusListener
                );
            }
            if (statusPlaceholder != null) {
                // post queues the task on the main thread, so it runs only after this method and
                // onCreate have returned.
                statusPlaceholder.post(new ImportTask(3, this, statusPlaceholder));
            }
        } else {
            applyFallbackInsets();
        }

        // A view holds one insets listener, so when both placeholders exist the navigation
        // listener wraps the status one: the status listener runs first and its returned insets go
        // on to the navigation listener. Without a status listener, the navigation listener is set
        // alone.
        if (needsNavBarPadding()) {
            View navigationPlaceholder = findViewById(R.id.nav_placeholder);
            if (navigationPlaceholder != null) {
                WeakHashMap map = ViewTags.viewMap;
                // Mode 1 falls to the listener's default branch, which sets the height from the
                // bottom inset.
                androidx.core.view.OnApplyWindowInsetsListener navListener = new WindowInsetsHeightListener(1, navigationPlaceholder);
                androidx.core.view.OnApplyWindowInsetsListener previous = statusListener;
                ViewCompat.setOnApplyWindowInsetsListener(
                        getWindow().getDecorView(),
                        previous == null ? navListener : (v, insets) -> navListener.onApplyWindowInsets(v, previous.onApplyWindowInsets(v, insets))
                );
            }
        } else {
            // 如果是没有 nav_placeholder 的场景也初始化 UI 逻辑
            initPresenter();
        }
    }

    /**
     * 设置刷新组件的统一样式
     */
    public final void setupRefreshLayout(SmartRefreshLayout refreshLayout) {
        //刷新布局设置
        refreshLayout.setEnableRefresh(false);
        // Refresh and load-more are both off, so with pure scroll mode and overscroll drag the
        // layout only gives an elastic bounce.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableAutoLoadMore(true);
    }

    // 返回对应页面是否需要状态栏占位View, 默认为 true
    public boolean needsStatusBarPadding() {
        // Every screen except EditCollectionBookActivity gets the status placeholder.
        return !(this instanceof EditCollectionBookActivity);
    }

    public boolean needsNavBarPadding() {
        // Every screen except SplashActivity gets the navigation placeholder; the splash screen
        // takes the initPresenter branch instead.
        return !(this instanceof SplashActivity);
    }

    /**
     * Called from setupImmersionBar only when needsStatusBarPadding returns false.
     */
    public void applyFallbackInsets() {
        // default do nothing
    }


    /**
     * 添加一个需要在界面销毁时释放的对象
     */
    public final void addDisposable(Disposable disposable) {
        // Everything added here is disposed together in onDestroy.
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Releases all subscriptions added through addDisposable before the framework tears the
        // activity down.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Final and empty, so no subclass can react to a night mode change through this callback.
     */
    @Override
    public final void onNightModeChanged(int mode) {
        // 不处理夜间模式变化
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause and set before super.onResume, so code running inside those
        // calls already sees the new value.
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    /**
     * Runs only when the activity is rebuilt; it re-installs the bar setup and the insets
     * listeners, then calls initData.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setupImmersionBar();
        initData();
    }

    /**
     * Called only from onRestoreInstanceState, so it does not run on a first launch.
     */
    public void initData() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("configuration_changed", "");
    }
}
