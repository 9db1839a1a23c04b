/*
 * An empty fragment that only inflates the container layout; its data and widget setup hooks do
 * nothing.
 */
package com.lorrovik.solnoro.ui.book.fragment;

import com.lorrovik.common.base.SimpleFragment;
import com.lorrovik.solnoro.R;

/**
 * @describe  一个空内容的容器
 */
public class ContainerFragment extends SimpleFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_container;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {

    }
}
