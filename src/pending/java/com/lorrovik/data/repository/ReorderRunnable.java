/*
 * Runs a book batch action inside a NoteDatabase transaction, chosen by type. Type 0 passes the
 * list through BookRepository2.findBooksByIds and hands the result to RepositoryTaskRunnable task
 * 0. Any other type hands the list to task 1, then numbers the list's books in place.
 */
package com.lorrovik.data.repository;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.data.db.NoteDatabase;

import java.util.List;

/**
 * @desc 删除书籍或更新书籍排序的事务
 */
public final class ReorderRunnable implements vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final BookRepository2 repository;
    public final List list;
    public final int type;

    public ReorderRunnable(BookRepository2 repository, List books, int type) {
        this.repository = repository;
        this.list = books;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                List books = BookRepository2.findBooksByIds(this.list);
                // An empty lookup stops here with IllegalArgumentException, before any transaction
                // is opened.
                if (books.isEmpty()) {
                    throw new IllegalArgumentException("请选择需要删除的书籍");
                }
                BookRepository2 repo = this.repository;
                ((NoteDatabase) repo.database).runInTransaction(new RepositoryTaskRunnable(repo, books, 0));
                return;
            }
            default: {
                BookRepository2 repo = this.repository;
                List books = this.list;
                ((NoteDatabase) repo.database).runInTransaction(new RepositoryTaskRunnable(repo, books, 1));
                // Runs only after runInTransaction returns, so a throwing transaction skips
                // renumbering; items must be Book, and three books end with orders 0, 1 and 2.
                int index = 0;
                for (Object item : books) {
                    int next = index + 1;
                    ((Book) item).setOrder(index);
                    index = next;
                }
                return;
            }
        }
    }
}
