package com.lorrovik.solnoro.ui.setting.activity;

import app.common.lib.ui.base.BaseActivity;
import app.common.lib.data.setting.ContentShowStore;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.res.ViewIds;
import app.support.util.lang.delegate.LazyUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 信息展示设置界面
 *
 */
public final class ContentShowActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final kotlin.Lazy dataSource = LazyUtils.lazyOf(ShowRangeFactory.INSTANCE);
    /**
     * Deferred so the toolbar is looked up only on first access, after the layout holding the
     * container has been set; reading it earlier would search a view tree without it.
     */
    public final Lazy toolbarLazy = LazyUtils.lazyOf(new ContentShowActivity.ToolbarLookup(this));

    public static final ContentShowStore storeOf(ContentShowActivity activity) {
        return activity.getStore();
    }

    // Resolves the toolbar inside the toolbar container on first access.
    private static final class ToolbarLookup extends Lambda implements Function0 {
        public final ContentShowActivity activity;

        ToolbarLookup(ContentShowActivity activity) {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return this.findToolbar();
        }

        public final Toolbar findToolbar() {
            // The toolbar is searched for inside the container only, not the whole window.
            return (Toolbar) this.activity.findCachedViewById(ViewIds.toolbarContainer).findViewById(com.lorrovik.solnoro.R.id.toolbar);
        }
    }
}
