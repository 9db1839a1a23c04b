/*
 * Builds a horizontal bar of equal-width icon-and-label buttons for the book multi-select mode and
 * reports taps as EditAction values. The actionButtons list drives inflateActions, which builds
 * one clickable outer layout per item not excluded and tags it with its EditAction. onClick reads
 * that tag back for the listener. updateActions rebuilds the bar, while enableActions and
 * disableActions recolour and toggle every button except EXIT. The latter three depend on the
 * child layout that inflateActions builds.
 */
package com.lorrovik.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.lorrovik.solnoro.R

class BookEditBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    enum class EditAction {
        /**
         * 将书籍添加到另外一个书籍分组中
         */
        MOVE_BOOK_TO_GROUP,

        /**
         * 将书籍移出当前书籍分组
         */
        MOVE_BOOK_OUT_FROM_GROUP,

        /**
         * 将书籍加入到书单中
         */
        ADD_TO_BOOK_LIST,

        /**
         * 将书籍标签加入到标签中
         */
        TAG,

        /**
         * 删除书籍
         */
        DELETE,

        /**
         * 退出书籍多选模式
         */
        EXIT
    }

    /**
     * Pairs an icon resource and a label with the action that tapping it reports.
     */
    inner class ActionItem(val iconRes: Int, val text: String, val editAction: EditAction)

    /**
     * The dimension is converted to pixels and truncated to an Int, then used as both width and
     * height of each icon.
     */
    private val iconSize = context.resources.getDimension(R.dimen.dp_24).toInt()
    private val iconMargin = context.resources.getDimension(R.dimen.dp_4).toInt()
    /**
     * List order sets the left-to-right button order; changes show only after the next
     * inflateActions or updateActions.
     */
    val actionButtons = mutableListOf(
        ActionItem(R.drawable.ic_folder, "至分组", EditAction.MOVE_BOOK_TO_GROUP),
        ActionItem(R.drawable.ic_remove, "移出", EditAction.MOVE_BOOK_OUT_FROM_GROUP),
        ActionItem(R.drawable.ic_book_list, "至书单", EditAction.ADD_TO_BOOK_LIST),
        ActionItem(R.drawable.ic_outline_label_24, "标签", EditAction.TAG),
        ActionItem(R.drawable.ic_delete, "删除", EditAction.DELETE),
        ActionItem(R.drawable.ic_exit, "退出", EditAction.EXIT),
    )
    /**
     * Stays null until setOnActionClickListener is called, so taps before then report nothing.
     */
    private var actionClickListener: ((editAction: EditAction) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.contentBgColor))
        // An empty exclusion list shows all six buttons at first.
        inflateActions(context, arrayListOf())
    }

    fun setOnActionClickListener(clickListener: (editAction: EditAction) -> Unit) {
        actionClickListener = clickListener
    }

    @ColorInt
    fun getTextColor(disable: Boolean): Int {
        // Disabled labels use the secondary text colour and enabled labels use the normal one.
        return when (disable) {
            true -> ContextCompat.getColor(context, R.color.textSecondaryColor)
            else -> ContextCompat.getColor(context, R.color.textColor)
        }
    }

    @ColorInt
    fun getIconColor(isDelete: Boolean, disable: Boolean): Int {
        // DELETE has its own enabled and disabled colours, separate from the other icons.
        return when (isDelete) {
            true -> when (disable) {
                true -> ContextCompat.getColor(context, R.color.bookEditDeleteDisableIconColor)
                else -> ContextCompat.getColor(context, R.color.bookEditDeleteNormalIconColor)
            }

            else -> when (disable) {
                true -> ContextCompat.getColor(context, R.color.iconSecondaryColor)
                else -> ContextCompat.getColor(context, R.color.iconColor)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun inflateActions(context: Context, excludeActions: List<EditAction>) {
        // Each button is an outer layout holding one inner layout, whose child 0 is the ImageView
        // and child 1 is the TextView; enableActions and disableActions cast by these indices.
        actionButtons.forEach { actionItem ->
            if (!excludeActions.contains(actionItem.editAction)) {
                val imageView = ImageView(context).apply {
                    setImageResource(actionItem.iconRes)
                    imageTintList = ColorStateList.valueOf(getIconColor(actionItem.editAction == EditAction.DELETE, false))
                }
                val textView = TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    text = actionItem.text
                    setTextColor(getTextColor(false))
                    includeFontPadding = false
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                val buttonInnerLayout = LinearLayout(context).apply {
                    orientation = VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    addView(imageView, iconSize, iconSize)
                    // The top margin puts iconMargin pixels between icon and label.
                    addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        setMargins(0, iconMargin, 0, 0)
                    })
                }
                val foreground = TypedValue()
                LinearLayout(context).apply {
                    orientation = VERTICAL
                    gravity = Gravity.CENTER_VERTICAL
                    // Resolves the theme's borderless ripple attribute into a resource id, which
                    // the next line loads as the foreground touch feedback.
                    getContext().theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, foreground, true)
                    setForeground(context.getDrawable(foreground.resourceId))
                    addView(buttonInnerLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }.let { buttonOuterLayout ->
                    addView(buttonOuterLayout, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
                    // onClick and enable/disable read this tag and cast it to EditAction, so it
                    // must be set on every outer layout.
                    buttonOuterLayout.tag = actionItem.editAction
                    buttonOuterLayout.setOnClickListener(this)
                }
            }
        }
    }

    fun updateActions(vararg excludeActions: EditAction) {
        // Clearing first keeps the new buttons from being added after the old ones.
        removeAllViews()
        inflateActions(context, excludeActions.toList())
    }

    /**
     * 设置按钮为可点击
     */
    fun enableActions() {
        // Walks each outer button layout; its single child is the inner layout holding icon and
        // text.
        repeat(childCount) {
            with(getChildAt(it) as ViewGroup) {
                repeat(childCount) {
                    // EXIT keeps its normal colours, so the bar always looks exitable.
                    if (tag as EditAction == EditAction.EXIT) return@repeat
                    val iconView = (getChildAt(0) as LinearLayout).getChildAt(0) as ImageView
                    val textView = (getChildAt(0) as LinearLayout).getChildAt(1) as TextView
                    iconView.imageTintList = ColorStateList.valueOf(getIconColor((tag as EditAction) == EditAction.DELETE, disable = false))
                    textView.setTextColor(getTextColor(disable = false))
                }
                if (tag as EditAction != EditAction.EXIT) {
                    // Only the outer layout is enabled; EXIT is never changed here or in
                    // disableActions.
                    isEnabled = true
                }
            }
        }
    }

    /**
     * 设置按钮为不可点击
     */
    fun disableActions() {
        repeat(childCount) {
            with(getChildAt(it) as ViewGroup) {
                repeat(childCount) {
                    // Skips EXIT, so it keeps its enabled colours and stays tappable while other
                    // buttons are disabled.
                    if (tag as EditAction == EditAction.EXIT) return@repeat
                    val iconView = (getChildAt(0) as LinearLayout).getChildAt(0) as ImageView
                    val textView = (getChildAt(0) as LinearLayout).getChildAt(1) as TextView
                    iconView.imageTintList = ColorStateList.valueOf(getIconColor((tag as EditAction) == EditAction.DELETE, disable = true))
                    textView.setTextColor(getTextColor(disable = true))
                }
                if (tag as EditAction != EditAction.EXIT) {
                    // A disabled clickable view takes the touch but does not call onClick, so the
                    // listener receives nothing for it.
                    isEnabled = false
                }
            }
        }
    }

    override fun onClick(v: View) {
        // The tag set in inflateActions identifies which action was tapped.
        actionClickListener?.invoke(v.tag as EditAction)
    }

}
