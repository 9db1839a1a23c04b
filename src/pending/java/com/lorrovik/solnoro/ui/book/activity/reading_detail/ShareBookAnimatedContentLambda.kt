/*
 * Picks which view to show inside an animated content swap. In share mode it shows a share-setting
 * dialog whose back action turns the mode off. Otherwise it shows a setting-and-share bar whose
 * share action turns the mode on. Both actions write the same held mode state, so the animation's
 * target flips between the two views. The bar's page-selection callback is built from the held
 * scope, graphics layer, page numbers, activity and selection state.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.airbnb.lottie.model.content.ContentModel
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.SettingAndShareBar
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ShareSettingDialog
import kotlinx.coroutines.CoroutineScope

internal class ShareBookAnimatedContentLambda(
    private val activity: ShareBookReadingDetailActivity,
    private val contentModel: ContentModel,
    private val coroutineScope: CoroutineScope,
    private val graphicsLayer: GraphicsLayer,
    private val pageIndex: Int,
    private val pageCount: Int,
    private val isShareMode: MutableState<Boolean>,
    private val shareSelectionState: MutableState<Boolean>
) {

    @Composable
    operator fun AnimatedContentScope.invoke(
        isShareMode: Boolean
    ) {
        // 进入分享设置模式下
        if (isShareMode) {
            ShareSettingDialog(
                transformer = activity.transformer,
                contentModel = contentModel,
                onShareSettingAction = null,
                onBackPressed = { this@ShareBookAnimatedContentLambda.isShareMode.value = false }
            )
        } else {
            SettingAndShareBar(
                isShowForeground = null,
                contentModel = contentModel,
                onShareMode = { this@ShareBookAnimatedContentLambda.isShareMode.value = true },
                onPageSelectionChanged = ShareBookPageSelectionLambda(
                    coroutineScope = coroutineScope,
                    graphicsLayer = graphicsLayer,
                    pageIndex = pageIndex,
                    pageCount = pageCount,
                    activity = activity,
                    shareSelectionState = shareSelectionState
                )
            )
        }
    }
}
