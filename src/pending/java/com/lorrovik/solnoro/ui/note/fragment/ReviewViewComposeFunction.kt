/*
 * Builds the Compose content and an image-preview handler for ReviewViewActivity, dispatching on
 * caseIndex. Case 2 is the root: it applies the app theme around case 0. Case 0 shows the AI chat
 * sheet only while the review state is SheetShownState, wiring ReviewViewAiConfigAction cases 0
 * and 1 as its callbacks. Case 1 posts an index and image list on the preview_images channel and
 * opens ImageViewActivity.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.note.fragment

import aichat.SheetShownState
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import composable.ComposableLambdas
import app.ui.util3.ComposeHelpers
import theme.ThemeSurface
import transition.TargetDao

class ReviewViewComposeFunction(val activity: ReviewViewActivity, val caseIndex: Int) : Function2<Any?, Any?, Any> {

    override fun invoke(p0: Any?, p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                // The low two bits of changed equal to 2 mean no parameter changed. For changed =
                // 2 the first argument is false, so the composer may skip this group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (activity.reviewData.viewModelState is SheetShownState) {
                        // The two branches open replace groups with different keys, so the sheet
                        // and the empty branch stay distinct between recompositions.
                        composer.startReplaceGroup(761815826)
                        val title = ComposeHelpers.stringResource(composer, 2131886142)
                        val aiConfigName = activity.reviewData.aiConfigName
                        val aiConfig = activity.reviewData.aiConfig
                        // click handlers are remembered and only rebuilt when the activity instance changes
                        val activityChanged = composer.changedInstance(activity)
                        // Remembered slots are read by position. This read and the one for onClose
                        // must keep their order, or each would pick up the other's cached lambda.
                        var onOpenAISetting = composer.rememberedValue()
                        if (activityChanged || onOpenAISetting === Composer.Empty) {
                            onOpenAISetting = ReviewViewAiConfigAction(activity, 0)
                            composer.updateRememberedValue(onOpenAISetting)
                        }
                        val activityChangedAgain = composer.changedInstance(activity)
                        var onClose = composer.rememberedValue()
                        if (activityChangedAgain || onClose === Composer.Empty) {
                            onClose = ReviewViewAiConfigAction(activity, 1)
                            composer.updateRememberedValue(onClose)
                        }
                        BottomSheetsKt.aiChatSheet(
                            null, title, aiConfigName, aiConfig,
                            onOpenAISetting as Function0<*>, onClose as Function0<*>, composer, 0, 1
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(762518317)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping leaves the earlier output in place without reading activity state
                    // again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // The casts throw if p0 is not an Int or p1 is not a List.
                val index = p0 as Int
                val images = p1 as List<*>
                val context: Activity = activity.appContext
                // The index and list travel over the event bus, not the Intent, which carries no
                // extras.
                LiveEventBus.get<Any>("preview_images").post(Pair(index, images))
                context.startActivity(Intent(context, ImageViewActivity::class.java))
                TargetDao.finish(context)
                return Unit
            }
            else -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Case 0 is wrapped with the same activity, so the theme surrounds the chat
                    // sheet content.
                    ThemeSurface.AppTheme(
                        false,
                        ComposableLambdas.composableLambda(1890526261, ReviewViewComposeFunction(activity, 0), composer),
                        composer, 48, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

}
