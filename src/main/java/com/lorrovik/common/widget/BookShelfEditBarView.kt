/*
 * Builds the top action bar for shelf editing from a layout and tags each action row with its
 * BookShelfAction, so one click handler can tell the rows apart. The eleven edit actions live in
 * actionViews. Exit and back-to-top are held separately, so hideAction and refreshTints leave them
 * alone. Clicks reach the caller only after setOnActionClickListener has registered this view on
 * every row, and editMode decides which of those clicks are forwarded.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrovik.common.R
import reading2.BookShelfAction as EditAction

/**
 * @desc : 书架编辑顶部操作栏
 */
class BookShelfEditBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Set by setOnActionClickListener; while it is null, clicks are dropped.
     */
    private var editActionListener: ((editAction: EditAction) -> Unit)? = null
    val actionViews = mutableListOf<LinearLayout>()
    private val llExit: LinearLayout
    private val llBackToTop: LinearLayout

    /**
     * While this is true, a click on any tagged row is forwarded. refreshTints sets it to false,
     * after which only exit and back-to-top pass through onClick.
     */
    var editMode = true

    init {
        setBackgroundColor(context.getColor(R.color.theme_color))
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_edit_bar_view, this, true)
        // Each findViewById result is asserted non-null, so the layout must contain every one of
        // these ids or construction throws.
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_pin)!!.also { it.tag = EditAction.BOOK_PIN })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_set_top)!!.also { it.tag = EditAction.MOVE_BOOK_TO_START })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_set_bottom)!!.also { it.tag = EditAction.MOVE_BOOK_TO_END })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_set_group)!!.also { it.tag = EditAction.MOVE_BOOK_TO_GROUP })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_add_book_list)!!.also { it.tag = EditAction.ADD_TO_BOOK_LIST })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_add_tag)!!.also { it.tag = EditAction.ADD_TAG })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_set_book_read_status)!!.also { it.tag = EditAction.SET_BOOK_READ_STATUS })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_set_book_source)!!.also { it.tag = EditAction.SET_BOOK_SOURCE })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_export_note)!!.also { it.tag = EditAction.EXPORT_NOTE })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_export_book_and_note)!!.also { it.tag = EditAction.EXPORT_BOOK })
        actionViews.add(itemView.findViewById<LinearLayout>(R.id.ll_delete)!!.also { it.tag = EditAction.DELETE })

        llExit = itemView.findViewById<LinearLayout>(R.id.exit_action_layout)!!.also {
            it.tag = EditAction.EXIT
        }
        llBackToTop = itemView.findViewById<LinearLayout>(R.id.back_to_top_action_layout)!!.also {
            it.tag = EditAction.BACK_TO_TOP
        }

        llBackToTop.getChildAt(0).let {
            (it as ImageView).imageTintList = ColorStateList.valueOf(context.getColor(R.color.color_toolbar_item_tint))
        }

        llExit.getChildAt(0).let {
            (it as ImageView).imageTintList = ColorStateList.valueOf(context.getColor(R.color.color_toolbar_tint_highlight))
        }
    }


    /**
     * Picks one of four colors, by whether the action is destructive and whether the icon or the
     * text is being tinted; refreshTints only asks for the icon variant.
     */
    fun getTintColor(destructive: Boolean, iconMode: Boolean) = if (destructive) {
        if (iconMode) {
            context.getColor(2131099732)
        } else {
            context.getColor(2131099733)
        }
    } else {
        if (iconMode) {
            context.getColor(R.color.ac_editbar_item_icon_tint)
        } else {
            context.getColor(R.color.ac_editbar_item_text_tint)
        }
    }


    /**
     * 隐藏传入的操作点，其余操作点显示
     */
    /** Takes the whole bar off screen (nothing selected). */
    fun hide() {
        visibility = View.GONE
    }

    /**
     * Rows whose tag is among the given actions are hidden and all others are shown, so each call
     * fully resets visibility; with no arguments every action row becomes visible.
     */
    fun hideAction(vararg actions: EditAction) {
        actionViews.forEach {
            if ((it.tag as EditAction) in actions) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 关闭编辑模式并刷新各操作点的图标和文字颜色
     */
    fun refreshTints() {
        editMode = false
        actionViews.forEach {
            // Relies on each row holding the icon at child 0 and the label at child 1. Only DELETE
            // counts as destructive, and every label gets the same content tint.
            val icon = it.getChildAt(0) as ImageView
            val textView = it.getChildAt(1) as TextView
            val isDestructive = it.tag == EditAction.DELETE // 是否是破坏性操作
            icon.imageTintList = ColorStateList.valueOf(getTintColor(isDestructive, true))
            // 颜色显示
            textView.setTextColor(context.getColor(R.color.ac_content_text_tint))
        }
    }

    override fun onClick(v: View) {
        // Exit and back-to-top are always forwarded. The tag cast assumes the clicked view is one
        // of the tagged rows.
        if (v.tag == EditAction.BACK_TO_TOP || v.tag == EditAction.EXIT || editMode) {
            editActionListener?.invoke(v.tag as EditAction)
        }
    }


    fun setOnActionClickListener(clickListener: (EditAction) -> Unit) {
        // The listener is attached to all thirteen rows on each call; calling again just replaces
        // the stored callback.
        llExit.setOnClickListener(this)
        llBackToTop.setOnClickListener(this)
        actionViews.forEach {
            it.setOnClickListener(this)
        }
        editActionListener = clickListener
    }
}
