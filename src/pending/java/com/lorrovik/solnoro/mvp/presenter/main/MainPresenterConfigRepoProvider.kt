/*
 * Builds a new ConfigRepo from App.component() on each call; invoking the object directly
 * delegates to provideConfigRepo.
 */
package com.lorrovik.solnoro.mvp.presenter.main

import app.core.data.repository.ConfigRepo
import com.lorrovik.App

object MainPresenterConfigRepoProvider : () -> ConfigRepo {

  fun provideConfigRepo(): ConfigRepo {
    return ConfigRepo(App.component())
  }

  override fun invoke(): ConfigRepo {
    return provideConfigRepo()
  }
}
