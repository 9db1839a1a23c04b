/*
 * Builds a new ActivateService from App.component() on each call; invoking the object as a
 * function goes through provideActivateService.
 */
package com.lorrovik.solnoro.mvp.presenter.main

import app.core.data.repository.ActivateService
import com.lorrovik.App

object MainPresenterDataProvider : () -> ActivateService {

  fun provideActivateService(): ActivateService {
    return ActivateService(App.component())
  }

  override fun invoke(): ActivateService {
    return provideActivateService()
  }
}
