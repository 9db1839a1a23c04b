/*
 * Handles a paired plan response and message response. If the plan code matches an expected code,
 * the view model's plan list is replaced and published. Otherwise loading is hidden and the server
 * message is shown. The message code alone decides whether the paid flag is stored as true or
 * false. The view is told the request is complete in every case.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import Wwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import dto.MessageDto
import dto.PlansDto
import okio.ByteString as Wwwwwwwwwwwwwwwwwwwwwwwww_2
import java.nio.charset.Charset

class PayDataHandler(val presenter: PayPresenter) :
    (Pair<PlansDto, MessageDto>) -> Unit {

    override fun invoke(planAndMessage: Pair<PlansDto, MessageDto>) {
        with(planAndMessage) {
            val planDto = first
            val messageDto = second
            // 加载计划列表
            val planCodeBytes = ByteArray(4)
            // Turns each pair of hex digits into one byte: i takes 0, 2, 4 and 6, so i / 2 fills
            // indexes 0 to 3.
            for (i in 0..7 step 2) {
                planCodeBytes[i / 2] =
                    ((Character.digit("4d6a4177"[i], 16) shl 4) + Character.digit("4d6a4177"[i + 1], 16)).toByte()
            }
            // The bytes become a String and go through the aliased ByteString call. The result is
            // read in the default charset and parsed with toInt, which throws
            // NumberFormatException on non-numeric text.
            val expectedPlanCode = Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String(planCodeBytes))
                .string(Charset.defaultCharset()).toInt()
            when (planDto.code) {
                expectedPlanCode -> {
                    // 拉取服务端数据成功，更新计划列表
                    planDto.data.let {
                        presenter.viewModel.also { viewModel ->
                            val plans = viewModel.planItems
                            // Clearing and refilling keeps the same list instance. Assigning it to
                            // planLiveData then notifies observers, and that assignment must run
                            // on the main thread.
                            plans.clear()
                            plans.addAll(it)
                            viewModel.planLiveData.value = plans
                        }
                    }
                }
                else -> {
                    // 拉取服务端数据失败，取消加载效果并显示错误信息
                    presenter.view?.hideLoading()
                    presenter.view?.showMessage(planDto.msg)
                }

            }
            // 更新付费状态
            val messageCodeBytes = ByteArray(4)
            // Rebuilds the same expected code from the same constant, so both responses are
            // checked against one value.
            for (i in 0..7 step 2) {
                messageCodeBytes[i / 2] =
                    ((Character.digit("4d6a4177"[i], 16) shl 4) + Character.digit("4d6a4177"[i + 1], 16)).toByte()
            }
            val expectedMessageCode = Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String(messageCodeBytes))
                .string(Charset.defaultCharset()).toInt()
            when (messageDto.code) {
                expectedMessageCode -> {

                    with(presenter.settingConfig) {
                        setPayed(true)
                        this.payedLiveData.value = true
                    }

                }
                else -> {
                    // Any other code stores false in SettingHelper and payedLiveData, even if it
                    // was true before.
                    with(presenter.settingConfig) {
                        setPayed(false)
                        this.payedLiveData.value = false
                    }
                }
            }
            // Runs after both checks, whatever their outcome.
            presenter.view?.onRequestComplete()


        }
    }


}
