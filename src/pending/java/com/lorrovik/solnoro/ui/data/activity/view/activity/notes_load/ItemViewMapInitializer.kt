/*
 * Builds the lookup from localized label to row view for FileLayout's container. Each row is found
 * by id and turned into a label/view pair, and the export-time row is also detached from the
 * container. The pairs go into a HashMap, so iteration order does not follow the order written
 * here.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import android.content.Context
import android.view.View
import com.lorrovik.solnoro.R
import helpers.ItemPairs

/**
 * Implements a no-argument function type, so callers run it like a lambda with (). The context
 * supplies the label strings and the layout supplies the container.
 */
class ItemViewMapInitializer(private val context: Context, private val layout: FileLayout) :
        () -> HashMap<String, View> {
    /**
     * Arguments are evaluated top to bottom, so the export-time row is removed before any
     * ItemPairs.create call sees the container. Any missing id makes !! throw a
     * NullPointerException, and no map is returned. If two labels resolve to the same string, the
     * later pair overwrites the earlier one. A second invoke can fail, because the export-time
     * view was already removed.
     */
    override fun invoke(): HashMap<String, View> {
        // Each entry maps a label to its row view, which is taken out of the container
        return hashMapOf(
                context.getString(R.string.data_info_create_time) to layout.container.findViewById<View>(R.id.layoutExportTime)!!.also { layout.container.removeView(it) },
                layout.container.findViewById<View>(R.id.tvHeight)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_height), it) },
                layout.container.findViewById<View>(R.id.tvAuthor)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_author), it) },
                layout.container.findViewById<View>(R.id.tvReadStatus)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_read_status), it) },
                layout.container.findViewById<View>(R.id.tvSource)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_source), it) },
                layout.container.findViewById<View>(R.id.tvPageIndex)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_page_index), it) },
                layout.container.findViewById<View>(R.id.tvPubDate)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_pub_date), it) },
                layout.container.findViewById<View>(R.id.tvTable)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_tab_page_index), it) },
                layout.container.findViewById<View>(R.id.tvChapter)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_chapter), it) },
                layout.container.findViewById<View>(R.id.tvRankInBook)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_rank_in_book), it) },
                layout.container.findViewById<View>(R.id.tvPress)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_press), it) },
                layout.container.findViewById<View>(R.id.tvUrl)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_url), it) },
                layout.container.findViewById<View>(R.id.tvOriginBookName)!!.let { ItemPairs.create(layout.container, it, context.getString(R.string.data_info_origin_book_name), it) },
                layout.container.findViewById<View>(2131297241)!!.let { ItemPairs.create(layout.container, it, context.getString(2131887068), it) }
        )
    }
}
