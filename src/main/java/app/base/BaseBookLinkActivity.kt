package app.base

import android.widget.Toast
import app.ui.base.BaseActivity
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.helper.book.BookDoubanHelper
import fragment.ListeningFragmentPresenter
import fragment.TextListener
import java.util.regex.Pattern

abstract class BaseBookLinkActivity : BaseActivity(), TextListener {
    var lifecycleObserver: ListeningFragmentPresenter? = null

    /** The page's presenter when it is not a lifecycle observer (the collection editor's holder). */
    var mPresenter: Any? = null

    fun showApplicationToast(message: String?) {
        if (!StringUtils.isNotEmpty(message)) return
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    open fun isClipboardCheckEnabled(): Boolean = true

    /**
     * The refresh layout (setupRefreshLayout) draws the over-scroll drag, so the scrolled [view]
     * shows no edge glow of its own.
     */
    fun setupRvOverscroll(view: android.view.View) {
        view.overScrollMode = android.view.View.OVER_SCROLL_NEVER
    }

    abstract fun initView()

    /**
     * initView runs before the null check, so a subclass must assign lifecycleObserver inside
     * initView for it to be registered.
     */
    final override fun initViews() {
        initView()
        lifecycleObserver?.let {
            it.listener = this
            lifecycle.addObserver(it)
        }
    }

    override fun showToast(message: String?) {
        if (!StringUtils.isNotEmpty(message)) return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Runs on every focus gain, so returning to the screen rereads the clipboard each time.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && isClipboardCheckEnabled()) {
            val text = ClipboardUtils.readClipboardText(this)
            if (text.isNotBlank()) {
                // Text containing "/subject/12345" gives 12345; no match, or digits beyond Int
                // range, give a null id that is still passed on.
                val matcher = Pattern.compile(".*/(book|subject)/(\\d+).*", 0).matcher(text)
                // The second group holds the numeric id of a book or subject link
                val bookId = if (matcher.find()) matcher.group(2)?.toIntOrNull() else null
                BookDoubanHelper.showParseDialog(this, bookId, true, null)
            }
        }
    }

}
