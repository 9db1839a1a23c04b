/*
 * Singleton provider that calls BookDaoImpl.create with App.database, reading App.database anew on
 * every invocation.
 */
package com.lorrovik.solnoro.ui.data.activity

import app.cloud.storage.sdk.transfer.BookDaoImpl
import com.lorrovik.App

object ProvideDaoLambda : () -> BookDaoImpl {

    override fun invoke(): BookDaoImpl {
        return BookDaoImpl.create(App.database)
    }
}
