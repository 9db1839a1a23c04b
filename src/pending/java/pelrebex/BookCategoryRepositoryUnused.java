// Members of BookCategoryRepository that nothing reads; they need names that no file declares and stay out of the build.
package pelrebex;

final class BookCategoryRepositoryUnused {
    public final com.lorrovik.data.dao.StatementLambda __preparedStmtOfDeleteBooksByIds;
    public final com.lorrovik.data.dao.StatementLambda __preparedStmtOfUpdateReadStatus;

    // From BookCategoryRepository's constructor:
    BookCategoryRepositoryUnused() {
        this.__preparedStmtOfDeleteBooksByIds = new com.lorrovik.data.dao.StatementLambda(6);
        this.__preparedStmtOfUpdateReadStatus = new com.lorrovik.data.dao.StatementLambda(7);
    }
}
