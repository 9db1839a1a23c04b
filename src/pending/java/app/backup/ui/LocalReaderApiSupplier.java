package app.backup.ui;

import com.lorrovik.App;
import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

import com.lorrovik.common.helper.setting.SpSettingHelper;

import app.function.Provider;

/**
 * Kind 0 returns the preference store; any other kind returns the shared API client.
 */
public final class LocalReaderApiSupplier implements Provider {
    // Selects which value invoke() produces.
    public final int kind;

    public LocalReaderApiSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int companion = RemoteBackupStrategyActivity.$stable;
                return (SpSettingHelper) SpSettingHelper.Companion.getInstance(App.INSTANCE.getAppContext());
            }
        }
        return null;
    }
}
