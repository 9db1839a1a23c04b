/*
 * Makes one button of a CameraFragment visible when a ViewAnimator animation starts, so buttons
 * hidden before their entrance animation appear along with it.
 */
package app.camera.action;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

import com.github.florent37.viewanimator.AnimationListener;

/**
 * @desc: 动画开始时将对应视图设为可见
 */
public final class ViewShowOnStart implements AnimationListener.Start {
    public final int variant;
    public final CameraFragment fragment;

    public ViewShowOnStart(CameraFragment cameraFragment, int i) {
        this.variant = i;
        this.fragment = cameraFragment;
    }

    @Override // com.github.florent37.viewanimator.AnimationListener.Start
    public final void onStart() {
        // 0 shows captureButton, 1 shows switchButton, and any other value shows flashButton; the
        // 0 passed to setVisibility is View.VISIBLE.
        switch (this.variant) {
            case 0:
                this.fragment.getBinding().captureButton.setVisibility(0);
                return;
            case 1:
                this.fragment.getBinding().switchButton.setVisibility(0);
                return;
            default:
                this.fragment.getBinding().flashButton.setVisibility(0);
                return;
        }
    }
}
