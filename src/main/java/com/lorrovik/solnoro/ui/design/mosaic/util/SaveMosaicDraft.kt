/*
 * Serializes the mosaic state to JSON, wraps it with id, name and current time in a draft marked
 * as modified, serializes that draft and stores the string in preferences under mosaicId.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import android.content.Context
import app.settings.PreferenceStore
import com.google.gson.Gson
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicDraft
import com.lorrovik.solnoro.ui.design.mosaic.model.MosaicState

/**
 * 保存拼图草稿到 SharedPreferences
 *
 * @param mosaicId 拼图 ID
 * @param projectName 项目名称
 * @param state 拼图状态
 * @param context Context
 */
internal fun saveMosaicDraft(
  mosaicId: Long,
  projectName: String,
  state: MosaicState,
  context: Context
) {
  try {
    val now = System.currentTimeMillis()
    val mosaicJson = Gson().toJson(state)
    val draft = MosaicDraft(
      mosaicId = mosaicId,
      projectName = projectName,
      timestamp = now,
      stateJson = mosaicJson,
      hasModified = true
    )
    // The state JSON sits as a string inside the draft JSON, so reading it back takes two parses.
    val draftJson = Gson().toJson(draft)
    val store = PreferenceStore.getInstance(context)
    store.saveMosaicDraft(
      mosaicId,
      draftJson
    )
  } catch (e: Exception) {
    // 保存失败时忽略
  }
}
