package com.lorrovik.importexport

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.browser.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
}
