/*
 * Callback that receives a nullable result string and uses its type code to pick a path. Type 0
 * queues the result on the activity's view model and processes the queue. Any other type either
 * opens the auth page with the string, or records a failed auth state and shows an error message.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.data.export.EmptyResumeRequest
import com.lorrovik.solnoro.viewmodel.data.export.ExchangeResumeRequest
import app.network2.StringResources

/**
 * 交换结果处理lambda
 */
class ExchangeResultHandler(
    private val activity: NotionConnectionActivity,
    private val type: Int,
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        when (type) {
            0 -> {
                val viewModel = activity.viewModel
                // Queue the result (or an empty marker when none was returned) and let the view model process it
                viewModel.pendingRequests.addLast(
                    if (p1 != null) ExchangeResumeRequest(p1) else EmptyResumeRequest,
                )
                viewModel.processPendingRequests()
            }
            else -> {
                // Blank strings count as failure as well as null, so an empty string never reaches
                // openAuthPage.
                if (p1.isNullOrBlank()) {
                    activity.viewModel.saveAuthState("failed", "auth_open_failed")
                    activity.viewModel.stateHolder.show(StringResources.getString(R.string.auth_open_failed))
                } else {
                    activity.showToast(activity.getString(2131886560))
                    activity.openAuthPage(p1)
                }
            }
        }
    }
}
