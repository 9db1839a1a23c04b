/*
 * Runs one of three no-argument actions chosen by caseIndex: opening the AI configuration screen,
 * dismissing the AI selection, or inflating a layout into a NoteDetailBinding. The first two
 * return Unit. The last returns the binding or throws when a required child is absent.
 * ReviewViewComposeFunction uses cases 0 and 1 as the chat sheet's settings and close callbacks.
 */
package com.lorrovik.solnoro.ui.note.fragment

import app.ai.RelevantEditStateValues
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import ui.binding.NoteDetailBinding
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.solnoro.mvp.presenter.note.NoteReviewPresenter
import com.lorrovik.solnoro.ui.setting.activity.AIConfigurationActivity
import io.github.armcha.autolink.AutoLinkTextView
/**
 * Any caseIndex other than 0 or 1 falls through to the inflate-and-bind case.
 */
class ReviewViewAiConfigAction(val activity: ReviewViewActivity, val caseIndex: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                activity.startActivity(Intent(activity, AIConfigurationActivity::class.java))
                return Unit
            }
            1 -> {
                // The selection goes back to DEFAULT, then the safe call cancels the presenter's
                // job only if it holds one. The cast throws if the presenter is not a
                // NoteReviewPresenter.
                activity.reviewData.selectedOption.value = RelevantEditStateValues.DEFAULT
                (activity.presenter as NoteReviewPresenter).job?.cancel()
                return Unit
            }
            else -> {
                // With a null parent and attachToRoot false the view comes back detached, and its
                // root must be a LinearLayout for the later cast.
                val view = activity.layoutInflater.inflate(2131492944, null, false)
                // each lookup records its id so a missing child view can be reported by resource name
                var missingId = 2131296678
                val composeView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296678) as ComposeView?
                if (composeView != null) {
                    missingId = 2131297034
                    val imageWallView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297034) as ImageWallView?
                    if (imageWallView != null) {
                        missingId = 2131297914
                        // This child stays a plain View, so any view type at this id is accepted.
                        val childView: View? = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297914)
                        if (childView != null) {
                            missingId = 2131298005
                            val firstLinkText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298005) as AutoLinkTextView?
                            if (firstLinkText != null) {
                                missingId = 2131298011
                                val textView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298011) as TextView?
                                if (textView != null) {
                                    missingId = 2131298248
                                    val secondLinkText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298248) as AutoLinkTextView?
                                    if (secondLinkText != null) {
                                        // Reached only when all six lookups succeed; the children
                                        // are passed after the root in lookup order.
                                        return NoteDetailBinding(
                                            view as LinearLayout, composeView, imageWallView, childView,
                                            firstLinkText, textView, secondLinkText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId still holds the id of the first lookup that returned null; if the
                // ImageWallView lookup fails it is 2131297034, and that resource's name goes into
                // the message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
