/*
 * Runs as a Kotlin no-argument callback that writes the app version code to preferences and acts
 * on the main activity's state and controller. invoke delegates to checkVersion, a string-driven
 * state machine: a local string's hash code selects a switch case, each case does one action and
 * assigns the next string, and the loop repeats until it reaches the return case. Nested loops
 * read the static flags AppStatus.startupHandled and AppStatus.versionChecked to choose the next
 * state, and one state sets versionChecked, so a later call can take a different path. The locals
 * holder and versionCode carry values from the steps that fill them to the preferences write.
 */
package app.feature.note.ui.update;

import app.common.util.prefs.PrefsUtils;
import app.feature.core.config.AppStatus;
import app.livedata.factories.ContentHolder;

import com.lorrovik.solnoro.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base with arity 0 and implements Function0, so Kotlin code can call an
 * instance as a plain () -> Unit.
 */
public final class CategoryContentDaoImpl extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Activity whose content holder, updateState and controller the state machine uses; held for
     * the lambda's lifetime.
     */
    public final MainActivity activity;
    /**
     * Value stored under the app_version key; one state copies it into a local before the write.
     */
    public final int appVersionCode;

    public CategoryContentDaoImpl(MainActivity mainActivity, int appVersionCode) {
        // The arity passed to Lambda matches Function0's zero parameters.
        super(0);
        this.activity = mainActivity;
        this.appVersionCode = appVersionCode;
    }

    // Saves the app version code to preferences and updates the activity's launch state.
    public final void checkVersion() {
        // Starts null and is filled only by the state that calls MainActivity.getContentHolder.
        // The preferences write dereferences holder.context, so that state has to run first or the
        // write throws NullPointerException.
        ContentHolder holder = null;
        // Current state token: only its hashCode matters, and each case replaces it to choose the
        // next case.
        String str = "\u06dc\u06eb\u06d7\u06ec\u06ec\u06d8\u06d8\u06e5\u06d6\u06e7\u06d6\u06ec\u06d6\u06d8\u06e6\u06d8\u06d8\u06e2\u06dc\u06e5\u06da\u06e2\u06e4\u06eb\u06ec\u06d9\u06d9\u06e5\u06d8\u06e2\u06d7\u06d8\u06db\u06db\u06d7\u06d7\u06d6\u06d8\u06eb\u06da\u06da\u06df\u06e6\u06ec\u06d9\u06d7\u06ec\u06e2\u06e1\u06e8\u06d8\u06ec\u06ec\u06e2\u06e4\u06d6\u06d8";
        // Stays 0 until the state that copies appVersionCode runs, so a write reached earlier
        // would store 0.
        int versionCode = 0;
        // Labelled loop0 so the inner machines can restart it with a new token through continue
        // loop0.
        loop0:
        while (true) {
            // The four constants XOR to a single mask: 0x160 ^ 0x3d6 = 0x2b6, then ^ 0x3d8 =
            // 0x16e, then ^ 0x9afd14b8 = 0x9afd15d6. Each case label therefore equals a string
            // hash XOR 0x9afd15d6.
            switch0:
            switch (str.hashCode() ^ 0x160 ^ 0x3d6 ^ 0x3d8 ^ 0x9afd14b8) {
                case -1886492323: {
                    // Inner state machine with its own token and mask. It either hands a new outer
                    // token back through continue loop0 or leaves the outer switch through break
                    // switch0; its loop never ends normally, so control cannot fall into the next
                    // case.
                    String str2 = "\u06df\u06e1\u06e5\u06d8\u06e1\u06e8\u06d8\u06e0\u06d8\u06d9\u06db\u06e4\u06d6\u06e8\u06df\u06d8\u06ec\u06eb\u06e5\u06dc\u06d6\u06d8\u06d6\u06e6\u06ec\u06e0\u06e7\u06df\u06e5\u06d7\u06d7";
                    loop1:
                    while (true) {
                        switch (str2.hashCode() ^ 0x7dfc1ccd) {
                            case 1137204444:
                                str = "\u06d6\u06ec\u06d7\u06db\u06e1\u06eb\u06e4\u06da\u06d8\u06e1\u06e5\u06d8\u06df\u06e0\u06d8\u06d8\u06df\u06ec\u06e2\u06db\u06e2\u06dc\u06e0\u06d7\u06d8\u06d8\u06e4\u06d9\u06d8\u06d8\u06d8\u06d6\u06df\u06eb\u06e5\u06d6\u06e5\u06eb\u06eb\u06d7\u06e5\u06d9\u06eb\u06e6\u06d8\u06df\u06d9\u06d6\u06d6\u06d8\u06ec\u06e7\u06e8\u06df\u06eb\u06d8\u06eb";
                                continue loop0;
                            case 1242917905:
                                // Keeps the inner machine running with a new str2 and leaves the
                                // outer token untouched.
                                str2 = "\u06d6\u06da\u06e5\u06d8\u06ec\u06d9\u06e0\u06d7\u06e1\u06e4\u06d7\u06e4\u06e2\u06df\u06e0\u06d7\u06d6\u06e1\u06eb\u06e0\u06d8\u06e6\u06d8\u06db\u06e7\u06e4\u06e8\u06e6\u06da\u06e4\u06d7\u06e0\u06e6\u06eb\u06e0\u06e2\u06ec\u06dc\u06dc\u06e8\u06e7\u06d8\u06e5\u06e4\u06e4\u06e8\u06e1\u06df\u06e0\u06dc\u06d6\u06d8";
                                continue;
                            // Third level that tests AppStatus.startupHandled; the flag only
                            // decides which string is assigned, so its effect shows up in
                            // whichever case that string's hash selects next.
                            case 1482790453: {
                                String str3 = "\u06e0\u06ec\u06eb\u06e4\u06e0\u06dc\u06d8\u06df\u06e2\u06e1\u06d8\u06d9\u06d6\u06ec\u06e1\u06d8\u06e7\u06d8\u06d6\u06d6\u06da\u06e7\u06e5\u06d8\u06d7\u06d7\u06dc\u06d8\u06e0\u06d9\u06e6\u06d8\u06e8\u06e7\u06e0\u06eb\u06df\u06db\u06d9\u06e8";
                                while (true) {
                                    switch (str3.hashCode() ^ 0xa078444a) {
                                        case -1773459241:
                                            str2 = "\u06e2\u06d6\u06d6\u06d8\u06e8\u06eb\u06d6\u06d8\u06ec\u06ec\u06e8\u06d8\u06e8\u06dc\u06eb\u06e5\u06d8\u06d6\u06e6\u06e6\u06d6\u06e0\u06eb\u06db\u06dc\u06e4\u06da\u06d7\u06d6\u06e5\u06d7\u06d8\u06d6\u06d8\u06d6\u06d7\u06eb\u06d8\u06e6\u06e4\u06da\u06d9\u06ec\u06e2\u06e2\u06e7\u06e8\u06d6\u06e0\u06e8\u06db\u06eb\u06ec\u06d9\u06db\u06d6\u06d8";
                                            continue loop1;
                                        case 954469160:
                                            // Both outcomes reassign str3 and stay in this loop,
                                            // so the flag reaches the outer steps only through the
                                            // later cases that set str2 and continue loop1.
                                            str3 = !AppStatus.startupHandled
                                                    ? "\u06ec\u06ec\u06dc\u06dc\u06e0\u06e8\u06e2\u06e2\u06e1\u06e6\u06e7\u06d7\u06df\u06e5\u06e5\u06e2\u06df\u06e7\u06d7\u06d8\u06d8\u06e0\u06eb\u06da\u06e6\u06db\u06e1\u06d8\u06e6\u06e1\u06eb\u06d6\u06da\u06d9\u06d6\u06e6\u06e1\u06d8"
                                                    : "\u06e4\u06e1\u06dc\u06d7\u06e5\u06e8\u06d8\u06e7\u06e8\u06d7\u06e7\u06e1\u06ec\u06e4\u06e5\u06e1\u06e1\u06df\u06ec\u06e7\u06eb\u06ec\u06e7\u06e8\u06d8\u06ec\u06e5\u06e6\u06da\u06e1\u06da\u06d9\u06e0\u06d6\u06da\u06e2\u06eb\u06d6\u06db\u06e2\u06e0\u06e8\u06e1\u06d8\u06d8\u06e1\u06e6\u06d8\u06e7\u06e6\u06da";
                                            continue;
                                        case 1324565586:
                                            str3 = "\u06e8\u06ec\u06e6\u06d8\u06e8\u06d7\u06e5\u06ec\u06ec\u06e5\u06d8\u06d8\u06eb\u06dc\u06e0\u06dc\u06e6\u06e6\u06e0\u06da\u06e1\u06e7\u06e5\u06d8\u06ec\u06d8\u06d7\u06e0\u06e0\u06e4\u06dc\u06e4\u06da\u06ec\u06d6\u06e8\u06e1\u06e6\u06dc\u06d8\u06e7\u06d6\u06dc\u06e4\u06d6\u06ec\u06df\u06e5\u06eb\u06df\u06ec\u06db\u06d7\u06d8\u06d8\u06e2\u06e6\u06d7";
                                            continue;
                                        case 2144987806:
                                            str2 = "\u06e8\u06dc\u06e6\u06d7\u06d7\u06d6\u06d8\u06d9\u06e8\u06e5\u06d8\u06e4\u06d8\u06e6\u06d8\u06d7\u06e0\u06e8\u06db\u06d8\u06d8\u06e7\u06e7\u06e5\u06d8\u06e0\u06d9\u06e1\u06d8\u06dc\u06e1\u06e8\u06d8\u06ec\u06e5\u06e5\u06e1\u06d9\u06e1\u06eb\u06e6\u06e2";
                                            continue loop1;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            // Leaves the outer switch, so control drops to the assignment after
                            // it, which picks the same next state as the step after
                            // controller.execute().
                            case 1565160311:
                                break switch0;
                            default:
                                continue;
                        }
                    }
                }
                // Second inner machine, shaped like the first but keyed on
                // AppStatus.versionChecked; its exits set the outer token directly and continue
                // loop0.
                case -1637660611: {
                    String str2 = "\u06e7\u06df\u06e8\u06df\u06e1\u06dc\u06d8\u06e4\u06d7\u06e1\u06e4\u06e7\u06d7\u06e2\u06d8\u06e8\u06d8\u06d6\u06eb\u06eb\u06e0\u06df\u06d9\u06e8\u06e7\u06e2\u06e7\u06e2\u06e8\u06e2\u06e1\u06e5\u06d6\u06d8\u06e7\u06e0\u06eb\u06d9\u06e2\u06e6\u06e1\u06d8\u06d7\u06d8\u06e0\u06df\u06e7\u06dc\u06d8\u06e2\u06e0\u06da\u06da\u06dc\u06e1\u06d8\u06d6\u06e7\u06d6\u06d8";
                    loop2:
                    while (true) {
                        switch (str2.hashCode() ^ 0xca510634) {
                            case -783798342:
                                str = "\u06e4\u06e1\u06d6\u06d8\u06d6\u06e8\u06df\u06dc\u06df\u06e6\u06d8\u06e2\u06d8\u06d9\u06e7\u06e4\u06e5\u06e4\u06df\u06e6\u06d8\u06e4\u06d7\u06e2\u06df\u06eb\u06e6\u06ec\u06d6\u06dc\u06db\u06e0\u06d6\u06d9\u06e2\u06da\u06e5\u06e4\u06df\u06d8\u06d8\u06e7\u06d8\u06da\u06d6\u06e8\u06e5\u06dc\u06d7\u06e0\u06e5\u06e1\u06d8\u06dc\u06e5\u06dc\u06d9\u06e4\u06dc\u06d8";
                                continue loop0;
                            case -101633598:
                                str = "\u06e0\u06db\u06e6\u06d8\u06e1\u06e1\u06e7\u06e0\u06da\u06dc\u06df\u06e4\u06e2\u06d6\u06e5\u06d6\u06d8\u06dc\u06e2\u06db\u06e7\u06db\u06d7\u06d6\u06eb\u06e8\u06e5\u06e2\u06eb\u06e6\u06d7\u06d8\u06d7\u06e5\u06d7\u06db\u06e1\u06d8\u06e2\u06df\u06d8\u06d8\u06d6\u06e7\u06eb\u06d9\u06e1\u06db\u06e8\u06e1\u06d8\u06e7\u06e7\u06da\u06e8\u06e7\u06e0";
                                continue loop0;
                            case 290719955: {
                                String str3 = "\u06dc\u06db\u06e8\u06d8\u06e0\u06d8\u06e7\u06e4\u06e7\u06e6\u06d7\u06dc\u06e1\u06eb\u06d8\u06d9\u06e6\u06d9\u06df\u06e7\u06da\u06ec\u06da\u06da\u06d6\u06e5\u06e8\u06d8\u06e1\u06e0\u06d9";
                                while (true) {
                                    switch (str3.hashCode() ^ 0xafd155d0) {
                                        case -2101712434:
                                            str2 = "\u06e1\u06db\u06dc\u06e7\u06da\u06db\u06e7\u06e8\u06e8\u06d7\u06e1\u06d7\u06e7\u06e5\u06e1\u06d6\u06e0\u06e4\u06e6\u06d9\u06e1\u06ec\u06e8\u06d8\u06d7\u06e5\u06df\u06e8\u06df\u06ec\u06e2\u06e2\u06d8\u06ec\u06d7\u06dc";
                                            continue loop2;
                                        case -256825397:
                                            // Another outer state sets versionChecked to true, so
                                            // once that state has run, a later call to this method
                                            // reads true here and can branch differently.
                                            str3 = !AppStatus.versionChecked
                                                    ? "\u06e8\u06e1\u06d8\u06eb\u06ec\u06e8\u06e2\u06da\u06e0\u06e7\u06eb\u06d7\u06e7\u06db\u06d6\u06e6\u06eb\u06d6\u06ec\u06e0\u06e4\u06e6\u06e2\u06d8\u06d8\u06d8\u06e7\u06e6\u06e0\u06d9\u06d9"
                                                    : "\u06eb\u06e0\u06d7\u06d6\u06d8\u06d7\u06e0\u06d8\u06e5\u06d8\u06da\u06e1\u06dc\u06d8\u06d8\u06dc\u06e8\u06eb\u06e1\u06db\u06e5\u06e7\u06dc\u06ec\u06df\u06d7\u06e5\u06d9\u06e6\u06d8\u06da\u06d8\u06e1\u06d8\u06e8\u06e7\u06d8\u06d8\u06e5\u06e1\u06d6\u06d8\u06dc\u06e7\u06d6\u06d8\u06d8\u06df\u06d6";
                                            continue;
                                        case 907851971:
                                            str3 = "\u06df\u06e0\u06d8\u06d8\u06e0\u06d7\u06d6\u06d8\u06e7\u06d6\u06e5\u06da\u06e1\u06eb\u06d8\u06e0\u06e5\u06db\u06e4\u06eb\u06df\u06d6\u06e7\u06d8\u06eb\u06d6\u06ec\u06dc\u06e1\u06e1\u06d8\u06dc\u06d8";
                                            continue;
                                        case 1465771668:
                                            str2 = "\u06da\u06da\u06e1\u06e2\u06e8\u06e8\u06e0\u06d6\u06e2\u06e1\u06d8\u06d8\u06e2\u06e0\u06df\u06e0\u06e5\u06ec\u06ec\u06d7\u06db\u06d6\u06d9\u06e4\u06d8\u06df\u06dc\u06e7\u06dc\u06d8\u06e6\u06da\u06ec\u06d7\u06d8\u06da\u06db\u06e6\u06e1\u06d7\u06e2\u06dc";
                                            continue loop2;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case 1215829827:
                                str2 = "\u06eb\u06e4\u06e4\u06d9\u06e1\u06df\u06e4\u06dc\u06dc\u06d8\u06d9\u06e5\u06d6\u06d8\u06d6\u06e5\u06e5\u06da\u06e0\u06dc\u06d6\u06eb\u06e1\u06e2\u06e8\u06e8\u06d8\u06e6\u06e2\u06e8\u06ec\u06d6\u06d8";
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                // Pure transition: it performs no action and only assigns a new token.
                case -1335306383:
                    str = "\u06e5\u06d6\u06e7\u06d8\u06e8\u06d9\u06dc\u06d8\u06ec\u06dc\u06ec\u06e0\u06e2\u06e1\u06d9\u06ec\u06e8\u06d8\u06da\u06eb\u06e6\u06d8\u06e2\u06dc\u06d7\u06e0\u06df\u06e6\u06d8\u06e7\u06eb\u06e1\u06d8\u06e7\u06df\u06da\u06d9\u06e8\u06e5\u06d8\u06e4\u06dc\u06e1\u06d8\u06db\u06e5\u06e6\u06e0\u06e2\u06ec";
                    continue;
                case -1000258169:
                    // Copies the field into the local that the preferences write reads.
                    versionCode = this.appVersionCode;
                    str = "\u06ec\u06d9\u06e5\u06e7\u06e0\u06e8\u06d8\u06e2\u06d6\u06e5\u06d8\u06e6\u06d8\u06e8\u06d8\u06ec\u06dc\u06e5\u06d8\u06e7\u06ec\u06da\u06e0\u06dc\u06d8\u06d8\u06d9\u06e5\u06d8\u06e6\u06eb\u06eb\u06d9\u06e5\u06e7\u06d8";
                    continue;
                case -915603375:
                    // Runs the activity controller's execute step. The next token is the same one
                    // the post-switch assignment uses, so both paths lead to the same following
                    // state.
                    this.activity.controller.execute();
                    str = "\u06d6\u06e4\u06ec\u06da\u06d8\u06db\u06d9\u06e8\u06e7\u06d8\u06e0\u06da\u06da\u06e4\u06e7\u06e2\u06e0\u06e5\u06e7\u06d8\u06dc\u06e6\u06e2\u06da\u06e1\u06da\u06d6\u06eb\u06d8\u06e1\u06e2\u06d9\u06e1\u06eb\u06e8\u06e4\u06e4\u06e6\u06d8\u06eb\u06e8\u06ec\u06d8\u06e0\u06dc\u06d8\u06ec\u06e6\u06e6\u06d8\u06e7\u06eb\u06da\u06dc\u06e8\u06ec\u06e0\u06e6\u06da";
                    continue;
                // A plain break leaves only the switch, not the loop, so the post-switch
                // assignment runs and the loop continues.
                case -831404244:
                    break;
                case -810823463:
                    // Passes false to the activity's updateState.
                    this.activity.updateState(false);
                    str = "\u06e7\u06e7\u06e5\u06d8\u06d9\u06e1\u06e1\u06e7\u06dc\u06dc\u06d8\u06e4\u06da\u06e6\u06d8\u06d9\u06d7\u06dc\u06eb\u06e7\u06d6\u06da\u06d7\u06e4\u06d8\u06e1\u06d8\u06d8\u06e4\u06d8\u06d6\u06d6\u06df\u06d9\u06dc\u06d8\u06da\u06e1\u06e7\u06e8\u06ec\u06e1\u06ec\u06d8\u06e6";
                    continue;
                case -707057048:
                    // Static flag shared across instances and calls; the versionChecked branch
                    // reads it.
                    AppStatus.versionChecked = true;
                    str = "\u06e7\u06e4\u06e5\u06eb\u06ec\u06da\u06da\u06d7\u06e5\u06d7\u06e5\u06e1\u06e1\u06d7\u06e6\u06d8\u06da\u06e5\u06da\u06dc\u06d6\u06da\u06e4\u06e2\u06e5\u06eb\u06e6\u06e1\u06e7\u06df\u06d7\u06e4\u06e6\u06e6\u06d8\u06e4\u06d8\u06eb\u06d6\u06d7\u06e1\u06d8\u06eb\u06d9\u06d8";
                    continue;
                // The loop's only exit apart from exceptions; invoke returns Unit only after this
                // case is reached.
                case -306877791:
                    return;
                case 235692582:
                    // Fetched through a static accessor on MainActivity that takes the activity as
                    // its argument.
                    holder = MainActivity.getContentHolder(this.activity);
                    str = "\u06e2\u06e1\u06e1\u06e6\u06df\u06e1\u06d8\u06eb\u06d8\u06e7\u06d8\u06df\u06e8\u06e0\u06e0\u06df\u06d8\u06d8\u06dc\u06e0\u06d6\u06d8\u06df\u06e4\u06e8\u06d8\u06db\u06e6\u06d6\u06d8\u06e0\u06e7\u06e8\u06e5\u06db\u06df\u06e4\u06e6\u06ec\u06e7\u06d9\u06d9\u06d8\u06d6\u06e1\u06d8\u06e5\u06e7\u06e5\u06d8\u06e0\u06e5\u06d9\u06e1\u06e8\u06e5\u06d8";
                    continue;
                case 1924119981:
                    // Stores versionCode as an int under key app_version, with sp and editor as
                    // the other PrefsUtils arguments. It needs holder to have been set beforehand.
                    PrefsUtils.putInt(holder.context, "sp", "editor", "app_version", versionCode);
                    str = "\u06e4\u06eb\u06d6\u06e4\u06e7\u06e1\u06e4\u06da\u06e1\u06d8\u06eb\u06d9\u06da\u06e1\u06da\u06e2\u06e2\u06d6\u06e1\u06d8\u06e0\u06d9\u06dc\u06df\u06e2\u06e0\u06d9\u06e5\u06e7\u06e7\u06e7\u06d9\u06e7\u06e7\u06d6\u06d8\u06da\u06ec\u06db";
                    continue;
                // An unmatched hash leaves str unchanged and re-enters the switch with the same
                // token.
                default:
                    continue;
            }
            // Shared landing point for both break paths; it sets the token that the
            // controller.execute() step also assigns.
            str = "\u06d6\u06e4\u06ec\u06da\u06d8\u06db\u06d9\u06e8\u06e7\u06d8\u06e0\u06da\u06da\u06e4\u06e7\u06e2\u06e0\u06e5\u06e7\u06d8\u06dc\u06e6\u06e2\u06da\u06e1\u06da\u06d6\u06eb\u06d8\u06e1\u06e2\u06d9\u06e1\u06eb\u06e8\u06e4\u06e4\u06e6\u06d8\u06eb\u06e8\u06ec\u06d8\u06e0\u06dc\u06d8\u06ec\u06e6\u06e6\u06d8\u06e7\u06eb\u06da\u06dc\u06e8\u06ec\u06e0\u06e6\u06da";
        }
    }

    /**
     * Function0's single method; this is what Kotlin calls when the lambda is invoked.
     */
    @Override
    public Unit invoke() {
        // Runs the whole state machine synchronously on the caller's thread, then returns the
        // Kotlin Unit singleton that Function0<Unit> requires as its result.
        checkVersion();
        return Unit.INSTANCE;
    }
}
