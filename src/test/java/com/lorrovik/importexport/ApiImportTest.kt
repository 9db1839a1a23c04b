package com.lorrovik.importexport

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkInfo
import com.lorrovik.common.utils.IpAddressUtils
import com.google.gson.JsonParser
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel
import com.lorrovik.solnoro.viewmodel.data.Running
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.common.model.vo.Book
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.web.repository.ChapterRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The API import on a new install: the page starts the app's LAN import server (port 8080, every interface of
 * this machine) once the device has a Wi-Fi address; a book posted to its /send route on loopback is written
 * with its notes; a request with no book gets the importer's own answer.
 */
@RunWith(RobolectricTestRunner::class)
class ApiImportTest {
    private var page: ActivityController<ApiImportActivity>? = null

    @After
    fun closePage() {
        page?.pause()?.stop()?.destroy()
        NewInstall.close()
    }

    @Test
    fun postedBookIsImportedAndAnEmptyRequestIsRefused() {
        val app = App.instance
        NewInstall.temporaryUser()
        onWifi(app, "192.168.1.20")
        page = Robolectric.buildActivity(ApiImportActivity::class.java).setup()
        val viewModel = ViewModelProvider(page!!.get())[ApiImportViewModel::class.java]
        try {
            NewInstall.idleUntil("the import server") {
                viewModel.uiState.importState.value is Running && runCatching { Socket("127.0.0.1", 8080).close() }.isSuccess
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("the import server is ${viewModel.uiState.importState.value}", e)
        }
        assertEquals("http://192.168.1.20:8080/send", (viewModel.uiState.importState.value as Running).addresses.localIpApiAddress)

        val book = """{"title":"Dune","author":"Frank Herbert","type":1,"locationUnit":1,
            "coverBase64":"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==",
            "reviews":[{"title":"A classic","content":"Worth it."}],
            "chapters":[{"title":"Book One","children":[{"title":"Dune"}]}],
            "preciseReadingDurations":[{"startTime":1740970000,"endTime":1740971800}],
            "fuzzyReadingDurations":[{"date":1740960000,"durationSeconds":600}],
            "entries":[{"text":"The spice must flow.","note":"","page":12}]}"""
        val (code, message) = post(book)
        assertEquals(message, 200, code)
        NewInstall.idleUntil("the imported book") { viewModel.uiState.importLogCount.intValue == 1 }
        var dune: Book? = null
        NewInstall.idleUntil("the book in the database") {
            dune = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.firstOrNull { it.name == "Dune" }
            dune != null
        }
        // the book is stored before its notes
        NewInstall.idleUntil("the book's notes") {
            NewInstall.offMain { NoteRepository(app).getAllNotes(dune!!.id).blockingFirst() }.map { it.content } == listOf("The spice must flow.")
        }
        // the request's cover, reviews, chapters and reading durations come with it
        NewInstall.idleUntil("the book's reading records") {
            NewInstall.offMain { runBlocking { ReadTimeRecordRepository(app).getReadTimeRecords(dune!!.id) } }.size == 2
        }
        val stored = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.single { it.name == "Dune" }
        assertTrue(stored.cover, stored.cover.endsWith(".jpg"))
        assertEquals(listOf("A classic"), NewInstall.offMain { ReviewRepository(app).getReviewsByBookId(dune!!.id) }.map { it.title })
        val tree = NewInstall.offMain { runBlocking { ChapterRepository(app).loadChapterTree(dune!!.id) } }
        assertEquals("Book One", tree.single().title)
        val records = NewInstall.offMain { runBlocking { ReadTimeRecordRepository(app).getReadTimeRecords(dune!!.id) } }
        assertEquals(listOf(600L, 1800L), records.map { it.elapsedSeconds }.sorted())

        assertEquals(500, post(" ").first)
        NewInstall.idleUntil("the refusal") { viewModel.uiState.requestFailures.value.isNotEmpty() }
        assertEquals("EMPTY_BODY", viewModel.uiState.requestFailures.value.first().kind.name)
    }

    /**
     * The device's active network is a connected Wi-Fi network whose link holds [ip] (the address the page shows).
     * The connectivity shadow's state is one for the JVM: the page's view model may hold the application of an earlier
     * test (AndroidViewModelFactory keeps the first one), and it reads the same network.
     */
    private fun onWifi(app: App, ip: String) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(ConnectivityManager.TYPE_WIFI), wifi)
        shadowOf(connectivity).setActiveNetworkInfo(wifi)
        shadowOf(connectivity).setDefaultNetworkActive(true)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, LinkProperties().apply { addLinkAddress(LinkAddress("$ip/24")) })
        assertEquals("the device's address", ip, IpAddressUtils.getIpAddress(app))
    }

    /** Posts [body] to the import server's /send route on loopback; the code and message of its JSON answer. */
    private fun post(body: String): Pair<Int, String> = NewInstall.offMain {
        val connection = URL("http://127.0.0.1:8080/send").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        val answer = JsonParser.parseString(stream.bufferedReader().use { it.readText() }).asJsonObject
        answer["code"].asInt to answer["message"].asString
    }
}
