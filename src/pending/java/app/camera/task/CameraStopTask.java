/*
 * Wraps the static CameraFragment.stopCamera call for one fragment as a Runnable, the stop
 * counterpart of CameraStartTask.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

public final class CameraStopTask implements Runnable {
    public final CameraFragment fragment;

    public CameraStopTask(CameraFragment cameraFragment) {
        fragment = cameraFragment;
    }

    @Override
    public final void run() {
        CameraFragment.stopCamera(fragment);
    }
}
