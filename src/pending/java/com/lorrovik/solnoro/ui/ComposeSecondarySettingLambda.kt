/*
 * Renders a secondary setting as one of three composables chosen by switchId, reusing the same
 * title, two SettingAction callbacks and divider flag in each. Case 1 nests itself: it draws a
 * section header for the export settings whose body is a remembered copy of this class with
 * switchId 2. That copy in turn draws the share-to bottom sheet. Case 0, which the four-argument
 * constructor selects, draws a single SecondarySettingItem. p1 is unused and Unit is always
 * returned.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.SettingSectionHeader
import com.lorrovik.solnoro.ui.setting.activity.TargetGroupBottomSheet
import functions.SettingAction
import kotlin.Function3 as ThreeArgFunction
import app.ui.util3.ComposeHelpers
import lambdas.ComposableLambdas

/**
 * 二级设置项 lambda，根据 switchId 渲染设置项、分组头或分组内容。
 */
class ComposeSecondarySettingLambda(
    @JvmField val switchId: Int,
    @JvmField val title: String,
    @JvmField val primaryContent: SettingAction,
    @JvmField val secondaryContent: SettingAction,
    @JvmField val showDivider: Boolean
) : ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * Defaults switchId to 0, so instances built this way render the plain setting item.
     */
    constructor(
        title: String,
        primaryContent: SettingAction,
        secondaryContent: SettingAction,
        showDivider: Boolean
    ) : this(0, title, primaryContent, secondaryContent, showDivider)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        when (switchId) {
            0 -> {
                // 本组无需执行时跳到组尾
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SecondarySettingItem(
                        showDivider,
                        title,
                        primaryContent,
                        secondaryContent,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Skipping here also skips building the nested lambda.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    SettingSectionHeader(
                        ComposeHelpers.stringResource(composer, R.string.export_setting_title),
                        ComposableLambdas.rememberLambda(
                            -423216619,
                            ComposeSecondarySettingLambda(
                                2,
                                title,
                                primaryContent,
                                secondaryContent,
                                showDivider
                            ),
                            composer
                        ),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any switchId other than 0 or 1 lands here, including the 2 set by case 1; the
                // title field is passed as the third text, after the share-to title and tips.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TargetGroupBottomSheet(
                        ComposeHelpers.stringResource(composer, R.string.share_to_title),
                        ComposeHelpers.stringResource(composer, R.string.share_to_tips),
                        title,
                        showDivider,
                        primaryContent,
                        secondaryContent,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
