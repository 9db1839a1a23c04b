/*
 * Keeps Compose-observable AI state: a public UI state starting at Idle, a private integer mode
 * starting at NONE and a private model starting at the SDK default. setModel replaces the model
 * and getUiState reads the current UI state value.
 */
package app.ai

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.openai_sdk.OpenAiSdkExtBase
import com.lorrovik.solnoro.ui.compose.model.message

/**
 * Compose 端使用的 AI ViewModel。
 *
 * 持有 UI 状态、当前模式与所选模型，
 * 提供[setModel]和[getSummary]方法。
 */
class AiViewModel : message() {

    // region getSummary 使用的模式取值
    companion object {
        private const val NONE = 0
        private const val RESPONSE_FOR_TEXT = 1
    }
    // endregion

    val uiState: MutableState<BaseState> = mutableStateOf(UiStateHolder.Idle)
    private val mode: MutableIntState = mutableIntStateOf(NONE)

    private val model: MutableState<OpenAiSdkExtBase> = mutableStateOf(OpenAiSdkExtBase.Default)

    /**
     * Writing the state's value, not the field, lets Compose readers of the model recompose.
     */
    fun setModel(value: OpenAiSdkExtBase){
        this.model.value = value
    }

    fun getUiState(): BaseState {
        return this.uiState.value
    }
}
