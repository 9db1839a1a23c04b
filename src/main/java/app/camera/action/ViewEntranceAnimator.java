/*
 * Runs one of six view actions on a CameraFragment's buttons, chosen by variant. Variants 0, 1 and
 * 3 slide the capture, flash and switch buttons in. Each computes an offset from the view's height
 * and margin, stores it on the fragment, moves the view off by that offset, then animates
 * translationY back to 0 and alpha from 0 to 1 over 400 ms. A ViewShowOnStart makes the view
 * visible as its animation begins. Variants 2, 4 and any other value give the capture, switch and
 * flash buttons a pill-shaped background.
 */
package app.camera.action;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.gyf.immersionbar.ImmersionBar;

import com.github.florent37.viewanimator.ViewAnimator;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

import com.github.florent37.viewanimator.AnimationBuilder;

/**
 * @desc: 触发视图进入的动画，或为视图设置圆角背景
 */
public final class ViewEntranceAnimator implements Runnable {
    /**
     * 0 slides the capture button up, 1 slides the flash button down and 3 the switch button down;
     * 2 gives the capture button a white pill, 4 the switch button a dark pill, and any other
     * value the flash button a dark pill.
     */
    public final int variant;
    public final CameraFragment fragment;

    public ViewEntranceAnimator(CameraFragment cameraFragment, int i) {
        this.variant = i;
        this.fragment = cameraFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int height;
        ViewGroup.LayoutParams layoutParams;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        int i;
        int i2 = this.variant;
        CameraFragment cameraFragment = this.fragment;
        switch (i2) {
            case 0:
                // Heights are read at run time; before layout getHeight() returns 0, which leaves
                // only the margin as the offset.
                height = cameraFragment.getBinding().captureButton.getHeight();
                layoutParams = cameraFragment.getBinding().captureButton.getLayoutParams();
                // A view whose layout params carry no margins contributes 0.
                marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    i = marginLayoutParams.bottomMargin;
                } else {
                    i = 0;
                }
                // Offset is height plus bottom margin, e.g. 200 + 48 = 248 px; a positive
                // translationY starts the button that far below its laid-out position.
                cameraFragment.setPhotoCount(height + i);
                cameraFragment.getBinding().captureButton.setTranslationY(cameraFragment.getPhotoCount());
                AnimationBuilder animate = ViewAnimator.animate(cameraFragment.getBinding().captureButton);
                ViewAnimator factory = animate.viewAnimator;
                // ViewShowOnStart variant 0 shows captureButton when the animation starts.
                factory.startListener = new ViewShowOnStart(cameraFragment, 0);
                animate.property("translationY", 0.0f);
                animate.property("alpha", 0.0f, 1.0f);
                factory.interpolator = new AccelerateDecelerateInterpolator();
                factory.duration = 400L;
                animate.start();
                return;
            case 1:
                height = cameraFragment.getBinding().flashButton.getHeight();
                layoutParams = cameraFragment.getBinding().flashButton.getLayoutParams();
                marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    i = marginLayoutParams.topMargin;
                } else {
                    i = 0;
                }
                // This offset also includes the status bar height, e.g. 72 + 120 + 24 = 216, and
                // is negated below so the button starts 216 px above its place.
                cameraFragment.setRequestCode(ImmersionBar.getStatusBarHeight(cameraFragment.context) + (height + i));
                // Reads back the value just stored; cases 1 and 3 share this fragment value, so
                // the later run overwrites the earlier one.
                cameraFragment.getBinding().flashButton.setTranslationY(cameraFragment.getRequestCode() * (-1.0f));
                AnimationBuilder animate2 = ViewAnimator.animate(cameraFragment.getBinding().flashButton);
                ViewAnimator factory2 = animate2.viewAnimator;
                // Listener variant 2 falls into ViewShowOnStart's default branch, which shows
                // flashButton.
                factory2.startListener = new ViewShowOnStart(cameraFragment, 2);
                animate2.property("translationY", 0.0f);
                animate2.property("alpha", 0.0f, 1.0f);
                factory2.interpolator = new AccelerateDecelerateInterpolator();
                factory2.duration = 400L;
                animate2.start();
                return;
            case 2:
                View view = cameraFragment.getBinding().captureButton;
                int color = cameraFragment.context.getColor(R.color.white);
                // A radius of half the height rounds both ends fully, e.g. a height of 160 gives a
                // radius of 80.
                float height2 = cameraFragment.getBinding().captureButton.getHeight() / 2.0f;
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(height2);
                // Keeps the colour's low 24 RGB bits and sets alpha to (int)(0.98 × 255) = 249,
                // already inside the 0 to 255 clamp, shifted into the top byte.
                gradientDrawable.setColor(((color & 16777215) + (Math.min(255, Math.max(0, (int) (0.98f * 255))) << 24)));
                view.setBackground(gradientDrawable);
                return;
            case 3:
                height = cameraFragment.getBinding().switchButton.getHeight();
                layoutParams = cameraFragment.getBinding().switchButton.getLayoutParams();
                marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    i = marginLayoutParams.topMargin;
                } else {
                    i = 0;
                }
                // Same offset as the flash button case, computed from switchButton's own height
                // and top margin.
                cameraFragment.setRequestCode(ImmersionBar.getStatusBarHeight(cameraFragment.context) + (height + i));
                cameraFragment.getBinding().switchButton.setTranslationY(cameraFragment.getRequestCode() * (-1.0f));
                AnimationBuilder animate3 = ViewAnimator.animate(cameraFragment.getBinding().switchButton);
                ViewAnimator factory3 = animate3.viewAnimator;
                // ViewShowOnStart variant 1 shows switchButton.
                factory3.startListener = new ViewShowOnStart(cameraFragment, 1);
                animate3.property("translationY", 0.0f);
                animate3.property("alpha", 0.0f, 1.0f);
                factory3.interpolator = new AccelerateDecelerateInterpolator();
                factory3.duration = 400L;
                animate3.start();
                return;
            case 4:
                View view3 = cameraFragment.getBinding().switchButton;
                int color2 = cameraFragment.context.getColor(R.color.black_1a1a1a);
                float height3 = cameraFragment.getBinding().switchButton.getHeight() / 2.0f;
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setCornerRadius(height3);
                // Applies the same alpha of 249 over the dark colour's RGB bits as in case 2.
                gradientDrawable2.setColor(((color2 & 16777215) + (Math.min(255, Math.max(0, (int) (0.98f * 255))) << 24)));
                view3.setBackground(gradientDrawable2);
                return;
            // Any variant other than 0 to 4 lands here and styles flashButton.
            default:
                View view5 = cameraFragment.getBinding().flashButton;
                int color3 = cameraFragment.context.getColor(R.color.black_1a1a1a);
                float height4 = cameraFragment.getBinding().flashButton.getHeight() / 2.0f;
                GradientDrawable gradientDrawable3 = new GradientDrawable();
                gradientDrawable3.setCornerRadius(height4);
                gradientDrawable3.setColor(((color3 & 16777215) + (Math.min(255, Math.max(0, (int) (0.98f * 255))) << 24)));
                view5.setBackground(gradientDrawable3);
                return;
        }
    }
}
