package com.lorrovik;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorrovik.common.helper.setting.SpSettingHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void closeDatabase() {
        NewInstall.INSTANCE.close();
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
