// Members of RepositoryProvider that nothing calls; they need names no file declares and stay out of the build.
package com.lorrovik.solnoro.ui.setting.activity;

import com.lorrovik.App;
import com.lorrovik.data.repository.BookDetailRepository;
import com.lorrovik.data.repository.ReadStatisticsViewModel;
import com.lorrovik.solnoro.ui.setting.fragment.SettingPatterns;
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity;
import common.NoValue;

final class RepositoryProviderUnused {
    // The bodies for indexes 0 to 3; no caller builds RepositoryProvider(0) to RepositoryProvider(3).
    static Object invoke(int i) {
        NoValue noValue = NoValue.INSTANCE;
        switch (i) {
            case 0:
                {
                    int ignored = NoteCreateSettingActivity.defaultIndex;
                    // Run for its side effect only. The caller gets NoValue, not a value.
                    App.Companion.getContext().initDataSync();
                    return noValue;
                }
            case 1:
                {
                    int ignored = PromptEditActivity.stability;
                    // Always returns the fixed Integer 2.
                    return 2;
                }
            case 2:
                {
                    kotlin.text.Wwwwwwwwwwwwwwwwwwwwwww pattern = SettingPatterns.PATTERN;
                    return noValue;
                }
            case 3:
                {
                    int ignored = VipUpgradeActivity.stability;
                    return noValue;
                }
            default:
                return null;
        }
    }

    // The bodies for indexes 14 and 24; no caller builds this package's RepositoryProvider(14) or
    // RepositoryProvider(24) (ReadPlanPresenter's 14 is the note presenters' provider).
    static Object provide(int i) {
        switch (i) {
            case 14:
                return new ReadStatisticsViewModel(App.Companion.getContext(), null, null);
            case 24:
                return new BookDetailRepository(App.Companion.getContext());
            default:
                return null;
        }
    }
}
