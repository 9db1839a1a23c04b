package com.lorrovik.solnoro.ui.time.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.dinuscxj.progressbar.CircleProgressBar
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ui.binding.ProgressCardHolder

// Members of ReadTimingFragmentAction that nothing calls; they need names no file declares and stay out of the build.
internal object ReadTimingFragmentActionUnused {
    /** Branch 0 of ReadTimingFragmentAction.invoke, which no caller constructs. */
    fun branch0(fragment: ReadTimingFragment): Any {
                val view = fragment.layoutInflater.inflate(R.layout.fragment_read_timing, null, false)
                // id holds the last looked-up view so a missing one can be reported by name
                var id = 2131296480
                run {
                    val cardBorder = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialCardViewWithBorder? ?: return@run
                    id = 2131296678
                    val composeView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ComposeView? ?: return@run
                    id = 2131297082
                    val imageView1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297087
                    val imageView2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297115
                    val imageView3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297148
                    val imageView4 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297181
                    val imageView5 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297182
                    val imageView6 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297183
                    val imageView7 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297189
                    val imageView8 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297195
                    val imageView9 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
                    id = 2131297536
                    val linearLayout1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? ?: return@run
                    id = 2131297537
                    val linearLayout2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? ?: return@run
                    id = 2131297547
                    val progressBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as CircleProgressBar? ?: return@run
                    // The root is the inflated view itself, so id is not updated here. A root of
                    // another type fails with ClassCastException, not the missing-view error.
                    val rootLayout = view as RelativeLayout
                    id = 2131297789
                    val refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as SmartRefreshLayout? ?: return@run
                    id = 2131297908
                    // The result is discarded. The lookup only requires that this view exists
                    // before the holder is built.
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayout? ?: return@run
                    id = 2131297989
                    val textView1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
                    id = 2131298242
                    val textView2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
                    id = 2131298245
                    val textView3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
                    id = 2131298279
                    val textView4 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
                    id = 2131298334
                    // Also a presence check only, with no cast, so any view type passes.
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) ?: return@run
                    return ProgressCardHolder(
                        rootLayout, cardBorder, composeView,
                        imageView1, imageView2, imageView3, imageView4, imageView5,
                        imageView6, imageView7, imageView8, imageView9,
                        linearLayout1, linearLayout2, progressBar, refreshLayout,
                        textView1, textView2, textView3, textView4,
                    )
                }
                // Reached only when a lookup returned null. Every complete pass returns from
                // invoke inside run, so id names the view that was missing.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
