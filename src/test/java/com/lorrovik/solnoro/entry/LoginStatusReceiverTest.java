package com.lorrovik.solnoro.entry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorrovik.App;
import com.lorrovik.NewInstall;
import com.mivano.databox.opensdk.NotifyAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginStatusReceiverTest {
    @After
    public void closeDatabase() {
        NewInstall.INSTANCE.close();
    }

    /** The manifest's receiver hands the Aliyun Drive login broadcast on to App.sharedLiveData. */
    @Test
    public void loginBroadcastReachesSharedLiveData() {
        Intent intent = new Intent("NOTIFY_LOGIN_SUCCESS").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotifyAction.NOTIFY_LOGIN_SUCCESS, App.sharedLiveData.getValue());
    }
}
