/*
 * Starts the CameraX preview for a CameraFragment in two steps that share one provider future. A
 * variant 1 task registers a variant 0 copy as a listener on the future, run on the fragment's
 * main executor. That copy builds preview and image capture use cases sized from the previewView,
 * binds them to the fragment's lifecycle on the back camera, and writes the capture use case and
 * camera control back to the fragment.
 */
package app.camera.action;

import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import com.lorrovik.solnoro.ui.camera.fragment.CameraFragment;

import java.util.Collections;
import java.util.List;

/**
 * @desc: 触发CameraX相机预览
 */
public final class CameraPreviewTask implements Runnable {
    // 0: 绑定预览与拍照用例；其他值: 向 provider 注册一个变体 0 的任务
    public final int variant;
    public final ListenableFuture<ProcessCameraProvider> provider;
    public final CameraFragment fragment;

    /**
     * Creates the scheduling task, whose run() only adds a listener and never touches the camera.
     */
    public CameraPreviewTask(ListenableFuture<ProcessCameraProvider> provider, CameraFragment fragment) {
        this.variant = 1;
        this.provider = provider;
        this.fragment = fragment;
    }

    public CameraPreviewTask(CameraFragment cameraFragment, ListenableFuture<ProcessCameraProvider> provider) {
        this.variant = 0;
        this.fragment = cameraFragment;
        this.provider = provider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        CameraFragment cameraFragment = this.fragment;
        ListenableFuture<ProcessCameraProvider> taskProvider = this.provider;
        switch (i) {
            case 0:
                int width = cameraFragment.getBinding().previewView.getWidth();
                int height = cameraFragment.getBinding().previewView.getHeight();
                Preview.Builder previewBuilder = new Preview.Builder();
                previewBuilder.setTargetResolution(new Size(width, height));
                Preview build = previewBuilder.build();
                build.setSurfaceProvider(cameraFragment.getBinding().previewView.getSurfaceProvider());
                try {
                    ImageCapture.Builder note = new ImageCapture.Builder();
                    // Capture asks for twice the view size in each dimension, e.g. a 1080x1920
                    // view gives 2160x3840.
                    note.setTargetResolution(new Size(width * 2, height * 2));
                    cameraFragment.cameraInfo = note.build();
                    // When this task comes from the listener in the default branch, the future is
                    // already complete, so get() returns without waiting. cameraInfo is assigned
                    // before this call, so it stays on the fragment even if get or binding throws.
                    ProcessCameraProvider initializer = taskProvider.get();
                    // Clears use cases bound by any earlier run before binding the new pair.
                    initializer.unbindAll();
                    UseCase[] useCases = {build, cameraFragment.cameraInfo};
                    List list = Collections.EMPTY_LIST;
                    cameraFragment.cameraController = initializer.bindToLifecycle(cameraFragment, CameraSelector.DEFAULT_BACK_CAMERA, useCases).getCameraControl();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                taskProvider.addListener(new CameraPreviewTask(cameraFragment, taskProvider), ContextCompat.getMainExecutor(cameraFragment.requireContext()));
                return;
        }
    }
}
