package com.lorrovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorrovik.common.helper.setting.SpSecuritySettingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    @Test
    public void newInstallIsNotActivatedAndSavedCountsReadBackByDate() {
        SpSecuritySettingHelper security = SpSecuritySettingHelper.Companion.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(security.getActivateStateByKey());
        assertFalse(security.getActivateStateByAccount());

        security.setNoteImageSavedCountByDate("2026-12-15", 3);
        security.setNoteImageSavedCountByDate("2026-12-16", -2);

        assertEquals(3, security.getNoteImageSavedCountByDate("2026-12-15"));
        assertEquals(0, security.getNoteImageSavedCountByDate("2026-12-16"));
        assertEquals(0, security.getNoteImageSavedCountByDate("2026-12-17"));
    }
}
