/*
 * Shows a CameraX viewfinder in a 3:4 frame where the user can take a photo, tap to focus, toggle
 * flash, or pick an image from the gallery; the chosen image path is then handed to a text-parsing
 * page. Camera use cases are rebuilt in onResume through startCamera, which reads the sensor's
 * active array and then posts bindCameraUseCases. They are released in onPause by unbinding all of
 * CameraX. mPreviewResolution and mActiveArraySize, set during that startup, are what getFocusRect
 * uses to map a tap into sensor coordinates. Both capture and gallery selection end in
 * startParser, and mIsTaking keeps one capture in flight at a time.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Rational;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.CameraX;
import androidx.camera.core.FlashMode;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureConfig;
import androidx.camera.core.OnFocusListener;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.core.math.MathUtils;
import androidx.navigation.Navigation;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.SimpleFragment;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.UUIDUtil;
import com.lorrovik.common.widget.camera.AutoFitTextureView;
import com.lorrovik.common.widget.camera.FocusView;
import com.lorrovik.common.widget.glide.Glide4Engine;
import com.lorrovik.solnoro.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 拍照的Fragment
 */
public class CameraFragment extends SimpleFragment {

    /**
     * Time the white shutter overlay stays on before it is cleared and parsing starts.
     */
    private static final long ANIMATION_FAST_MILLIS = 50L;

    /**
     * Delay after the photo is saved before the white shutter overlay appears.
     */
    private static final long ANIMATION_SLOW_MILLIS = 100L;

    // 图库选择照片的RequestCode
    private static final int REQUEST_MATISSE = 10;

    // 宽高比3:4
    private static final int ASPECT_WIDTH_RATIO = 3;
    /**
     * Used both for the viewfinder's aspect ratio and for deriving the preview height from the
     * screen width.
     */
    private static final int ASPECT_HEIGHT_RATIO = 4;

