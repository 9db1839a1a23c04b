/*
 * Packages a fragment and a saved picture file as a Runnable, so that whoever runs it gets
 * CameraFragment$SaveHelper.onPictureSaved called.
 */
package app.camera.task;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;
import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment$SaveHelper;

import java.io.File;

public final class CameraSaveTask implements Runnable {
    public final CameraFragment fragment;
    /**
     * Both fields are final, so run always reports the file given to the constructor, even if run
     * long after.
     */
    public final File file;

    public CameraSaveTask(CameraFragment cameraFragment, File file) {
        fragment = cameraFragment;
        this.file = file;
    }

    @Override
    public final void run() {
        CameraFragment$SaveHelper.onPictureSaved(fragment, file);
    }
}
