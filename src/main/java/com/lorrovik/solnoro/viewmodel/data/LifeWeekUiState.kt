package com.lorrovik.solnoro.viewmodel.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.App
import com.lorrovik.solnoro.ui.compose.model.ShowMessage
import com.lorrovik.solnoro.ui.compose.model.message
import error.MessageException

/**
 * @desc : LifeWeek 页面UI状态管理
 * 管理登录表单、加载状态、生活周列表等界面相关的状态
 */
class LifeWeekUiState : message() {
    /**
     * 手机号码状态
     */
    val phoneNumberState: MutableState<String>
    /**
     * 密码状态
     */
    val passwordState: MutableState<String>
    /**
     * 登录加载状态
     */
    @JvmField
    val isLoggingIn: MutableState<Boolean>
    /**
     * 加载状态
     */
    val isLoading: MutableState<Boolean>
    /**
     * 加载状态补充文本
     */
    val loadingText: MutableState<Any>
    /**
     * 生活周列表状态
     */
    val lifeWeekList = SnapshotStateList<Any>() // 生活周列表

    // The names the import screen (LifeWeekImportActivity, LifeWeekImportContent) reads these states under.
    val query get() = phoneNumberState
    val password get() = passwordState
    val showProgressHUD get() = isLoading
    val showProgressHUDMessage get() = loadingText
    val importList get() = lifeWeekList

    /** Whether the password field shows its text; the field's eye icon flips it. */
    val passwordVisible: MutableState<Boolean> = mutableStateOf(false)

    /** The last message for the screen's toast (LoginCoroutine's showMessage). */
    var message by mutableStateOf("")

    fun showMessage(text: String) {
        message = text
    }

    init {
        // 从本地存储中读取用户信息
        phoneNumberState = mutableStateOf(App.setting.sp.getString("lifeWeekPhoneNumber", "") ?: "")
        passwordState = mutableStateOf(App.setting.sp.getString("lifeWeekPassword", "") ?: "")

        // 初始化其他状态
        isLoggingIn = mutableStateOf(false)
        isLoading = mutableStateOf(false)
        loadingText = mutableStateOf("")
    }

    /**
     * 展示错误信息
     */
    override fun showError(message: String) {
        loadingText.value = MessageException(message)
    }

    /**
     * 展示消息提示
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun show(message: String) {
        loadingText.value = ShowMessage(message)
    }

    /**
     * 开始加载
     */
    override fun startLoading() {
        isLoggingIn.value = true
    }

}
