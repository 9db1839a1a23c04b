package com.lorrovik.servers

import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.standin.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A note sent to flomo (its webhook address) and to Writeathon (its token): each stand-in lists it back. */
@RunWith(RobolectricTestRunner::class)
class SendNotesTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun noteSentToFlomoAndWriteathonIsListedBack() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(App.FLOMO_BASE_URL, servers.baseUrl() + "flomo/")
            .putString(App.WRITEATHON_BASE_URL, servers.baseUrl() + "writeathon/").commit()
        app.settings.setFlomoApiUrl("https://flomoapp.com/iwh/NTE/3a5f/")
        app.settings.setWritethonToken("wt-token")
        val repository = NoteRepository(app)
        val note = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            repository.addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer." }).blockingAwait()
            repository.getAllNotes(dune).blockingFirst()[0]
        }
        NewInstall.offMain {
            runBlocking {
                assertTrue(repository.createCardRemote(note).isRecordSuccess)
                assertTrue(repository.createCard(note).isSuccess)
            }
        }
        val flomo = servers.notes.posted("flomo")
        assertEquals(1, flomo.size)
        assertTrue(flomo[0].toString(), "Fear is the mind-killer." in flomo[0].getJSONObject("body").getString("content"))
        val writeathon = servers.notes.posted("writeathon")
        assertEquals(1, writeathon.size)
        assertTrue(writeathon[0].toString(), "Fear is the mind-killer." in writeathon[0].getJSONObject("body").getString("content"))
    }
}
