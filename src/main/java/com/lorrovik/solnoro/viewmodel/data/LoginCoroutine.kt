/*
 * Signs in and loads the list as a coroutine on the view model's scope. It checks the form, logs
 * in through the repository, saves the credentials, then fills the shared list, showing progress
 * through isLoading and loadingText and turning any failure into a message.
 */
package com.lorrovik.solnoro.viewmodel.data

import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.solnoro.R
import error2.MessageException
import kotlinx.coroutines.launch

/**
 * Returns the launched Job; blank phone or password stops it before any network call.
 */
fun LoginViewModel.login() = viewModelScope.launch {
    if (lifeWeekState.phoneNumberState.value.isBlank() || lifeWeekState.passwordState.value.isBlank()) {
        lifeWeekState.showMessage("手机号和密码不能为空")
        return@launch
    }
    try {
        lifeWeekState.isLoading.value = true
        lifeWeekState.loadingText.value = App.context.getString(R.string.data_source_auth_tip)

        // 直接调用Repository的loginWithPhone方法
        val cookie = lifeWeekRepository.loginWithPhone(
            phone = lifeWeekState.phoneNumberState.value,
            password = lifeWeekState.passwordState.value
        )

        // 保存登录凭据
        saveLoginCredentials(lifeWeekState.phoneNumberState.value, lifeWeekState.passwordState.value)

        lifeWeekState.loadingText.value = App.context.getString(R.string.life_week_load_list_message)

        // 获取生活周列表
        val notes = lifeWeekRepository.loadMagazineNotes(cookie)
        // An empty result keeps the previous list and only shows a message.
        if (notes.isEmpty()) {
            lifeWeekState.showMessage(App.context.getString(R.string.life_week_record_empty))
        } else {
            lifeWeekState.lifeWeekList.clear()
            lifeWeekState.lifeWeekList.addAll(notes)
        }
    } catch (exception: Exception) {
        // Cleared and returned here, so the reset at the end runs only on success.
        lifeWeekState.isLoading.value = false
        if (exception is MessageException) {
            lifeWeekState.showMessage(exception.msg)
        } else {
            lifeWeekState.showMessage("登录失败：${exception.message ?: "未知错误"}")
        }
        return@launch
    }
    lifeWeekState.isLoading.value = false
}
