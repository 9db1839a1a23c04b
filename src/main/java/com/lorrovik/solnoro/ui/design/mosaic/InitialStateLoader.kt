/*
 * Restores the editor's recent-color list from a JSON array of hex strings kept in preferences.
 * Then it does one of two things. When the activity holds a positive mosaic id, it starts loading
 * that mosaic. Otherwise it reads any saved draft for that id and passes it to the caller's
 * recovery-dialog states.
 */
package com.lorrovik.solnoro.ui.design.mosaic

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.google.gson.Gson
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicDraft
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.LoadMosaicCoroutine
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Loading
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicDraftViewModelState
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.settings.PreferenceStore

/**
 * 载入历史颜色，并加载已有拼图或读取可恢复的草稿。
 */
internal fun loadInitialState(
  activity: CoverMosaicEditorActivity,
  context: Context,
  imageLoader: ImageLoader,
  draftToRecover: MutableState<MosaicDraft?>,
  showDraftRecoveryDialog: MutableState<Boolean>
) {
  val viewModel = activity.viewModel
  val previewListState = viewModel.recentColors
  val colorValue =
    PreferenceStore.getInstance(context).preferences.getString("mosaic_history_colors", "") ?: ""
  val savedColors: List<String> =
    if (colorValue.isBlank()) emptyList()
    else {
      try {
        val arr = JSONArray(colorValue)
        (0 until arr.length()).map { arr.getString(it) }
      } catch (_: Exception) {
        emptyList()
      }
    }
  // Cleared before refilling so that repeated calls do not duplicate entries.
  previewListState.clear()
  savedColors.forEach { hex ->
    try {
      previewListState.add(Color(android.graphics.Color.parseColor(hex)))
    } catch (_: Exception) {
    }
  }

  // A positive id selects an existing mosaic. Zero or a negative id takes the draft branch.
  if (activity.mosaicId > 0L) {
    val viewModel2 = activity.viewModel
    val mosaicId = activity.mosaicId
    val noteRepository = activity.repository
    // 仅在没有正在进行的加载时才启动
    if (viewModel2.previewState.value !is Loading &&
      viewModel2.previewState.value !is MosaicDraftViewModelState
    ) {
      // The work runs in viewModelScope, so the load is tied to the ViewModel rather than to the
      // activity instance.
      viewModel2.viewModelScope.launch(
        block = LoadMosaicCoroutine(
          viewModel2, noteRepository, mosaicId, context, imageLoader, null
        )
      )
    }
  } else {
    // Any failure while reading or deserializing the draft, including bad JSON, is treated as
    // having no draft.
    val draft = try {
      val preferenceStore = PreferenceStore.getInstance(context)
      val key = preferenceStore.getMosaicDraftKey(activity.mosaicId)
      val mosaicDraftJson = preferenceStore.preferences.getString(key, null)
      if (mosaicDraftJson.isNullOrBlank()) null
      else Gson().fromJson(mosaicDraftJson, MosaicDraft::class.java)
    } catch (_: Exception) {
      null
    }
    if (draft != null) {
      // The draft is set before the flag, so it is already present when the flag turns true.
      draftToRecover.value = draft
      showDraftRecoveryDialog.value = true
    }
  }
}
