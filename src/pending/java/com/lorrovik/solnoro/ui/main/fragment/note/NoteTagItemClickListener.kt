/*
 * Handles taps and long presses on the note tag list, whose rows are TagSection items that are
 * either headers or tag entries. A tap on the tag category header opens tag management, and a tap
 * on a tag with notes opens TagNoteListActivity for that tag. A long press on a tag with a
 * positive id shows a cascade popup whose only entry is edit, handled by NoteTagsDialogCallback.
 * Headers take no long-press action.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import common.model.vo.TagSection
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import me.saket.cascade.CascadePopupMenu
import menu.addMenuItem
import navigation.TagManageNavigator
import style.MenuStyles
import support.AppUtils
import util.ResUtils
import app.label.SqlUtil

/**
 * 笔记-标签列表item的点击事件
 */
class NoteTagItemClickListener(val fragment: NoteTagsFragment) :
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The cast assumes every adapter row is a TagSection.
        val entity = HelperUtils.getAdapterItem(
            adapter,
            position,
            "null cannot be cast to non-null type com.lorrovik.common.model.vo.TagSection"
        ) as TagSection
        if (entity.isHeader) {
            // Headers are matched by their displayed text, so only the category label header
            // responds and other headers do nothing.
            if (entity.header == ResUtils.getString(R.string.label_tag_category)) {
                val context = fragment.mContext
                TagManageNavigator.start(context, 1)
            }
            return
        }
        val tag = entity.t
        // A tag with no notes shows a toast instead of opening an empty list, using the app
        // context when the fragment has none.
        if (tag.itemCount == 0) {
            android.widget.Toast.makeText(
                fragment.context ?: AppUtils.getAppContext(),
                R.string.note_category_empty, Toast.LENGTH_SHORT
            ).show()
            return
        }
        val context = fragment.mContext
        val tagId = tag.id
        val intent = Intent(context, TagNoteListActivity::class.java)
        // The list activity reads the tag id under this key.
        intent.putExtra("KEY_TAG_ID", tagId)
        context.startActivity(intent)
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ): Boolean {
        val entity = HelperUtils.getAdapterItem(
            adapter,
            position,
            "null cannot be cast to non-null type com.lorrovik.common.model.vo.TagSection"
        ) as TagSection
        // Returning true consumes the long press even when no menu is shown.
        if (entity.isHeader) {
            return true
        }
        val tag = entity.t
        // Tags with an id of zero or below get no menu.
        if (tag.id <= 0) {
            return true
        }
        val popupMenu = CascadePopupMenu(
            fragment.mContext,
            view!!,
            Gravity.END,
            MenuStyles.popupStyler(fragment.mContext)
        ).apply {
            // The callback receives the tag and the action code 0.
            addMenuItem(
                menu,
                fragment.getString(R.string.text_edit),
                NoteTagsDialogCallback(
                    fragment,
                    tag,
                    0
                )
            ).setIcon(R.drawable.icon_cascade_editor)
        }
        popupMenu.show()
        return true
    }

}
