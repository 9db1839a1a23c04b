/*
 * Runs one of three actions, chosen by a fixed index, when called as a no-argument function. Index
 * 0 opens AIConfigurationActivity. Index 1 resets the selected option to its default and cancels
 * the presenter's running job. Any other index inflates a layout and wraps its required children
 * in an ImageWallBinding. Only that last path returns a real object; the other two return Unit, so
 * callers must cast the Any result to what they expect.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.solnoro.mvp.presenter.note.RelevantPresenter
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity
import io.github.armcha.autolink.AutoLinkTextView
import app.ai.RelevantEditStateValues
import ui.binding.ImageWallBinding

/**
 * The index is fixed at construction, so each instance always performs the same single action.
 */
class RelevantViewActionCallback(@JvmField val activity: RelevantViewActivity, @JvmField val index: Int) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                activity.startActivity(Intent(activity, AIConfigurationActivity::class.java))
            }

            1 -> {
                // The state is reset before the job is cancelled; the safe call skips a null job,
                // and the reset still applies.
                activity.getRelevantData().selectedOption.value = RelevantEditStateValues.Default
                (activity.presenter as RelevantPresenter).job?.cancel(null)
            }

            else -> {
                // Inflated with no parent and not attached, so the caller receives a detached root
                // and must place it itself.
                val view: View = activity.layoutInflater.inflate(2131492940, null, false)
                // Each required child is looked up in turn; the ID of the first missing one is reported
                var missingId = 2131296678
                val composeView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296678) as ComposeView?
                if (composeView != null) {
                    missingId = 2131297034
                    val imageWallView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297034) as ImageWallView?
                    if (imageWallView != null) {
                        missingId = 2131297914
                        // Unlike the other children this one is not cast, so a view of any type
                        // satisfies the check.
                        val dividerView: View? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297914)
                        if (dividerView != null) {
                            missingId = 2131298005
                            val contentLinkView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298005) as AutoLinkTextView?
                            if (contentLinkView != null) {
                                missingId = 2131298011
                                val labelTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298011) as TextView?
                                if (labelTextView != null) {
                                    missingId = 2131298248
                                    val extraLinkView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298248) as AutoLinkTextView?
                                    if (extraLinkView != null) {
                                        // The root is cast to LinearLayout; any other root type
                                        // fails here with a ClassCastException instead of the
                                        // missing-view error.
                                        return ImageWallBinding(
                                            view as LinearLayout, composeView, imageWallView, dividerView,
                                            contentLinkView, labelTextView, extraLinkView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the last ID tried, e.g. when the ImageWallView lookup fails it
                // is still 2131297034, and that ID's resource name goes into the message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        // Only indices 0 and 1 reach this return.
        return Unit
    }
}
