/*
 * Acts as one two-argument callable for a RelevantViewActivity, with its branch fixed by the index
 * given at construction. Indexes 0 and 1 take a Composer and its changed flags. Index 0 draws
 * ThemeSurface, with a new handler of index 1 as its content. Index 1 shows the auto-tag bottom
 * sheet only while the settings state is a DefaultSettingsState. Index 2 takes a position and
 * image paths and opens the image viewer. Any other index takes an EditAction and a Long and
 * reloads the presenter's data. An argument of the wrong type fails with ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.fragment

import android.content.Intent
import androidx.compose.runtime.Composer
import anim.playStartTransition
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.RelevantPresenter
import com.lorrovik.solnoro.ui.compose.bottomsheet.autoTagBottomSheet
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import composables.composableContent
import notes.model.EditAction
import resources.composeString
import app.ai.DefaultSettingsState
import theme.ThemeSurface

internal class ActivityActionHandler(
        private val activity: RelevantViewActivity,
        private val index: Int,
    ) : (Any?, Any?) -> Any {
        override fun invoke(p1: Any?, p2: Any?): Any {
            when (index) {
                0 -> {
                    // Theme wrapper around the bottom sheet content (index 1)
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // Compose skip check: when the two low bits of changed equal 2, the body may
                    // be skipped. skipToGroupEnd must then run so the composer's group structure
                    // stays aligned.
                    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                        ThemeSurface(
                            false,
                            composableContent(-122932496, ActivityActionHandler(activity, 1), composer),
                            composer,
                            48,
                            1
                        )
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

                1 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                        if (activity.relevantData.settingsState is DefaultSettingsState) {
                            // Each branch uses its own replace-group key, so slots written while
                            // the sheet shows are not reused after the state stops being a
                            // DefaultSettingsState.
                            composer.startReplaceGroup(1325242037)
                            val title = composeString(composer, R.string.load_relevant_dialog_title)
                            val bookName = activity.relevantData.bookName
                            val openAiSdk = activity.relevantData.openAiSdk
                            val activityChanged = composer.changedInstance(activity)
                            // A callback is built only on first composition, while the slot still
                            // holds Composer.Empty, or when a different activity instance arrives.
                            // Otherwise the stored one is reused across recompositions.
                            var invoke = composer.rememberedValue()
                            if (activityChanged || invoke === Composer.Empty) {
                                invoke = RelevantViewActivityActionCallback(activity, 0)
                                composer.updateRememberedValue(invoke)
                            }
                            val onClickOne = invoke as () -> Unit
                            val activityChanged2 = composer.changedInstance(activity)
                            // This reads the next remembered slot after the first one. The two
                            // reads must keep this order so each recomposition finds each callback
                            // in the same slot.
                            var invoke2 = composer.rememberedValue()
                            if (activityChanged2 || invoke2 === Composer.Empty) {
                                invoke2 = RelevantViewActivityActionCallback(activity, 1)
                                composer.updateRememberedValue(invoke2)
                            }
                            autoTagBottomSheet(
                                null,
                                title,
                                bookName,
                                openAiSdk,
                                onClickOne,
                                invoke2 as () -> Unit,
                                composer,
                                0,
                                1
                            )
                            composer.endReplaceGroup()
                        } else {
                            // The group stays empty but still opens and closes, so both branches
                            // leave a balanced structure.
                            composer.startReplaceGroup(1325946450)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                }

                2 -> {
                    val position = p1 as Int
                    val imagePaths = p2 as List<String>

                    val result = Pair(position, imagePaths)
                    // The position and paths reach the viewer only through this bus post, since
                    // the intent below carries no extras. The post is made before the viewer
                    // starts.
                    LiveEventBus.get("preview_images").post(result)
                    val c = activity.context
                    val intent2 = Intent(c, ImageViewActivity::class.java)
                    c.startActivity(intent2)
                    playStartTransition(c)
                }

                else -> {
                    p1 as EditAction
                    p2 as Long
                    //重新加载对应页面的数据
                    (activity.presenter as RelevantPresenter).loadData()
                }
            }
            // Every branch ends here, so every index returns Unit whatever its arguments were.
            return Unit
        }
    }
