/*
 * Supplies a configuration repository over the app database, and each call builds a new instance.
 */
package com.lorrovik.solnoro.mvp.presenter.setting

import com.lorrovik.App
import com.lorrovik.data.repository.CosConfigRepository

object RepositoryFactory : () -> CosConfigRepository {
    override fun invoke(): CosConfigRepository = CosConfigRepository(App.database)
}
