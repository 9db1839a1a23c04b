package com.lorrovik.web

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.Switch
import android.widget.TextView
import com.lorrovik.solnoro.ui.SplashActivity
import flags.MathUtils
import app.web.WebServerManager
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.web.controller.BookController
import com.lorrovik.web.controller.ChapterController
import com.lorrovik.web.controller.GroupController
import com.lorrovik.web.controller.SourceController
import com.lorrovik.web.dto.BookBatchUpdateRequest
import com.lorrovik.web.dto.BookCreateRequest
import com.lorrovik.web.dto.BookPinRequest
import com.lorrovik.web.dto.BookUpdateRequest
import com.lorrovik.web.dto.SourceCreateRequest
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import provider.DatabaseProvider

/**
 * The desktop web server on a new install: the user turns the desktop web client on, WebServerService starts
 * the AndServer server, and a browser on this machine (127.0.0.1, the app's port) calls its routes with the
 * access code the phone shows (none once the page's access switch is off).
 */
@RunWith(RobolectricTestRunner::class)
class WebServerTest {
    private val accessCode by lazy { SpSettingHelper.getInstance(App.instance).getDesktopWebAccessAuthCode() }

    /**
     * The web server's manager is one for the JVM, as for the app's process: the context that its making gave the web
     * tier is given again for this test's app, as NewInstall.close() took it back.
     */
    @Before
    fun webTierContext() {
        WebServerManager.settings.getInstance(App.instance)
        DatabaseProvider.context = App.instance
    }

    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun serverListsTheSavedBooksAndAnswersWithTheControllersAndAccessRules() {
        val app = App.instance
        NewInstall.temporaryUser()
        val (dune, solaris) = NewInstall.offMain {
            listOf("Dune", "Solaris").map { title -> app.bookRepository.addBookSync(Book().apply { name = title }) }
        }

        val screen = Robolectric.buildActivity(DesktopClientActivity::class.java).setup()
        // the page shows the access code that the browser enters
        assertTrue(accessCode in screen.get().findViewById<TextView>(R.id.desktop_client_access_code).text)
        screen.get().findViewById<Switch>(R.id.desktop_client_switch).performClick()
        val start = generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == WebServerService::class.java.name }
        assertNotNull("the switch starts WebServerService", start)
        assertNotNull("the manifest declares it, as a device starts only a declared service", app.packageManager.resolveService(start, 0))
        val service = Robolectric.buildService(WebServerService::class.java, start).create().startCommand(0, 1)
        try {
            NewInstall.idleUntil("the web server") {
                runCatching { Socket("127.0.0.1", WebServerService.PORT).close() }.isSuccess
            }

            val list = call("GET", "/api/v1/books")
            assertEquals(200, list["code"].asInt)
            val names = list["data"].asJsonObject["items"].asJsonArray.associate {
                it.asJsonObject["id"].asLong to it.asJsonObject["name"].asString
            }
            assertEquals("Dune", names[dune])
            assertEquals("Solaris", names[solaris])

            // the search controller's own answer to a request without its keyword
            assertEquals(40001, call("GET", "/api/v1/search/aggregate")["code"].asInt)
            // without the access code the phone shows, nothing is answered
            assertEquals(40005, call("GET", "/api/v1/books", code = null)["code"].asInt)
            // an unpaid install's desktop is read-only: the note is refused and not stored
            val note = """{"bookId":$dune,"content":"Fear is the mind-killer."}"""
            assertEquals(40009, call("POST", "/api/v1/notes", note)["code"].asInt)
            assertTrue(NewInstall.offMain { NoteRepository(app).getAllNotes(dune).blockingFirst() }.isEmpty())
            // a book's update (PUT, BookControllerUpdateBookHandler) is routed, and refused by the same rule
            assertEquals(40009, call("PUT", "/api/v1/books/$dune", """{"name":"Arrakis"}""")["code"].asInt)
            assertEquals("Dune", NewInstall.offMain { app.bookRepository.loadById(dune).blockingGet() }.name)
            // the desktop's upgrade button: the phone's upgrade page resolves by its action (manifest), so it opens
            assertTrue(call("POST", "/api/v1/native/actions/open-vip-upgrade")["data"].asJsonObject["accepted"].asBoolean)
            // with the page's access switch off, a request without the code is answered
            screen.get().findViewById<Switch>(R.id.desktop_client_access_auth).performClick()
            assertEquals(200, call("GET", "/api/v1/books", code = null)["code"].asInt)
        } finally {
            screen.get().findViewById<Switch>(R.id.desktop_client_switch).performClick()
            service.destroy()
        }
    }

    /** The desktop page's auto-start switch has the app's start (the splash, on to the next screen) start the server. */
    @Test
    fun autoStartSwitchStartsTheServerWithTheApp() {
        val page = Robolectric.buildActivity(DesktopClientActivity::class.java).setup().get()
        page.findViewById<Switch>(R.id.desktop_client_auto_start).performClick()
        try {
            Robolectric.buildActivity(SplashActivity::class.java).create().get().navigateToNextScreen()
            assertTrue(generateSequence { shadowOf(App.instance).nextStartedService }
                .any { it.component?.className == WebServerService::class.java.name })
        } finally {
            MathUtils.sharedFlag = false
        }
    }

    /**
     * The desktop's book edits, as their handlers hand them to BookController. An unpaid install's desktop is read-only
     * (above), so the test begins behind that check: a book patched to "read" gets its progress, last-read time and
     * one status row as the first commit's updateReadProgress sets them, moves into a group keeping its pin, keeps
     * rawName, purchaseDate and price, and a pin inside a group is that group's; a PUT's catalog becomes chapters.
     */
    @Test
    fun bookEditsSetProgressGroupAndPinAndKeepEveryField() {
        val app = App.instance
        NewInstall.temporaryUser()
        val (dune, solaris) = NewInstall.offMain {
            listOf("Dune", "Solaris").map { title ->
                app.bookRepository.addBookSync(Book().apply { name = title; totalPagination = 412 })
            }
        }
        val books = BookController()
        withServer {
            val group = data { GroupController().createGroup("""{"name":"Novels"}""") }.asJsonObject["id"].asLong
            data { books.updateBookPin(dune, BookPinRequest(true)) }

            val patch = """{"readStatus":3,"rawName":"Dune (1965)","purchaseDate":1700000000000,"price":42.5,"groupId":$group}"""
            data { books.patchBook(dune, patch) }
            val read = call("GET", "/api/v1/books/$dune")["data"].asJsonObject
            assertEquals(412.0, read["readPosition"].asDouble, 0.0)
            assertEquals(1, read["readDoneCount"].asInt)
            val stored = NewInstall.offMain { runBlocking { DatabaseProvider.database.bookDaoImpl().getBookById(dune)!! } }
            assertEquals(stored.readStatusChangedTime, stored.lastReadTime)
            assertEquals(listOf(group), read["groups"].asJsonArray.map { it.asJsonObject["id"].asLong })
            assertTrue("a group change keeps the pin", read["isPinned"].asBoolean)
            assertEquals("Dune (1965)", read["rawName"].asString)
            assertEquals(1700000000000L, read["purchaseDate"].asLong)
            assertEquals(42.5, read["price"].asDouble, 0.0)
            // a new time alone rewrites the status row: still one read-done record
            data { books.patchBook(dune, """{"readStatusChangedTime":1600000000000}""") }
            assertEquals(1, call("GET", "/api/v1/books/$dune")["data"].asJsonObject["readDoneCount"].asInt)

            data { books.updateBook(solaris, BookUpdateRequest(groupId = group, catalog = "Part 1\n  Chapter 1")) }
            val chapters = call("GET", "/api/v1/books/$solaris/chapters")["data"].asJsonArray
            assertEquals("Chapter 1", chapters[0].asJsonObject["children"].asJsonArray[0].asJsonObject["title"].asString)
            // pinned inside its group: its order is the group's (two books, so 3), not the shelf's next (2)
            assertEquals(3, data { books.updateBookPin(solaris, BookPinRequest(true, group)) }.asJsonObject["pinOrder"].asInt)
            // the group's books by name: its pinned book heads the pinned section, whatever its reading status
            val top = call("GET", "/api/v1/books?groupId=$group&sectionBy=name")["data"].asJsonObject["sections"].asJsonArray[0].asJsonObject
            assertEquals("置顶", top["title"].asString)
            assertTrue(solaris in top["books"].asJsonArray.map { it.asJsonObject["id"].asLong })
        }
    }

    /**
     * The shelf's and a group's writes, behind the same check: an off-shelf book (a related content's, created hidden)
     * added to the shelf is listed on it, books moved into a group in a batch and ordered there come back from the
     * group's GET in that order, and a shelf query (open to an unpaid desktop) naming two of its items answers both.
     */
    @Test
    fun shelfAndGroupWritesPutBooksWhereTheirRoutesSay() {
        val app = App.instance
        NewInstall.temporaryUser()
        // Hyperion stays on the shelf's top level beside the group, so the query below names some of its items
        val (dune, solaris, ubik) = NewInstall.offMain {
            listOf("Dune", "Solaris", "Ubik", "Hyperion").map { title -> app.bookRepository.addBookSync(Book().apply { name = title }) }
        }
        val books = BookController()
        withServer {
            val hidden = BookCreateRequest(name = "Neuromancer", creationMode = "related_hidden", isDeleted = true)
            val neuromancer = data { books.createBook(hidden) }.asJsonObject["id"].asLong
            data { books.addToBookshelf(neuromancer) }
            val group = data { GroupController().createGroup("""{"name":"Novels"}""") }.asJsonObject["id"].asLong
            data { books.batchUpdateBooks(BookBatchUpdateRequest(ids = listOf(dune, solaris, ubik), groupId = group)) }
            data { GroupController().reorderGroupBooks(group, """{"ids":[$solaris,$ubik,$dune]}""") }

            fun ids(items: JsonElement) = items.asJsonArray.map { it.asJsonObject["id"].asLong }
            assertTrue(neuromancer in ids(call("GET", "/api/v1/books")["data"].asJsonObject["items"]))
            assertEquals(listOf(solaris, ubik, dune), ids(call("GET", "/api/v1/groups/$group/books")["data"].asJsonObject["items"]))
            val query = """{"items":[{"type":"book","id":$neuromancer},{"type":"group","id":$group}]}"""
            assertEquals(2, call("POST", "/api/v1/bookshelf/items/query", query)["data"].asJsonArray.size())
        }
    }

    /** The sorted shelf searched by a group's name lists that group, though no book's name matches. */
    @Test
    fun sortedShelfSearchListsTheGroupWhoseNameMatches() {
        NewInstall.temporaryUser()
        withServer {
            val group = data { GroupController().createGroup("""{"name":"Novels"}""") }.asJsonObject["id"].asLong
            val items = call("GET", "/api/v1/bookshelf/sorted?keyword=Novels")["data"].asJsonObject["items"].asJsonArray
            assertEquals(listOf(group), items.map { it.asJsonObject }.filter { it["type"].asString == "group" }.map { it["group"].asJsonObject["id"].asLong })
        }
    }

    /** Sources created one after another from the desktop each go after the last one. */
    @Test
    fun sourcesCreatedInTurnEachGoAfterTheLast() {
        NewInstall.temporaryUser()
        withServer {
            fun create(name: String) = data { SourceController().createSource(SourceCreateRequest(name)) }.asJsonObject["order"].asInt
            val first = create("Library")
            assertEquals(first + 1, create("Bookshop"))
        }
    }

    /** A chapter moved under another parent (its route's controller, behind the same check) stores its new path. */
    @Test
    fun chapterMovedUnderAnotherParentStoresItsNewPath() {
        NewInstall.temporaryUser()
        val book = NewInstall.offMain { App.instance.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val chapters = ChapterController()
        fun create(title: String, parentId: Long) =
            data { chapters.createChapter(book, """{"title":"$title","parentId":$parentId}""") }.asJsonObject["id"].asLong
        withServer {
            val (part1, part2) = create("Part 1", 0) to create("Part 2", 0)
            val intro = create("Intro", part1)
            data { chapters.moveToParent("""{"chapterIds":[$intro],"parentId":$part2}""") }
            val stored = NewInstall.offMain { DatabaseProvider.database.chapterDao().getChapterById(intro)!! }
            assertEquals(part2, stored.parentId)
            assertEquals("Part 2 / Intro", stored.sourcePath)
        }
    }

    /** A Wi-Fi change reaches the running service's receiver, which publishes its address again. */
    @Test
    fun wifiChangePublishesTheRunningServersAddressAgain() {
        NewInstall.temporaryUser()
        val service = Robolectric.buildService(WebServerService::class.java).create().startCommand(0, 1)
        try {
            NewInstall.idleUntil("the web server") { WebServerService.stateLiveData.value != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val published = WebServerService.stateLiveData.value
            App.instance.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION))
            // the name is published anew for the address (WebServerStartTask), then the address
            NewInstall.idleUntil("the address published again") { WebServerService.stateLiveData.value !== published }
            assertNotNull(WebServerService.stateLiveData.value)
        } finally {
            service.destroy()
        }
    }

    /**
     * Runs [block] while the web server runs, started from the desktop page's switch as the user starts it, once a
     * server that an earlier test stopped has ended (its manager is one for the JVM, as for the app's process).
     */
    private fun withServer(block: () -> Unit) {
        val server = WebServerManager.settings.getInstance(App.instance).server
        NewInstall.idleUntil("the earlier server's stop") { !server.isRunning }
        val screen = Robolectric.buildActivity(DesktopClientActivity::class.java).setup()
        val switch = screen.get().findViewById<Switch>(R.id.desktop_client_switch)
        switch.performClick()
        val start = generateSequence { shadowOf(App.instance).nextStartedService }
            .first { it.component?.className == WebServerService::class.java.name }
        val service = Robolectric.buildService(WebServerService::class.java, start).create().startCommand(0, 1)
        try {
            NewInstall.idleUntil("the web server") { runCatching { Socket("127.0.0.1", WebServerService.PORT).close() }.isSuccess }
            block()
        } finally {
            switch.performClick()
            service.destroy()
            NewInstall.idleUntil("the web server's stop") { !server.isRunning }
        }
    }

    /** The answer's data, of a controller's call as its route handler makes it. */
    private fun data(call: () -> String): JsonElement =
        JsonParser.parseString(NewInstall.offMain(call)).asJsonObject.also { assertEquals(200, it["code"].asInt) }["data"]
            ?: JsonNull.INSTANCE

    private fun call(method: String, path: String, body: String? = null, code: String? = accessCode): JsonObject =
        NewInstall.offMain {
            val connection = URL("http://127.0.0.1:${WebServerService.PORT}$path").openConnection() as HttpURLConnection
            connection.requestMethod = method
            code?.let { connection.setRequestProperty("X-SolnoRo-Access-Code", it) }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            JsonParser.parseString(stream.bufferedReader().use { it.readText() }).asJsonObject
        }
}
