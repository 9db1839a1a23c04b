/*
 * Holds the author edit page's editable fields as Compose state, along with the dialog, sheet,
 * menu and one-off event flags that drive the page. Loading code fills the fields and then stores
 * toString() in summary as a baseline. isDirty compares that baseline with a fresh toString(), so
 * only the fields toString reads count as edits. Several properties (name, nationality, era,
 * introduction, doubanAuthorLink) are aliases of existing state objects, so writing through either
 * name changes one value.
 */
package com.lorrovik.solnoro.viewmodel.author

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import android.app.Activity
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.lorrovik.solnoro.ui.compose.components.FailedState
import com.lorrovik.solnoro.ui.compose.model.DialogState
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

    /**
     * Starts as a NormalState with an empty path; loading replaces it with the stored photo URL.
     */
    val avatar = mutableStateOf<AvatarState>(NormalState(""))

    val chineseName = mutableStateOf("")

    /**
     * 0 means unset; getGenderLabel gives labels only for 1 and 2.
     */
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

    val authorSheetState = mutableStateOf(IdleState)

    val menuState = mutableStateOf(IdleState)

    val isLoading = mutableStateOf(false)

    /** 页面状态是否发生过变化 */
    val isDirty get() = summary.value != toString()

    val currentName: String get() = chineseName.value

    val avatarState: AvatarState get() = avatar.value

    /** The author's name as typed (chineseName). */
    var name: String
        get() = chineseName.value
        set(value) {
            chineseName.value = value
        }

    val genderText: String get() = getGenderLabel()

    /** Where the author comes from (the stored birth place). */
    val nationality get() = birthPlace

    /** The author's dates (the stored birth date). */
    val era get() = birthdate

    /**
     * Same state object as bio, so updateIntroduction edits bio.
     */
    val introduction get() = bio

    /** The douban personage link or id typed into the action dialog. */
    val doubanAuthorLink get() = douBanPersonageId

    val isModified: Boolean get() = isDirty

    val exitTipDialogState = mutableStateOf<DialogState>(DialogState.Hidden)

    val loadingDialogState = mutableStateOf<DialogState>(DialogState.Hidden)

    val actionDialogState = mutableStateOf<DialogState>(DialogState.Hidden)

    val booksAuthorModifyTipDialogState =
        mutableStateOf<AuthorEditViewModel.BooksAuthorModifyTipDialogState>(AuthorEditViewModel.BooksAuthorModifyTipDialogState.Hidden)

    val showAvatarMenu = mutableStateOf(false)

    /** One-off page event: Saved closes the page once the save is written. */
    var uiEvent: AuthorEditEvent? by mutableStateOf(null)

    fun updateName(value: String) {
        name = value
    }

    fun updateGender(value: Int) {
        gender.intValue = value
    }

    fun updateNationality(value: String) {
        nationality.value = value
    }

    fun updateOriginalName(value: String) {
        // originalName is not read by toString, so this update never changes isDirty.
        originalName.value = value
    }

    fun updateEra(value: String) {
        era.value = value
    }

    fun updateIntroduction(value: String) {
        introduction.value = value
    }

    fun showExitTipDialog() {
        exitTipDialogState.value = DialogState.Show()
    }

    fun dismissExitTipDialog() {
        exitTipDialogState.value = DialogState.Hidden
    }

    fun dismissLoadingDialog() {
        loadingDialogState.value = DialogState.Hidden
    }

    fun dismissActionDialog() {
        actionDialogState.value = DialogState.Hidden
    }

    fun dismissBooksAuthorModifyTipDialog() {
        booksAuthorModifyTipDialogState.value = AuthorEditViewModel.BooksAuthorModifyTipDialogState.Hidden
    }

    fun showAvatarMenu() {
        showAvatarMenu.value = true
    }

    fun hideAvatarMenu() {
        showAvatarMenu.value = false
    }

    /** A long press on an avatar whose upload failed puts the local picture back as the avatar. */
    fun onAvatarLoaded(state: AvatarState) {
        // Other states are ignored, so a normal avatar is left as it is.
        if (state is FailedState) {
            avatar.value = NormalState(state.path)
        }
    }

    /**
     * Handles the pending page event once: a finished save closes the page, a menu choice starts
     * the page's picture or camera launcher.
     */
    fun consumeUiEvent(activity: Activity) {
        val event = uiEvent ?: return
        // Cleared before dispatch, so a repeated call returns early and each event runs at most
        // once.
        uiEvent = null
        when (event) {
            AuthorEditEvent.Saved -> activity.finish()
            // If the activity is not an AuthorEditActivity, or the launcher is null, the safe cast
            // and calls make this do nothing, yet the event is still consumed.
            AuthorEditEvent.PickImage -> (activity as? AuthorEditActivity)?.pickImageLauncher?.launch(null)
            AuthorEditEvent.TakePicture -> (activity as? AuthorEditActivity)?.takePictureLauncher?.launch(null)
        }
    }

    fun getGenderLabel(): String {
        // For example, 2 gives the female label string, while 0 and any value other than 1 or 2
        // give an empty string.
        return when (gender.intValue) {
            0 -> ""
            1 -> StringResources.getString(R.string.gender_male)
            2 -> StringResources.getString(R.string.gender_female)
            else -> {
                ""
            }
        }
    }

    /**
     * Reads every tracked field, including the derived gender label, into one string that serves
     * as the isDirty baseline and comparison value. A field left out here is not tracked as an
     * edit.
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
