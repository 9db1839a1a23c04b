/*
 * Wraps the static CameraFragment.startCamera call for one fragment as a Runnable that can be
 * handed to any executor or handler.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class CameraStartTask implements Runnable {
    public final CameraFragment fragment;

    public CameraStartTask(CameraFragment cameraFragment) {
        fragment = cameraFragment;
    }

    @Override
    public final void run() {
        CameraFragment.startCamera(fragment);
    }
}
