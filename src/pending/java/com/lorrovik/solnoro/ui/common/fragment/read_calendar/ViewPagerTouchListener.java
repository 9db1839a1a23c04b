/*
 * On every touch, walks up from the touched view to its nearest ViewPager2 ancestor, asks it not
 * to intercept, and leaves the event unconsumed.
 */
package com.lorrovik.solnoro.ui.common.fragment.read_calendar;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

/**
 * @desc : 触摸时向上查找外层的 ViewPager2，并禁止其拦截触摸事件
 */
public final class ViewPagerTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // 仅触发 ReadCalendarFragment 的类初始化
        int i = ReadCalendarFragment.classInitTrigger;
        ViewParent parentView = v.getParent();
        // The search starts at the direct parent, so the touched view itself never counts, even if
        // it is a ViewPager2.
        while (!(parentView instanceof ViewPager2)) {
            parentView = parentView.getParent();
        }
        parentView.requestDisallowInterceptTouchEvent(true);
        // Returning false lets the view's own touch handling still run.
        return false;
    }
}
