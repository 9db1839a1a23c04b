/*
 * Connects the review edit screen's callbacks to ReviewEditActivity: a menu toggle flips a stored
 * boolean and publishes the new value, picked image URIs become file paths, and inset changes
 * resize the root view. It keeps no state of its own and works only through the activity's
 * preferences, binding and handler method.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.view.updateLayoutParams
import callback.ReviewEditOcrCallback
import app.ui.OnItemSelectedListener
import core.WindowInsetsState
import android.view.MenuItem
import util.FileUtils
import kotlin.math.max

/**
 * 书评编辑页的事件回调处理。
 */
internal class ReviewEditCallbacks(
    private val activity: ReviewEditActivity,
) : OnItemSelectedListener, ReviewEditOcrCallback<List<Uri>>, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {

    /**
     * 菜单项点击事件处理。
     * 处理 OCR 模式切换开关。
     */
    override fun onItemSelected(item: MenuItem): Boolean {
        // OCR 模式切换菜单项
        if (item.itemId == 2131296381) {
            val pref = activity.preferences
            // With no stored value the default is true, so the first toggle stores false.
            val toggled = !pref.sp.getBoolean("use_single_ocr_review", true)
            // Writing with commit before the post below means the stored value is already updated
            // when isUseSingleOcr is notified.
            pref.sp.edit(commit = true) {
                putBoolean("use_single_ocr_review", toggled)
            }
            pref.isUseSingleOcr.postValue(toggled)
        }
        // True is returned for every item, including ids other than the toggle, so every click
        // counts as handled.
        return true
    }

    /**
     * 图片选择回调，将 URI 转换为文件路径后交给 Activity 处理。
     */
    override fun onImagesSelected(uris: List<Uri>) {
        // Each URI gives one path, in the same order; an empty list still reaches the activity as
        // an empty ArrayList.
        val paths = uris.map { uri ->
            FileUtils.getFilePathFromUri(activity, uri)
        }
        activity.onImagePathsSelected(ArrayList(paths))
    }

    /**
     * 响应 IME 与导航栏 Insets 变化，将两者中较大的底部高度设为视图高度。
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val imeBottom = insets.impl.getInsets(8).bottom
        val navigationBottom = insets.impl.getInsets(2).bottom
        // For example, bottoms of 0 and 48 give a height of 48, and bottoms of 700 and 48 give
        // 700.
        val currentInsetBottom = max(imeBottom, navigationBottom)
        activity.binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            height = currentInsetBottom
        }
        // The insets are passed on unchanged and are not consumed here.
        return insets
    }
}
