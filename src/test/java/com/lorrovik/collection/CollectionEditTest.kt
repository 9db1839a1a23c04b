package com.lorrovik.collection

import app.viewmodel2.EditViewModel
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.data.repository.AnnualReadRepository
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repositorytasks.RepositoryTask

/** The collection editor on a new install: what its save writes reads back. */
@RunWith(RobolectricTestRunner::class)
class CollectionEditTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** A book that the editor's menu takes out of a stored collection is gone once the collection is saved again. */
    @Test
    fun bookTakenOutOfStoredCollectionStaysOut() {
        val app = App.instance
        NewInstall.temporaryUser()
        val repository = AnnualReadRepository(app)
        val collection = Collection2().apply {
            title = "Science fiction"
            collectionBookList.add(CollectionBook().apply { book = Book().apply { name = "Dune"; author = "Frank Herbert" } })
            collectionBookList.add(CollectionBook().apply { book = Book().apply { name = "Solaris"; author = "Stanislaw Lem" } })
        }
        collection.id = NewInstall.offMain { repository.insertCollection(collection, false) }
        // the menu's "remove from list", as CollectionMenuHandler does it
        val viewModel = EditViewModel().apply { editCollection = collection }
        val solaris = collection.collectionBookList[1]
        viewModel.deletedCollectionBookIds.add(solaris.id)
        viewModel.editCollection.removeBook(solaris)
        val saved = NewInstall.offMain {
            RepositoryTask(repository, collection, viewModel.deletedCollectionBookIds, 8).run()
            repository.loadCollectionList(false, false, ZoneId.systemDefault()) {}.single { it.id == collection.id }
        }
        assertEquals(listOf("Dune"), saved.collectionBookList.map { it.book?.name })
    }
}
