package app.common.lib.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The base of the Java screens that name their layout by id (ContentShowActivity), written from its callers over
 * app.ui.base.BaseActivity: the layout of getLayoutId is the content view, initData binds it, hostActivity is the
 * screen itself.
 */
public abstract class BaseActivity extends app.ui.base.BaseActivity {
    public Activity hostActivity;
    private View contentView;

    public abstract int getLayoutId();

    /** Binds the screen's data once its views are set up. */
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        hostActivity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView() {
        if (contentView == null) contentView = getLayoutInflater().inflate(getLayoutId(), null);
        return contentView;
    }

    @Override
    public void bindViews() {
        initData();
    }

    public final void setupToolbar(Toolbar toolbar, String title) {
        setupSimpleToolbar(toolbar, title);
    }
}
