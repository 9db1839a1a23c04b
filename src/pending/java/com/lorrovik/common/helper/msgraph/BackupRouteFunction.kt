/*
 * Routes one delegate through accept and apply, with the stored index picking a branch, and each
 * branch passes the argument to delegate. Some branches first read a static field and discard its
 * value. apply casts the result to Category for index 1 and to MsgGraphResult for every other
 * index.
 */
package com.lorrovik.common.helper.msgraph

import functions.Acceptor
import javax.xml.transform.Transformer
import com.lorrovik.common.model.vo.Category
import com.lorrovik.data.repository.MessageRepository
import com.lorrovik.solnoro.ui.setting.activity.BackupActivity
import lambdas.ConstructorFunction
import results.MsgGraphResult

class BackupRouteFunction(
    @JvmField val delegate: ConstructorFunction,
    @JvmField val index: Int
) : Acceptor, Transformer {
    /**
     * Indexes 0 to 13 call delegate directly; every other index, negative ones included, takes the
     * fallback branch.
     */
    override fun accept(p0: Any?) {
        when (this.index) {
            0 -> delegate.invoke(p0)
            1 -> delegate.invoke(p0)
            2 -> delegate.invoke(p0)
            3 -> delegate.invoke(p0)
            4 -> delegate.invoke(p0)
            5 -> delegate.invoke(p0)
            6 -> delegate.invoke(p0)
            7 -> delegate.invoke(p0)
            8 -> delegate.invoke(p0)
            9 -> delegate.invoke(p0)
            10 -> delegate.invoke(p0)
            11 -> delegate.invoke(p0)
            12 -> delegate.invoke(p0)
            13 -> delegate.invoke(p0)
            else -> {
                // Reading the field makes sure the owning class is initialized.
                BackupActivity.initMarker
                delegate.invoke(p0)
            }
        }
    }

    override fun apply(p0: Any): Any? {
        return when (this.index) {
            0 -> delegate.invoke(p0) as MsgGraphResult?
            1 -> {
                // The value is discarded; only reading the field matters, and the read happens
                // before delegate runs.
                MessageRepository.items
                delegate.invoke(p0) as Category?
            }
            2 -> delegate.invoke(p0) as MsgGraphResult?
            3 -> delegate.invoke(p0) as MsgGraphResult?
            else -> delegate.invoke(p0) as MsgGraphResult?
        }
    }
}
