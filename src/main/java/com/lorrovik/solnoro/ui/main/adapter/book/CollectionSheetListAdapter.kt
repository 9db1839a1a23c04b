/*
 * Binds each collection row by casting the item to Collection2 and filling the cover area, book
 * count, title and description. A collection with no books hides the stacked covers and gets a
 * fixed primary-dark to primary gradient. Otherwise up to three covers are stacked, and the first
 * cover is loaded through the image loader, whose palette callback hands off to
 * applyGradientBackground to tint the background. Annual collections that reached their read
 * target get a celebration mark on the title, and a blank description falls back to a hint string.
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
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import app.ui.util2.TextViewUtils
import imageloader.ViewFinder as ImageLoader2
import app.image.transform.ResourceKind as ImageType
import app.image.transform.ScaleType

class CollectionSheetListAdapter(data: ArrayList<Any>) : MyBaseItemDraggableAdapter<Any, BaseViewHolder>(R.layout.item_collection_list, data) {

    /**
     * Runs from the image loader callback, so the background changes only once the first cover's
     * palette arrives. If the palette is null or has no vibrant swatch, the theme primary color is
     * used. The five stops are spread evenly (0, 0.25, 0.5, 0.75, 1), so the bottom quarter is
     * solid. The alphas work out to 25, 127 and 229 out of 255.
     */
    private fun applyGradientBackground(
        drawable: GradientDrawable,
        view: View,
        section: Palette?
    ) {
        val fallbackColor = mContext.getColor(R.color.theme_color_primary)
        val pressColor = section?.getSwatchForTarget(Target.VIBRANT)?.rgb ?: fallbackColor
        // Fades from a faint tint at the top to the full color at the bottom
        drawable.colors = intArrayOf(
            ColorUtils.setAlphaComponent(pressColor, (0.1f * 255).toInt()),
            ColorUtils.setAlphaComponent(pressColor, (0.5f * 255).toInt()),
            ColorUtils.setAlphaComponent(pressColor, (0.9f * 255).toInt()),
            pressColor,
            pressColor
        )
        view.background = drawable
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val collection = item as Collection2
        val bgView = holder.getView<View>(R.id.vCover)
        val ivOne = holder.getView<ImageView>(R.id.ivCoverOne)
        val csOne = holder.getView<StackImageView>(R.id.scv)
        val tvCollectionName = holder.getView<TextView>(R.id.tvName)
        val tvCollectionDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvCollectionCount = holder.getView<TextView>(R.id.tvBookCount)
        tvCollectionCount.paint.isFakeBoldText = true
        // A new drawable is made on every bind. Its colors are set either right away (empty
        // collection) or later by the loader callback.
        val gradientDrawable = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }

        if (collection.collectionBookList.isEmpty()) {
            csOne.visibility = View.GONE
            gradientDrawable.colors = intArrayOf(
                mContext.getColor(R.color.theme_color_primary_dark),
                mContext.getColor(R.color.theme_color_primary)
            )
            bgView.background = gradientDrawable
        } else {
            // Keeps at most the first three covers: 5 books give covers 0 to 2, and 2 books give
            // both.
            val coverChoseList = if (collection.collectionBookList.size < 3) {
                collection.collectionBookList.map { it.book!!.cover }
            } else {
                collection.collectionBookList.subList(0, 3).map { it.book!!.cover }
            }
            csOne.visibility = View.VISIBLE
            csOne.setImages(coverChoseList)
            // The list is non-empty here, so index 0 exists. Until the callback fires, bgView
            // keeps whatever background it already had.
            ImageLoader2.loadImage(
                coverChoseList[0],
                ivOne,
                ImageType.BOOK,
                ScaleType.CENTER_CROP,
                0,
                callback = { section ->
                    applyGradientBackground(
                        drawable = gradientDrawable,
                        view = bgView,
                        section = section
                    )
                }
            )
        }
        // The count comes from countNonNullBooks rather than the list size, followed by a fixed
        // unit suffix.
        tvCollectionCount.text = "${TextViewUtils.countNonNullBooks(collection.collectionBookList)} 本"
        val title = if (collection.isAnnual) {
            // Complete only when a positive target is set and the reading count reaches it: target
            // 10 with 10 read gives the mark, and target 0 never does.
            val isComplete = collection.isAnnual && collection.targetReadCount > 0 &&
                TextViewUtils.countReadingBooks(collection.collectionBookList, collection.isAnnual) >= collection.targetReadCount
            if (isComplete) "🎉 ${collection.title}" else collection.title
        } else {
            collection.title
        }
        tvCollectionName.text = title
        tvCollectionName.paint.isFakeBoldText = true
        // An empty or whitespace-only description shows the hint string instead.
        tvCollectionDesc.text = if (collection.desc.isBlank()) {
            mContext.getString(R.string.hint_load_description_fail)
        } else {
            collection.desc
        }
    }

    companion object {
        /** The view type of a collection row (the adapter's default item type), which the sheet's click reacts to. */
        const val MANAGE_ITEM_TITLE_NORMAL = 0
    }
}
