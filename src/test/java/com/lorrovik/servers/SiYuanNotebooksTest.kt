package com.lorrovik.servers

import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.standin.StandIns
import com.lorrovik.web.service.NoteBookExportOptionsLoader
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The desktop's SiYuan export options list the notebooks of the SiYuan kernel at the address and port the settings hold. */
@RunWith(RobolectricTestRunner::class)
class SiYuanNotebooksTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun exportOptionsListTheKernelsNotebooks() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        // the web tier's export reads the settings through its provider (NewInstall.close sets it back)
        provider.DatabaseProvider.context = app
        app.settings.siYuanIpAddress = "127.0.0.1"
        app.settings.siYuanPortAddress = URL(servers.baseUrl()).port.toString()
        val options = NewInstall.offMain {
            runBlocking {
                SiYuanRepository(app).createNotebook("Reading notes")
                NoteBookExportOptionsLoader()()
            }
        }
        assertEquals(listOf("Reading notes"), options.map { it.name })
    }
}
