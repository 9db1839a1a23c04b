/*
 * Saves a pair of prompt texts for whichever tab is selected. onTabAction reads the system and
 * user prompt fields from tabChoices and hands both texts to App.Companion.getSetting() through
 * the setter pair that selectedTab picks. selectedTab is a public field that starts at 0.
 */
package com.lorrovik.solnoro.viewmodel.setting;

import androidx.lifecycle.ViewModel;

import com.lorrovik.App;
import com.lorrovik.solnoro.ui.setting.viewmodel.MarkedTextViewModel;

public final class ToggleSettingViewModel extends ViewModel {
    public final MarkedTextViewModel tabChoices = new MarkedTextViewModel(1);
    public int selectedTab = 0;

    public final void onTabAction() {
        // 0 selects the saveNoteExplanation pair and 1 the setWordLookup pair. Any other value,
        // including a negative one, falls through to the setAiTag pair.
        switch (selectedTab) {
            case 0:
                App.Companion
                        .getSetting()
                        .saveNoteExplanationSystemPrompt(tabChoices.getSystemPromptField().content.text);
                App.Companion
                        .getSetting()
                        .saveNoteExplanationUserPrompt(tabChoices.getUserPromptField().content.text);
                break;
            case 1:
                App.Companion
                        .getSetting()
                        .setWordLookupSystemPrompt(tabChoices.getSystemPromptField().content.text);
                App.Companion
                        .getSetting()
                        .setWordLookupUserPrompt(tabChoices.getUserPromptField().content.text);
                break;
            default:
                App.Companion
                        .getSetting()
                        .setAiTagSystemPrompt(tabChoices.getSystemPromptField().content.text);
                App.Companion
                        .getSetting()
                        .setAiTagUserPrompt(tabChoices.getUserPromptField().content.text);
        }
    }
}
