package com.lorrovik.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.Switch;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.service.RunningState;
import com.lorrovik.solnoro.service.WebServerService;
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.Scanner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** The desktop web server, switched on in DesktopClientActivity, answers a browser on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WebServerTest {
    private ServiceController<WebServerService> service;

    @After
    public void stop() {
        if (service != null) service.destroy();
    }

    @Test
    public void switchedOnServerAnswersUnknownRouteWithNotFound() throws Exception {
        DesktopClientActivity activity = Robolectric.setupActivity(DesktopClientActivity.class);
        ((Switch) activity.findViewById(R.id.desktop_client_switch)).performClick();

        // The switch asks for the foreground service; start the one it asked for.
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(WebServerService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        service = Robolectric.buildService(WebServerService.class).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 15000;
        while (!(WebServerService.stateLiveData.getValue() instanceof RunningState) && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(WebServerService.stateLiveData.getValue() instanceof RunningState);

        String body = get("/api/v1/no-such-route");
        assertTrue(body, body.contains("\"code\":40002"));
    }

    private static String get(String path) throws Exception {
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + host + ":8090" + path).openConnection();
        InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
