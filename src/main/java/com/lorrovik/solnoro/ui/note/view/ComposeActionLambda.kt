/*
 * Turns one two-argument function type into several unrelated callbacks by branching on an integer
 * index fixed at construction. Indices 9, 11, 12, 14 and 16 treat the first argument as a Compose
 * Composer and render a captured settings activity's Content. Index 28 sends a HomeDataChange for
 * a string source to a captured HomeViewModel2. Every other index forwards the first argument to a
 * captured HomeCallbacks callback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.view

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.setting.activity.DataInputSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.NoteCreateSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.OCRSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.ServiceIntegrationSettingActivity
import com.lorrovik.solnoro.viewmodel.main.home.HomeCallbacks
import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel2

/**
 * Two-argument callback whose behavior is selected by [switchIndex]; every branch works on
 * [capturedValue] and the call always returns [UnitValue.INSTANCE].
 */
class ComposeActionLambda(
    @JvmField val switchIndex: Int,
    @JvmField val capturedValue: Any?,
) : kotlin.Function2<Any?, Any?, Unit> {

    // The middle argument is not used; the last one selects the branch.
    constructor(capturedValue: Any?, ignored: Int, switchIndex: Int) : this(switchIndex, capturedValue)

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val empty = androidx.compose.runtime.Composer.Empty
        val unit = Unit
        when (switchIndex) {
            // Each settings branch passes the changed-flags value computed from the constant 1
            // rather than anything derived from p2.
            9 -> {
                val activity = capturedValue as DataInputSettingActivity
                val composer = p1 as Composer
                // This cast only checks the type and its result is discarded; a p2 that is not an
                // Int throws ClassCastException before Content runs.
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            }
            11 -> {
                val activity = capturedValue as NoteCreateSettingActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            }
            12 -> {
                val activity = capturedValue as OCRSettingActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            }
            14 -> {
                val activity = capturedValue as ScopeStorageSettingActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            }
            16 -> {
                val activity = capturedValue as ServiceIntegrationSettingActivity
                val composer = p1 as Composer
                p2 as Int
                activity.Content(composer, app.compose.internal.NodeCalls.updateChangedFlags(1))
            }
            28 -> {
                // The view model is called as a function; the change always targets
                // HomeSection.TAG with p1 as its source, and the Note cast of p2 only checks the
                // type.
                val dispatchVmAction = capturedValue as HomeViewModel2
                val source = p1 as String
                val payload = p2 as com.lorrovik.common.model.vo.Note
                dispatchVmAction.invoke(
                    com.lorrovik.solnoro.viewmodel.main.home.HomeDataChange(
                        com.lorrovik.solnoro.viewmodel.main.home.HomeSection.TAG,
                        source,
                    )
                )
            }
            else -> {
                // Reached by any index other than the six above, for example 0 or 27; p2 must be a
                // Boolean, while p1 is forwarded unchecked.
                val invoke = capturedValue as HomeCallbacks
                p2 as Boolean
                invoke.callback.invoke(p1)
            }
        }
        return unit
    }
}
