/*
 * When invoked with no arguments, asks the view model to retry the server with force set.
 */
package com.lorrovik.solnoro.ui.data.activity

import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel

class RetryServerFunction(private val viewModel: ApiImportViewModel) : Function0<Unit>
{

	override fun invoke()
	{
		viewModel.retryServer(force = true)
	}
}
