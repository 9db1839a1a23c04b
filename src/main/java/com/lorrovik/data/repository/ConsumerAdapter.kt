package com.lorrovik.data.repository

import com.lorrovik.solnoro.mvp.presenter.book.LoadErrorHandler
import io.reactivex.functions.Consumer

/**
 * An Rx consumer that hands what it receives to its [target]; [kind] names the callback it stands
 * for (28: a book list's failed delete, handed to LoadErrorHandler).
 */
class ConsumerAdapter(@JvmField val kind: Int, @JvmField val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        (target as LoadErrorHandler).invoke(value)
    }
}
