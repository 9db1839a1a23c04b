/*
 * Shows book covers in a fixed grid of rows by columns. setShowBooks rebuilds one hidden ImageView
 * per book, up to the cell count, and starts a Glide load for each. onLayout then gives every
 * child an equal cell with mMargin on all sides and makes it visible. Rows, columns, margin and
 * corner radius come from XML attributes and can be changed later; setRowAndColumn rebuilds the
 * children from the stored list.
 */
package com.lorrovik.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorrovik.common.R;
import com.lorrovik.common.model.vo.Book;
import density.DensityKt;

import java.io.File;
import java.util.List;

/**
 * @desc: 显示书籍封面的组合视图
 */
public class BookGroupView extends ViewGroup {

    private Context mContext;
    /**
     * 展示的封面集合
     */
    private List<Book> mBookList;
    /**
     * 行数
     */
    private int mRowNum;
    /**
     * 列数
     */
    private int mColumnNum;
    /**
     * 每个条目间的间距
     */
    private int mMargin;
    /**
     * 圆角半径
     */
    private int mRoundingRadius;

    public BookGroupView(Context context) {
        this(context, null);
    }

    public BookGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes( attrs, R.styleable.BookGroupView );
        // Without attributes the grid is 3 by 3 with no margin.
        mColumnNum = typedArray.getInt( R.styleable.BookGroupView_columnNum, 3 );
        mRowNum = typedArray.getInt( R.styleable.BookGroupView_rowNum, 3 );
        mMargin = (int) typedArray.getDimension( R.styleable.BookGroupView_margin, 0 );
        // -1 means no rounding, and loadImage checks for it.
        mRoundingRadius = typedArray.getDimensionPixelOffset( R.styleable.BookGroupView_roundingRadius, -1 );
        typedArray.recycle();
    }


    /**
     * 设置行列
     * @param rowNum
     * @param columnNum
     */
    public void setRowAndColumn(int rowNum, int columnNum) {
        this.mRowNum = rowNum;
        this.mColumnNum = columnNum;
        // Rebuilds the children so the number of covers fits the new cell count.
        setShowBooks(mBookList);
    }
    /**
     * 设置Margin的值
     */
    public void setMargin(float margin) {
        // Converts the value through DensityKt.dp2px before storing it as the margin used by
        // onLayout.
        mMargin = DensityKt.dp2px(mContext, margin);
        requestLayout();
    }

    /**
     * 设置展示的书籍封面
     *
     * @param shwoBooks 待展示的书籍信息
     */
    public void setShowBooks(List<Book> shwoBooks) {
        this.mBookList = shwoBooks;
        // Old children are removed first, so a null list leaves the grid empty.
        removeAllViews();
        if (mBookList == null) {
            requestLayout();
            return;
        }

        // Only the first rows × columns books are shown: 10 books in a 3 × 3 grid give 9 covers,
        // and 4 books give 4.
        int minCount = mColumnNum * mRowNum;//控件展示数量
        if (mBookList.size() < minCount) {
            minCount = mBookList.size();
        }
        for (int i = 0; i < minCount; i++) {
            ImageView imageView = new ImageView( mContext );
            imageView.setScaleType( ImageView.ScaleType.FIT_XY );

            // Stays hidden until onLayout has given it its bounds.
            imageView.setVisibility( View.INVISIBLE );
            loadImage(imageView,mBookList.get(i).getCover());
            addView( imageView );
        }
        requestLayout();
    }


    private void loadImage(ImageView imageView,String url){
        // A null cover becomes an empty path and then goes down the file branch.
        if (url == null) {
            url = "";
        }
        RequestManager requestManager = Glide.with( mContext );
        RequestBuilder<Drawable> requestBuilder;
        // Anything not starting with "http", which also matches "https", is read as a local file
        // path.
        if (!url.startsWith("http")){
            requestBuilder = requestManager.load( new File(url) );
        }else {
            requestBuilder = requestManager.load( url );
        }
        if (mRoundingRadius != -1) {
            requestBuilder = requestBuilder.apply( RequestOptions.bitmapTransform(new RoundedCorners(mRoundingRadius)));
        }
        // The same drawable shows while loading and when the load fails.
        requestBuilder.placeholder( R.drawable.ic_holder_book )
                .error( R.drawable.ic_holder_book )
                .into( imageView );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int containerWidth = getMeasuredWidth();
        int containerHeight = getMeasuredHeight();
        //容器内容的宽度
        int contentWidth = containerWidth - (mColumnNum + 1) * mMargin;
        int contentHeight = containerHeight - (mRowNum + 1) * mMargin;
        // 子View的宽和高
        int childWidth = (int) ((contentWidth / mColumnNum) * (1f / 1f));
        int childHeight = (int) ((contentHeight / mRowNum) * (1f / 1f));

        //容器内容的x、y偏移量
        int offsetX = mMargin;
        int offsetY = mMargin;
        for (int row = 0; row < mRowNum; row++) {
            for (int column = 0; column < mColumnNum; column++) {
                // Children were added in row-major order, so cell (row, column) is index row ×
                // columns + column. The first missing child ends layout, which leaves trailing
                // cells empty when there are fewer books than cells.
                ImageView childView = ((ImageView) getChildAt(row * mColumnNum + column));
                if (childView == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
                layoutParams.width = childWidth;
                layoutParams.height = childHeight;
                childView.setLayoutParams(layoutParams);
                childView.layout(offsetX + (childWidth + mMargin) * column, offsetY + (childHeight + mMargin) * row,
                        offsetX + (childWidth + mMargin) * column + childWidth, offsetY + (childHeight + mMargin) * row + childHeight);
                childView.setVisibility( View.VISIBLE );

            }
        }

    }

}
