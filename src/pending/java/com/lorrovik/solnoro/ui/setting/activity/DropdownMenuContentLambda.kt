/*
 * Builds the entries of one of several cascade menus for the content show settings screen. It runs
 * as a three-argument function that receives the menu scope, the composer and the change flags,
 * and caseIndex picks which view-model collection it walks. For each element it keeps an action
 * object in the composer's remembered slots and rebuilds it only when the activity, the element or
 * its index, or content changes. It then passes that action, with a text lambda made from the same
 * element, to Wwwwwwwww_2. When the flags let the composer skip, nothing is walked and the group
 * is skipped instead.
 */
package com.lorrovik.solnoro.ui.setting.activity

import Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.material.Wwwwwwwww_2
import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.ComposeContentLambda3
import kotlin.jvm.internal.Intrinsics
import me.saket.cascade.Wwwwwwwwwwwwwwwwww_2

/**
 * Items of the cascade dropdown menus on the content show settings screen;
 * [caseIndex] selects which menu's entries are listed.
 */
class DropdownMenuContentLambda(
    val activity: ContentShowSettingActivity,
    val content: () -> Unit,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Unit {

    /**
     * p1 is the cascade menu scope, p2 the composer and p3 the packed change flags; each is cast
     * to its type, so a wrong type fails here with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as Wwwwwwwwwwwwwwwwww_2
        val composer = p2 as Composer
        val changed = p3 as Int
        val FIRST_INDEX = ContentShowSettingActivity.FIRST_INDEX

        // 0 walks menuItems, 1 walks texts, 2 walks secondaryTexts and 3 walks secondaryMenuItems.
        // Any other value, such as 4 or -1, falls to the else branch and walks tertiaryMenuItems.
        when (caseIndex) {
            0 -> {
                Intrinsics.checkNotNullParameter(scope, "\$this\$CascadeDropdownMenu")
                var scratch2 = changed
                val composerImpl = composer as Composer
                // Masking with 17 keeps bits 0 and 4. The block is skipped only when that result
                // is exactly 16. For example, changed = 16 gives 16, so the composer may skip,
                // while 17, 1 or 0 do not. Bit 0 is also passed on its own as the second argument.
                if (composerImpl.shouldExecute(scratch2 and 17 != 16, scratch2 and 1)) {
                    for (entry in activity.viewModel.menuItems.entries) {
                        // The non-short-circuit or makes all three checks run, so each one reads
                        // and records its own slot every time. With short-circuiting, a true first
                        // check would leave later slots unread and misalign them.
                        val inputsChanged = composerImpl.changedInstance(activity) or
                            composerImpl.changedInstance(entry) or
                            composerImpl.changed(content)
                        var actionContentShowType = composerImpl.rememberedValue()
                        // On the first composition the slot holds Composer.Empty, so the action is
                        // created even when no input reports a change.
                        if (inputsChanged || actionContentShowType === androidx.compose.runtime.Composer.Empty) {
                            val newRememberedValue = ContentShowSettingAction(activity, entry, content, 1)
                            composerImpl.updateRememberedValue(newRememberedValue)
                            actionContentShowType = newRememberedValue
                        }
                        // The remembered action goes in as the first argument, and the element's
                        // text lambda is wrapped with a fixed per-case key and the current
                        // composer.
                        Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            actionContentShowType as () -> Unit, null, false, null, null,
                            Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                1812176730, MenuItemTextContent(entry, 1), composer
                            ), composer, 196608, 30
                        )
                    }
                } else {
                    // Skipping leaves the previously composed entries in place, without reading
                    // the view model.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                Intrinsics.checkNotNullParameter(scope, "\$this\$CascadeDropdownMenu")
                var scratch2 = changed
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(scratch2 and 17 != 16, scratch2 and 1)) {
                    // Iterates the list with positions, because the action below captures the
                    // index rather than the text.
                    for ((index, value) in activity.viewModel.texts.withIndex()) {
                        val contentShow = value
                        // The change check uses index, not the string, since that is what the
                        // action is built from. New text at the same position keeps the cached
                        // action.
                        val inputsChanged = composerImpl.changedInstance(activity) or
                            composerImpl.changed(index) or
                            composerImpl.changed(content)
                        var actionContentShowType = composerImpl.rememberedValue()
                        if (inputsChanged || actionContentShowType === androidx.compose.runtime.Composer.Empty) {
                            val newRememberedValue = IndexedContentShowSettingAction(activity, index, content, 1)
                            composerImpl.updateRememberedValue(newRememberedValue)
                            actionContentShowType = newRememberedValue
                        }
                        // Each element is cast to String for its text lambda, so a non-string
                        // element in texts throws ClassCastException here.
                        Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            actionContentShowType as () -> Unit, null, false, null, null,
                            Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                588549860, ComposeContentLambda3(contentShow as String, 16), composer
                            ), composer, 196608, 30
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                Intrinsics.checkNotNullParameter(scope, "\$this\$CascadeDropdownMenu")
                var scratch2 = changed
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(scratch2 and 17 != 16, scratch2 and 1)) {
                    // The same pattern as case 1, but over secondaryTexts. The action uses variant
                    // 0 and the text lambda uses case 15 instead of 16.
                    for ((index, value) in activity.viewModel.secondaryTexts.withIndex()) {
                        val contentShow = value
                        val inputsChanged = composerImpl.changedInstance(activity) or
                            composerImpl.changed(index) or
                            composerImpl.changed(content)
                        var actionContentShowType = composerImpl.rememberedValue()
                        if (inputsChanged || actionContentShowType === androidx.compose.runtime.Composer.Empty) {
                            // The trailing 0 is the only difference from case 1's action, which
                            // passes 1 with the same activity, index and content.
                            val newRememberedValue = IndexedContentShowSettingAction(activity, index, content, 0)
                            composerImpl.updateRememberedValue(newRememberedValue)
                            actionContentShowType = newRememberedValue
                        }
                        Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            actionContentShowType as () -> Unit, null, false, null, null,
                            Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                -1245110168, ComposeContentLambda3(contentShow as String, 15), composer
                            ), composer, 196608, 30
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                Intrinsics.checkNotNullParameter(scope, "\$this\$CascadeDropdownMenu")
                var scratch2 = changed
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(scratch2 and 17 != 16, scratch2 and 1)) {
                    // Map entries are compared by instance, so an entry object replaced with equal
                    // contents still rebuilds its action.
                    for (entry in activity.viewModel.secondaryMenuItems.entries) {
                        val inputsChanged = composerImpl.changedInstance(activity) or
                            composerImpl.changedInstance(entry) or
                            composerImpl.changed(content)
                        var actionContentShowType = composerImpl.rememberedValue()
                        if (inputsChanged || actionContentShowType === androidx.compose.runtime.Composer.Empty) {
                            // Case 3 passes variant 2 to both the action and MenuItemTextContent,
                            // in the same way case 0 passes 1 to both.
                            val newRememberedValue = ContentShowSettingAction(activity, entry, content, 2)
                            composerImpl.updateRememberedValue(newRememberedValue)
                            actionContentShowType = newRememberedValue
                        }
                        Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            actionContentShowType as () -> Unit, null, false, null, null,
                            Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                -298785228, MenuItemTextContent(entry, 2), composer
                            ), composer, 196608, 30
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // The else branch handles every caseIndex outside 0 to 3, not only 4.
                Intrinsics.checkNotNullParameter(scope, "\$this\$CascadeDropdownMenu")
                val scratch2 = changed
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(scratch2 and 17 != 16, scratch2 and 1)) {
                    // Builds actions and text lambdas with variant 0, which no other branch in
                    // this function passes to ContentShowSettingAction or MenuItemTextContent.
                    for (entry in activity.viewModel.tertiaryMenuItems.entries) {
                        val inputsChanged = composerImpl.changedInstance(activity) or
                            composerImpl.changedInstance(entry) or
                            composerImpl.changed(content)
                        var actionContentShowType = composerImpl.rememberedValue()
                        if (inputsChanged || actionContentShowType === androidx.compose.runtime.Composer.Empty) {
                            val newRememberedValue = ContentShowSettingAction(activity, entry, content, 0)
                            composerImpl.updateRememberedValue(newRememberedValue)
                            actionContentShowType = newRememberedValue
                        }
                        Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            actionContentShowType as () -> Unit, null, false, null, null,
                            Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                -1329364183, MenuItemTextContent(entry, 0), composer
                            ), composer, 196608, 30
                        )
                    }
                } else {
                    // As in the other branches, a skip keeps the earlier output and leaves
                    // tertiaryMenuItems unread.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
