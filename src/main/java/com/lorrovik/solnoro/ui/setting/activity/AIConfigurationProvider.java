/*
 * Turns a fixed action id into a no-argument callback for the AI configuration screen, so one
 * class can serve several buttons. invoke switches on the id given at construction. Ids 0, 1 and 2
 * each open PromptEditActivity with PROMPT_TYPE set to that same number, and every other id sends
 * a back press through the activity's dispatcher. Every branch returns Unit, so an instance fits
 * wherever a Kotlin () -> Unit is expected.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.content.Intent;

public final class AIConfigurationProvider implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final AIConfigurationActivity activity;

    /**
     * The activity comes first and the id second; the id cannot change after construction, so each
     * action needs its own provider.
     */
    public AIConfigurationProvider(AIConfigurationActivity aIConfigurationActivity, int i) {
        this.actionId = i;
        this.activity = aIConfigurationActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        AIConfigurationActivity activity = this.activity;
        // Example: new AIConfigurationProvider(activity, 1).invoke() takes case 1 and starts
        // PromptEditActivity with PROMPT_TYPE 1.
        switch (i) {
            case 0: {
                int stable = AIConfigurationActivity.$stable;
                Intent intent = new Intent(activity, PromptEditActivity.class);
                intent.putExtra("PROMPT_TYPE", 0);
                // The new screen is started from the stored activity and stacks on top of it; the
                // calling activity is not finished.
                activity.startActivity(intent);
                return result;
            }
            case 1: {
                int stable = AIConfigurationActivity.$stable;
                Intent intent = new Intent(activity, PromptEditActivity.class);
                intent.putExtra("PROMPT_TYPE", 1);
                activity.startActivity(intent);
                return result;
            }
            case 2: {
                int stable = AIConfigurationActivity.$stable;
                Intent intent = new Intent(activity, PromptEditActivity.class);
                intent.putExtra("PROMPT_TYPE", 2);
                activity.startActivity(intent);
                return result;
            }
            // Ids 3 to 6 (the model and mode sheets' flags on another generation's BookViewModel; the page's own
            // rows and sheets set SettingViewModel's) stand in AIConfigurationProviderUnused.
            // Handles 7 and any other unmatched id, including negatives.
            default: {
                int stable = AIConfigurationActivity.$stable;
                // Going through the OnBackPressedDispatcher instead of finishing directly lets any
                // enabled back callbacks registered on the activity handle the press first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return result;
            }
        }
    }
}
