package com.lorrovik.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lorrovik.App;
import com.lorrovik.standin.StandIns;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The README's start command, not a test of the suite (surefire runs it only when named):
 * starts an activity of the app under Robolectric (the launcher by default), follows the screens it
 * starts, prints each screen's visible text (views, and the Compose semantics tree) and writes a
 * screenshot to target/screens/. Properties:
 * start.activity (class name), start.extras (k=v,k=v; 12L is a long, 1L;2L (or 1L;) a long array, 12 an int, true/false a boolean),
 * start.click (texts to click in turn, separated by |). The stand-ins for the outside servers run beside the app.
 * A fragment that no built screen hosts shows in FragmentHost.
 * StartTest uses its steps (start, show, text, click) on the app's own start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the system creates the manifest's providers at start (androidx.startup sets up WorkManager); Robolectric does not
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // the stand-ins for the outside servers, at the port where the server settings' defaults point (README)
        // and Obsidian's at the port the app fixes, on this machine, where its address setting points
        ((App) app).getSettings().setObsidianIpAddress("127.0.0.1");
        try {
            StandIns servers = new StandIns(App.SERVERS_PORT);
            System.out.println("== stand-ins at " + servers.baseUrl());
            servers.startObsidian();
        } catch (java.net.BindException e) {
            System.out.println("== stand-ins: port " + App.SERVERS_PORT + " is taken, the running ones answer");
        }
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setComponent(new ComponentName(app, name));
        }
        putExtras(intent, System.getProperty("start.extras", ""));
        Activity activity = follow(app, start(intent));
        String clicks = System.getProperty("start.click", "");
        for (String text : clicks.isEmpty() ? new String[0] : clicks.split("\\|")) {
            System.out.println("== click \"" + text + "\"");
            if (!click(activity.getWindow().getDecorView(), text)) {
                throw new AssertionError("nothing to click with text " + text);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            activity = follow(app, activity);
        }
    }

    public static Activity start(Intent intent) throws Exception {
        // Frames run only as the clock is turned: the splash keeps the system splash up (each frame schedules the
        // next) and the onboarding scrolls its pictures without end, so an auto-advancing Choreographer never idles.
        ShadowChoreographer.setPaused(true);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        show(activity);
        return activity;
    }

    /** Starts, in turn, each screen that the current one starts. */
    private static Activity follow(Application app, Activity activity) throws Exception {
        for (int hop = 0; hop < 5; hop++) {
            Intent next = nextStarted(app, activity);
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("== started " + next.getComponent().getClassName());
            activity = start(next);
        }
        return activity;
    }

    /** The screen that [activity] starts, waiting up to 5 seconds for its background work; null if none. */
    private static Intent nextStarted(Application app, Activity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        while (true) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null || System.currentTimeMillis() > deadline) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            String v = kv[1];
            if (v.contains(";") && v.matches("(-?\\d+L;?)+")) {
                String[] parts = v.split(";");
                long[] values = new long[parts.length];
                for (int i = 0; i < parts.length; i++) values[i] = Long.parseLong(parts[i].substring(0, parts[i].length() - 1));
                intent.putExtra(kv[0], values);
            } else if (v.matches("-?\\d+L")) {
                intent.putExtra(kv[0], Long.parseLong(v.substring(0, v.length() - 1)));
            } else if (v.matches("-?\\d+")) {
                intent.putExtra(kv[0], Integer.parseInt(v));
            } else if (v.equals("true") || v.equals("false")) {
                intent.putExtra(kv[0], Boolean.parseBoolean(v));
            } else {
                intent.putExtra(kv[0], v);
            }
        }
    }

    static void show(Activity activity) throws Exception {
        show(activity, activity.getClass().getSimpleName());
    }

    /** Prints the screen's visible text and writes its screenshot to target/screens/NAME.png. */
    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // a frame first, as a device draws only after its layout and pre-draw pass (charts render their data there)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        System.out.println("== screen " + activity.getClass().getName());
        System.out.print(text(root));
        File dir = new File("target/screens");
        dir.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // the pre-draw pass that precedes every draw on a device: a chart shown since the frame above sets up there
            root.getViewTreeObserver().dispatchOnPreDraw();
            root.draw(new Canvas(bitmap));
            File png = new File(dir, name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot " + png.getAbsolutePath());
        }
    }

    /** The visible text of a view and its children (views, and the Compose tree), a line each. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        out.append(line).append('\n');
        if (view instanceof ViewRootForTest) {
            dumpSemantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ", out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static void dumpSemantics(SemanticsNode node, String indent, StringBuilder out) {
        List<String> words = texts(node.getConfig());
        String next = indent;
        if (!words.isEmpty()) {
            out.append(indent).append("compose ").append(String.join(" ", words)).append('\n');
            next = indent + "  ";
        }
        for (SemanticsNode child : node.getChildren()) {
            dumpSemantics(child, next, out);
        }
    }

    private static List<String> texts(SemanticsConfiguration config) {
        List<String> words = new ArrayList<>();
        Object text = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getText());
        if (text instanceof List) {
            for (Object t : (List<?>) text) {
                words.add("\"" + t + "\"");
            }
        }
        Object edit = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) {
            words.add("edit \"" + edit + "\"");
        }
        Object desc = SemanticsConfigurationKt.getOrNull(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (desc instanceof List) {
            for (Object d : (List<?>) desc) {
                words.add("[" + d + "]");
            }
        }
        return words;
    }

    /** Clicks the view or Compose node showing [text]; a null text clicks the first Compose node with a text and a click. */
    public static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text != null && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewRootForTest
                && clickSemantics(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, null)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean clickSemantics(SemanticsNode node, String text, AccessibilityAction<?> parentClick) {
        AccessibilityAction<?> own = (AccessibilityAction<?>) SemanticsConfigurationKt.getOrNull(
                node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        AccessibilityAction<?> action = own != null ? own : parentClick;
        List<String> words = texts(node.getConfig());
        if (action != null && (text == null ? !words.isEmpty() : words.contains("\"" + text + "\""))) {
            ((Function0<Boolean>) action.getAction()).invoke();
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (clickSemantics(child, text, action)) {
                return true;
            }
        }
        return false;
    }
}
