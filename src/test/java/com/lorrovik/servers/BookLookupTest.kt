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
import org.robolectric.RobolectricTestRunner

/** The ISBN lookup of the batch scan against the WenQu stand-in: it finds the book the server holds. */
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
    }
}
