package com.lorrovik.solnoro.viewmodel.data

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.data.repository.LifeWeekRepository

/**
 * @desc : 登录视图模型
 * 负责处理登录相关的业务逻辑和状态管理
 */
class LoginViewModel : ViewModel() {

    /**
     * 登录界面状态
     */
    val lifeWeekState: LifeWeekUiState = LifeWeekUiState()

    /** The import screen's input fields read the same state under this name. */
    val state get() = lifeWeekState

    /**
     * LifeWeek数据仓库
     */
    val lifeWeekRepository by lazy { LifeWeekRepository(App.app) }

    /**
     * 保存登录凭据到本地存储
     */
    fun saveLoginCredentials(phoneNumber: String, password: String) {
        App.setting.sp.edit(commit = true) {
            putString("lifeWeekPhoneNumber", phoneNumber)
        }
        App.setting.sp.edit(commit = true) {
            putString("lifeWeekPassword", password)
        }
    }
}
