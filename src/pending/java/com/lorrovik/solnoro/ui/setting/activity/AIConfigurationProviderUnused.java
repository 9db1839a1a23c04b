package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.solnoro.viewmodel.book.BookViewModel;

// Members of AIConfigurationProvider that nothing in the build builds: they read another generation's BookViewModel
// (optionSheetShown, aiEnabled), and the page's own rows and sheets set SettingViewModel's sheet flags; they stay out.
final class AIConfigurationProviderUnused {
    static Object invokeUnused(AIConfigurationProvider provider) {
        int i = provider.actionId;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        AIConfigurationActivity activity = provider.activity;
        switch (i) {
            case 3: {
                int stable = AIConfigurationActivity.$stable;
                BookViewModel viewModel = activity.getBookViewModelState();
                // The current value is read and then its inverse is written, so two calls restore
                // the original value. Unboxing throws if the stored value is null.
                boolean toggled = !(Boolean) activity.getBookViewModelState().optionSheetShown.getValue();
                viewModel.optionSheetShown.setValue(toggled);
                return result;
            }
            case 4: {
                int stable = AIConfigurationActivity.$stable;
                BookViewModel viewModel = activity.getBookViewModelState();
                // Same read-then-invert toggle as case 3, applied to aiEnabled. A null value
                // throws here too.
                boolean toggled = !(Boolean) activity.getBookViewModelState().aiEnabled.getValue();
                viewModel.aiEnabled.setValue(toggled);
                return result;
            }
            case 5: {
                int stable = AIConfigurationActivity.$stable;
                // Unlike the toggle in case 4, this is idempotent: repeated calls leave aiEnabled
                // false.
                activity.getBookViewModelState().aiEnabled.setValue(Boolean.FALSE);
                return result;
            }
            case 6: {
                int stable = AIConfigurationActivity.$stable;
                activity.getBookViewModelState().optionSheetShown.setValue(Boolean.FALSE);
                return result;
            }
        }
        return result;
    }
}
