package com.lorrovik;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resources() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("SolnoRo", c.getString(com.lorrovik.solnoro.R.string.app_name));
        new androidx.appcompat.view.ContextThemeWrapper(c, androidx.appcompat.R.style.Theme_AppCompat).getTheme();
    }
}
