/*
 * Adapts a camera StartListener callback into a call to the static CameraFragment.onCameraStart
 * for the fragment captured at construction.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

import app.view.camera.callback.StartListener;

public final class CameraLifecycleObserver implements StartListener {
    public final CameraFragment fragment;

    public CameraLifecycleObserver(CameraFragment cameraFragment) {
        fragment = cameraFragment;
    }

    @Override
    public final void onStart() {
        // The listener carries no state of its own beyond this fragment.
        CameraFragment.onCameraStart(fragment);
    }
}
