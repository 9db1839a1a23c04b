package com.lorrovik.sheets

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.ItemListRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.time.adapter.WhiteNoiseListAdapter
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseListSheetFragment
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The white noise list sheet over an activity of the app's theme on a new install. */
@RunWith(RobolectricTestRunner::class)
class WhiteNoiseSheetTest {
    private val sound = ByteArray(20_000) { (it % 251).toByte() }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/rain.mp3") { exchange ->
            exchange.sendResponseHeaders(200, sound.size.toLong())
            exchange.responseBody.use { it.write(sound) }
        }
        start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        NewInstall.close()
    }

    /**
     * The stored white noises are listed (a new install's five and the one made here); a free one chosen while not
     * on disk is downloaded to its file, a pro one asks for the membership and downloads nothing.
     */
    @Test
    fun choosingAWhiteNoiseDownloadsIt() {
        NewInstall.temporaryUser()
        val url = "http://127.0.0.1:${server.address.port}/rain.mp3"
        NewInstall.offMain {
            // White noises come from the server's sync, which no screen here runs: the row is made for the run.
            ItemListRepository(App.instance).database.openHelper.writableDatabase.execSQL(
                "insert into white_noise(name, cover, source, size, pro, created_date, updated_date, last_sync_date, is_deleted)" +
                    " values(?, '', ?, ?, 0, 0, 0, 0, 0)", arrayOf<Any>("Rain", url, sound.size.toLong()))
        }
        val sheet = WhiteNoiseListSheetFragment()
        sheet.show(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager, "noise")
        val list = NewInstall.run {
            idleUntil("the white noises listed") { sheet.view?.findViewById<RecyclerView>(R.id.white_noise_recycler_view)?.adapter?.itemCount == 6 }
            sheet.requireView().findViewById<RecyclerView>(R.id.white_noise_recycler_view)
        }
        val names = (list.adapter as WhiteNoiseListAdapter).data.map { it.name }
        fun card(name: String) = list.run {
            scrollToPosition(names.indexOf(name))
            NewInstall.idleUntil("the card of $name") { findViewHolderForAdapterPosition(names.indexOf(name)) != null }
            findViewHolderForAdapterPosition(names.indexOf(name))!!.itemView
        }
        assertEquals("Rain", card("Rain").findViewById<TextView>(R.id.tvWhiteNoiseName).text.toString())

        card("森林").performClick()
        val locked = ShadowDialog.getLatestDialog()
        assertTrue(locked !== sheet.dialog && locked.isShowing)
        assertFalse(File(File(App.instance.filesDir, "white_noise"), "birds.mp3").exists())

        card("Rain").performClick()
        val file = File(File(App.instance.filesDir, "white_noise"), "rain.mp3")
        NewInstall.idleUntil("the download written") { file.length() == sound.size.toLong() }
        assertArrayEquals(sound, file.readBytes())
    }
}
