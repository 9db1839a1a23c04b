/*
 * Gathers four callbacks for NotesMergeActivity into one object: toolbar menu clicks flip two
 * stored settings, loaded image Uris become file paths for the activity, window insets set the
 * bottom bar height, and tag list clicks toggle a tag. The handler keeps no state of its own, and
 * every read and write goes through the activity, its view models, its binding or its adapter.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import app.util8.ImageUtils
import kotlin.math.max

/**
 * 集中处理 [NotesMergeActivity] 生命周期注册监听器接口和菜单点击交互。
 */
class NotesMergeMenuHandler(private val activity: NotesMergeActivity) :
    Toolbar.OnMenuItemClickListener,
    BaseQuickAdapter.OnItemClickListener,
    ToolbarHost.ToolbarItemListener,
    WindowInsetsHost.WindowInsetsListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = activity
        val settingsViewModel = activity.settingsViewModel
        val menuId = item.itemId
        // Both known ids flip a stored boolean, and any other id changes nothing but is still
        // reported as handled.
        if (menuId == R.id.action_saved_note) {
            // 是否保留笔记
            val notesIsExit =
                settingsViewModel.preferences.getBoolean("saved_note_is_exist", false)
            // The new value is the inverse of the one read from preferences, which defaults to
            // false, so the first tap turns saving on.
            settingsViewModel.setSavedNoteExist(!notesIsExit)
            // The toast text follows the new value: tip_saved_note when saving has just been
            // turned on, and tip_un_saved_note when it has been turned off.
            val message =
                activity.getString(if (!notesIsExit) R.string.tip_saved_note else R.string.tip_un_saved_note)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        } else if (menuId == R.id.action_use_single_ocr) {
            // 切换是否使用单独的OCR识别
            settingsViewModel.saveUseSingleOcr(!settingsViewModel.isUseSingleOcr())
        }
        return true
    }

    override fun onUrisLoaded(selectedUris: Any?) {
        // 将选中图片的 Uri 转换后交给界面处理
        activity.handleSelectedImages(
            filePaths = (selectedUris as List<Uri>).map { uri ->
                ImageUtils.getFilePathFromUri(
                    activity,
                    uri
                )
            }
        )
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsHost.WindowInsetsCompat
    ): WindowInsetsHost.WindowInsetsCompat {
        val insetsValues = windowInsets.insetsValues
        // 8：输入法，2：导航栏
        val insets = max(
            insetsValues.getInsets(8).bottom,
            insetsValues.getInsets(2).bottom
        )
        activity.binding.bottomBar.updateLayoutParams<ViewGroup.LayoutParams> {
            height = insets
        }
        // The insets are returned unchanged, so later listeners still receive them.
        return windowInsets
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = HelperUtils.getAdapterItem(
            adapter,
            position,
            "null cannot be cast to non-null type com.lorrovik.common.model.vo.Tag"
        ) as Tag
        item.isChecked = !item.isChecked
        // The same index in selectorItems gets the new state, which relies on the adapter and
        // selectorItems keeping the same order.
        activity.viewModel.selectorItems[position].isChecked = item.isChecked
        // The checked tags are collected again after both copies agree, and then only the clicked
        // row is redrawn.
        activity.collectCheckedTags()
        activity.tagListAdapter.notifyItemChanged(position)
    }
}
