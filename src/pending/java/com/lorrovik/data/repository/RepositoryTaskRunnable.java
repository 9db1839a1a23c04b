/*
 * Runs one BookRepository2 task over a list, chosen by taskType; ReorderRunnable builds it with
 * type 0 or 1 and runs it inside a transaction.
 */
package com.lorrovik.data.repository;

import java.util.List;

/**
 * @desc 按 taskType 执行对应的书籍仓库任务
 */
public final class RepositoryTaskRunnable implements Runnable {

    public final BookRepository2 repository;
    public final List ids;
    public final int taskType;

    /**
     * Sets the same fields as the other constructor, with the list first; both keep the list
     * reference as given.
     */
    public RepositoryTaskRunnable(List books, BookRepository2 repository, int type) {
        this.ids = books;
        this.repository = repository;
        this.taskType = type;
    }

    public RepositoryTaskRunnable(BookRepository2 $repository, List bookIds, int type) {
        this.repository = $repository;
        this.ids = bookIds;
        this.taskType = type;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                BookRepository2 repo = this.repository;
                List list = this.ids;
                // Existence is checked for the whole list before deleteBookIfEligible runs for any
                // id; each element is then unboxed with longValue, so elements must be Number, and
                // an Integer 7 becomes 7L.
                repo.checkBooksExist(list);
                for (Number id : (List<Number>) list) {
                    repo.deleteBookIfEligible(id.longValue());
                }
                return;
            }
            case 1:
                this.repository.deleteBooks(this.ids);
                return;
            case 2:
                BookOrderCheckTask.run(this.repository, this.ids);
                return;
            case 3:
                BookOrderUpdateTask.run(this.repository, this.ids);
                return;
            case 4:
                BookExistenceCheckTask.run(this.repository, this.ids);
                return;
            default:
                BookUpdateTask.run(this.repository, this.ids);
                return;
        }
    }
}
