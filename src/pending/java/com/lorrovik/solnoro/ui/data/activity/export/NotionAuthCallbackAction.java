/*
 * Runs one of two actions on the connection activity when invoked. caseIndex 0 handles an invalid
 * authorization callback. Any other index cancels the pending authorization and then leaves the
 * screen through the back-press dispatcher. Both return Unit, so the object fits a Kotlin
 * no-argument callback.
 */
package com.lorrovik.solnoro.ui.data.activity.export;

import com.lorrovik.solnoro.viewmodel.data.export.AuthorizationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.network2.StringResources;

public final class NotionAuthCallbackAction implements Function0 {

    public final int caseIndex;
    public final NotionConnectionActivity activity;

    public NotionAuthCallbackAction(NotionConnectionActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NotionConnectionActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                // Reports an invalid authorization callback and shows an error message
                AuthorizationViewModel viewModel = activity.getViewModel();
                // The failure is recorded with its state and reason strings first, and only then
                // is the error text posted for display.
                viewModel.recordAuthorizationFailure("awaiting_authorization", "invalid_callback");
                viewModel.errorMessage.post(StringResources.getString(2131886559));
                return unit;
            default:
                // Cancelling comes before the back press so the view model's authorization is
                // stopped before the activity may finish.
                activity.getViewModel().cancelAuthorization();
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
