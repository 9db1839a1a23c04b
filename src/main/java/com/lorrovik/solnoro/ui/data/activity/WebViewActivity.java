/*
 * Shows the web page named by the "url" extra in an AgentWeb view inside a container layout, with
 * the "title" extra in the toolbar. The toolbar menu copies the URL or opens it in the device
 * browser. Resume, pause, destroy and key events are passed to AgentWeb so the embedded page
 * follows the activity's lifecycle and back navigation.
 */
package com.lorrovik.solnoro.ui.data.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.lorrovik.common.base.SimpleActivity;
import com.lorrovik.common.utils.ClipboardUtil;
import com.lorrovik.common.utils.AppUtils;
import com.lorrovik.solnoro.R;

public class WebViewActivity extends SimpleActivity {

    private String mTitle;
    private String mUrl;
    private AgentWeb mAgentWeb;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_webview_container)
    LinearLayout mLlContainer;


    /**
     * The bundle should hold the "title" and "url" strings that onCreate reads.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        mTitle = extras.getString("title");
        mUrl = extras.getString("url");
        // mTitle and mUrl are set before super.onCreate, so any setup the base class runs during
        // onCreate already sees them.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setupToolBar(mToolbar, mTitle, R.menu.webview_menu);
        // The navigation icon closes the page instead of going back in web history.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initEventAndData() {
        // The -1, -1 layout params mean MATCH_PARENT for width and height, so the web view fills
        // the container. The progress indicator is 3 units high in the green87 colour.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.green87), 3)
                .createAgentWeb()
                .ready()
                .go(mUrl);
        mToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_copy_link) {
                ClipboardUtil.copy(mContext, mUrl);
            } else if (item.getItemId() == R.id.action_open_with_local_browser) {
                AppUtils.openUrl(mContext, mUrl);
            }
            // Returns true for every menu item, so unmatched ids are also marked as handled.
            return true;
        });
    }

    @Override
    public void onResume() {
        // AgentWeb's web lifecycle is informed before the activity's own resume, pause and destroy
        // handling runs.
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees every key first. If it handles the key, super.onKeyDown is not called.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

}
