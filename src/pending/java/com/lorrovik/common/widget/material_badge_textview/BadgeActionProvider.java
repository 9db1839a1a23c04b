/*
 * Supplies a menu action view built from an inflated layout that holds a badge text view, and
 * forwards taps on that view to one optional listener. The badge field is assigned only in
 * onCreateActionView, so showBadge and hideBadge rely on that having run first; the badge starts
 * hidden until showBadge is called.
 */
package com.lorrovik.common.widget.material_badge_textview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ActionProvider;

import d.v.b.b;
import d.v.b.d_2;
import d.v.b.e_2;

import n.t.c.k_2;

/**
 * MenuItem（ActionBar）控制类
 * 自定义提供者，构建Menu的ActionView
 */
public final class BadgeActionProvider extends ActionProvider {

    public BadgeActionProvider(Context context) {
        super(context);
        this.mContext = context;
    }

    public final Context mContext;

    /**
     * Holds one listener only, so each setOnClickListener call replaces the previous one.
     */
    public OnClickListener onClickListener;
    public MaterialBadgeTextView badge;

    /**
     * 自定义MenuItem点击回调监听器
     */
    public interface OnClickListener {
        void onClick();
    }

    public final void setOnClickListener(OnClickListener onClickListener) {
        k_2.e(onClickListener, "onClickListener");
        this.onClickListener = onClickListener;
    }

    public final void showBadge() {
        // Dereferences badge, so calling this before onCreateActionView has built the view throws.
        badge.setVisibility(View.VISIBLE);
    }

    public final void hideBadge() {
        // GONE also drops the badge's layout space, unlike the INVISIBLE state it starts in.
        badge.setVisibility(View.GONE);
    }


    @Override
    public View onCreateActionView() {
        // Sizes the action view as a square whose side is the default action bar height.
        int size = mContext.getResources().getDimensionPixelSize(b.abc_action_bar_default_height_material);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);
        View view = LayoutInflater.from(mContext).inflate(e_2.menu_action_item_badge, null, false);
        View findViewById = view.findViewById(d_2.menu_badge);
        k_2.d(findViewById, "view.findViewById(R.id.menu_badge)");
        badge = (MaterialBadgeTextView) findViewById;
        badge.setHighLightMode();
        badge.setVisibility(View.INVISIBLE);
        view.setLayoutParams(layoutParams);
        //回调处理点击事件
        view.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the view is built still works,
            // and a tap with none set does nothing.
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        k_2.d(view, "view");
        return view;
    }
}
