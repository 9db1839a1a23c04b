/*
 * Runs one DAO call on the given connection with the stored settings: kind 0 goes to bookDao, any
 * other kind to bookDetailDao; callers must cast the Any result.
 */
package pelrebex

import app.model2.ReadingSettings

internal class DaoQueryRunner(
    private val repository: BookCategoryRepository,
    private val value: ReadingSettings,
    private val kind: Int
) : Function1<Database.SqlConnection, Any> {
    override fun invoke(value: Database.SqlConnection): Any = when (kind) {
        0 -> repository.bookDao.getBooksByCategoryPages(value, this.value)
        else -> repository.bookDetailDao.getAllBookDetailSnapshots(value, this.value)
    }
}
