package com.lorrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorrovik.common.helper.setting.SpSettingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingWrittenThroughStoreIsReadThroughApp() {
        SpSettingHelper store = SpSettingHelper.Companion.getInstance(RuntimeEnvironment.getApplication());
        store.setNoteReviewOrderRule(3);
        store.floatingBallExcerptEnable(true);

        assertEquals(3, App.Companion.getSettingHelper().getNoteReviewOrderRule());
        assertTrue(App.getInstance().getPreferences().getPreferences().getBoolean("floatingBallExcerptEnable", false));
    }

    @Test
    public void backupIsDirtyOnlyAfterDataNewerThanTheLastBackup() {
        SpSettingHelper store = SpSettingHelper.Companion.getInstance(RuntimeEnvironment.getApplication());
        long backupTime = System.currentTimeMillis() + 60_000L;
        store.clearBackupDataDirty(backupTime, backupTime);

        assertFalse(store.isBackupDataDirty(backupTime - 1));
        assertTrue(store.isBackupDataDirty(backupTime + 1));
        // the newer data was marked, so the store stays dirty until the next backup clears it
        assertTrue(store.isBackupDataDirty(backupTime - 1));
    }
}
