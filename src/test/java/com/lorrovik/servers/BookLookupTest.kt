package com.lorrovik.servers

import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.standin.StandIns
import app.network2.AppUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import androidx.fragment.app.FragmentActivity
import org.robolectric.RobolectricTestRunner

/**
 * The book lookups against the WenQu stand-in: the batch scan's ISBN lookup finds the book the server holds, and
 * the add-book screen's online search on the app's own source lists the server's matching books.
 */
@RunWith(RobolectricTestRunner::class)
class BookLookupTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun isbnLookupFindsTheBookTheServerHolds() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(AppUtils.WENQU_BASE_URL, servers.baseUrl() + "wenqu/").commit()
        servers.books.add(JSONObject().put("title", "Dune").put("author", "Frank Herbert").put("isbn", "9780441172719"))
        servers.books.add(JSONObject().put("title", "Solaris").put("author", "Stanislaw Lem").put("isbn", "9780156027601"))
        val found = NewInstall.offMain { runBlocking { BookRepository2(app).fetchBooksAsync("9780441172719") } }
        assertEquals(listOf("Dune"), found.map { it.name })
        assertEquals("Frank Herbert", found[0].author)
        // the add-book screen's online search on the app's own source (platform 0) lists the matching books
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listed = NewInstall.offMain { runBlocking { BookRepository2(app).searchBook("Lem", 0, activity) } }
        assertEquals(listOf("Solaris"), listed.map { it.name })
    }
}
