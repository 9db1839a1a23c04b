package com.lorrovik.web

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.Switch
import android.widget.TextView
import com.lorrovik.solnoro.ui.SplashActivity
import flags.MathUtils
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
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The desktop web server on a new install: the user turns the desktop web client on, WebServerService starts
 * the AndServer server, and a browser on this machine (127.0.0.1, the app's port) calls its routes with the
 * access code the phone shows (none once the page's access switch is off).
 */
@RunWith(RobolectricTestRunner::class)
class WebServerTest {
    private val accessCode by lazy { SpSettingHelper.getInstance(App.instance).getDesktopWebAccessAuthCode() }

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
