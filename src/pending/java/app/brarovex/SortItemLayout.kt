/*
 * Orders a fixed set of sort-option views by the settings' sortItems and stacks them vertically
 * with Contour. layoutItems tags each view with its order, sorts by that tag and anchors each
 * view's top to the previous one's bottom; refresh clears the children and repeats that pass.
 */
package app.brarovex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrovik.App
import com.squareup.contour.ContourLayout
import databinding.AppUiBookEditActivityBinding
import kg.LayoutDimens

/**
 * @desc : 排序项布局
 */
class SortItemLayout(context: Context) : ContourLayout(context), RefreshableChild {

    val binding = lazy { AppUiBookEditActivityBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Reading binding.value here forces inflation during construction, so the lazy wrapper does
     * not defer it.
     */
    val root: FrameLayout = binding.value.root
    val viewsById = lazy {
        context.resources.run {
            mapOf(
                SortSettingActivity.SORT_ENTRY to R.id.expand_notes,
                SortSettingActivity.SORT_BY_UPDATE_TIME to R.id.expand_description,
                SortSettingActivity.SORT_BY_CREATE_TIME to R.id.expand_idea,
                SortSettingActivity.SORT_MANUAL to R.id.sortItemByManualIv,
                BookSort.SORT_BY_SCORE to R.id.sortItemByScoreIv,
                BookSort.SORT_BY_PUBLISH_DATE to R.id.sortItemByPublishDateIv,
                BookSort.SORT_BY_READ_COUNT to R.id.sortItemByReadCountIv
            ).mapValues { root.findViewById<View>(it.value) }
        }
    }
    val sortedViews = mutableListOf<View>()

    init {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        layoutItems()
    }

    fun layoutItems() {
        val newSortedViews = App.getSettings()
            .sortItems
            .map { item -> viewsById.value[item.id]!!.apply { tag = item.order } }
            .sortedWith(compareBy { it.tag as Int })
        // Refilled in place because the topTo lambdas read sortedViews by index when layout runs.
        sortedViews.clear()
        sortedViews.addAll(newSortedViews)
        sortedViews.forEachIndexed { index, view ->
            val margin = LayoutDimens.itemMargin
            view.layout(
                matchParentX(margin, margin),
                // Each item sits directly below the previous one
                topTo { if (index == 0) parent.top() else sortedViews[index - 1].bottom() }
            )
        }
    }

    override fun refresh() {
        removeAllViews()
        layoutItems()
    }

}
