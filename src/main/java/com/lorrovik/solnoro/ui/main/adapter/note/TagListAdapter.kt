/*
 * Binds a sectioned list of tags. Tag rows show the tag name with the search keyword highlighted,
 * an item count with a suffix, and a line marker. Header rows show bold header text. The classify
 * layout is revealed only under the header that equals the pinyin string resource. keyword is read
 * at bind time, so a new value reaches only rows bound after it is set.
 */
package com.lorrovik.solnoro.ui.main.adapter.note

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseSectionQuickAdapter
import com.lorrovik.common.model.vo.SectionItem
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.KeywordUtil
import com.lorrovik.solnoro.R

import app.network2.StringResources

class TagListAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<SectionItem>) :
    MyBaseSectionQuickAdapter<SectionItem, BaseViewHolder>(layoutResId, sectionHeadResId, data) {
    /**
     * A null keyword is passed to the highlighter as an empty string.
     */
    var keyword: String? = null

    /** The position picked before a long press; -1 while none is. */
    var preSelectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: SectionItem) {
        // The name is trimmed before highlighting, so padded names still line up with the keyword
        // match.
        helper.setText(R.id.tv_name, KeywordUtil.matcherSearchTitle(mContext.getColor(R.color.colorPrimary), (item.t as Tag).name.trim(), keyword.orEmpty()))
        helper.setText(R.id.tv_item_count, (item.t as Tag).itemCount.toString() + " 条")

        val viewNoteLine = helper.getView<ImageView>(R.id.view_note_line)
        // INVISIBLE rather than GONE keeps the marker's space, so rows with a zero count keep the
        // same layout as the others.
        if ((item.t as Tag).itemCount == 0) {
            //不显示
            viewNoteLine.visibility = View.INVISIBLE
        } else {
            viewNoteLine.visibility = View.VISIBLE
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: SectionItem) {
        val sectionItem = item as SectionItem
        val tvClassify = helper.getView<TextView>(R.id.tv_classify)
        val llClassify = helper.getView<LinearLayout>(R.id.ll_classify)
        // The match is made against the localized resource text, so a header built from any other
        // string leaves the layout hidden.
        if (sectionItem.header == StringResources.getString(R.string.pinyin)) {
            llClassify.visibility = View.VISIBLE
        } else {
            llClassify.visibility = View.GONE
        }
        tvClassify.text = sectionItem.header
        // Fake bold is applied on each bind, so a recycled header view always renders bold.
        tvClassify.paint.isFakeBoldText = true
    }

}
