/*
 * Lets the user mark a region of a photo and sends that region for text recognition in a chosen
 * language. A loaded image is turned upright from its EXIF orientation, kept in full size as
 * mSource and shown in a container sized to fit the screen, which also sets the scale factors from
 * screen to image pixels. Finger moves over the mask show a circular magnifier cut from a snapshot
 * of the preview and move it aside when the finger covers it. The start button maps the marked
 * rectangle back to full-size pixels, crops mSource, writes the crop to a cache file and hands it
 * with the language code to the presenter, whose text result is posted on the event bus.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.math.MathUtils;
import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrovik.BaseApplication;
import com.lorrovik.common.base.BaseFragment;
import com.lorrovik.common.utils.FileUtil;
import com.lorrovik.common.utils.ImageLoadUtil;
import com.lorrovik.common.utils.UUIDUtil;
import com.lorrovik.common.utils.UiUtil;
import com.lorrovik.common.widget.CirclePreviewView;
import com.lorrovik.common.widget.MaskView;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.mvp.contract.note.ImageParseContract;
import com.lorrovik.solnoro.mvp.presenter.note.ImageParsePresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageParseFragment extends BaseFragment<ImageParseContract.Presenter> implements ImageParseContract.View {

    /**
     * 文本图片容器控件
     */
    @BindView(R.id.fl_text_img_container)
    public FrameLayout mTextImgContainer;
    /**
     * 预览图片
     */
    @BindView(R.id.iv_text_img)
    public ImageView mImageView;
    /**
     * 圆形预览框
     */
    @BindView(R.id.circle_preview_view)
    public CirclePreviewView mCirclePreview;
    /**
     * MaskView
     */
    @BindView(R.id.maskView)
    public MaskView mMaskView;
    /**
     * 图片解析开始按钮
     */
    @BindView(R.id.fab_start_parse)
    public FloatingActionButton mFabStartParse;
    /**
     * 预览框
     */
    @BindView(R.id.rl_bmp_preview)
    public RelativeLayout mRlPreview;
    @BindView(R.id.rl_container)
    public RelativeLayout mContainer;
    @BindView(R.id.bottom_App_bar)
    public BottomAppBar mBottomAppBar;
    /**
     * 拖拽提示语
     */
    @BindView(R.id.tv_drag_message)
    TextView mTvDragMessage;
    /**
     * The upright full-size image; set in loadParseImage and read when sizing the container and
     * cropping.
     */
    private Bitmap mSource;
    /**
     * Snapshot of the preview layout, taken on the first finger move and kept until onDestroy, so
     * later changes to that layout are not seen in the magnifier.
     */
    private Bitmap previewBitmap;
    /**
     * Image pixels per container pixel vertically, set when the container is sized and used to map
     * the mark to mSource.
     */
    private float mHScale;
    private float mWScale;
    /**
     * Used both as the side of the square cut for the magnifier and as the space subtracted from
     * each container dimension when fitting the image.
     */
    private static final int SPACING = 160;
    /**
     * Progress dialog shown while recognition runs, dismissed in finishLoading.
     */
    private MaterialDialog mDialog;

    /**
     * 设置识别语言的MenuItem
     */
    private MenuItem mShowLanguageMenuItem;

    /**
     * menu action数组
     */
    private final int[] mLanguageActions = {
            R.id.action_chn_eng, R.id.action_eng, R.id.action_por,
            R.id.action_fre, R.id.action_ger, R.id.action_ita,
            R.id.action_spa, R.id.action_rus, R.id.action_jap,
            R.id.action_kor
    };
    /**
     * 用于接口调用的语言代码数据
     */
    private final String[] mLanguageTypes = {
            "CHN_ENG", "ENG", "POR", "FRE", "GER",
            "ITA", "SPA", "RUS", "JAP", "KOR"
    };
    /**
     * 用于界面展示的语言名称
     */
    private final int[] mLanguageNames = {
            R.string.text_language_chn_eng, R.string.text_language_eng,
            R.string.text_language_por, R.string.text_language_fre, R.string.text_language_ger,
            R.string.text_language_ita, R.string.text_language_spa, R.string.text_language_rus,
            R.string.text_language_jap, R.string.text_language_kor
    };
    /**
     * 图片解析的语言类型
     */
    private String mParseLanguageType = mLanguageTypes[0];


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_text_parse;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // The presenter is asked for the image path with this view; the image must already be in
        // mSource before adjustContainerSize below, which returns at once while it is still null.
        mPresenter.getTextImagePath(this);
        // 展示底部AppBar
        setupBottomAppBar(mBottomAppBar);
        // 找到底部AppBar的语言展示菜单项
        mShowLanguageMenuItem = mBottomAppBar.getMenu().findItem(R.id.item_show_curr_language);
        // 给底部的语言展示菜单标题设置为默认语言名称
        mShowLanguageMenuItem.setTitle(mLanguageNames[0]);
        // Both sizing steps post to the container, so they run after layout, when its width and
        // height are known.
        adjustPreviewSize();
        adjustContainerSize();
        mTvDragMessage.setText(getString(R.string.text_drag_message));
    }


    @Override
    protected void createPresenter() {
        this.mPresenter = new ImageParsePresenter(BaseApplication.app());
    }

    private void setupBottomAppBar(BottomAppBar bar) {
        bar.replaceMenu(R.menu.text_parse_menu);
        bar.setNavigationIcon(R.drawable.ic_action_arrow_back);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Each finger event is clamped to the mask's bounds, then drives the magnifier image, its
        // visibility, its side of the screen and the hint text.
        mMaskView.setOnFingerMoveListener(event -> {
            // 限制事件坐标值，防止截取到MaskView边界外的区域
            int eventX = (int) MathUtils.clamp(event.getX(), 0, mMaskView.getWidth());
            int eventY = (int) MathUtils.clamp(event.getY(), 0, mMaskView.getHeight());
            // The preview is captured only once, on the first event, rather than on every move.
            if (previewBitmap == null) {
                previewBitmap = UiUtil.createViewBitmap(mRlPreview);
            }
            // 更新圆形预览框内的图片
            updatePreviewFrame(previewBitmap, eventX, eventY, SPACING);
            // 控制圆形预览框显隐
            controlPreviewVisibility(event);
            // 更新圆形预览框显示位置
            updatePreviewShowPos(mCirclePreview, event);
            // 更新拖拽提示信息
            updateDragMessage(event);

        });


        // 图片识别启动按钮
        mFabStartParse.setOnClickListener(v -> {
            // Tapping start crops the marked region; a null file means the mark was empty and a
            // toast was already shown, so nothing is sent.
            try {
                // 获取截取的图片区域
                File corpBitmap = cropBitmapFromReal();
                // Only a written crop file is passed on, with the language code currently chosen.
                if (corpBitmap != null) {
                    // 传递图片的路径给P层进行处理
                    mPresenter.doTextParse(corpBitmap, mParseLanguageType);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ((ImageParseContract.View) mView).showErrorMsg("图片裁切失败：" + e.getMessage());
            }

        });
        // 底部AppBar点击事件
        mBottomAppBar.setNavigationOnClickListener(v -> {
            getActivity().finish();
        });
        // Tapping the language display item changes nothing; other items pick a language by
        // position in the parallel arrays.
        mBottomAppBar.setOnMenuItemClickListener(item -> {
            // 根据点击的item找到用户选择语言的下标，用于取值然后将其传递给接口，同时修改这个语言菜单项的title为
            // 用户选择的语言，以便用户知道他选择的语言
            if (item.getItemId() == R.id.item_show_curr_language) {
                return true;
            }
            int index = findClickItemIndex(item);
            // The three language arrays are parallel: one index gives the menu id, the code and
            // the name, so they must keep the same length and order. Any other item, apart from the
            // language display item, gives index 0 and resets to the first language.
            mParseLanguageType = mLanguageTypes[index];
            mShowLanguageMenuItem.setTitle(mLanguageNames[index]);
            return true;
        });

    }

    /**
     * 根据手指的事件动作更新拖拽提示语
     */
    private void updateDragMessage(MotionEvent event) {
        // Touching down restores the drag hint; lifting the finger switches to the after-drag
        // hint.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTvDragMessage.setText(getString(R.string.text_drag_message));
                break;
            case MotionEvent.ACTION_UP:
                // The text is replaced only when it differs, so repeated lifts do not reset it.
                if (!mTvDragMessage.getText().equals(getString(R.string.text_drag_up_message))) {
                    mTvDragMessage.setText(getString(R.string.text_drag_up_message));
                }
                break;
        }
    }

    /**
     * 查找被点击的MenuItem的索引
     *
     * @param clickItem 被点击的MenuItem
     * @return 被点击的MenuItem的索引
     */
    private int findClickItemIndex(MenuItem clickItem) {
        // Linear search over the menu ids; the first match gives the index into the language code
        // and name arrays, and no match gives 0.
        for (int i = 0; i < mLanguageActions.length; i++) {
            if (mLanguageActions[i] == clickItem.getItemId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 截取原始图片
     */
    private File cropBitmapFromReal() throws FileNotFoundException {
        // Maps the mask rectangle to mSource by the scale factors and writes the cut region to a
        // new file in the image cache directory; returns null after a toast when the mark is
        // missing, has zero size, or scales to zero size.
        Rect markRect = mMaskView.getMarkRect();
        // 框选的区域为空或是高度/宽度为0
        if (markRect == null || markRect.height() == 0 || markRect.width() == 0) {
            Toast.makeText(BaseApplication.app(), "请先框选要进行识别的区域", Toast.LENGTH_SHORT).show();
            return null;
        }
        // 获取MaskView框选区域在原始图片上的实际位置(坐标x、y及宽高)，宽高必须都大于0
        int x = (int) (markRect.left * mWScale);
        int y = (int) (markRect.top * mHScale);
        int width = (int) (markRect.width() * mWScale);
        int height = (int) (markRect.height() * mHScale);
        // Example: a mark at left 100, top 200, 300 by 150 with both scales 3.26 becomes x 326, y
        // 652, width 978, height 489 in mSource pixels.
        if (width > 0 && height > 0) {
            Bitmap cropBitmap = Bitmap.createBitmap(mSource, x, y, width, height);
            // A fresh UUID per crop gives each crop its own cache file name.
            File cropImage = new File(FileUtil.getImageCacheDir(mContext), UUIDUtil.getUUID() + ".png");
            FileOutputStream fos = new FileOutputStream(cropImage);
            try {
                // Quality 60 of 100; the stream is closed in finally even if compression throws.
                cropBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The crop bitmap is freed once its pixels are on disk; only the file is returned.
            cropBitmap.recycle();
            return cropImage;
        } else {
            Toast.makeText(mContext, getString(R.string.text_image_parse_marquee_empty), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * On touch down the magnifier returns to the left; if the finger then lies inside the
     * magnifier's region it moves to the opposite side, so the finger does not hide it.
     */
    private void updatePreviewShowPos(CirclePreviewView preview, MotionEvent event) {
        // 获取预览框的Region
        Region previewRegion = UiUtil.createRegion(preview);
        // Raw screen coordinates are used because the region is built from the preview view's
        // position, not from the mask's local space.
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) preview.getLayoutParams();
            // 手指落下时 先判断圆形预览框是否处在右侧，如果预览框处在右侧就让预览框显示在左侧
            if (params.leftMargin != 0) {
                // Layout params are set again only when the margin actually changed.
                params.leftMargin = 0;
                preview.setLayoutParams(params);
            }
        }
        // 如果手指的x、y坐标点落在预览框范围内
        if (previewRegion.contains(eventX, eventY)) {
            // 计算容器和预览框的大小差 用于获取左外间距
            int spaceSize = mContainer.getWidth() - preview.getWidth();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) preview.getLayoutParams();

            // The right-hand position is the container width minus the magnifier width, e.g. 1080
            // - 360 = 720; any other margin counts as the left side.
            if (params.leftMargin == spaceSize) {
                // 如果预览框处在右侧就设置到左侧
                params.leftMargin = 0;
            } else {
                // 如果预览框处在左侧就设置到右侧
                params.leftMargin = spaceSize;
            }
            preview.setLayoutParams(params);

        }
    }

    /**
     * 控制圆形预览框的显示
     *
     * @param event {@link MotionEvent}事件
     */
    private void controlPreviewVisibility(MotionEvent event) {
        // Shown on touch down and hidden on lift; moves keep the current state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCirclePreview.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                mCirclePreview.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 更新圆形预览框内的图片
     *
     * @param source 预览图片的来源
     * @param eventX 手指事件的X坐标值
     * @param eventY 手指事件的Y坐标值
     * @param size   预览框的大小
     */
    private void updatePreviewFrame(Bitmap source, int eventX, int eventY, int size) {
        // Before the snapshot exists there is nothing to cut.
        if (source == null) {
            return;
        }
        // Near the right or bottom edge the square would run past the bitmap, e.g. x 800 + 160 >
        // width 900, so the magnifier keeps its previous image.
        if (eventX + size > source.getWidth()) {
            return;
        }
        if (eventY + size > source.getHeight()) {
            return;
        }
        // The square starts at the finger point and extends right and down by size pixels.
        Bitmap circleFinderBitmap = Bitmap.createBitmap(source, eventX, eventY, size, size);
        mCirclePreview.setImageBitmap(circleFinderBitmap);
    }


    /**
     * Fits the image inside the container minus SPACING on each axis while keeping its aspect
     * ratio, then records the screen-to-image scale factors used for cropping.
     */
    private void adjustContainerSize() {
        if (mSource == null) {
            return;
        }
        mContainer.post(() -> {
            // Example: a 1080 by 1920 container gives room of 920 by 1760.
            int maxWidth = mContainer.getWidth() - SPACING;
            int maxHeight = mContainer.getHeight() - SPACING;
            int bmpHeight = 0;
            int bmpWidth = 0;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTextImgContainer.getLayoutParams();
            bmpWidth = mSource.getWidth();
            bmpHeight = mSource.getHeight();
            // 以父容器宽度为基准，计算其他边的数值
            bmpHeight = maxWidth * bmpHeight / bmpWidth;
            // 比较最大高度，使用缩放结果更小的基准
            if (bmpHeight > maxHeight) {
                // When fitting to width is too tall, height is fixed and width follows: a 1000 by
                // 3000 image in 920 by 1760 room gives height 2760 at first, so width becomes 1760
                // * 1000 / 3000 = 586 and height 1760. A 3000 by 4000 image instead gives height
                // 1226 and width 920.
                bmpWidth = (int) (1.0 * maxHeight * bmpWidth / mSource.getHeight());
                bmpHeight = maxHeight;
            } else {
                bmpWidth = maxWidth;
            }
            // The computed size is written to the image container, not to the image view.
            params.width = bmpWidth;
            params.height = bmpHeight;
            // 让其居中显示并设置边距，不紧贴父容器的边界
            params.leftMargin = 80;
            params.rightMargin = 80;
            params.topMargin = 80;
            params.bottomMargin = 80;
            // Example: 3000 / 920 gives about 3.26 image pixels per screen pixel horizontally.
            mWScale = 1.0f * mSource.getWidth() / bmpWidth;
            mHScale = 1.0f * mSource.getHeight() / bmpHeight;
            mTextImgContainer.setLayoutParams(params);
        });
    }

    /**
     * 调整预览框的大小
     */
    private void adjustPreviewSize() {
        // Posted so the container width is known after layout.
        mContainer.post(() -> {
            // 预览框的边长是它的容器宽度的3分之一
            int size = mContainer.getWidth() / 3;
            ViewGroup.LayoutParams params = mCirclePreview.getLayoutParams();
            // The magnifier is a square one third of the container width, e.g. 1080 / 3 = 360.
            params.width = size;
            params.height = size;
            mCirclePreview.setLayoutParams(params);
        });
    }

    /**
     * 加载需要进行图片识别的图片
     *
     * @param textImgPath 图片的路径
     */
    @Override
    public void loadParseImage(String textImgPath) {
        // An empty or null path leaves mSource unchanged and loads nothing.
        if (!TextUtils.isEmpty(textImgPath)) {
            // 读取照片的旋转角度
            int rotate = readPictureDegree(textImgPath);
            // 从路径中获取图片
            Bitmap cacheBitmap = BitmapFactory.decodeFile(textImgPath);
            // 进行角度矫正
            mSource = rotatingImageView(rotate, cacheBitmap);
            // 资源释放
            if (mSource != cacheBitmap) {
                // The decoded bitmap is freed only when rotation produced a different object; with
                // no rotation createBitmap can hand back the same bitmap, which is now mSource.
                cacheBitmap.recycle();
            }
            // 图片加载完毕将缓存图片进行删除
            FileUtil.delete(mContext, textImgPath);
            // 加载图片
            ImageLoadUtil.loadImageFromLocal(getActivity(), mSource, mImageView);
        }
    }

    /**
     * 文本识别结果
     */
    @Override
    public void textParseResult(String textParseResult) {
        // An empty result shows a toast but is still posted on the bus.
        if (TextUtils.isEmpty(textParseResult)) {
            Toast.makeText(BaseApplication.app(), "照片中未检测到文本", Toast.LENGTH_SHORT).show();
        }
        // 发送文本识别结果
        getLiveEventBus()
                .with("text_parse_completed_notify", String.class)
                .post(textParseResult);

    }

    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    private int readPictureDegree(String path) {
        // Degree stays 0 for normal, flipped or transposed orientations and when the EXIF data
        // cannot be read.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int angle = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotation tags map to an angle; the angle is the clockwise turn
            // that makes the photo upright.
            switch (angle) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            // A read failure is only printed, so the image is used without rotation.
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 旋转Bitmap结果
     *
     * @param angle      角度
     * @param sourceData 照片原始数据
     * @return 角度矫正后的Bitmap
     */
    private Bitmap rotatingImageView(int angle, Bitmap sourceData) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // Rotating by the EXIF angle around the origin; createBitmap then shifts the result so it
        // fits its new bounds, swapping width and height for 90 and 270.
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(sourceData, 0, 0, sourceData.getWidth(), sourceData.getHeight(), matrix, true);
        // With filter on, a 4000 by 3000 photo rotated 90 comes back as 3000 by 4000.
        return resizedBitmap;
    }

    @Override
    public void startLoading() {
        super.startLoading();
        // Indeterminate progress dialog that the user cannot dismiss by tapping outside.
        mDialog = new MaterialDialog.Builder(mContext)
                .progress(true, 100, true)
                .content(getString(R.string.text_parsing))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void finishLoading() {
        super.finishLoading();
        // Guards against finishLoading arriving before any dialog was shown.
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both bitmaps are freed here, since each may be null if no image was loaded or no finger
        // moved.
        if (previewBitmap != null) {
            previewBitmap.recycle();
        }
        if (mSource != null) {
            mSource.recycle();
        }

    }

}
