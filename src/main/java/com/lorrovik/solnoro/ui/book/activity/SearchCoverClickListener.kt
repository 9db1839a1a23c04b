/*
 * Handles clicks on the cover search screen, one listener per button, told apart by the index
 * given at construction.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorrovik.solnoro.R

/**
 * Click handler for [SearchCoverActivity]: index 0 returns the selected cover,
 * any other index navigates back.
 */
class SearchCoverClickListener(
    private val activity: SearchCoverActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // With no cover selected, a toast asks for one and the screen stays open.
                if (activity.bookCoverListAdapter.getSelectedCover() == null) {
                    activity.showToast(activity.getString(R.string.plz_select_a_cover))
                } else {
                    val intent = Intent()
                    // The caller reads the selected cover under the key coverUrl once RESULT_OK is
                    // set and the screen finishes.
                    intent.putExtra("coverUrl", activity.bookCoverListAdapter.getSelectedCover())
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            else -> {
                // Any nonzero index goes through the back dispatcher, so registered back callbacks
                // run as for system back.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
