package com.lorrovik.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorrovik.common.R;
import com.lorrovik.common.module.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import p.a0.m_2;

/**
 * 九宫格布局的ImageView,默认九宫格，可以通过配置参数进行更改.
 */
public final class GridImageView extends ViewGroup {

    /**
     * Copy of the last list passed to setImages. onLayout reads it by child index.
     */
    public List<String> imageUrls = new ArrayList<>();
    public int imageWidth;
    public int imageHeight;
    public int columnCount;
    public int rowCount;
    public int marginBetweenImages;
    public int cornerRadius;

    public GridImageView(Context context) {
        this(context, null, 0, 6);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    // Set bits of defaultMask mark arguments that take their default value.
    public GridImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private GridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs may be null through the one-argument constructor, in which case the defaults
        // apply: a 3x3 grid with no margin and no corner radius.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GridImageView);
        columnCount = typedArray.getInt(R.styleable.GridImageView_column_count, 3);
        rowCount = typedArray.getInt(R.styleable.GridImageView_row_count, 3);
        marginBetweenImages = (int) typedArray.getDimension(R.styleable.GridImageView_margin_between_images, 0);
        cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.GridImageView_corner_radius, 0);
        typedArray.recycle();
    }

    /**
     * 设置要展示的Image列表
     */
    public final void setImages(@NotNull List<String> imageUrls) {
        // The caller's list is copied, so later changes to it do not reach onLayout.
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        // 先移除所有的子View
        removeAllViews();
        // 获取图片展示的数目
        int imageCount = columnCount * rowCount;
        // The child count is capped at columnCount * rowCount. In a 3x3 grid, 12 urls give 9 views
        // and 4 urls give 4 views. Extra urls are stored but never shown.
        if (imageUrls.size() < imageCount) {
            imageCount = imageUrls.size();
        }
        for (int i = 0; i < imageCount; i++) {
            BorderImageView imageView = new BorderImageView(getContext(), null, 0, 6);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
        }
    }


    @Override
    public void onLayout(boolean andTitleBarChanged, int left, int top, int right, int bottom) {
        // 边距
        int padding = marginBetweenImages;
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                // Row-major order: in a 3-column grid, row 1 column 2 is child 5.
                int index = (i * columnCount + j);
                View forageView = getChildAt(index);
                // Cells past the child count are skipped, so a short list leaves the trailing
                // cells empty.
                if (forageView == null) {
                    continue;
                }
                BorderImageView bookImageView = (BorderImageView) forageView;
                // The outer padding equals the gap. With margin 8 and imageWidth 100, column 0
                // spans 8..108 and column 1 spans 116..216.
                bookImageView.layout(
                        padding + j * imageWidth + j * marginBetweenImages,
                        padding + i * imageHeight + i * marginBetweenImages,
                        padding + j * imageWidth + j * marginBetweenImages + imageWidth,
                        padding + i * imageHeight + i * marginBetweenImages + imageHeight
                );
                // index is below the child count, which is at most imageUrls.size(), so this get
                // stays in range.
                String imgPath = imageUrls.get(index);
                int position = cornerRadius;
                // Non-blank paths that don't start with "http" are local files
                if (!m_2.i(imgPath) && !m_2.v(imgPath, "http", false, 2)) {
                    ImageLoader.Companion.loadImage(
                            new File(imgPath),
                            bookImageView,
                            ImageLoader.ImageType.BOOK,
                            ImageLoader.ScaleMode.CENTER_CROP,
                            position
                    );
                } else {
                    ImageLoader.Companion.loadImage$default(
                            ImageLoader.Companion,
                            imgPath,
                            bookImageView,
                            ImageLoader.ImageType.BOOK,
                            ImageLoader.ScaleMode.CENTER_CROP,
                            position,
                            null,
                            32
                    );
                }
                bookImageView.setRadius(cornerRadius);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = getMeasuredWidth();
        int parentHeight = getMeasuredHeight();
        float factor = 1.0F;
        // Integer division runs before the factor. Width 332, 3 columns, margin 8 gives (332 - 4 *
        // 8) / 3 = 100.
        imageWidth = (int) ((parentWidth - (columnCount + 1) * marginBetweenImages) / columnCount * factor);
        imageHeight = (int) ((parentHeight - (rowCount + 1) * marginBetweenImages) / rowCount * factor);
        float cornerFactor = 8F;
        // Recomputed on every measure, which overrides the corner_radius attribute. Width 100
        // gives 100 / 8 = 12.
        cornerRadius = (int) (imageWidth / cornerFactor);
    }


    public final void setMarginBetweenImage(float marginBetweenImage) {
        // The argument is in dp and is truncated after scaling: 4dp at density 2.0 becomes 8px.
        this.marginBetweenImages = (int) (marginBetweenImage * Resources.getSystem().getDisplayMetrics().density);
        requestLayout();
    }
}
