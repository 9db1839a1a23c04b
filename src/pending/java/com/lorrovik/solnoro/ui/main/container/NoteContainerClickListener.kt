/*
 * Handles clicks on the note container screen, with branch choosing the action taken on the shared
 * fragment. Branch 0 depends on the pager: on page 0 it emits Unit on bottomTabState, otherwise it
 * opens NoteReviewSettingActivity. Branch 1 hides the prompt and shows a short toast, only while
 * the badge flag is set. Any other branch starts the search.
 */
package com.lorrovik.solnoro.ui.main.container

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import textutil.DocumentUtils
import app.network2.AppUtils
import app.label.SqlUtil

/**
 * 笔记页面—>点击事件监听
 */
class NoteContainerClickListener(
    private val branch: Int,
    private val fragment: NoteContainerFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                if (fragment.binding.viewPager.currentItem == 0) {
                    fragment.mainViewModel.bottomTabState.value = Unit
                } else {
                    val context: Context = fragment.attachedContext
                    context.startActivity(Intent(context, NoteReviewSettingActivity::class.java))
                }
            }

            1 -> {
                if (fragment.mainViewModel.isBadgeVisible) {
                    fragment.hidePrompt()
                    // Falls back to the application context because fragment.context is null once
                    // the fragment is detached.
                    android.widget.Toast.makeText(fragment.context ?: AppUtils.getAppContext(), fragment.getString(com.lorrovik.solnoro.R.string.text_prompt_hide), Toast.LENGTH_SHORT)
                        .show()
                }

            }

            else -> {
                DocumentUtils.launchSearch(fragment.requireActivity())
            }
        }
    }
}
