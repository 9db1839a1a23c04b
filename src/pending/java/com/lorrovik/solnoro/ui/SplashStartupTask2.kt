/*
 * Runs one splash-screen step, chosen by id, when invoked with no arguments. Id 0 applies the
 * saved desktop web auto-start preference once, guarded by the shared AppUtils.initialized flag,
 * and then leaves the splash activity. Id 1 inflates a layout and builds a UserProfileBinding
 * after checking every required child view. Any other id defers to
 * SplashStartupTasks.initializeStartupTasks.
 */
package com.lorrovik.solnoro.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import startup.AppUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lorrovik.solnoro.helper.WebServerHelper
import ui.binding.UserProfileBinding
import de.hdodenhof.circleimageview.CircleImageView
import android.widget.LinearLayout
import android.widget.TextView
import server.ServerConfig
import settings.AppSettings

class SplashStartupTask2(val activity: SplashActivity, val id: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // the desktop web auto-start preference is applied only once per process
                if (!AppUtils.initialized) {
                    // The flag is set before the work below, so a later instance with id 0 skips
                    // the block even if this one throws partway.
                    AppUtils.initialized = true
                    val prefs = AppSettings.Default.getValue(activity.applicationContext)
                    val applicationContext = activity.applicationContext
                    // A missing key reads as false, so auto-start stays off until the preference
                    // has been saved as true.
                    val autoStart = prefs.preferences.getBoolean("desktop_web_auto_start_enabled", false)
                    val appContext = applicationContext.applicationContext
                    // The value goes to ServerConfig and to WebServerHelper's autoStartState
                    // before WebServerHelper.setup runs, and setup gets the application context,
                    // not the activity.
                    ServerConfig.autoStartEnabled = autoStart
                    WebServerHelper.updateValue(WebServerHelper.autoStartState, autoStart)
                    WebServerHelper.setup(appContext)
                }
                // These two lines run on every id 0 call, including calls where the block above
                // was skipped.
                activity.navigateToNextScreen()
                activity.finish()
                return Unit
            }

            1 -> {
                // Inflated with no parent and not attached, so the returned root is this layout's
                // own top view and the caller must add it to a hierarchy.
                val ds = activity.layoutInflater.inflate(2131492951, null, false)
                val codeId = 2131296543
                // Each child is found by ID and checked in turn. The first one that is null ends
                // the lookup with a NullPointerException naming its resource, and no binding is
                // built.
                val codeView = (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131296543) as MaterialButton?)
                if (codeView != null) {
                    // The root is cast to ConstraintLayout and passed to the binding twice, once
                    // as the root and once as a field.
                    val value = ds as ConstraintLayout
                    // The Guideline only has to exist; it is not stored in the binding.
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131296984) as Guideline?) != null) {
                        val iv = (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131297072) as CircleImageView?)
                        if (iv != null) {
                            val refs = (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131297210) as LinearLayout?)
                            if (refs != null) {
                                val pb = (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131297527) as CircularProgressIndicator?)
                                if (pb != null) {
                                    val start = (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131297943) as TextView?)
                                    if (start != null) {
                                        val quoteDesc = (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131298022) as TextView?)
                                        if (quoteDesc != null) {
                                            val quoteSource = (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131298023) as TextView?)
                                            if (quoteSource != null) {
                                                val quoteTime = (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(ds, 2131298276) as TextView?)
                                                if (quoteTime != null) {
                                                    // Argument order must match the UserProfileBinding
                                                    // constructor, and swapping two TextViews would
                                                    // compile but bind the wrong views.
                                                    return UserProfileBinding((ds as ConstraintLayout), (codeView as MaterialButton), value, iv, refs, pb, start, (quoteDesc as TextView), quoteSource, quoteTime)
                                                }
                                                // getResourceName turns the numeric ID into a
                                                // readable name for the message.
                                                val resName = ds.getResources().getResourceName(2131298276)
                                                throw NullPointerException("Missing required view with ID: " + resName)
                                            }
                                            val resName = ds.getResources().getResourceName(2131298023)
                                            throw NullPointerException("Missing required view with ID: " + resName)
                                        }
                                        val resName = ds.getResources().getResourceName(2131298022)
                                        throw NullPointerException("Missing required view with ID: " + resName)
                                    }
                                    val resName = ds.getResources().getResourceName(2131297943)
                                    throw NullPointerException("Missing required view with ID: " + resName)
                                }
                                val resName = ds.getResources().getResourceName(2131297527)
                                throw NullPointerException("Missing required view with ID: " + resName)
                            }
                            val resName = ds.getResources().getResourceName(2131297210)
                            throw NullPointerException("Missing required view with ID: " + resName)
                        }
                        val resName = ds.getResources().getResourceName(2131297072)
                        throw NullPointerException("Missing required view with ID: " + resName)
                    }
                    val resName = ds.getResources().getResourceName(2131296984)
                    throw NullPointerException("Missing required view with ID: " + resName)
                }
                val resName = ds.getResources().getResourceName(codeId)
                throw NullPointerException("Missing required view with ID: " + resName)
            }

            else -> {
                // Any other id returns the result of initializeStartupTasks unchanged.
                return SplashStartupTasks.initializeStartupTasks(activity)
            }
        }
    }
}
