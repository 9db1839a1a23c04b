package repositorytasks

import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.data.dao.deleteBookFromCollection
import com.lorrovik.data.dao.findCollectionBooks
import com.lorrovik.data.repository.AnnualReadRepository
import io.reactivex.functions.Action

/**
 * The collection editor's save of a stored collection (the update task of its toolbar, [caseId] 8): the
 * collection and its books are written, then the book links that the editor took out
 * ([deletedCollectionBookIds], link ids) are deleted.
 */
class RepositoryTask(
    val repository: AnnualReadRepository,
    val collection: Collection2,
    val deletedCollectionBookIds: List<Long>,
    val caseId: Int,
) : Action {

    override fun run() {
        repository.insertCollection(collection, true)
        repository.groupDao.findCollectionBooks(collection.id)
            .filter { it.collectionBook.id in deletedCollectionBookIds }
            .forEach { repository.groupDao.deleteBookFromCollection(it.collectionBook.bookId, collection.id) }
    }
}
