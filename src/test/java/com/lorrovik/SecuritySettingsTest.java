package com.lorrovik;

import static org.junit.Assert.assertEquals;

import app.livedata.factories.PreferenceStore;
import app.prefs.EncryptedPreferences;
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    @After
    public void closeDatabase() {
        NewInstall.INSTANCE.close();
    }

    @Test
    public void negativeSavedCountIsStoredAsZero() {
        SpSecuritySettingHelper security = SpSecuritySettingHelper.Companion.getInstance(RuntimeEnvironment.getApplication());
        security.setNoteImageSavedCountByDate("2026-12-15", 3);
        security.setNoteImageSavedCountByDate("2026-12-15", -2);

        assertEquals(0, security.getNoteImageSavedCountByDate("2026-12-15"));
    }

    @Test
    public void storedStringSetReadsBackUnderItsKey() {
        EncryptedPreferences prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).prefs;
        prefs.edit().putStringSet("tags", new HashSet<>(Arrays.asList("Dune", "Solaris"))).commit();

        assertEquals(new HashSet<>(Arrays.asList("Dune", "Solaris")), prefs.getStringSet("tags", null));
    }
}
