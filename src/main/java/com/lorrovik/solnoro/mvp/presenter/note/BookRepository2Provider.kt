/*
 * Callable singleton that builds a repository from the app component.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository2

// 提供 BookRepository2 实例
object BookRepository2Provider : () -> BookRepository2 {
    /**
     * No caching: every call constructs a new instance.
     */
    override fun invoke(): BookRepository2 {
        return BookRepository2(App.AppComponentHolder.component)
    }

}
