package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.App;
import com.lorrovik.data.repository.ReadPlanRepository;

// Branches of RepositoryProvider that no caller constructs (types 24 and 27); they need names that no file declares, and stay out of the build.
final class RepositoryProviderUnused {
    static Object invoke(int type) {
        switch (type) {
            case 24:
                return new ReadPlanRepository(App.Companion.getDatabase());
            case 27:
                return new ReadPlanRepository(App.Companion.getDatabase());
            default:
                return null;
        }
    }
}