    @BindView(com.lorrovik.solnoro.R.id.view_finder)
    AutoFitTextureView mViewFinder;
    @BindView(com.lorrovik.solnoro.R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(com.lorrovik.solnoro.R.id.iv_flash)
    ImageView mIvFlash;
    @BindView(com.lorrovik.solnoro.R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(com.lorrovik.solnoro.R.id.toolbar)
    Toolbar mToolbar;
    @BindView(com.lorrovik.solnoro.R.id.focus_view)
    FocusView mFocusView;
    @BindView(com.lorrovik.solnoro.R.id.iv_image_pick)
    ImageView mIvImagePick;

    /**
     * Created anew by each bindCameraUseCases call, and the shutter and flash clicks use whichever
     * instance is current.
     */
    private ImageCapture mImageCapture;
    private Preview mPreview;
    /**
     * Set in bindCameraUseCases to the screen width by the 3:4 height, and read by getFocusRect as
     * the size of the preview image.
     */
    private Size mPreviewResolution;
    /**
     * Active area of camera "0", or null until startCamera reads it. Tap-to-focus is ignored while
     * it is null.
     */
    private Rect mActiveArraySize;

    // 屏幕宽度(px)
    private int mWidthPixels;
    // 预览高度(px)
    private int mHeightPixels;
    // 当前正在拍照,防止重复拍摄
    boolean mIsTaking = false;
    // 后置摄像头
    private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        // Use cases are rebuilt on every resume, since onPause unbinds them all.
        startCamera();
        super.onResume();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camerax;
    }

    @Override
    protected void initWidget() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The height is the width divided by 3, then multiplied by 4, in integer steps. A 1080 px
        // wide screen gives 360 * 4 = 1440 px, and 1081 px also gives 1440 because the division
        // truncates.
        mWidthPixels = displayMetrics.widthPixels;
        // 3:4
        mHeightPixels = (displayMetrics.widthPixels) / ASPECT_WIDTH_RATIO * ASPECT_HEIGHT_RATIO;
        // 3:4
        mViewFinder.setAspectRatio(ASPECT_WIDTH_RATIO, ASPECT_HEIGHT_RATIO);

        setupToolbar(mToolbar, getString(com.lorrovik.solnoro.R.string.text_camera_title), true);
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    protected void initEventAndData() {
        // The navigation button finishes the whole host activity.
        mToolbar.setNavigationOnClickListener(v -> getActivity().finish());
        // Shrinks the shutter button to 90% while pressed and restores it on release. Returning
        // false leaves the event unconsumed, so the click listener below still fires.
        mIvTakePhoto.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mIvTakePhoto.setScaleX(0.9f);
                    mIvTakePhoto.setScaleY(0.9f);
                    break;
                case MotionEvent.ACTION_UP:
                    mIvTakePhoto.setScaleX(1.0f);
                    mIvTakePhoto.setScaleY(1.0f);
                    break;
            }
            return false;
        });
        mIvTakePhoto.setOnClickListener(view -> {
            // Taps are ignored while a capture is being saved or its shutter animation is running.
            if (mIsTaking) {
                return;
            }
            File photoCacheDir = FileUtil.getImageCacheDir(mContext);
            // Without a cache directory there is nowhere to save the photo, so nothing is
            // captured.
            if (photoCacheDir == null) {
                Toast.makeText(BaseApplication.app(), com.lorrovik.solnoro.R.string.text_storage_unavailable, Toast.LENGTH_LONG).show();
                return;
            }
            File photFile = createImageHolder(photoCacheDir);
            // Set only once the target file is known, and cleared by the save and error callbacks
            // below.
            mIsTaking = true;
            mImageCapture.takePicture(photFile, new ImageCapture.OnImageSavedListener() {
                @Override
                public void onImageSaved(@NonNull File file) {
                    // On versions above M the flash effect runs. After 100 ms a white overlay
                    // covers the container, and 50 ms later it is removed and parsing starts,
                    // about 150 ms after the save. Older versions parse at once.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        mFlContainer.postDelayed(() -> {
                            // 设置当前外容器前景颜色，达到快门闪烁效果
                            if (mFlContainer != null) {
                                mFlContainer.setForeground(new ColorDrawable(getResources().getColor(com.lorrovik.solnoro.R.color.white87, null))
                                );
                            }
                            // 50毫秒后，取消前景的颜色，从而产生闪烁的感觉
                            if (mFlContainer == null) {
                                // If the container view is already gone, the flag is reset and the
                                // photo is not parsed.
                                mIsTaking = false;
                                return;
                            }
                            mFlContainer.postDelayed(() -> {
                                if (mFlContainer != null) {
                                    mFlContainer.setForeground(null);
                                }
                                // 解析拍摄的照片，并允许再次拍摄
                                startParser(file.getPath());
                                mIsTaking = false;
                            }, ANIMATION_FAST_MILLIS);
                        }, ANIMATION_SLOW_MILLIS);
                    } else {
                        startParser(file.getPath());
                        mIsTaking = false;
                    }
                }

                @Override
                public void onError(@NonNull ImageCapture.UseCaseError useCaseError, @NonNull String s, @Nullable Throwable throwable) {
                    // A failed capture unlocks the shutter so the user can try again.
                    mIsTaking = false;
                    Toast.makeText(BaseApplication.app(), "拍摄失败", Toast.LENGTH_SHORT).show();
                }

            });
        });
        mIvFlash.setOnClickListener(view -> {
            // Any mode other than ON switches to ON, and the icon is updated to match the new
            // mode.
            if (mImageCapture.getFlashMode() == FlashMode.ON) {
                mIvFlash.setImageResource(com.lorrovik.solnoro.R.drawable.ic_flash_off);
                mImageCapture.setFlashMode(FlashMode.OFF);
            } else {
                mIvFlash.setImageResource(com.lorrovik.solnoro.R.drawable.ic_flash_on);
                mImageCapture.setFlashMode(FlashMode.ON);
            }
        });

        // 聚焦事件
        mViewFinder.setOnClickListener(view -> {
            // With no sensor area there is no way to map the tap, so the focus request is skipped.
            if (mActiveArraySize == null) {
                return;
            }
            Point focusCenterPos = mFocusView.getFocusCenterPos();
            // The focus view's center point serves as the tap position and is mapped from the
            // container's size into sensor coordinates.
            Rect currentRect = getFocusRect(focusCenterPos, mFlContainer.getWidth(), mFlContainer.getHeight());

            // The indicator starts animating before the request, and the listener below moves it
            // to a locked or failed state.
            mFocusView.startFocus();

            /*
            currentRect同时用作对焦区域和测光区域
             */
            mPreview.focus(currentRect, currentRect, new OnFocusListener() {
                @Override
                public void onFocusLocked(Rect rect) {
                    // The focus view may already be unbound when a callback arrives, hence the
                    // null checks here and in both failure callbacks. An unable-to-lock result and
                    // a timeout both show as failure.
                    if (mFocusView != null) {
                        mFocusView.onFocusLocked();
                    }
                }

                @Override
                public void onFocusUnableToLock(Rect rect) {
                    if (mFocusView != null) {
                        mFocusView.focusFailed();
                    }
                }

                @Override
                public void onFocusTimedOut(Rect rect) {
                    if (mFocusView != null) {
                        mFocusView.focusFailed();
                    }
                }
            });
        });

        // 本地图片选一张来解析
        mIvImagePick.setOnClickListener(view -> startMatisse());
    }

    /**
     * 开启Matisse,用来加载本地图库图片
     */
    private void startMatisse() {
        // Limits the picker to images, and its result comes back to onActivityResult under
        // REQUEST_MATISSE.
        Matisse.from(CameraFragment.this)
                .choose(MimeType.ofImage())
                //选择屏幕方向
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                //缩略图大小
                .thumbnailScale(0.85f)
                //黑夜主题
                .theme(R.style.Matisse_Dracula)
                //设置拍照保存路径
                .captureStrategy(
                        new CaptureStrategy(true, "com.lorrovik.solnoro"))
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_MATISSE);
    }

    /**
     * 开启相机
     */
    private void startCamera() {
        // Throws NullPointerException if the fragment is not attached to a context.
        CameraManager cameraManager = (CameraManager) Objects.requireNonNull(getContext()).getSystemService(Context.CAMERA_SERVICE);
        // If reading the characteristics fails, mActiveArraySize keeps its previous value, which
        // is null on first start.
        try {
            // 0为后置摄像头
            mActiveArraySize = cameraManager.getCameraCharacteristics(String.valueOf(0))
                    .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // 在 view 渲染完成后再启动相机
        mViewFinder.post(this::bindCameraUseCases);
    }

    /**
     * 绑定相机
     */
    @SuppressLint("RestrictedApi")
    private void bindCameraUseCases() {
        // Both use cases request the same 3:4 ratio as the viewfinder.
        Rational rational = new Rational(ASPECT_WIDTH_RATIO, ASPECT_HEIGHT_RATIO);
        // A portrait-shaped size, width then height, kept for getFocusRect. The display rotation
        // below needs the view to be attached, which the post in startCamera waits for.
        mPreviewResolution = new Size(mWidthPixels, mHeightPixels);
        // 获取手机屏幕方向
        int rotation = mViewFinder.getDisplay().getRotation();


        // 1. 相机预览用例 用例在 UI 界面呈现相机预览画面
        PreviewConfig previewConfig = new PreviewConfig.Builder()
                .setTargetAspectRatio(rational)
                // 屏幕的长宽比
                .setLensFacing(lensFacing)
                // 设置摄像头 LensFacing
                .setTargetRotation(rotation)
                .setTargetResolution(mPreviewResolution)
                .build();
        mPreview = new Preview(previewConfig);
        // 预览出来的图片
        mPreview.setOnPreviewOutputUpdateListener(previewOutput -> {
            // Each new preview output replaces the viewfinder's surface texture.
            mViewFinder.setSurfaceTexture(previewOutput.getSurfaceTexture());
        });

        // 2、拍摄照片用例 用例拍摄照片，并将照片保存到文件中
        ImageCaptureConfig imageCaptureConfig = new ImageCaptureConfig.Builder()
                .setLensFacing(lensFacing)
                .setCaptureMode(ImageCapture.CaptureMode.MIN_LATENCY)
                //设置照片的长宽比
                .setTargetAspectRatio(rational)
                .setTargetRotation(Surface.ROTATION_0)
                .build();
        // Capture uses a fixed ROTATION_0 target, whereas the preview uses the display rotation.
        mImageCapture = new ImageCapture(imageCaptureConfig);
        // Binding to this fragment's lifecycle lets CameraX start and stop the use cases with it,
        // and onPause also unbinds them explicitly.
        CameraX.bindToLifecycle(this, mPreview, mImageCapture);
    }

    /**
     * 创建图片持有者
     *
     * @param cacheDir 文件夹
     * @return 创建的File对象
     */
    private File createImageHolder(File cacheDir) {
        // The name is a UUID followed directly by the text jpeg, inside the given directory. The
        // File object only describes the path and does not create a file.
        return new File(cacheDir, UUIDUtil.getUUID() + "jpeg");
    }

    /**
     * Maps a point on the container to a focus rectangle in sensor coordinates, first from
     * container to preview image, then from preview image to sensor. Example: a 1080 by 1440
     * container and preview give factor 1 and no offset. A 4000 by 3000 sensor gives scale 3000 /
     * 1440 ≈ 2.083 and x offset (4000 - 1080 * 2.083) / 2 = 875. A tap at (540, 720) then lands at
     * (2000, 1500) plus the array's left and top, and the box spans ±200 by ±150 around it.
     */
    private Rect getFocusRect(Point focusCenterPoint, int canvasWidth, int canvasHeight) {
        // 触摸坐标系
        double touchX = focusCenterPoint.x;
        double touchY = focusCenterPoint.y;
        // 为了防止变形，按照比例还原到预览图
        double previewScaleFactor;
        // 预览图的偏移量
        double previewXOffset = 0.0;
        double previewYOffset = 0.0;
        // Cross-multiplied ratio test, true when the preview is relatively taller than the
        // container. In that case width fits exactly and the surplus preview height is split
        // evenly above and below.
        if (mPreviewResolution.getHeight() * canvasWidth > mPreviewResolution.getWidth() * canvasHeight) {
            // 预览图高度>画布
            previewScaleFactor = canvasWidth * 1.0 / mPreviewResolution.getWidth();
            previewYOffset = (mPreviewResolution.getHeight() - canvasHeight / previewScaleFactor) / 2;
        } else {
            // 预览图宽度>画布
            previewScaleFactor = canvasHeight * 1.0 / mPreviewResolution.getHeight();
            // Otherwise height fits, and half the surplus preview width becomes a horizontal
            // offset.
            previewXOffset = (mPreviewResolution.getWidth() - canvasWidth / previewScaleFactor) / 2;
        }
        // 预览图中的坐标
        double previewX = touchX / previewScaleFactor + previewXOffset;
        // Dividing by the factor turns container pixels into preview pixels, and the offset adds
        // back the part of the preview cropped off the container.
        double previewY = touchY / previewScaleFactor + previewYOffset;

        double scaleFactor;
        double xOffset = 0.0;
        double yOffset = 0.0;
        int cropRegionWidth = mActiveArraySize.width();
        int cropRegionHeight = mActiveArraySize.height();
        // Same test against the sensor area. A relatively taller preview fills the sensor's height
        // and is centered horizontally; otherwise it fills the width and is centered vertically.
        if (mPreviewResolution.getHeight() * cropRegionWidth > mPreviewResolution.getWidth() * cropRegionHeight) {
            // 预览图高度>裁剪框
            scaleFactor = cropRegionHeight * 1.0 / mPreviewResolution.getHeight();
            xOffset = (cropRegionWidth - mPreviewResolution.getWidth() * scaleFactor) / 2;
        } else {
            // 预览图宽度>裁剪框
            scaleFactor = cropRegionWidth * 1.0 / mPreviewResolution.getWidth();
            yOffset = (cropRegionHeight - mPreviewResolution.getHeight() * scaleFactor) / 2;
        }
        // 裁剪框坐标系中的坐标
        double cropRegionX = previewX * scaleFactor + xOffset + mActiveArraySize.left;
        // The array's left and top shift the result into absolute sensor coordinates.
        double cropRegionY = previewY * scaleFactor + yOffset + mActiveArraySize.top;

        // 生成最终的触摸区域
        // 宽高各为传感器有效区域的10%
        Rect touchRect = new Rect();
        // Each edge sits 5% of the array size from the point. Clamping to between 0 and the
        // array's width or height can make the box smaller near a border.
        touchRect.left = MathUtils.clamp((int) (cropRegionX - 0.05 * mActiveArraySize.width()), 0, mActiveArraySize.width());
        touchRect.right = MathUtils.clamp((int) (cropRegionX + 0.05 * mActiveArraySize.width()), 0, mActiveArraySize.width());
        touchRect.top = MathUtils.clamp((int) (cropRegionY - 0.05 * mActiveArraySize.height()), 0, mActiveArraySize.height());
        touchRect.bottom = MathUtils.clamp((int) (cropRegionY + 0.05 * mActiveArraySize.height()), 0, mActiveArraySize.height());

        return touchRect;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an intent there is no selection to read.
        if (data == null) {
            return;
        }
        /*
        从Matisse中获取选择的照片数据
         */
        if (requestCode == REQUEST_MATISSE && resultCode == Activity.RESULT_OK) {
            // Only the first selected path is parsed, and an empty or missing list does nothing.
            ArrayList<String> imageList = data.getStringArrayListExtra("extra_result_selection_path");
            if (imageList != null && imageList.size() > 0) {
                startParser(imageList.get(0));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every bound use case while paused, and onResume binds fresh ones.
        CameraX.unbindAll();
    }

    /**
     * 发送一个事件，传递解析的照片path，然后启动解析页面
     *
     * @param imgPath 解析的照片的路径
     */
    final void startParser(String imgPath) {
        // The path travels through the text_image_path event channel rather than navigation
        // arguments, and it is posted before navigating.
        LiveEventBus
                .get()
                .with("text_image_path")
                .post(imgPath);
        Navigation.findNavController(mView).navigate(R.id.action_cameraFragment_to_imageTextParseFragment);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
