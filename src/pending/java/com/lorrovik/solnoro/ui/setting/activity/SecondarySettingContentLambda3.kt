/*
 * Lays out a settings sheet as four headed sections in a fixed order: two plain setting rows, a
 * pair of switches, and a chapter block. The constructor only carries values, and invoke hands
 * each group to its matching renderer. Adding a section therefore means adding both the fields and
 * a call here.
 */
package com.lorrovik.solnoro.ui.setting.activity

import Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.ui.chapter.compose.ChapterContentLambda3
import app.compose.internal.AppBottomSheetScope

class SecondarySettingContentLambda3(
    private val title: String,
    private val icon: Wwwwwwwwwwwwwwwwwwwwwwwww_2,
    private val content: @Composable () -> Unit,
    private val subtitle: String,
    private val scope: Wwwwwwwwwwwwwwwwwwwwwwwww_2,
    private val onClick: @Composable () -> Unit,
    private val firstSwitchChecked: Boolean,
    private val onFirstSwitchCheckedChange: (Boolean) -> Unit,
    private val secondSwitchChecked: Boolean,
    private val onSecondSwitchCheckedChange: (Boolean) -> Unit,
    private val chapterChecked: Boolean,
    private val onChapterCheckedChange: (Boolean) -> Unit,
    private val chapterTitle: String,
    private val chapterIcon: Wwwwwwwwwwwwwwwwwwwwwwwww_2,
    private val chapterContent: @Composable () -> Unit,
    private val chapterOnClick: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(contentScope: AppBottomSheetScope) {
        // Each trailing lambda forwards its own receiver, this, as the scope argument of the
        // nested renderer.
        SecondarySettingSection(stringResource(2131889013)) {
            SecondarySectionLambda(title, icon, content, 0).invoke(this)
        }
        SecondarySettingSection(stringResource(2131889230)) {
            // The field named scope goes into the icon slot and onClick goes in as content, with
            // index 1 picking the second string pair.
            SecondarySectionLambda(subtitle, scope, onClick, 1).invoke(this)
        }
        SecondarySettingSection(stringResource(2131888984)) {
            SecondaryToggleSectionLambda(
                firstSwitchChecked,
                onFirstSwitchCheckedChange,
                secondSwitchChecked,
                onSecondSwitchCheckedChange,
                0,
            ).invoke(this)
        }
        SecondarySettingSection(stringResource(2131889005)) {
            // Chapter fields are passed by position in declaration order, so reordering the
            // constructor parameters requires changing this call to match.
            ChapterContentLambda3(
                chapterChecked,
                onChapterCheckedChange,
                chapterTitle,
                chapterIcon,
                chapterContent,
                chapterOnClick,
            ).invoke(this)
        }
    }
}
