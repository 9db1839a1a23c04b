package com.lorrovik.solnoro.ui.setting.activity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContentShowActivity extends EditOrAddBookView {

    // Lazily resolved toolbar view
    public final Lazy toolbarLazy;

    @Override
    public void initViews() {
        Object toolbar = toolbarLazy.getValue();
        // Throws a NullPointerException if the lazy toolbar resolves to null, so the cast and
        // setup below never see null.
        Intrinsics.checkNotNullExpressionValue(toolbar, "<get-toolbar>(...)");
        setupToolbar((Toolbar) toolbar, getString(R.string.text_content_display));
        setupRefreshLayout((SmartRefreshLayout) findCachedViewById(R.id.srLayout));
    }
}
