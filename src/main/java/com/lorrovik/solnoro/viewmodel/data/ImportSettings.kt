package com.lorrovik.solnoro.viewmodel.data

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.App
import com.lorrovik.common.model.vo.ErrorState
import com.lorrovik.common.model.vo.WeReadImportBatch
import com.lorrovik.openai_sdk.OpenAiSdkExtBase.Default as DefaultOpenAiConfig
import com.lorrovik.openai_sdk.OpenAiSdkExtBase
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRule
import com.lorrovik.solnoro.ui.compose.model.ComposeUiModel as BaseComposeModel
import com.lorrovik.solnoro.ui.compose.model.NoTipAction
import com.lorrovik.common.model.vo.ImportStatus
import app.network2.StringResources
import selection.DefaultSelection
import selection.SelectionState
import app.ai.BaseSettingsState
import com.lorrovik.solnoro.ui.compose.model.MessageDialogState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds one of three state layouts chosen by kind; each typed accessor below casts for one kind
 * only and fails on the others.
 */
@Suppress("UNCHECKED_CAST")
class ImportSettings(kind: Int) : BaseComposeModel() {
    @JvmField val selectedOptionState: MutableState<Any?>
    val batchItems: Any
    val aiConfigState: MutableState<*>

    init {
        // kind picks which of the three screen states this holder keeps
        when (kind) {
            1 -> {
                selectedOptionState = mutableStateOf(false)
                aiConfigState = mutableIntStateOf(6)
                batchItems = mutableStateListOf(
                    SortRule(StringResources.getString(2131886270), 2131231039, true, 8),
                    SortRule(StringResources.getString(2131886271), 2131231046, true, 7),
                    SortRule(StringResources.getString(2131886219), 2131231099, true, 6)
                )
            }
            2 -> {
                selectedOptionState = mutableStateOf<Any?>(DefaultSelection)
                batchItems = mutableIntStateOf(0)
                aiConfigState = mutableStateOf<OpenAiSdkExtBase>(DefaultOpenAiConfig)
            }
            else -> {
                selectedOptionState = mutableStateOf(BaseSettingsState.defaultState)
                batchItems = SnapshotStateList<WeReadImportBatch>()
                aiConfigState = mutableStateOf(NoTipAction.instance)
            }
        }
    }

    /**
     * Valid only for kind 2; kind 1 keeps an Int here, so the cast throws ClassCastException.
     */
    var aiConfig: OpenAiSdkExtBase
        get() = aiConfigState.value as OpenAiSdkExtBase
        set(value) {
            (aiConfigState as MutableState<OpenAiSdkExtBase>).value = value
        }

    /**
     * A SelectionState only for kind 2; kind 1 keeps a Boolean here.
     */
    val selectedOption: SelectionState
        get() = selectedOptionState.value as SelectionState

    /** Kind 2, as the review card's AI chat sheet reads it: its state, label and reply. */
    val chatState: SelectionState get() = selectedOption
    @get:JvmName("chatLabel") val label: String get() = getLabel()
    val openAiSdk: OpenAiSdkExtBase get() = aiConfig

    /** The word lookup's state (the selected option under the name the note editor sets it by). */
    val status: MutableState<Any?>
        get() = selectedOptionState

    /** Shows a short message about the word lookup (a toast over the application). */
    fun showMessage(message: String) {
        com.lorrovik.common.utils.AppUtils.showToast(App.appContext, message)
    }

    /** Shows why the word lookup could not start, as [showMessage] does. */
    fun showError(message: String) {
        showMessage(message)
    }

    /** Kind 1 only: the chosen sort rule (the list pages' sort sheet keeps it here). */
    val sortRule: MutableIntState
        get() = aiConfigState as MutableIntState

    /**
     * Kind 2 only: 0 gives the label, 1 the name, any other count an empty string.
     */
    fun getLabel(): String = when ((batchItems as MutableIntState).intValue) {
        0 -> App.typeface.label
        1 -> App.typeface.name
        else -> ""
    }

    /** The WeRead batch import's list state: loading, listed or failed (kinds other than 1 and 2). */
    val loadState: MutableState<BaseViewModelData> = mutableStateOf(ImportLoading)

    /** The WeRead batch import's batches, as its screen lists them (kinds other than 1 and 2). */
    val books: SnapshotStateList<WeReadImportBatch>
        get() = batchItems as SnapshotStateList<WeReadImportBatch>

    /** Short messages for the screen to show as toasts, in order. */
    val toastMessages = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The screen's message dialog: hidden, or shown with a title and message. */
    val messageDialogState: MutableState<MessageDialogState> = mutableStateOf(MessageDialogState.Hidden)

    private val importDialogHost = ImportDialogHost()

    /** The WeRead batch import's dialog host, attached by its screen. */
    fun dialogHost(): ImportDialogHost = importDialogHost

    /** A short message for the screen to show as a toast (kinds other than 1 and 2). */
    fun show(message: String) {
        toastMessages.tryEmit(message)
    }

    fun dismissMessageDialog() {
        messageDialogState.value = MessageDialogState.Hidden
    }

    /**
     * Only for kinds other than 1 and 2. batch.no must match an item already in the list,
     * otherwise indexOfFirst returns -1 and the write throws.
     */
    fun updateBatch(importBatch: WeReadImportBatch, status: ImportStatus) {
        val list = batchItems as SnapshotStateList<WeReadImportBatch>
        val batchIndex = list.indexOfFirst { it.no == importBatch.no }
        list[batchIndex] = importBatch.copy(status = status)
        // With a failed batch only that one stays enabled, otherwise all are
        val failedBatch = list.firstOrNull { it.status is ErrorState }
        // When several batches failed, only the first in list order stays enabled.
        list.forEachIndexed { index, item ->
            list[index] = if (failedBatch == null) {
                item.copy(isEnable = true)
            } else {
                item.copy(isEnable = item.no == failedBatch.no)
            }
        }
    }
}
