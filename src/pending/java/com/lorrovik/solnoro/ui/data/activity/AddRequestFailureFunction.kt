/*
 * Records an import request failure by putting it first in the failure state and keeping only the
 * three newest entries.
 */
package com.lorrovik.solnoro.ui.data.activity

import com.lorrovik.common.model.dto.api.ApiImportRequestFailure
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel

class AddRequestFailureFunction(private val viewModel: ApiImportViewModel) : Function1<ApiImportRequestFailure, Unit>
{
	override fun invoke(request: ApiImportRequestFailure)
	{
		val currentFailures = viewModel.importState.failureState.value
		// Example: with [a, b, c] held, adding d gives [d, a, b]; with an empty list it gives [d].
		viewModel.importState.failureState.value = (listOf(request) + currentFailures).take(3)
	}


}
