/*
 * Sets up an AutoLinkTextView: it registers one entry, colours URLs with blue_secondary_500, and
 * installs AutoLinkClickAction and UrlSchemeStripper.
 */
package com.lorrovik.solnoro.helper.ext

import android.app.Activity
import com.lorrovik.solnoro.R
import fh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import fh.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.github.armcha.autolink.AutoLinkTextView

fun AutoLinkTextView.initAutoLink() {
    // The view's context must itself be an Activity, or this cast throws ClassCastException.
    val activity = context as Activity
    Illllllllllllllllllllllll.addAll(
        arrayOf<Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2>(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww))
    setUrlModeColor(
        Il.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity, R.color.blue_secondary_500))
    // click listener
    Illlllllllllllllllllllll = AutoLinkClickAction(activity)
    // display text processor for URLs
    Illllllllllllllllllllll = UrlSchemeStripper
}
