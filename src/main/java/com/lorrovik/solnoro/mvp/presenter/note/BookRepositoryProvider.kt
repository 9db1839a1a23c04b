package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository

// 提供 BookRepository 实例
object BookRepositoryProvider : () -> BookRepository {
    /**
     * Each call builds a new instance, reading the component only at call time.
     */
    override fun invoke(): BookRepository {
        return BookRepository(App.AppComponentHolder.component)
    }

    /** The same new instance, as the timeline presenter asks for it. */
    fun get(): BookRepository = invoke()

}
