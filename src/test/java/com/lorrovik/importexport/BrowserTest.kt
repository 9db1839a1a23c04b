package com.lorrovik.importexport

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.browser.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The simple browser on a new install. */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** The browser shows the page's title, and its copy-link item copies the address it was opened with. */
    @Test
    fun copyLinkCopiesThePagesAddress() {
        val app = App.instance
        NewInstall.temporaryUser()
        val intent = Intent(app, WebViewActivity::class.java).putExtra("title", "Manual").putExtra("url", "about:blank")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Manual", toolbar.title)

        toolbar.menu.performIdentifierAction(R.id.action_copy_link, 0)

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("about:blank", clipboard.primaryClip!!.getItemAt(0).text)
    }

    /** Back on a second page goes back one page, and the browser stays open. */
    @Test
    fun backGoesBackOnePageAndKeepsTheBrowserOpen() {
        val app = App.instance
        NewInstall.temporaryUser()
        val intent = Intent(app, WebViewActivity::class.java).putExtra("title", "Manual").putExtra("url", "about:blank")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val webView = find(page.window.decorView)!!
        // the page history: the address it was opened with, then a link followed from it
        for (url in listOf("about:blank", "about:blank#next")) shadowOf(webView).pushEntryToHistory(url)

        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(page.isFinishing)
    }
}
