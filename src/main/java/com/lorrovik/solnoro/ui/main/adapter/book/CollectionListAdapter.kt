/*
 * Binds one collection card in a draggable list. An empty collection hides the stacked-cover view
 * and gets a fixed two-colour top-to-bottom gradient. Otherwise, up to the first three covers go
 * to the stack view, and the first cover is loaded into the background image. That load gets a
 * callback holding the collection, the not-yet-coloured gradient and the root layout. The card
 * then shows a book count, a title that gains a celebration prefix when an annual reading target
 * is met, and a description with a fallback string.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.widget.StackImageView
import com.lorrovik.solnoro.R
import app.image.transform.ResourceKind as ImageType
import app.image.transform.ScaleType
import saveable.MainActionLambda
import imageloader.ViewFinder
import app.ui.util2.TextViewUtils

/**
 * @desc ：书籍收藏夹列表Adapter
 */
class CollectionListAdapter(layoutResId: Int, data: MutableList<Collection2>) : MyBaseItemDraggableAdapter<Collection2, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Collection2) {
        val mFlRootLayout: View = helper.getView(R.id.mFlRootLayout)
        val mIvBookCover: ImageView = helper.getView(R.id.mIvBg)
        val mBtStackImageView: StackImageView = helper.getView(R.id.mBtStackImageView)
        val mTvTitle: TextView = helper.getView(R.id.mTvTitle)
        val mTvDesc: TextView = helper.getView(R.id.mTvDesc)
        val mTvCount: TextView = helper.getView(R.id.mTvCount)
        mTvCount.paint.isFakeBoldText = true
        // Menu button taps are delivered as child clicks.
        helper.addOnClickListener(R.id.mIbMenu)
        val mapBookList = item.collectionBookList

        // 构建默认CardView的渐变背景
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        if (item.collectionBookList.isEmpty()) {
            mBtStackImageView.visibility = View.GONE
            // 空数据时，CardView背景颜色
            gradientDrawable.setColors(intArrayOf(mContext.getColor(R.color.jianghu_chun), mContext.getColor(R.color.hu_qing)))
            mFlRootLayout.background = gradientDrawable
        } else {
            // 取前面1-3个数据的，用户大图默认背景
            val imageList: List<String> = if (item.collectionBookList.size < 3) {
                val collectionBookList = item.collectionBookList
                collectionBookList
                    .map {
                        val book = it.book!!
                        book.cover
                    }
            } else {
                val collectionBookList = item.collectionBookList.subList(0, 3)
                collectionBookList
                    .map {
                        val book = it.book!!
                        book.cover
                    }
            }

            mBtStackImageView.visibility = View.VISIBLE
            mBtStackImageView.setImages(imageList)
            // imageList[0] exists because this branch runs only for a non-empty list. The 0 is
            // passed through as is.
            ViewFinder.loadImage(imageList[0], mIvBookCover, ImageType.BOOK, ScaleType.CENTER_CROP, 0, MainActionLambda(item, gradientDrawable, mFlRootLayout, 2))
        }
        // The count comes from TextViewUtils.countNonNullBooks rather than the list size, followed
        // by the suffix " 本".
        mTvCount.text = TextViewUtils.countNonNullBooks(mapBookList).toString() + " 本"
        mTvTitle.text = if (item.isAnnual) {
            val collectionBookList = item.collectionBookList
            // The prefix requires a positive target, so a target of 0 never earns it. With a
            // target of 12, a reading count of 12 or more shows "🎉 " before the title.
            if (item.isAnnual && item.targetReadCount > 0
                && TextViewUtils.countReadingBooks(collectionBookList, item.isAnnual) >= item.targetReadCount
            ) {
                "🎉 " + item.title
            } else {
                item.title
            }
        } else {
            item.title
        }
        mTvTitle.paint.isFakeBoldText = true
        // A blank description falls back to the placeholder string.
        mTvDesc.text = if (item.desc.isBlank()) {
            mContext.getString(R.string.desc_exception)
        } else {
            item.desc
        }
    }


}
