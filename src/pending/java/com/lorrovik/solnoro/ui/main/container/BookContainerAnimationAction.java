/*
 * Callback for BookContainerFragment whose behaviour is fixed by type at construction. Type 0
 * takes an Integer page position, stores it in the activity view model and switches the hosting
 * MainActivity to tab 1. Any other type takes a Boolean and slides the bottom bar and action bar
 * together over 200 ms: by minus the fragment's actionBarHeight when true, and back to zero when
 * false.
 */
package com.lorrovik.solnoro.ui.main.container;

import app.ui.DeferredViewAction;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.lorrovik.solnoro.ui.main.MainActivity;

import kotlin.Unit;

import viewmodel.MainViewModel;

import anim.AnimatorBuilder;

import com.facebook.imagepipeline.producers.Wwwwwwwww_2;

/**
 * {@link BookContainerFragment} 动画
 */
public final class BookContainerAnimationAction implements kotlin.jvm.functions.Function1 {

    public final BookContainerFragment fragment;
    public final int type;

    public BookContainerAnimationAction(BookContainerFragment bookContainerFragment, int type) {
        this.type = type;
        this.fragment = bookContainerFragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                // This case needs an Integer argument; any other type fails at this cast, and null
                // fails on unboxing.
                int position = ((Integer) o).intValue();

                MainViewModel viewModel = fragment.activityViewModel;
                if (viewModel != null) {
                    viewModel.pageIndex = position;
                }
                FragmentActivity activity = fragment.activity;
                // Narrows the host to MainActivity; a null or different activity leaves
                // mainActivity null, so the tab switch is skipped instead of failing the cast.
                if (!(activity instanceof MainActivity)) {
                    activity = null;
                }
                MainActivity mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    mainActivity.selectTab(1);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean hideBottomBar = ((Boolean) o).booleanValue();
                if (hideBottomBar) {

                    // Both views move by the same negative offset: with actionBarHeight 56, each
                    // ends at translationY -56. The DeferredViewAction end action is attached only
                    // on this path, not when showing.
                    AnimatorBuilder builder = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragment.getBinding().bottomBar);
                    builder.withEndAction(new DeferredViewAction(3, fragment));
                    builder.translationY(-1f * fragment.actionBarHeight);
                    builder.setDuration(200);
                    builder.setFloatValues(1.0f, 0.0f);
                    builder.setInterpolator(new AccelerateDecelerateInterpolator());
                    // with() chains the action bar layout into the same animation, so one start()
                    // plays both; its float values run 0 to 1, opposite to the bottom bar's 1 to
                    // 0.
                    AnimatorBuilder animator = builder.with((RelativeLayout) fragment.getBinding().actionBar.actionBarLayout);
                    animator.translationY(-1f * fragment.actionBarHeight);
                    animator.setDuration(200);
                    animator.setFloatValues(0.0f, 1.0f);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();

                } else {

                    AnimatorBuilder builder = Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragment.getBinding().bottomBar);
                    // Showing returns both views to translationY 0 and swaps the float ranges used
                    // when hiding.
                    builder.translationY(0f);
                    builder.setDuration(200);
                    builder.setFloatValues(0.0f, 1.0f);
                    builder.setInterpolator(new AccelerateDecelerateInterpolator());
                    AnimatorBuilder animator = builder.with((RelativeLayout) fragment.getBinding().actionBar.actionBarLayout);
                    animator.translationY(0f);
                    animator.setDuration(200);
                    animator.setFloatValues(1.0f, 0.0f);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
