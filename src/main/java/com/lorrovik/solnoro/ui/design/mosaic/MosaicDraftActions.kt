/*
 * A single callable that restores, deletes or saves the mosaic draft, with the action fixed by
 * arity when it is built. Arity 0 reads a MosaicDraft from loadingState and copies its title,
 * background and stickers into the activity's view model. Arity 1 removes the stored draft for the
 * current mosaicId. Any other arity starts a save on the activity's lifecycle scope. The caller
 * shares both MutableState holders, and each branch writes both of them before returning Unit.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import kotlin.jvm.functions.Function0 as Provider
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicDraft
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicState
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.restoreDraftStickers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.settings.PreferenceStore as DraftPrefs

/**
 * 草稿操作类，实现 [Provider] 接口，用于根据不同的 [arity] 参数执行不同的草稿操作。
 *
 * 该类支持以下三种行为：
 *
 * 1. 恢复草稿（arity 为 0）：从 [loadingState] 中取出草稿，恢复项目名、背景信息以及贴纸信息；
 * 2. 删除草稿（arity 为 1）：清除本地存储的草稿数据，并重置相关状态；
 * 3. 保存草稿（其他值）：将当前编辑器状态保存为草稿。
 *
 * @property activity 当前使用的 [CoverMosaicEditorActivity] 实例，用于获取数据和调用 ViewModel 方法。
 * @property context 上下文对象，用于显示提示信息和读写本地存储。
 * @property loadingState 第一个状态对象，恢复草稿时存放待恢复的草稿，其他场景存放布尔标记。
 * @property draftState 第二个状态对象，存放布尔标记。
 * @property arity 行为区分标志，决定 [invoke] 方法中的具体执行逻辑。
 */
class MosaicDraftActions : Provider<Any?> {

    /**
     * Stores every field unchanged; arity alone decides which branch invoke runs.
     */
    constructor(activity: CoverMosaicEditorActivity, context: Context, loadingState: MutableState<Any?>, draftState: MutableState<Any?>, arity: Int) : super() {
        this.activity = activity
        this.context = context
        this.loadingState = loadingState
        this.draftState = draftState
        this.arity = arity
    }

    /**
     * Takes context before activity and always builds the delete action (arity 1).
     */
    constructor(context: Context, activity: CoverMosaicEditorActivity, loadingState: MutableState<Any?>, draftState: MutableState<Any?>) :
            this(activity, context, loadingState, draftState, 1)

    val activity: CoverMosaicEditorActivity
    val context: Context
    val loadingState: MutableState<Any?>
    val draftState: MutableState<Any?>
    val arity: Int

    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                try {
                    // loadingState must hold a non-null MosaicDraft here; null or another type
                    // throws, and the catch below turns that into a toast.
                    val state: MosaicState =
                        Gson().fromJson((loadingState.value as MosaicDraft?)!!.stateJson, MosaicState::class.java)
                    activity.viewModel.workTitle.value = (loadingState.value as MosaicDraft?)!!.projectName
                    // A null ARGB value leaves the background color unset, e.g. a saved state that
                    // has only an image path.
                    activity.viewModel.backgroundColorState.value = state.backgroundColorArgb?.let { Color(it) }
                    activity.viewModel.backgroundImagePathState.value = state.backgroundImagePath
                    val viewModel = activity.viewModel
                    // Stickers are restored asynchronously, so this may finish after the flags
                    // below are already reset.
                    viewModel.viewModelScope.launch {
                        viewModel.restoreDraftStickers(state)
                    }
                } catch (e: Exception) {
                    val message = "草稿恢复失败：${e.message}"
                    if (StringUtils.hasText(message)) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs after both success and failure, so a broken draft is still cleared and not
                // offered again.
                draftState.value = false
                loadingState.value = null
                return Unit
            }
            1 -> {
                val projectId = activity.mosaicId
                try {
                    // Any failure while removing the key is swallowed; the flags below are reset
                    // regardless.
                    val helper = DraftPrefs.getInstance(context)
                    val prefs = helper.sp
                    val editor = prefs.edit()
                    editor.remove(helper.getMosaicDraftKey(projectId))
                    // commit writes synchronously, so the key is gone before invoke returns.
                    editor.commit()
                } catch (ignored: Exception) {
                }
                // Here loadingState gets a Boolean and draftState gets null, unlike the restore
                // branch, which puts null in loadingState.
                loadingState.value = false
                draftState.value = null
                return Unit
            }
            else -> {
                // Flags are set before the save starts; the save runs in lifecycleScope, so it is
                // cancelled if the activity is destroyed.
                loadingState.value = true
                draftState.value = false
                activity.lifecycleScope.launch { activity.`saveMosaicState$lambda$111`(context) }
                return Unit
            }
        }
    }
}
