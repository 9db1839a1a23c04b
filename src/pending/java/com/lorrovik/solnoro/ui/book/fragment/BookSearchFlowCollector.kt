/*
 * Collects the captcha search flow in the calling coroutine and turns each emitted state into an
 * action on the fragment. The action is to continue the search, to reset and show a tip, or to
 * start verification with the emitted data.
 */
package com.lorrovik.solnoro.ui.book.fragment

import app.captcha.CaptchaFlows

suspend fun BookSearchFragment.collectSearchFlow() {
    // Any state not matched below is ignored.
    CaptchaFlows.searchFlow.collect { (state, data) ->
        when (state) {
            SEARCH_ENVIRONMENT_NORMAL -> {
                // 继续搜索
                viewModel.search()
            }

            SEARCH_ENVIRONMENT_ERROR -> {
                // 更换网络环境后搜索其他探源
                resetSearch()
                getEnvironmentExceptionTips()
            }

            SEARCH_ENVIRONMENT_RISK -> {
                // 触发风控后更换网络环境并继续搜索
                resetSearch()
                getRiskySearchEnvironmentTips()
            }

            SEARCH_ENVIRONMENT_CAPTCHA -> {
                // 触发验证码后更换网络环境并继续搜索
                resetSearch()
                handlerVerification(data)
            }

            // Unlike the captcha case above, the search is not reset before verification.
            SEARCH_ENVIRONMENT_CAPTCHA_FORCE -> {
                // 直接强制输入验证码后更换网络环境并继续搜索
                handlerVerification(data)
            }
        }
    }
}
