package com.lorrovik.solnoro.viewmodel.author

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.NamedBase as AvatarState
import com.lorrovik.solnoro.ui.compose.components.NormalState
import com.lorrovik.solnoro.ui.compose.components.IdleState
import com.lorrovik.solnoro.ui.compose.model.message
import app.network2.StringResources

class AuthorUiState : message() {

    /** 作者id */
    val authorId = mutableLongStateOf(0L)

    val douBanPersonageId = mutableStateOf("")

    val avatar = mutableStateOf<AvatarState>(NormalState(""))

    val chineseName = mutableStateOf("")

    val gender = mutableIntStateOf(0)

    /** 生日 */
    val birthdate = mutableStateOf("")

    /** 地区 */
    val birthPlace = mutableStateOf("")

    /** 逝世日期 */
    val deathdate = mutableStateOf("")

    val bio = mutableStateOf("")

    /** 摘要 */
    val summary = mutableStateOf("")

    /** 加载完成时的作者名 */
    val originalName = mutableStateOf("")

    val sourceTitle = mutableStateOf("")

    val dialogState = mutableStateOf(IdleState)

    val sheetState = mutableStateOf(IdleState)

    val authorSheetState = mutableStateOf(AuthorIdleState)

    val menuState = mutableStateOf(IdleState)

    val isLoading = mutableStateOf(false)

    /** 页面状态是否发生过变化 */
    val isDirty get() = summary.value != toString()

    /**
     * Copied into originalName when loading finishes.
     */
    val currentName: String get() = chineseName.value

    val avatarState: AvatarState get() = avatar.value

    /**
     * Only 1 and 2 map to labels; 0 and any other value give an empty string.
     */
    fun getGenderLabel(): String {
        return when (gender.intValue) {
            0 -> ""
            1 -> StringResources.getString(R.string.gender_female)
            2 -> StringResources.getString(R.string.gender_country)
            else -> {
                ""
            }
        }
    }

    /**
     * Also the dirty check's key: a field added here starts counting as an edit.
     */
    override fun toString(): String {
        val id = authorId.longValue
        val avatarState = avatar.value
        val douBanPersonageId = douBanPersonageId.value
        val chineseName = chineseName.value
        val gender = gender.intValue
        val genderTitle = getGenderLabel()
        val birthdate = birthdate.value
        val birthplace = birthPlace.value
        val deathdate = deathdate.value
        val bio = bio.value
        return "UIState(id=$id, avatarState=$avatarState, douBanPersonageId='$douBanPersonageId', chineseName='$chineseName', gender=$gender, genderTitle='$genderTitle', birthdate='$birthdate', birthplace='$birthplace', deathdate='$deathdate', bio='$bio')"
    }
}
