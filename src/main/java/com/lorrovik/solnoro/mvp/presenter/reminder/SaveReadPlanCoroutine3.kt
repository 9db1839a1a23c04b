/*
 * Fills the presenter's view model with a reading plan and binds it to the view, choosing the
 * source by which id is nonzero; any exception becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.getReadPlanById

/**
 * 加载阅读计划数据并绑定到界面
 */
class SaveReadPlanCoroutine3(
    private val presenter: ReadPlanEditPresenter
) {
    suspend fun save() {
        try {
            presenter.apply {
                // A nonzero reminderId takes priority over bookId; the fetched plan replaces the
                // stored one even when the view is null.
                if (viewModel.reminderId != 0L) {
                    /**编辑已有的阅读计划，先加载计划数据*/
                    viewModel.plan = readPlanRepository.value.getReadPlanById(viewModel.reminderId)
                    view?.bindPlan(plan = viewModel.plan)
                } else {

                    // With both ids zero, the plan already in the view model is bound unchanged.
                    if (viewModel.bookId == 0L) {
                        view?.bindPlan(plan = viewModel.plan)
                    } else {

                        /**添加书籍以后再创建阅读计划*/
                        val book = bookRepository.value.getBookById(id = viewModel.bookId)
                        viewModel.plan.setBookAndUpdatePage(
                            book = book
                        ) //刷新一下界面上的数据
                        view?.bindPlan(plan = viewModel.plan)
                    }

                }

            }

        } catch (throwable: Exception) {
            presenter.apply {
                // If no message can be derived, nothing is shown.
                val message = AppUtils.getErrorMessage(throwable) ?: return
                view?.showToast(message)
            }
        }
    }

}
