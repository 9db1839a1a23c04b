/*
 * Builds a rounded search bar in code inside a FrameLayout. A background view, a search icon at
 * the start, a clear button at the end and a single-line EditText between them are all laid out at
 * one shared height. Text changes and editor actions go to SearchTextWatcher and
 * SearchFieldEditorListener, which each receive this field itself. Taps on the clear button reach
 * the listener only through minTimeBetweenActionsLock. Every action that goes through that lock
 * shares one time window, stored in lastEventTime.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorrovik.common.R
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragmentLambda
import app.ui.SearchFieldEditorListener
import app.ui.SearchTextWatcher
import app.ui.util2.LongSetUtils

/**
 * 书架搜索框
 *
 */
class BookShelfSearchField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Public, so other code can show or animate it; it starts invisible (see the init block).
     */
    val clearButton: ImageView
    val editText: EditText
    /**
     * Wall-clock time in milliseconds of the last action that minTimeBetweenActionsLock let run; 0
     * means none has run yet.
     */
    var lastEventTime: Long = 0
    var listener: BookShelfSearchListener? = null

    /** Told the field's text when it changes (the shelf page sets it). */
    var onTextChangedListener: ((String?) -> Unit)? = null

    init {
        // This one dimension sets both the icon squares and the height of every child, so the
        // whole bar is one icon tall.
        val clearIconSize: Int = resources.getDimension(R.dimen.bookshelf_icon_size).toInt()
        // Derived from the system density rather than this context's resources, giving 6dp of
        // space between each icon and the text.
        val edittextPadding: Int = (Resources.getSystem().displayMetrics.density * 6f).toInt()
        // The text box is inset by one icon width plus that space on both sides; for example, a
        // 36px icon at density 2 gives a 48px inset.
        val edittextStartPadding: Int = clearIconSize + edittextPadding
        val edittextEndPadding: Int = clearIconSize + edittextPadding

        // 背景
        val background = View(context)
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(context.getColor(R.color.background))
            cornerRadius = resources.getDimension(R.dimen.book_shelf_search_field_radius)
            setStroke(
                resources.getDimensionPixelSize(R.dimen.search_field_stroke_width),
                context.getColor(R.color.search_field_border)
            )
        }
        background.background = backgroundDrawable
        // Height is the icon size, not the parent's, so the rounded background matches the row of
        // icons.
        val bgLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            clearIconSize,
            Gravity.START or Gravity.TOP
        ).apply {
            setMargins(0, 0, 0, 0)
        }
        addView(background, bgLayoutParams)

        // 搜索图标
        val searchIcon = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.ic_search_24px)
            imageTintList = ColorStateList.valueOf(context.getColor(R.color.search_field_icon))
        }
        val searchIconLayoutParams =
            LayoutParams(clearIconSize, clearIconSize, Gravity.START or Gravity.TOP).apply {
                // The search icon gets a 3dp start margin that the text inset does not include, so
                // the icon sits 3dp closer to the text.
                setMargins((3 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0, 0)
            }
        addView(searchIcon, searchIconLayoutParams)

        // 搜索内容清空按钮
        clearButton = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.ic_clear_24px)
            imageTintList = ColorStateList.valueOf(context.getColor(R.color.search_field_icon))
            // Fully transparent and scaled to zero, so whatever reveals it must restore alpha and
            // both scales.
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
        }
        val clearButtonLayoutParams =
            LayoutParams(clearIconSize, clearIconSize, Gravity.END or Gravity.TOP).apply {
                setMargins(0, 0, 0, 0)
            }
        addView(clearButton, clearButtonLayoutParams)
        clearButton.setOnClickListener {
            // Clear taps share the one-second window with any other locked action, so a tap within
            // a second of one is dropped.
            minTimeBetweenActionsLock { listener?.clearEditTextContent() }
        }

        //搜索输入框
        editText = EditText(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(context.getColor(R.color.bookshelf_search_field_text))
            setHintTextColor(context.getColor(R.color.bookshelf_search_field_hint))
            // Removes EditText's default background so the rounded background view behind it shows
            // through.
            setBackgroundDrawable(null)
            setPadding(0, 0, 0, 0)
            includeFontPadding = false
            maxLines = 1
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // Shows a search key on the keyboard and keeps the keyboard from taking over the
            // screen in full-screen landscape editing.
            imeOptions = EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_EXTRACT_UI
            LongSetUtils.setCursorColor(this, context.getColor(R.color.selectableItemColorPrimary))
        }
        val editTextLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, clearIconSize, Gravity.START or Gravity.TOP).apply {
                setMargins(edittextStartPadding, 0, edittextEndPadding, 0)
            }
        // Added last, so in this FrameLayout it draws above the background and icons.
        addView(editText, editTextLayoutParams)
        // Both helpers get this field, so they are attached only after editText and clearButton
        // have been assigned.
        editText.addTextChangedListener(SearchTextWatcher(this))
        editText.setOnEditorActionListener(SearchFieldEditorListener(this))
    }

    /**
     * Runs [action] unless an action ran less than a second ago (SearchField ignores repeated
     * submissions within one second the same way).
     */
    fun minTimeBetweenActionsLock(action: () -> Unit) {
        // For example, an action at 10,000 ms blocks calls at 10,800 and 11,000 (a gap of 1000 or
        // less), and a call at 11,001 runs.
        val now = System.currentTimeMillis()
        if (now - lastEventTime <= 1000L) {
            // A dropped call leaves lastEventTime unchanged, so repeated taps do not extend the
            // window.
            return
        }
        lastEventTime = now
        action()
    }
}
