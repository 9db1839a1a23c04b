/*
 * Builds a new WidgetConfigRepo from App.component() on each call; invoking the object as a
 * function goes through provideWidgetConfigRepo.
 */
package com.lorrovik.solnoro.mvp.presenter.main

import app.core.data.repository.WidgetConfigRepo
import com.lorrovik.App

object MainPresenterWidgetConfigRepoProvider : () -> WidgetConfigRepo {
  fun provideWidgetConfigRepo(): WidgetConfigRepo {
    return WidgetConfigRepo(App.component())
  }

  override fun invoke(): WidgetConfigRepo {
    return provideWidgetConfigRepo()
  }
}
