/*
 * Builds a one-line search box in code: a rounded card strip across the top, a search icon at its
 * left, a clear button at its right, and an EditText between them, each as tall as the size_48
 * dimension. Each edit animates the clear button in or out and reports the text to
 * onKeywordChanged. The IME search key and the icon hand the text to the search callback, while
 * the clear button empties the input and calls the cancel callback. The extra names (editText,
 * searchListener, onAction, setOnTextChanged, setText) all read or write these same two callbacks
 * and the one input, so whichever setter runs last decides what is called.
 */
package com.lorrovik.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorrovik.common.R
import app.ui.util2.LongSetUtils

class SearchField : FrameLayout {
    val searchInput: EditText
    private val clearButton: ImageView
    /**
     * Shared by the searchListener setter, onAction and setOnSearchListener; the icon tap passes
     * the raw text and the IME search key passes the trimmed text.
     */
    private var onSearchListener: ((String) -> Unit)? = null
    private var onCancelListener: ((String) -> Unit)? = null
    /**
     * Time in milliseconds of the last IME submission that got through; starting at 0 lets the
     * first one pass.
     */
    private var lastSubmitTime = 0L

    /** The input, under the name the list pages use. */
    val editText: EditText get() = searchInput

    /** Called with the text after each edit (an empty text too). */
    var onKeywordChanged: ((String) -> Unit)? = null

    /** The search and clear callbacks as one listener (the book-source sheet's). */
    interface SearchListener {
        fun onSearch(keyword: String)
        fun onClear()
    }

    /**
     * Setting this replaces both callbacks with lambdas over the new value, so setting null leaves
     * callbacks that do nothing rather than no callbacks.
     */
    var searchListener: SearchListener? = null
        set(value) {
            field = value
            onSearchListener = { value?.onSearch(it) }
            onCancelListener = { value?.onClear() }
        }

    companion object {
        const val DEFAULT_STATE = 0
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Pixel size of size_48, used as the height of the card and the input, as the width and
        // height of both icons, and inside the input's side margins.
        val leftPadding = resources.getDimension(R.dimen.size_48).toInt()
        val searchIcon = ImageView(context)

        clearButton = ImageView(context)
        searchInput = EditText(context)

        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(context.getColor(R.color.bg_card))
            cornerRadius = resources.getDimension(R.dimen.radius_3)
            setStroke(
                resources.getDimensionPixelSize(R.dimen.size_1),
                context.getColor(R.color.divider)
            )
        }.let {
            val topView = View(context)
            topView.background = it
            val params = LayoutParams(LayoutParams.MATCH_PARENT, leftPadding, Gravity.TOP or Gravity.START)
            params.setMargins(0, 0, 0, 0)
            addView(topView, params)
        }


        searchIcon.scaleType = ImageView.ScaleType.CENTER
        searchIcon.setImageResource(R.drawable.common_vector_search_xl_line)
        searchIcon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.font_third))
        val leftMargin = (Resources.getSystem().displayMetrics.density * 3).toInt()
        val params = LayoutParams(leftPadding, leftPadding, Gravity.TOP or Gravity.START)
        params.setMargins(leftMargin, 0, 0, 0)
        addView(searchIcon, params)
        searchIcon.setOnClickListener {
            // The icon tap sends the text untrimmed, with no one-second guard and without hiding
            // the keyboard, unlike the IME search key.
            if (onSearchListener != null) {
                onSearchListener?.invoke(searchInput.text.toString())
            }
        }

        clearButton.scaleType = ImageView.ScaleType.CENTER
        clearButton.setImageResource(R.drawable.common_vector_close_line)
        clearButton.imageTintList = ColorStateList.valueOf(context.getColor(R.color.font_third))
        // Hidden and shrunk to nothing until text appears; afterTextChanged animates all three
        // values between 0 and 1.
        clearButton.alpha = 0F
        clearButton.scaleX = 0F
        clearButton.scaleY = 0F
        val secLayoutParams =
            LayoutParams(leftPadding, leftPadding, Gravity.TOP or Gravity.END)
        secLayoutParams.setMargins(0, 0, 0, 0)
        addView(clearButton, secLayoutParams)
        clearButton.setOnClickListener {
            // Clearing the text runs afterTextChanged first, which hides this button and calls
            // onKeywordChanged with an empty string, before the cancel callback gets its empty
            // string.
            searchInput.setText("")
            onCancelListener?.invoke("")
        }

        searchInput.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            setTextColor(context.getColor(R.color.font_second))
            setHintTextColor(context.getColor(R.color.font_hint))
            setBackgroundDrawable(null)
            setPadding(0, 0, 0, 0)
            includeFontPadding = false
            maxLines = 1
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_SEARCH
            LongSetUtils.setCursorColor(this, context.getColor(R.color.theme))
        }
        // Each side keeps clear of an icon's width plus 6dp: with leftPadding 144 px and density
        // 3, both margins are 144 + 18 = 162 px.
        val leftMargin2 = leftPadding + (Resources.getSystem().displayMetrics.density * 6).toInt()
        val rightMargin = leftPadding + (Resources.getSystem().displayMetrics.density * 6).toInt()
        val params2 = LayoutParams(LayoutParams.MATCH_PARENT, leftPadding, Gravity.TOP or Gravity.START)
        params2.setMargins(leftMargin2, 0, rightMargin, 0)
        addView(searchInput, params2)

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // the clear button is only shown while there is text
                val target = if (s.isNullOrEmpty()) 0F else 1F
                clearButton.animate().alpha(target).scaleX(target).scaleY(target).start()
                onKeywordChanged?.invoke(s?.toString().orEmpty())
            }
        })
        // Only the search action is consumed by returning true; any other action returns false and
        // goes to the default handling.
        searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v)
                true
            } else {
                false
            }
        }
    }

    /**
     * Replacing the text fires the watcher, so the clear button and onKeywordChanged follow a
     * programmatic query too.
     */
    fun setQuery(text: String) {
        searchInput.setText(Editable.Factory.getInstance().newEditable(text))
    }


    /**
     * This is also the IME submission path: it sends the trimmed text, then hides the keyboard. A
     * press within 1000 ms of the last accepted one does nothing: after a submission at 5000, a
     * press at 5800 is dropped and one at 6001 goes through. Dropped presses leave lastSubmitTime
     * alone, so they do not extend the window.
     */
    private fun hideKeyboard(view: TextView) {
        // ignore repeated submissions within one second
        if (System.currentTimeMillis() - lastSubmitTime <= 1000L) {
            return
        }
        onSearchListener?.invoke(searchInput.text.toString().trim())
        // Any exception from the input method manager is swallowed; the search callback has
        // already run by then.
        try {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (ignored: Exception) {
        }
        lastSubmitTime = System.currentTimeMillis()
    }


    fun setOnSearchListener(searchListener: (String) -> Unit) {
        onSearchListener = searchListener
    }

    /**
     * Replaces the cancel callback, including one installed through searchListener; only the clear
     * button calls it, and always with an empty string.
     */
    fun setOnCancelListener(cancelListener: (String) -> Unit) {
        onCancelListener = cancelListener
    }


    fun setHint(hintText: String?) {
        searchInput.hint = hintText
    }

    /** The search action's callback under the book search sheet's name (the search listener). */
    var onAction: ((String) -> Unit)?
        get() = onSearchListener
        set(value) {
            onSearchListener = value
        }

    /** The book search sheet's names for [onKeywordChanged] and [setQuery]. */
    fun setOnTextChanged(listener: (String) -> Unit) {
        onKeywordChanged = listener
    }

    fun setText(text: String) = setQuery(text)

}
