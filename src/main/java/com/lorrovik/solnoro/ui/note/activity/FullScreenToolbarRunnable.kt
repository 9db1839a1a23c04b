/*
 * Reconfigures the full-screen editor's toolbar as a Runnable, and its mode picks which change to
 * make.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.R

class FullScreenToolbarRunnable(
    private val activity: FullScreenNoteEditActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 sets the save button label to the save string and clears the toolbar's action
            // callback.
            0 -> {
                activity.binding.toolbar.apply {
                    setSaveBtnText(activity.getString(R.string.action_save))
                    setActionCallback(null)
                }
            }

            1 -> {
                activity.binding.toolbar.apply {
                    setHiddenActions(
                        TextEditToolbarView.ToolbarAction.OCR,
                        TextEditToolbarView.ToolbarAction.CHOICE_IMAGE,
                        TextEditToolbarView.ToolbarAction.FULLSCREEN
                    )
                }
            }

            else -> {
                // Any mode other than 0 or 1 hides only image choice and full screen, so OCR stays
                // visible, unlike in mode 1.
                activity.binding.toolbar.apply {
                    setHiddenActions(
                        TextEditToolbarView.ToolbarAction.CHOICE_IMAGE,
                        TextEditToolbarView.ToolbarAction.FULLSCREEN
                    )
                }
            }
        }
    }

}
