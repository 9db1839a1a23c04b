package com.lorrovik.notes

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.start.FragmentHost
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The older book display page (no host in the build: the start command's FragmentHost shows it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookDisplayTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    /** A book saved through the app is listed with its author. */
    @Test
    fun bookDisplayListsTheSavedBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Frank Herbert" }) }
        val intent = Intent(app, FragmentHost::class.java)
            .putExtra("fragment", "com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment")
        val host = Robolectric.buildActivity(FragmentHost::class.java, intent).setup().get()
        NewInstall.idleUntil("the saved book") { texts(host.window.decorView).contains("Dune  Frank Herbert") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
