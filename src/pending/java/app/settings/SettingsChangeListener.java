/*
 * Listens for SharedPreferences changes and, for each non-null key absent from
 * PreferenceStore.backupPrefKeys, marks the store's backup dirty under the tag "sp".
 */
package app.settings;

import android.content.SharedPreferences;

public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceStore settings;

    public SettingsChangeListener(PreferenceStore settings) {
        this.settings = settings;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null) {
            PreferenceStore store = this.settings;
            String tag = "sp";
            // Keys listed in backupPrefKeys are skipped, so changes to them never trigger
            // markBackupDirty.
            if (!PreferenceStore.backupPrefKeys.contains(key)) {
                store.markBackupDirty(tag);
            }
        }
    }
}
