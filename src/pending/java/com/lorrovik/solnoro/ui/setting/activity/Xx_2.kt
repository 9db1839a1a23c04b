/*
 * Composable content of the read timing settings page: when the composer lets it run, it emits
 * three setting sections in a fixed order, each titled by a string resource read through the
 * composer. The constructor's texts, icons, flags and callbacks pass unchanged into the content
 * object of the section that uses them, and each content object is wrapped by
 * rememberComposableLambda with its own constant integer. Otherwise the group is skipped and no
 * section is emitted.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.ui.chapter.compose.ChapterContentLambda3
import app.network2.StringResources
import androidx.compose.runtime.ComposableContent
import composeui.ComposableLambdas
import settingui.SecondarySettingScope

/**
 * Content of the read timing setting page: three setting sections, each with a title
 * from the string resources and its own items.
 */
class ReadTimingSettingSections(
    @JvmField val recordModeText: String,
    @JvmField val recordModeIcon: ComposableContent,
    @JvmField val onRecordModeClick: () -> Unit,
    @JvmField val countdownShown: Boolean,
    @JvmField val countdownText: String,
    @JvmField val onCountdownClick: () -> Unit,
    @JvmField val reminderText: String,
    @JvmField val reminderIcon: ComposableContent,
    @JvmField val onReminderClick: () -> Unit,
    @JvmField val noisePlayFollowTiming: Boolean,
    @JvmField val onNoisePlayFollowTimingChange: (Boolean) -> Unit,
    @JvmField val timingBgFollowWhiteNoise: Boolean,
    @JvmField val onTimingBgFollowWhiteNoiseChange: (Boolean) -> Unit
) : Function3<SecondarySettingScope, Composer, Int, Unit> {

    override fun invoke(scope: SecondarySettingScope, composer: Composer, changed: Int) {
        // Skip the content when nothing changed since the last composition
        val parametersChanged = (changed and 0x11) != 16
        val composerImpl = composer as Composer
        // The flag and the low bit of changed go to shouldExecute. For example, changed = 16 gives
        // 16 and 0x11 = 16, so parametersChanged is false, while changed = 0 or 17 makes it true.
        if (composerImpl.shouldExecute(parametersChanged, changed and 1)) {
            // The first section gets the record mode text, icon and click action, plus the
            // countdown's shown flag, text and click action.
            SettingComponents.SettingSection(
                StringResources.stringResource(composer, 2131888968),
                ComposableLambdas.rememberComposableLambda(
                    7071109,
                    ChapterContentLambda3(
                        recordModeText, recordModeIcon, onRecordModeClick, countdownShown,
                        countdownText, onCountdownClick
                    ),
                    composer
                ),
                composer,
                48
            )
            // The second section holds the reminder entry's text, icon and click action.
            SettingComponents.SettingSection(
                StringResources.stringResource(composer, 2131889177),
                ComposableLambdas.rememberComposableLambda(
                    -1198933586,
                    SettingEntryContent(reminderText, reminderIcon, onReminderClick, 3),
                    composer
                ),
                composer,
                48
            )
            // The third section holds the two switches, each value paired with its change
            // callback.
            SettingComponents.SettingSection(
                StringResources.stringResource(composer, 2131889028),
                ComposableLambdas.rememberComposableLambda(
                    2064572493,
                    SwitchSettingsContent(
                        noisePlayFollowTiming, onNoisePlayFollowTimingChange, timingBgFollowWhiteNoise,
                        onTimingBgFollowWhiteNoiseChange, 2
                    ),
                    composer
                ),
                composer,
                48
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
