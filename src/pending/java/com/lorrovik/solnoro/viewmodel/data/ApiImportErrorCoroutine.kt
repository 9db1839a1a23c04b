/*
 * Sends the "api_import" message, then sets the view model's import state to Failed, carrying the
 * error as mapped by toErrorState.
 */
package com.lorrovik.solnoro.viewmodel.data

import com.lorrovik.solnoro.service.WebServerHelper

internal class ApiImportErrorCoroutine(
  private val viewModel: ApiImportViewModel,
  private val error: Exception
) {

  fun run() {
    WebServerHelper.sendMessage("api_import")
    viewModel.importState.state.value = ImportState.Failed(viewModel.toErrorState(error))
  }
}
