package com.lorrovik.books

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.LiveEventBusUtil
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.fragment.EditOrAddBookFragment
import com.lorrovik.start.FragmentHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The older ButterKnife book screens, whose host (the legacy drawer) is not in the build, in the start command's host. */
@RunWith(RobolectricTestRunner::class)
class OlderBookScreensTest {
    private var host: ActivityController<FragmentHost>? = null

    @After
    fun closeDatabase() {
        host?.let { runCatching { it.pause().stop().destroy() } }
        LiveEventBusUtil.post("edit_or_add_book", null)
        NewInstall.close()
    }

    private fun show(fragment: String): FragmentHost {
        val controller = Robolectric.buildActivity(FragmentHost::class.java,
            Intent(App.instance, FragmentHost::class.java).putExtra("fragment", fragment)).setup()
        host = controller
        return controller.get()
    }

    /** The book form, handed a saved book as the older note list hands it ("edit_or_add_book"): its changed fields are saved. */
    @Test
    fun bookFormSavesTheChangedFields() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val id = app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Herbert" })
            app.bookRepository.loadById(id).blockingGet()
        }
        LiveEventBusUtil.post("edit_or_add_book", dune)
        val page = show(EditOrAddBookFragment::class.java.name)
        assertEquals("Dune", page.findViewById<EditText>(R.id.edt_book_name).text.toString())
        page.findViewById<EditText>(R.id.edt_book_name).setText("Dune Messiah")
        page.findViewById<EditText>(R.id.edt_isbn).setText("9780441172696")
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        NewInstall.idleUntil("the saved book") {
            NewInstall.offMain { app.bookRepository.loadById(dune.id).blockingGet() }.name == "Dune Messiah"
        }
        val saved = NewInstall.offMain { app.bookRepository.loadById(dune.id).blockingGet() }
        assertEquals("9780441172696", saved.isbn)
        assertEquals("Herbert", saved.author)
    }
}
