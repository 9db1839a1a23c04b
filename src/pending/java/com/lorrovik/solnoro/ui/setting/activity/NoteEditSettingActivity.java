/*
 * Stores three on/off note-editing options as preference booleans under key_quick_create_note,
 * saved_note_is_exist and add_note_in_chapter. Each option is shown by a SwitchButton and mirrored
 * in a live value on a lazily created NoteEditViewModel. initObservers loads each live value from
 * preferences, using false when the key is absent, then attaches click listeners to the three rows
 * and observers to the three live values. The static click methods invert a switch's displayed
 * state, write the result with PreferenceUtils.putBoolean and pass it on to
 * PreferenceUtils.bindSwitchValue. The static change methods compare an incoming Boolean with a
 * switch and can toggle it, and the quick-create one can also post or cancel a notification
 * through the App instance. Most method bodies are loops that choose each next step from the hash
 * of a state string, and views come from findCachedView's per-activity map.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.kyleduo.switchbutton.SwitchButton;
import com.lorrovik.App;
import com.lorrovik.common.base.activity.EditOrAddBookView;
import com.lorrovik.solnoro.viewmodel.note.NoteEditViewModel;
import com.lorrovik.solnoro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.storage.util.preference.PreferenceUtils;
import com.toolkit.common.ext.lazy.LazyUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings screen built on EditOrAddBookView, overriding getLayoutId, initViews and initObservers.
 * The stored switch states live in preferences and in the view model's live values. The public
 * static handlers take the activity as an explicit first argument, so any object holding a
 * reference to the activity can route clicks and value changes to them.
 */
public final class NoteEditSettingActivity extends EditOrAddBookView {
    /**
     * View cache read and filled by findCachedView, keyed by view id; ids are boxed to Integer on
     * every get and put. A LinkedHashMap keeps entries in insertion order. Nothing in this class
     * removes entries, so a view stays cached for the life of this activity instance.
     */
    public Map<Integer, View> _$_findCache = new LinkedHashMap<>();
    /**
     * Holds the NoteEditViewModel built from NoteEditSettingActivity$viewModel$2.INSTANCE the
     * first time getValue is read, and returns that same value afterwards. getViewModel is the
     * only reader, so every handler and initObservers share one view model and the preferences
     * object it carries.
     */
    public final Lazy viewModelLazy = LazyUtils.lazy(NoteEditSettingActivity$viewModel$2.INSTANCE);
    /**
     * Resolves the toolbar on first access and keeps it; initViews is the only reader. The lookup
     * starts from the container view returned by findCachedView, so the layout must already
     * contain that container when getValue is first called, or the chained findViewById runs on a
     * null receiver and throws.
     */
    public final Lazy toolbarLazy = LazyUtils.lazy(new Function0<Toolbar>() {
        @Override
        public Toolbar invoke() {
            // Searches for the toolbar id only inside the toolbarContainer view, not across the
            // whole window, while the container itself comes through the activity-wide cache.
            return (Toolbar) findCachedView(R.id.toolbarContainer).findViewById(R.id.toolbar);
        }
    });

    // Keeps the quick-create switch in sync with the observed value and updates the notification.
    public static final void handleQuickCreateChange(NoteEditSettingActivity activity, Boolean checked) {
        // app starts as null and only the case that calls App.Companion.getInstance() assigns it.
        // The notification cases dereference app, so they depend on that case having run earlier
        // in the same call.
        App app = null;
        // Initial state: its hash, mixed with the constants in the switch expression, selects the
        // first case to run.
        String state = "\u06dc\u06d9\u06e8\u06d8\u06e2\u06d8\u06dc\u06e6\u06dc\u06e0\u06d6\u06eb\u06d6\u06d8\u06da\u06d9\u06db\u06e6\u06e1\u06e1\u06d8\u06dc\u06d8\u06eb\u06d7\u06d7\u06e6\u06d8\u06da\u06e0\u06eb\u06e1\u06e2\u06e6\u06d8\u06e6\u06e1\u06d6\u06d8\u06e5\u06eb\u06d6\u06da\u06dc\u06e1\u06e7\u06db\u06d7\u06e4\u06da\u06e1\u06e6\u06da\u06eb";
        // The labelled outer loop lets a nested block set a new state and jump straight back to
        // the outer dispatch with continue loop, abandoning its own inner loop. The method exits
        // only through its single return case.
        loop: while (true) {
            // Each pass computes state.hashCode() XOR a fixed chain of constants and runs the case
            // whose label equals the result. A value that matches no label goes to default, which
            // dispatches again with the state unchanged. The dispatch label lets a nested break
            // leave this switch but stay in the loop, landing on the assignment after the switch.
            dispatch: switch (state.hashCode() ^ 4 ^ 0x59 ^ 0x1ed ^ 0x169cebfd) {
                case -2028638869:
                    {
                        // Second-level machine with its own state string and XOR constant. Its
                        // cases either change innerState and loop inside this block, or set the
                        // outer state and continue the outer loop. One of its cases holds a
                        // third-level machine that reads the switch.
                        String innerState = "\u06d9\u06e5\u06eb\u06d9\u06db\u06e4\u06e4\u06e4\u06e2\u06ec\u06db\u06e7\u06e5\u06df\u06e4\u06eb\u06e1\u06e4\u06e7\u06e8\u06e5\u06db\u06e7\u06eb\u06e4\u06e0\u06dc\u06d8\u06df\u06df";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xe9f2c8ba) {
                                case 217520657:
                                    state = "\u06da\u06d9\u06e0\u06d9\u06ec\u06d8\u06d8\u06e6\u06eb\u06dc\u06d8\u06e7\u06e7\u06d8\u06e0\u06e5\u06db\u06e5\u06db\u06e6\u06e5\u06e5\u06e6\u06d8\u06dc\u06e7\u06e6\u06d8\u06e1\u06df\u06d6\u06d6\u06d8\u06eb\u06e2\u06e7\u06d8\u06d8\u06d7\u06e1\u06e1";
                                    continue loop;
                                case 1073040896:
                                    state = "\u06d7\u06db\u06d8\u06d8\u06d8\u06da\u06d6\u06df\u06e4\u06d8\u06d8\u06e7\u06dc\u06e4\u06e4\u06d9\u06e1\u06d7\u06ec\u06e1\u06d8\u06e8\u06db\u06d8\u06d8\u06e4\u06df\u06e8\u06e0\u06e7\u06d6\u06e6\u06e5\u06e8\u06d8\u06e5\u06e7\u06e0\u06ec\u06d7\u06e6\u06d8\u06ec\u06e0\u06d9\u06d6\u06d7\u06e5";
                                    continue loop;
                                case 1239928234:
                                    {
                                        // Third-level machine whose outcomes assign innerState and
                                        // continue innerLoop. A result chosen here therefore
                                        // passes back through the second level before the outer
                                        // state changes.
                                        String branchState = "\u06e5\u06eb\u06d6\u06d8\u06d9\u06e0\u06da\u06da\u06d8\u06da\u06e1\u06df\u06e0\u06e5\u06d8\u06e0\u06e5\u06e7\u06e0\u06e0\u06e6\u06d8\u06d8\u06e5\u06dc\u06dc\u06d8\u06e1\u06ec\u06df\u06ec\u06df\u06e5\u06e6\u06da\u06e6\u06d8\u06e5\u06d7\u06e1\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xb706051c) {
                                                case -667165959:
                                                    innerState = "\u06d7\u06da\u06e8\u06da\u06d7\u06db\u06e1\u06e0\u06e0\u06e6\u06e6\u06e6\u06e7\u06e7\u06dc\u06e4\u06e2\u06d8\u06d8\u06e6\u06e1\u06e7\u06d8\u06df\u06ec\u06e6\u06d8\u06d8\u06e2\u06ec\u06d6\u06e1\u06db";
                                                    continue innerLoop;
                                                case -137241240:
                                                    branchState = "\u06d7\u06e1\u06e7\u06e7\u06eb\u06dc\u06d8\u06d9\u06dc\u06e1\u06e6\u06e6\u06e8\u06d8\u06d6\u06d7\u06eb\u06eb\u06ec\u06e7\u06d9\u06e6\u06da\u06e2\u06e0\u06d7\u06d6\u06eb\u06dc\u06d8\u06dc\u06e5\u06d8\u06e7\u06e8\u06d6\u06dc\u06e8\u06e1";
                                                    continue;
                                                case 1305558644:
                                                    // Reads the quick-create SwitchButton itself, not
                                                    // the checked argument, and picks one of two next
                                                    // states from it. Because the switch is read live, a
                                                    // toggle made earlier in the same call is already
                                                    // reflected in this test.
                                                    branchState = ((SwitchButton) activity.findCachedView(R.id.switchNoteQuickCreate))
                                                            .isChecked()
                                                            ? "\u06d7\u06d8\u06d6\u06da\u06e6\u06e8\u06dc\u06d9\u06d8\u06d8\u06e7\u06d8\u06d6\u06ec\u06e4\u06e4\u06d9\u06df\u06d6\u06e2\u06e5\u06d8\u06df\u06e1\u06dc\u06d7\u06d6\u06d8\u06ec\u06d6\u06e6\u06e7\u06e4\u06d6\u06d8\u06ec\u06d8\u06dc\u06d8\u06e5\u06dc\u06d8\u06d9\u06df\u06e7"
                                                            : "\u06ec\u06ec\u06db\u06db\u06e2\u06db\u06e5\u06db\u06df\u06dc\u06d9\u06e8\u06d8\u06e7\u06e6\u06e8\u06eb\u06e5\u06e2\u06d7\u06e4\u06d7\u06ec\u06ec\u06e0\u06e4\u06d9\u06d6\u06e0\u06df\u06d6\u06d6\u06d8\u06e6\u06d8\u06e6\u06e2\u06e7\u06e5\u06d8\u06d7\u06e5\u06ec\u06d7\u06d6\u06d7\u06e7\u06d6\u06e6\u06d8\u06e7\u06d9\u06d6\u06e7\u06e0";
                                                    continue;
                                                case 2013429724:
                                                    innerState = "\u06e0\u06d7\u06d9\u06eb\u06e4\u06d6\u06d8\u06db\u06d9\u06e6\u06d8\u06e1\u06df\u06e0\u06e7\u06eb\u06d8\u06e8\u06eb\u06ec\u06e4\u06d6\u06e8\u06d8\u06da\u06da\u06dc\u06ec\u06e8\u06e5\u06e1\u06e4\u06e0\u06ec\u06d6\u06db\u06d7\u06e4\u06df\u06e6\u06d7\u06d7\u06e7\u06e2\u06da\u06dc\u06e6\u06d9\u06e5\u06e0\u06e0\u06e6\u06e6\u06d9\u06df\u06e5";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1605419759:
                                    innerState = "\u06eb\u06e8\u06db\u06e2\u06ec\u06d8\u06d8\u06e5\u06dc\u06e7\u06e0\u06d7\u06e5\u06df\u06e4\u06e6\u06d8\u06e0\u06df\u06e6\u06d8\u06da\u06df\u06db\u06db\u06e7\u06e8\u06d8\u06eb\u06d7\u06e4\u06d8\u06d7\u06e6\u06db\u06e8\u06e0\u06d8\u06d9\u06e8\u06e8\u06e8\u06e8\u06d8\u06e1\u06e8\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // Flips the quick-create switch. toggle() takes no target value, so it brings the
                // switch into line with checked only when the two disagreed beforehand; if they
                // already agreed, it would drive them apart.
                case -1995106185:
                    ((SwitchButton) activity.findCachedView(R.id.switchNoteQuickCreate))
                            .toggle();
                    state = "\u06e0\u06e5\u06e7\u06d8\u06e5\u06e4\u06e4\u06da\u06e7\u06d8\u06df\u06d6\u06d8\u06d9\u06dc\u06d7\u06e8\u06db\u06e5\u06e1\u06df\u06e8\u06e2\u06e2\u06e6\u06d8\u06db\u06db\u06d8\u06d8\u06df\u06e1\u06e5\u06e1\u06ec\u06df\u06ec\u06e4\u06dc\u06d8";
                    continue;
                case -1563641246:
                    state = "\u06e6\u06df\u06e0\u06e5\u06d7\u06dc\u06d8\u06df\u06df\u06d6\u06d8\u06e1\u06dc\u06e8\u06d8\u06db\u06dc\u06eb\u06df\u06e1\u06d8\u06d8\u06d7\u06eb\u06eb\u06df\u06db\u06d7\u06d8\u06e4\u06e7\u06d9\u06e7\u06d7";
                    continue;
                case -1241538229:
                    state = "\u06e1\u06e7\u06df\u06ec\u06e8\u06ec\u06df\u06e1\u06e1\u06e8\u06d8\u06ec\u06e7\u06e4\u06da\u06df\u06df\u06e1\u06d8\u06e1\u06e1\u06d8\u06e7\u06da\u06d9\u06e2\u06dc\u06e7\u06d8\u06e7\u06eb\u06e2";
                    continue;
                // Sole return of the method. Callers get no result back, only the effects on the
                // switch and on the notification.
                case -254911769:
                    return;
                case -240085743:
                    {
                        // Second nested machine, whose inner branch compares the incoming checked
                        // value with the switch. One of its cases breaks out of the dispatch
                        // switch to the assignment that follows it, and another sets the outer
                        // state directly.
                        String innerState = "\u06dc\u06da\u06d7\u06e6\u06e6\u06e6\u06d8\u06db\u06db\u06e0\u06d6\u06e6\u06db\u06e2\u06d8\u06e7\u06d8\u06d6\u06e0\u06e8\u06db\u06e2\u06d9\u06e5\u06e4\u06e8\u06da\u06d6\u06d9\u06eb\u06d6\u06d7\u06eb\u06ec\u06d6\u06d8\u06e5\u06eb\u06e8\u06df\u06dc\u06e7\u06e4\u06ec";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x6fc80e89) {
                                case -1443385820:
                                    innerState = "\u06df\u06d8\u06e5\u06e2\u06e1\u06e5\u06d8\u06e7\u06d6\u06e6\u06d8\u06ec\u06df\u06e5\u06e8\u06dc\u06e6\u06e6\u06e7\u06db\u06dc\u06e0\u06db\u06db\u06ec\u06e2\u06da\u06e7\u06e6\u06d8\u06e1\u06dc\u06e6\u06d8";
                                    continue;
                                case 268885085:
                                    // Leaves only the dispatch switch; the outer loop keeps
                                    // running with the state assigned right after the switch.
                                    break dispatch;
                                case 1284469171:
                                    {
                                        String branchState = "\u06e2\u06e2\u06d9\u06ec\u06dc\u06e8\u06d8\u06db\u06db\u06e1\u06d8\u06d8\u06e0\u06dc\u06eb\u06d6\u06e4\u06e7\u06d9\u06eb\u06eb\u06dc\u06d8\u06d9\u06e1\u06d9\u06d7\u06e2\u06e0\u06e1\u06db\u06d8\u06d8\u06da\u06d8\u06d6\u06ec\u06d6\u06d9\u06db\u06e6\u06e6\u06d8\u06d7\u06e4\u06e6\u06e4\u06df\u06d7\u06e8\u06e7\u06eb\u06e7\u06e5\u06d8\u06d7\u06e8\u06dc";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x1e4e3116) {
                                                case -996204478:
                                                    innerState = "\u06e2\u06d6\u06d6\u06e5\u06eb\u06e6\u06ec\u06d8\u06e6\u06e5\u06d6\u06e0\u06d9\u06e8\u06d8\u06d6\u06d7\u06ec\u06e6\u06e6\u06d8\u06da\u06d6\u06df\u06db\u06da\u06d7\u06e7\u06dc";
                                                    continue innerLoop;
                                                case -444985821:
                                                    innerState = "\u06da\u06da\u06df\u06d7\u06d8\u06da\u06e2\u06df\u06e5\u06e1\u06e2\u06df\u06e6\u06dc\u06e4\u06e6\u06d6\u06e1\u06ec\u06d8\u06ec\u06e6\u06e7\u06d8\u06e1\u06d7\u06dc\u06d8\u06e8\u06e1\u06dc\u06eb\u06e7\u06d6\u06d8\u06d7\u06e2\u06eb\u06e5\u06e1\u06d8\u06d9\u06e6\u06d9\u06d9\u06d9\u06dc\u06e1\u06ec\u06e1\u06d8\u06eb\u06e0\u06ec\u06e1\u06df\u06d6";
                                                    continue innerLoop;
                                                case -247150971:
                                                    branchState = "\u06e8\u06df\u06e5\u06d8\u06e6\u06dc\u06e2\u06db\u06dc\u06d8\u06d8\u06e6\u06e0\u06d6\u06d8\u06d9\u06e2\u06e6\u06dc\u06e7\u06d6\u06d8\u06da\u06e8\u06e8\u06da\u06e5\u06e8\u06d8\u06d9\u06e8\u06e6\u06d8\u06e4\u06e2\u06dc\u06d8\u06e7\u06e7\u06d8\u06d8\u06df\u06d9\u06d7\u06eb\u06e0\u06e4\u06e1\u06d9\u06ec\u06d9\u06eb\u06e6\u06d8\u06df\u06e6\u06dc";
                                                    continue;
                                                case 411194963:
                                                    // Compares the delivered value with what the switch
                                                    // shows. Intrinsics.areEqual treats null as equal
                                                    // only to null, and Boolean.valueOf never returns
                                                    // null, so a null checked always counts as a
                                                    // mismatch. For example, checked true against a
                                                    // switch showing off is a mismatch, while true
                                                    // against on is a match.
                                                    branchState = !Intrinsics.areEqual(checked,
                                                            Boolean.valueOf(((SwitchButton) activity.findCachedView(R.id.switchNoteQuickCreate))
                                                            .isChecked()))
                                                            ? "\u06ec\u06e8\u06da\u06e5\u06e1\u06d7\u06df\u06e4\u06dc\u06dc\u06e5\u06e1\u06d8\u06eb\u06e4\u06e1\u06d8\u06dc\u06d6\u06e2\u06e8\u06d8\u06d8\u06ec\u06d7\u06eb\u06df\u06e0\u06e2\u06dc\u06db\u06dc\u06e8\u06eb\u06eb\u06eb\u06da\u06d8"
                                                            : "\u06e5\u06e6\u06d7\u06e0\u06d7\u06e8\u06e1\u06e4\u06e6\u06d8\u06ec\u06d7\u06e2\u06e8\u06ec\u06e5\u06e8\u06eb\u06e6\u06d9\u06e4\u06e7\u06e4\u06e0\u06df\u06e6\u06e8\u06e7\u06d7\u06e5\u06d8";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 2007354536:
                                    state = "\u06db\u06e8\u06e6\u06d8\u06e2\u06e6\u06eb\u06d8\u06eb\u06e4\u06eb\u06e7\u06e0\u06e2\u06e2\u06d6\u06e0\u06e8\u06d8\u06e6\u06d6\u06d6\u06d8\u06d7\u06d8\u06e7\u06d6\u06d7\u06d6\u06e5\u06d6\u06e5\u06d8";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                // Looks up the system notification service through the App instance and cancels
                // the notification posted under id 2. "notification" is the standard name
                // NotificationManager is registered under, which is why the cast matches.
                case 20918776:
                    ((NotificationManager) app.getSystemService("notification")).cancel(2);
                    state = "\u06e1\u06e4\u06ec\u06d9\u06dc\u06e6\u06e4\u06df\u06df\u06dc\u06d7\u06e4\u06df\u06d8\u06e2\u06e1\u06d8\u06e8\u06e0\u06e1\u06dc\u06db\u06db\u06d9\u06e8\u06d8\u06dc\u06e8\u06eb";
                    continue;
                // Plain break exits the dispatch switch and reaches the same assignment after it
                // that break dispatch reaches.
                case 386896166:
                    break;
                case 1335411187:
                    // Gets the application object through its companion accessor. This is the only
                    // assignment to app in the method, and the two notification cases need it
                    // first.
                    app = App.Companion.getInstance();
                    state = "\u06e4\u06dc\u06e7\u06d9\u06eb\u06d9\u06e7\u06d9\u06e6\u06d8\u06d6\u06e4\u06e7\u06ec\u06dc\u06eb\u06d6\u06e5\u06ec\u06df\u06e4\u06df\u06d9\u06dc\u06e5\u06da\u06df\u06e1\u06e7\u06e5\u06e5\u06d8";
                    continue;
                case 1946988117:
                    // Asks the App instance to post the quick-create notification; what the
                    // notification contains is decided inside App.
                    app.showQuickCreateNotification();
                    state = "\u06e6\u06db\u06d9\u06db\u06d8\u06d8\u06d9\u06d7\u06d9\u06e4\u06df\u06db\u06da\u06da\u06dc\u06e1\u06df\u06eb\u06d6\u06d8\u06db\u06e1\u06e1\u06d8\u06df\u06e4\u06eb\u06df\u06e0\u06e6\u06d8\u06db\u06e4\u06d9\u06d8\u06e5\u06d9\u06e5\u06dc\u06d8\u06e8\u06d9\u06db\u06d6\u06d8\u06dc\u06d8\u06e8\u06e8\u06db";
                    continue;
                case 1950114120:
                    state = "\u06d6\u06e5\u06e1\u06e7\u06d7\u06e1\u06d8\u06e8\u06e6\u06d8\u06e1\u06dc\u06e2\u06eb\u06da\u06dc\u06d8\u06d8\u06eb\u06e4\u06d7\u06e0\u06e4\u06dc\u06e6\u06d8\u06d8\u06e1\u06df\u06ec\u06e4\u06e7\u06db";
                    continue;
                default:
                    continue;
            }
            // Reached only when the switch is left by a break, because every case either
            // continues, returns or loops inside its own block. The state set here is the same
            // string the cancel case assigns, so both routes go on to the same next case.
            state = "\u06e1\u06e4\u06ec\u06d9\u06dc\u06e6\u06e4\u06df\u06df\u06dc\u06d7\u06e4\u06df\u06d8\u06e2\u06e1\u06d8\u06e8\u06e0\u06e1\u06dc\u06db\u06db\u06d9\u06e8\u06d8\u06dc\u06e8\u06eb";
        }
    }

    /**
     * Keeps the continue-edit switch matched to a delivered Boolean with the same
     * compare-then-toggle scheme as the quick-create handler, but with no notification step. Its
     * only exit is the return case; every other case changes some state and continues.
     */
    public static final void handleContinueEditChange(NoteEditSettingActivity activity, Boolean checked) {
        // Starting state for this handler's dispatch; its hash, mixed with the constants below,
        // selects the first case.
        String state = "\u06e7\u06dc\u06e5\u06d9\u06da\u06e8\u06d8\u06e7\u06e2\u06e8\u06db\u06d9\u06e5\u06d8\u06e7\u06eb\u06e6\u06ec\u06e6\u06d8\u06e6\u06df\u06eb\u06db\u06e6\u06e0\u06d7\u06d9\u06df\u06d6\u06d6\u06d8\u06d8\u06e4\u06e1\u06d8\u06dc\u06d8\u06e7\u06ec\u06e8\u06d8\u06e5\u06e8\u06e2";
        loop: while (true) {
            // Same scheme of hashing the state and XORing it with fixed constants. No case breaks
            // out of this switch, so no statement follows it inside the loop.
            switch (state.hashCode() ^ 0x198 ^ 0x27b ^ 0x96 ^ 0xe05591cb) {
                case -1748759606:
                    state = "\u06e0\u06e7\u06e1\u06e1\u06df\u06e7\u06e0\u06d9\u06d9\u06eb\u06e6\u06e4\u06e4\u06db\u06e0\u06e4\u06e7\u06d9\u06e7\u06dc\u06da\u06e1\u06db\u06e1\u06db\u06d9\u06dc\u06e8\u06e7\u06da\u06e6\u06e5\u06d7\u06e6\u06dc\u06e2\u06db\u06e8\u06d9\u06e1\u06e1\u06e1\u06e4\u06e6\u06d8\u06d8\u06da\u06db\u06df";
                    continue;
                case -892211984:
                    {
                        // Nested machine that holds the comparison of checked with the
                        // continue-edit switch. Its cases either stay inside by changing
                        // innerState, or set the outer state and continue the outer loop.
                        String innerState = "\u06e2\u06eb\u06db\u06e7\u06d7\u06dc\u06e2\u06da\u06d7\u06e8\u06e4\u06db\u06e2\u06df\u06e0\u06e6\u06d6\u06d8\u06ec\u06e7\u06dc\u06d8\u06e2\u06e0\u06dc\u06eb\u06e4\u06d6\u06d6\u06e7\u06e0";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xb623c53d) {
                                case -1901021875:
                                    innerState = "\u06e2\u06df\u06dc\u06d8\u06e2\u06e2\u06dc\u06d8\u06d6\u06df\u06d8\u06e5\u06e0\u06e5\u06d8\u06e6\u06e8\u06d7\u06d7\u06e0\u06d6\u06d8\u06d9\u06e4\u06df\u06df\u06e8\u06d7\u06ec\u06e1\u06e6\u06d8\u06eb\u06e0\u06d9\u06d6\u06ec\u06e2\u06e2\u06e1\u06d8\u06d8";
                                    continue;
                                case -1638296195:
                                    state = "\u06e6\u06d8\u06e8\u06e0\u06db\u06e6\u06d8\u06e2\u06ec\u06d9\u06d9\u06e7\u06e2\u06ec\u06e0\u06d8\u06d8\u06df\u06e6\u06e1\u06d8\u06e6\u06e5\u06e2\u06e8\u06e1\u06dc\u06d8\u06df\u06e0\u06d6\u06e6\u06eb\u06e0";
                                    continue loop;
                                case -137488665:
                                    {
                                        String branchState = "\u06da\u06e7\u06e8\u06e7\u06e5\u06df\u06e5\u06e0\u06e7\u06db\u06dc\u06e8\u06d8\u06e0\u06ec\u06d8\u06d7\u06e6\u06e8\u06d8\u06e0\u06e4\u06d9\u06d9\u06e8\u06d8\u06e5\u06ec\u06d6\u06d8\u06e1\u06ec\u06d8\u06d8\u06df\u06e4\u06e8\u06d8\u06e4\u06df\u06e8\u06d8\u06e7\u06e4\u06d6\u06e0\u06d9\u06db";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xcf5c5bdc) {
                                                case -2136924487:
                                                    // Compares checked with the continue-edit switch.
                                                    // With areEqual, a null checked never equals the
                                                    // Boolean built from isChecked(), so null always
                                                    // counts as a difference. Example: checked false
                                                    // while the switch shows on is a mismatch, and false
                                                    // with the switch off is a match.
                                                    branchState = !Intrinsics.areEqual(checked,
                                                            Boolean.valueOf(((SwitchButton) activity.findCachedView(R.id.switchContinueEdit))
                                                            .isChecked()))
                                                            ? "\u06e2\u06e5\u06df\u06e5\u06d6\u06d6\u06ec\u06df\u06e8\u06d9\u06dc\u06da\u06e1\u06e4\u06db\u06e6\u06d8\u06d8\u06d8\u06df\u06d7\u06e0\u06e2\u06e5\u06e5\u06d8\u06d6\u06e8\u06d6\u06d6\u06ec\u06e7\u06d6\u06e1\u06e6\u06d8\u06e2\u06d6\u06d6\u06d8\u06e2\u06d6\u06d6\u06d8\u06ec\u06e1\u06e1\u06d8\u06e6\u06d9\u06da\u06db\u06e4"
                                                            : "\u06e7\u06e5\u06d9\u06e7\u06e7\u06e6\u06e0\u06e4\u06e8\u06d8\u06d7\u06df\u06da\u06e0\u06d7\u06e1\u06da\u06e7\u06e5\u06d8\u06eb\u06e4\u06db\u06e6\u06eb\u06df\u06e1\u06e6\u06eb\u06d6\u06d8\u06d6\u06d6\u06e1\u06df\u06e4\u06e8\u06d8\u06da\u06e7\u06ec\u06e4\u06d8\u06e2\u06d9\u06d6\u06d6\u06d8\u06d8\u06e6\u06da\u06e5\u06eb\u06e5\u06d8\u06df\u06d7\u06d8\u06d8";
                                                    continue;
                                                case -813280805:
                                                    innerState = "\u06e4\u06d7\u06e1\u06d8\u06e1\u06d8\u06e7\u06d8\u06d8\u06db\u06d9\u06e2\u06d9\u06d6\u06e6\u06e0\u06d7\u06d8\u06e7\u06d8\u06e8\u06d8\u06eb\u06d9\u06ec\u06e5\u06df\u06e8\u06ec\u06e0\u06d9\u06e4\u06e1\u06e6\u06e8\u06d9\u06e2\u06d7\u06dc\u06db\u06e6\u06e6\u06d6\u06d8\u06e0\u06eb\u06e2\u06e0\u06eb\u06e5\u06d8\u06e5\u06eb\u06e5\u06e4\u06d8";
                                                    continue innerLoop;
                                                case 268360782:
                                                    innerState = "\u06e1\u06d8\u06e5\u06ec\u06d8\u06e5\u06e0\u06da\u06ec\u06db\u06d8\u06e7\u06e8\u06da\u06e8\u06d8\u06e8\u06d7\u06e1\u06d8\u06dc\u06e1\u06e1\u06e8\u06dc\u06ec\u06df\u06e5\u06d9\u06dc\u06e1\u06ec\u06e4\u06da\u06e6\u06db\u06e6\u06e7\u06e6\u06ec\u06e1\u06d8\u06ec\u06e8\u06e7\u06d8\u06df\u06db\u06e6\u06d8\u06eb\u06d8\u06e8";
                                                    continue innerLoop;
                                                case 1478830899:
                                                    branchState = "\u06e4\u06e5\u06d8\u06e5\u06db\u06e5\u06d8\u06da\u06dc\u06e1\u06d7\u06e1\u06e1\u06d8\u06e2\u06e8\u06e8\u06d8\u06eb\u06e5\u06e8\u06d6\u06e6\u06e1\u06dc\u06da\u06e7\u06e5\u06db\u06e1\u06d8\u06d7\u06e5\u06d6\u06e8\u06da\u06e6\u06d8\u06d9\u06e2\u06df";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 885110945:
                                    state = "\u06d6\u06df\u06d7\u06e2\u06e1\u06da\u06e8\u06d8\u06ec\u06e6\u06e4\u06e5\u06d8\u06db\u06e5\u06e6\u06d8\u06e7\u06dc\u06e1\u06e1\u06e2\u06e1\u06d8\u06d7\u06e4\u06e1\u06d8\u06e8\u06e6\u06db\u06d8\u06d9\u06df\u06dc\u06e2\u06d9\u06eb\u06e2\u06e6\u06e1\u06e8\u06dc\u06d8\u06e2\u06d6\u06ec\u06e7\u06d7\u06e4\u06db\u06e2\u06e1\u06d6\u06da\u06d6\u06d8\u06df\u06e6\u06e8";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case -741823983:
                    state = "\u06df\u06d8\u06d8\u06e0\u06da\u06df\u06d7\u06e6\u06e1\u06d8\u06d7\u06e5\u06e6\u06e1\u06e0\u06e2\u06ec\u06d6\u06d8\u06d9\u06e7\u06d8\u06e7\u06e8\u06e6\u06eb\u06d9\u06ec\u06d7\u06df\u06ec\u06d8\u06e7\u06e2\u06df\u06dc\u06dc\u06d8";
                    continue;
                case -152691113:
                    // Only exit of the continue-edit handler; it neither reads nor writes
                    // preferences, and leaves storage to the click handler.
                    return;
                // Flips the continue-edit switch. Since toggle() ignores checked, the switch ends
                // up equal to checked only if the two differed before this step ran.
                case 1179512026:
                    ((SwitchButton) activity.findCachedView(R.id.switchContinueEdit))
                            .toggle();
                    // Sets the same next state as the inner case that leaves the nested machine
                    // directly. The path through toggle() and that inner case therefore continue
                    // into the same next case.
                    state = "\u06d6\u06df\u06d7\u06e2\u06e1\u06da\u06e8\u06d8\u06ec\u06e6\u06e4\u06e5\u06d8\u06db\u06e5\u06e6\u06d8\u06e7\u06dc\u06e1\u06e1\u06e2\u06e1\u06d8\u06d7\u06e4\u06e1\u06d8\u06e8\u06e6\u06db\u06d8\u06d9\u06df\u06dc\u06e2\u06d9\u06eb\u06e2\u06e6\u06e1\u06e8\u06dc\u06d8\u06e2\u06d6\u06ec\u06e7\u06d7\u06e4\u06db\u06e2\u06e1\u06d6\u06da\u06d6\u06d8\u06df\u06e6\u06e8";
                    continue;
                case 1923132042:
                    state = "\u06d6\u06e8\u06e4\u06e4\u06db\u06e4\u06e4\u06da\u06d9\u06d8\u06df\u06ec\u06d6\u06e1\u06d6\u06d9\u06eb\u06dc\u06d8\u06e1\u06e0\u06dc\u06df\u06d6\u06d9\u06d7\u06ec\u06e6\u06da\u06e4\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Matches the add-note-in-chapter switch to a delivered Boolean in the same way as the
     * continue-edit handler, and can toggle it. It returns without touching preferences;
     * onAddNoteInChapterClick is the method that writes this option's key.
     */
    public static final void handleAddNoteInChapterChange(NoteEditSettingActivity activity, Boolean checked) {
        // Starting state for this handler's dispatch loop.
        String state = "\u06e5\u06ec\u06ec\u06e4\u06e0\u06d8\u06e7\u06dc\u06e5\u06d9\u06e5\u06dc\u06d8\u06d6\u06e4\u06e6\u06df\u06e7\u06e1\u06d8\u06e2\u06db\u06da\u06ec\u06d7\u06db\u06e0\u06eb\u06eb\u06e7\u06e5\u06eb\u06d9\u06e4\u06e2\u06e2\u06e4\u06e1\u06e6\u06d7\u06e0";
        loop: while (true) {
            // Case selection works as in the other handlers: the state's hash is XORed with fixed
            // constants, and an unmatched value re-dispatches the unchanged state.
            switch (state.hashCode() ^ 0xb5 ^ 0x148 ^ 0x1ab ^ 0xb52e88d1) {
                // toggle() inverts the switch rather than setting it, so this step lands on
                // checked only when the switch started on the opposite side.
                case -2040617790:
                    ((SwitchButton) activity.findCachedView(R.id.switchAddNoteInChapter))
                            .toggle();
                    // Same next-state string as the inner case that exits the nested machine, so
                    // both routes continue into one shared case.
                    state = "\u06e5\u06df\u06e4\u06d9\u06e7\u06d9\u06dc\u06d6\u06e4\u06e0\u06e2\u06da\u06d7\u06e1\u06e7\u06eb\u06df\u06d8\u06d8\u06d7\u06dc\u06e1\u06dc\u06df\u06e6\u06d8\u06ec\u06d9\u06e6\u06e6\u06d8\u06e4\u06db\u06db\u06df\u06ec\u06db\u06da\u06d6\u06d7\u06e2\u06d8\u06d6\u06e1\u06e0\u06e6\u06e2\u06d6\u06eb\u06d6";
                    continue;
                case -824269550:
                    state = "\u06d9\u06e8\u06da\u06da\u06da\u06e0\u06d7\u06d9\u06db\u06e8\u06e0\u06dc\u06df\u06dc\u06dc\u06ec\u06e2\u06e2\u06d9\u06ec\u06da\u06e6\u06dc\u06e2\u06db\u06e5\u06df\u06e5\u06db\u06d8\u06d8\u06e5\u06e8\u06e1\u06e0\u06dc\u06d7\u06d6\u06e5\u06e5\u06dc\u06d6\u06e7\u06d8\u06ec\u06e5\u06db\u06d7\u06e1\u06e5\u06e0\u06d6\u06d6\u06d8\u06e2\u06eb\u06e8\u06d8";
                    continue;
                case -503658788:
                    return;
                case -361551039:
                    {
                        // Nested machine containing the comparison of checked with the
                        // add-note-in-chapter switch. Its cases either loop inside or hand a new
                        // state back to the outer loop.
                        String innerState = "\u06dc\u06e4\u06e2\u06e6\u06e5\u06e2\u06eb\u06dc\u06e6\u06d8\u06d8\u06e8\u06dc\u06ec\u06e7\u06dc\u06e0\u06d8\u06dc\u06d8\u06e6\u06df\u06d8\u06d8\u06d6\u06e7\u06ec\u06d9\u06eb\u06eb\u06e8\u06e7\u06e8";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x5f735184) {
                                case -987272426:
                                    innerState = "\u06d6\u06e8\u06e2\u06df\u06e5\u06e0\u06e8\u06e0\u06e1\u06e5\u06d9\u06d6\u06d8\u06e5\u06da\u06e0\u06e1\u06ec\u06e7\u06e4\u06e2\u06e6\u06d8\u06d6\u06d6\u06e1\u06d8\u06ec\u06ec\u06e2\u06e7\u06eb\u06e4\u06eb\u06e4\u06e7\u06e8\u06e0\u06e5";
                                    continue;
                                case -811932269:
                                    state = "\u06e5\u06df\u06e4\u06d9\u06e7\u06d9\u06dc\u06d6\u06e4\u06e0\u06e2\u06da\u06d7\u06e1\u06e7\u06eb\u06df\u06d8\u06d8\u06d7\u06dc\u06e1\u06dc\u06df\u06e6\u06d8\u06ec\u06d9\u06e6\u06e6\u06d8\u06e4\u06db\u06db\u06df\u06ec\u06db\u06da\u06d6\u06d7\u06e2\u06d8\u06d6\u06e1\u06e0\u06e6\u06e2\u06d6\u06eb\u06d6";
                                    continue loop;
                                case 1456449113:
                                    {
                                        String branchState = "\u06e4\u06df\u06e1\u06d8\u06e6\u06df\u06d8\u06eb\u06da\u06d7\u06d8\u06df\u06d9\u06e6\u06d9\u06d8\u06e5\u06e5\u06d8\u06d6\u06d9\u06dc\u06d8\u06e1\u06dc\u06d8\u06d8\u06d7\u06e8\u06d8\u06d8\u06e1\u06e0\u06e0\u06e0\u06df\u06dc\u06e5\u06e7\u06e5\u06e6\u06eb\u06e8\u06d8\u06da\u06eb\u06da";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x7637acd8) {
                                                case -1535477990:
                                                    // Same null-aware comparison: a null checked is
                                                    // always a mismatch. A true value against a switch
                                                    // showing off is a mismatch too, and true against on
                                                    // is a match.
                                                    branchState = !Intrinsics.areEqual(checked,
                                                            Boolean.valueOf(((SwitchButton) activity.findCachedView(R.id.switchAddNoteInChapter))
                                                            .isChecked()))
                                                            ? "\u06e4\u06e8\u06d7\u06e4\u06ec\u06eb\u06eb\u06e5\u06df\u06d8\u06e7\u06e5\u06e0\u06e5\u06df\u06d6\u06d8\u06da\u06df\u06e5\u06df\u06e0\u06e6\u06e5\u06e4\u06da\u06da\u06d7\u06e4\u06e4\u06dc\u06db\u06e6\u06e2\u06d7\u06dc\u06da\u06dc\u06e1\u06e1\u06e2\u06e6\u06d8\u06dc\u06d8\u06ec\u06e2\u06eb"
                                                            : "\u06dc\u06e1\u06e7\u06e1\u06d6\u06e5\u06d8\u06e2\u06e6\u06d6\u06df\u06df\u06df\u06e4\u06db\u06db\u06dc\u06e7\u06df\u06e8\u06ec\u06ec\u06e4\u06eb\u06ec\u06e0\u06ec\u06db\u06db\u06e5\u06da\u06e1\u06e7\u06e6\u06e4\u06ec\u06e1\u06d7\u06e0\u06dc\u06e1\u06d8\u06db\u06d8\u06e0\u06e5\u06ec\u06da\u06e4\u06e0\u06e4\u06d8\u06e0\u06d6\u06d8";
                                                    continue;
                                                case -704037600:
                                                    innerState = "\u06df\u06dc\u06e8\u06d8\u06d8\u06e8\u06d6\u06d8\u06e7\u06e2\u06d8\u06d8\u06d7\u06df\u06e6\u06d8\u06db\u06d6\u06d6\u06d8\u06d9\u06df\u06e5\u06d8\u06eb\u06db\u06e2\u06e2\u06e1\u06d6\u06df\u06e6\u06df\u06e2\u06eb\u06e0\u06e2\u06ec\u06eb\u06d7\u06e8\u06d8\u06eb\u06e7\u06da\u06e0\u06e8\u06d8\u06d8";
                                                    continue innerLoop;
                                                case -354528978:
                                                    innerState = "\u06d6\u06e5\u06e7\u06db\u06dc\u06e1\u06d8\u06e2\u06eb\u06e5\u06d8\u06ec\u06dc\u06dc\u06db\u06d7\u06e8\u06e1\u06db\u06eb\u06e7\u06dc\u06e5\u06d8\u06eb\u06e5\u06e1\u06d8\u06df\u06d9\u06e5\u06d8\u06d8\u06e6\u06e7\u06e5\u06e4\u06e4\u06d7\u06d7\u06da\u06e4\u06d9\u06e5\u06d8\u06da\u06e7\u06e8\u06e7\u06db\u06dc\u06db\u06e6\u06da";
                                                    continue innerLoop;
                                                case 1250776167:
                                                    branchState = "\u06d9\u06e4\u06d8\u06db\u06e1\u06e7\u06d8\u06dc\u06e6\u06e2\u06d7\u06e6\u06e4\u06eb\u06d8\u06e5\u06e8\u06e5\u06ec\u06d6\u06eb\u06e8\u06d8\u06e5\u06d8\u06e4\u06e6\u06e8\u06e6\u06d8\u06e7\u06e0\u06d8\u06d8\u06e8\u06e4\u06e6\u06dc\u06e5\u06dc\u06d7\u06e4\u06e1\u06d8\u06d8\u06d9\u06e7";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1861344782:
                                    state = "\u06db\u06d9\u06e1\u06d6\u06e7\u06d9\u06e1\u06d7\u06d7\u06d7\u06d9\u06dc\u06e0\u06d6\u06d8\u06d6\u06df\u06db\u06e8\u06e6\u06d6\u06df\u06dc\u06e5\u06e7\u06d8\u06e0\u06d7\u06dc\u06ec\u06e1\u06d7\u06e6\u06e5\u06d6\u06e6\u06d8\u06df\u06db\u06eb\u06e7\u06dc\u06d8\u06d9\u06d9\u06df\u06e2\u06dc\u06da\u06e6\u06e2\u06e0\u06d6\u06e1\u06e2";
                                    continue loop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 194034048:
                    state = "\u06d8\u06d9\u06d8\u06d8\u06db\u06d7\u06da\u06dc\u06ec\u06ec\u06e4\u06e0\u06d6\u06e6\u06eb\u06dc\u06df\u06db\u06e6\u06d8\u06da\u06e0\u06dc\u06db\u06d8\u06eb\u06e5\u06db\u06e5\u06d8\u06ec\u06dc\u06e1";
                    continue;
                case 1310252562:
                    state = "\u06dc\u06e1\u06e8\u06d8\u06e5\u06d9\u06e5\u06e8\u06d7\u06e2\u06d7\u06e5\u06e8\u06d8\u06e7\u06e7\u06e5\u06e5\u06eb\u06e2\u06e2\u06d6\u06e1\u06d8\u06d6\u06db\u06ec\u06d7\u06e4\u06eb\u06e5\u06d8\u06e1\u06e0\u06d8\u06e6\u06e2\u06d7\u06e8\u06d6\u06e5\u06db\u06ec\u06df\u06db\u06e7\u06e6\u06e7\u06d8\u06ec\u06e0\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Stores the add-note-in-chapter option as the inverse of what its switch currently shows. The
     * new value is written under add_note_in_chapter, then passed with the live value and the
     * returned editor to PreferenceUtils.bindSwitchValue.
     */
    public static final void onAddNoteInChapterClick(NoteEditSettingActivity activity, View view) {
        // The value to store starts false and is replaced by the inverse of the switch. With the
        // switch on, the stored value becomes false; with it off, it becomes true.
        boolean checked = false;
        String state = "\u06e0\u06d9\u06dc\u06d8\u06e4\u06e1\u06e1\u06e5\u06ec\u06da\u06d7\u06df\u06d6\u06d8\u06eb\u06df\u06e5\u06d9\u06db\u06e5\u06d8\u06e6\u06e4\u06e1\u06d8\u06da\u06e8\u06e4\u06e0\u06df\u06e8\u06d8\u06ec\u06d9\u06e6\u06d8\u06eb\u06ec\u06db\u06d7\u06da\u06db\u06ec\u06da\u06d7\u06e1\u06e1\u06e8\u06e4\u06e2\u06e6\u06df\u06e8\u06e1";
        // editor and viewModel start null and are filled by separate cases. putBoolean needs
        // viewModel, and bindSwitchValue reads both, so those cases depend on getViewModel, and
        // then putBoolean, having run earlier in the same call.
        SharedPreferences.Editor editor = null;
        NoteEditViewModel viewModel = null;
        while (true) {
            // Dispatch on the state's hash XOR fixed constants; the loop ends only at the return
            // case.
            switch (state.hashCode() ^ 0xd6 ^ 0x264 ^ 0x30c ^ 0xe7ab9351) {
                case -1940382944:
                    state = "\u06d8\u06ec\u06ec\u06eb\u06e6\u06dc\u06d8\u06e1\u06e7\u06df\u06d8\u06d7\u06d6\u06da\u06e5\u06e8\u06df\u06ec\u06e5\u06da\u06e0\u06d8\u06e0\u06e8\u06da\u06e5\u06d7\u06e4\u06d7\u06eb\u06dc\u06df\u06db\u06e1\u06d8\u06e4\u06e4\u06d9\u06e2\u06e5\u06e7\u06d8\u06da\u06e0\u06df";
                    continue;
                case -1795967637:
                    state = "\u06dc\u06e8\u06e5\u06d8\u06dc\u06e8\u06d9\u06e6\u06e4\u06e6\u06df\u06d7\u06e8\u06d8\u06d7\u06e4\u06dc\u06d8\u06e6\u06d8\u06e1\u06d8\u06e4\u06e8\u06d6\u06db\u06d8\u06d8\u06e1\u06d6\u06dc\u06d8\u06da\u06e4\u06e2\u06e6\u06d8\u06d6\u06d8\u06e2\u06df\u06e6\u06d8\u06e5\u06e5\u06e6\u06df\u06e8\u06d8\u06e6\u06e5\u06df\u06d9\u06ec\u06e6\u06d8";
                    continue;
                case -1315762484:
                    // Calls PreferenceUtils.putBoolean with the view model's preferences, the
                    // fixed strings "sp" and "editor", the key add_note_in_chapter and the new
                    // value, and keeps the editor it returns. The key must stay identical to the
                    // one initObservers reads, or a reopened screen falls back to the default
                    // false.
                    editor = PreferenceUtils.putBoolean(viewModel.preferences,
                            "sp", "editor", "add_note_in_chapter", checked);
                    state = "\u06e4\u06d8\u06e1\u06d8\u06d7\u06e6\u06e4\u06e5\u06d9\u06e8\u06d8\u06e6\u06e7\u06e6\u06d8\u06e1\u06d6\u06e6\u06d8\u06e6\u06d9\u06ec\u06e0\u06d8\u06d6\u06e1\u06e8\u06d8\u06e2\u06d6\u06e6\u06db\u06e0\u06eb\u06e8\u06df\u06d8\u06d8\u06d6\u06d9\u06da\u06da\u06d8\u06d8\u06d7\u06e4\u06e4\u06e5\u06e7\u06e4\u06db\u06e8\u06e7";
                    continue;
                case -513161891:
                    // Inverts the switch as displayed, not the live value, so the stored value is
                    // always the opposite of what the user saw before this call.
                    checked = !((SwitchButton) activity.findCachedView(R.id.switchAddNoteInChapter))
                            .isChecked();
                    state = "\u06e2\u06e0\u06da\u06d6\u06e8\u06d6\u06e4\u06db\u06d6\u06d8\u06d6\u06d7\u06d8\u06d8\u06e0\u06e0\u06e6\u06d8\u06df\u06e4\u06d7\u06e4\u06d6\u06e4\u06d8\u06e5\u06df\u06ec\u06d6\u06e8\u06d6\u06da\u06e5\u06d8\u06e7\u06eb\u06db\u06da\u06e8\u06dc\u06d8\u06df\u06e5\u06e8\u06d9\u06e4\u06e6";
                    continue;
                case 1073089825:
                    // Fetches the view model from the lazy holder, so every click works on the
                    // same instance and the same preferences.
                    viewModel = activity.getViewModel();
                    state = "\u06e8\u06dc\u06e5\u06d8\u06d8\u06dc\u06d8\u06e8\u06df\u06df\u06eb\u06d7\u06e7\u06da\u06dc\u06e6\u06d8\u06e0\u06d9\u06e5\u06e8\u06e8\u06dc\u06d8\u06d7\u06db\u06e1\u06d8\u06e8\u06d7\u06da\u06e7\u06da\u06d7\u06df\u06d9\u06e8\u06db\u06e5\u06e2";
                    continue;
                case 1663198450:
                    // Passes the new value, the add-note-in-chapter live value and the editor from
                    // putBoolean to PreferenceUtils.bindSwitchValue. What happens to the three
                    // arguments is decided inside that utility.
                    PreferenceUtils.bindSwitchValue(checked,
                            viewModel.getAddNoteInChapterLive(), editor);
                    state = "\u06e4\u06e5\u06ec\u06df\u06d9\u06d8\u06d8\u06db\u06dc\u06e8\u06e7\u06e0\u06e5\u06d7\u06da\u06e2\u06e7\u06d8\u06d7\u06e0\u06d8\u06dc\u06d8\u06db\u06eb\u06ec\u06df\u06da\u06e5\u06d8";
                    continue;
                case 1708457994:
                    return;
                case 1945900274:
                    state = "\u06d6\u06da\u06e8\u06e4\u06e4\u06db\u06d8\u06ec\u06e1\u06d8\u06dc\u06d8\u06e6\u06d8\u06e1\u06e0\u06d7\u06e1\u06e1\u06e1\u06d8\u06e2\u06e2\u06d8\u06e8\u06dc\u06e7\u06e7\u06e8\u06ec\u06eb\u06d9\u06df\u06d6\u06e0\u06db\u06e6\u06e7\u06ec\u06d8\u06eb\u06df\u06e2\u06d9\u06e2\u06d9\u06d7\u06d6\u06d8\u06e8\u06da\u06d9";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same store-the-inverse steps for the continue-edit switch. The value is kept under
     * saved_note_is_exist and bound to the saved-note-exists live value. The key name differs from
     * the switch id, so saved_note_is_exist is the string to match when reading or migrating this
     * option.
     */
    public static final void onContinueEditClick(NoteEditSettingActivity activity, View view) {
        boolean checked = false;
        // Starting state for the continue-edit click dispatch.
        String state = "\u06d6\u06eb\u06df\u06db\u06dc\u06d8\u06e4\u06e4\u06df\u06e7\u06e5\u06df\u06e1\u06e4\u06db\u06e2\u06d9\u06e4\u06dc\u06e1\u06e1\u06d8\u06dc\u06e4\u06d8\u06d8\u06e8\u06e2\u06eb\u06d7\u06e1\u06d7\u06e7\u06eb\u06df\u06e6\u06d9\u06d6\u06da\u06d8\u06e7\u06e5\u06dc\u06d7\u06da\u06d8\u06d8\u06df\u06e2\u06e4";
        // Both start null; bindSwitchValue reads both, so it depends on the getViewModel and
        // putBoolean cases having run first in this call.
        SharedPreferences.Editor editor = null;
        NoteEditViewModel viewModel = null;
        while (true) {
            switch (state.hashCode() ^ 0x292 ^ 0x39 ^ 0x1ed ^ 0x32a2e36f) {
                case -1486792975:
                    // The stored value is the opposite of the switch as shown. For example, a
                    // switch showing off yields true.
                    checked = !((SwitchButton) activity.findCachedView(R.id.switchContinueEdit))
                            .isChecked();
                    state = "\u06d7\u06e6\u06e7\u06d8\u06e7\u06e5\u06df\u06e1\u06df\u06e0\u06e1\u06df\u06df\u06e4\u06db\u06eb\u06df\u06d6\u06d8\u06e8\u06da\u06e1\u06d8\u06e4\u06e4\u06dc\u06d8\u06eb\u06e5\u06e7\u06e6\u06e7\u06e0\u06eb\u06e7\u06d9\u06e0\u06e1\u06dc\u06d8\u06db\u06d9\u06e4\u06df\u06df\u06e1\u06e1\u06e8\u06d8\u06e2\u06e0\u06d6\u06d8\u06da\u06d6\u06dc\u06d8\u06e1\u06df\u06e4";
                    continue;
                case -1411436698:
                    state = "\u06d9\u06df\u06d9\u06df\u06d7\u06d6\u06d8\u06d7\u06df\u06db\u06d7\u06e2\u06d7\u06dc\u06e5\u06eb\u06db\u06e2\u06e1\u06e6\u06df\u06eb\u06eb\u06d8\u06e6\u06df\u06d6\u06e8\u06db\u06ec\u06ec\u06d8\u06e2\u06d9\u06e0\u06d9\u06e5\u06da\u06eb\u06dc\u06d8\u06ec\u06ec\u06e0\u06e0\u06e6\u06e1\u06d8\u06db\u06dc\u06d9\u06e1\u06e2";
                    continue;
                case -1305104569:
                    // Writes under saved_note_is_exist, the same key initObservers reads into the
                    // saved-note-exists live value, and keeps the returned editor for the bind
                    // step.
                    editor = PreferenceUtils.putBoolean(viewModel.preferences,
                            "sp", "editor", "saved_note_is_exist", checked);
                    state = "\u06ec\u06e7\u06e6\u06d8\u06e8\u06e6\u06eb\u06e7\u06df\u06eb\u06eb\u06dc\u06d8\u06e1\u06ec\u06e1\u06d8\u06ec\u06dc\u06d6\u06d8\u06db\u06e6\u06e0\u06e4\u06d6\u06e1\u06d8\u06d8\u06db\u06e5\u06df\u06e2\u06eb\u06e6\u06df\u06d8\u06d6\u06e1\u06e8\u06d8\u06dc\u06dc\u06e8\u06e7\u06ec\u06d6\u06d8\u06e2\u06d7\u06da\u06eb\u06e1\u06e1\u06e7\u06d6\u06ec\u06e7\u06eb\u06d9";
                    continue;
                case -915629793:
                    return;
                case -360115197:
                    state = "\u06d8\u06dc\u06e8\u06d8\u06dc\u06e1\u06db\u06ec\u06d6\u06e6\u06d8\u06d9\u06da\u06da\u06d9\u06db\u06d7\u06e0\u06d7\u06e6\u06e0\u06e4\u06dc\u06db\u06e7\u06e2\u06dc\u06e1\u06da\u06da\u06d7\u06e6\u06e4\u06df\u06d6\u06db\u06e8\u06d7\u06e8\u06e5\u06d8\u06d8\u06dc\u06e5\u06df\u06e5\u06e6\u06db\u06e8\u06d8\u06d9\u06da\u06e6\u06d8\u06e2\u06d7\u06d8\u06d8";
                    continue;
                case -328205210:
                    // Hands the new value, the saved-note-exists live value and the editor to
                    // PreferenceUtils.bindSwitchValue.
                    PreferenceUtils.bindSwitchValue(checked,
                            viewModel.getSavedNoteExistsLive(), editor);
                    state = "\u06ec\u06e5\u06d8\u06d8\u06e7\u06d6\u06e1\u06e1\u06e6\u06e4\u06eb\u06e8\u06d8\u06d8\u06da\u06e8\u06e6\u06e8\u06d6\u06db\u06e7\u06d8\u06e4\u06e7\u06e8\u06e7\u06d8\u06d8\u06e5\u06e6\u06d6\u06e2\u06e6\u06ec\u06e1\u06d8\u06e4\u06e5\u06ec";
                    continue;
                case -305337284:
                    state = "\u06e8\u06df\u06da\u06e8\u06ec\u06e5\u06db\u06d9\u06e5\u06e7\u06eb\u06e7\u06d7\u06da\u06db\u06db\u06d6\u06da\u06e7\u06ec\u06e8\u06d8\u06e1\u06db\u06df\u06db\u06e0\u06dc\u06d8\u06e1\u06d7\u06e8\u06e6\u06d9\u06e0\u06e4\u06d6\u06e1\u06d8";
                    continue;
                case -231593379:
                    // Loads the shared view model through getViewModel; putBoolean reads its
                    // preferences field, so this case has to run before that one.
                    viewModel = activity.getViewModel();
                    state = "\u06df\u06e0\u06d6\u06d6\u06e1\u06e6\u06d8\u06e7\u06d8\u06e4\u06e6\u06da\u06d6\u06d8\u06dc\u06e1\u06e8\u06d8\u06e1\u06d9\u06e8\u06d8\u06e2\u06e2\u06e5\u06e4\u06df\u06e5\u06e0\u06e6\u06e7\u06d8\u06dc\u06e1\u06e7\u06d8\u06ec\u06e6\u06e8\u06d8\u06d9\u06dc\u06d6\u06d9\u06e5\u06e8\u06e7\u06d8\u06d8\u06d7\u06dc\u06e6\u06d8\u06d9\u06e5\u06eb\u06dc\u06e6\u06d8\u06d7\u06e7\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same store-the-inverse steps for the quick-create switch, using the key
     * key_quick_create_note. It makes no notification calls itself; the only notification calls in
     * this class are in handleQuickCreateChange.
     */
    public static final void onQuickCreateClick(NoteEditSettingActivity activity, View view) {
        boolean checked = false;
        String state = "\u06d8\u06e4\u06e5\u06e8\u06db\u06d6\u06d8\u06e1\u06e2\u06d8\u06d9\u06d6\u06e8\u06ec\u06e5\u06d9\u06d6\u06e7\u06e6\u06d6\u06d8\u06d8\u06ec\u06eb\u06eb\u06d6\u06eb\u06d6\u06d8\u06d7\u06d7\u06e4\u06e0\u06e4\u06d6\u06e0\u06d9\u06da\u06e7\u06da\u06e5\u06e6\u06d7\u06d9\u06e0\u06d8\u06eb\u06eb\u06e8";
        SharedPreferences.Editor editor = null;
        // editor and viewModel start null; the putBoolean and bindSwitchValue cases dereference
        // them, so the cases that assign them must come first in the call.
        NoteEditViewModel viewModel = null;
        while (true) {
            switch (state.hashCode() ^ 0x8d ^ 0xa ^ 0xfb ^ 0x2911c105) {
                case -887872250:
                    // Gets the lazily held view model, whose preferences field the putBoolean case
                    // uses.
                    viewModel = activity.getViewModel();
                    state = "\u06e6\u06eb\u06e2\u06dc\u06ec\u06dc\u06e4\u06e5\u06e8\u06d8\u06e0\u06e5\u06d8\u06e4\u06e5\u06e8\u06d8\u06d9\u06df\u06d9\u06e6\u06e1\u06e5\u06d8\u06e2\u06e7\u06d8\u06e1\u06da\u06dc\u06d8\u06dc\u06d6\u06d6\u06dc\u06e5\u06eb\u06e8\u06e6\u06e1\u06e4\u06db\u06e4\u06e4\u06d6\u06d9\u06e2\u06df\u06e1\u06e1\u06da\u06d8\u06d8";
                    continue;
                case 164358577:
                    return;
                case 1193395100:
                    // Passes the new value, the quick-create live value and the editor from
                    // putBoolean to PreferenceUtils.bindSwitchValue.
                    PreferenceUtils.bindSwitchValue(checked,
                            viewModel.getQuickCreateLive(), editor);
                    state = "\u06d7\u06e8\u06d8\u06d8\u06e5\u06e7\u06e2\u06e8\u06d8\u06e6\u06e4\u06e7\u06dc\u06d8\u06e6\u06e6\u06ec\u06eb\u06d6\u06d7\u06e6\u06d9\u06e0\u06dc\u06d9\u06e2\u06db\u06e0\u06e5\u06e0\u06d6\u06e0";
                    continue;
                case 1354167954:
                    state = "\u06e8\u06e0\u06e6\u06e1\u06e7\u06d8\u06d8\u06d6\u06dc\u06e6\u06d6\u06db\u06e8\u06d8\u06e2\u06da\u06d8\u06d8\u06e2\u06e7\u06eb\u06da\u06d9\u06d8\u06e7\u06df\u06e7\u06da\u06d7\u06e8\u06eb\u06e1\u06d8";
                    continue;
                case 1563131144:
                    // The stored value is the opposite of the switch as displayed. For example, a
                    // switch showing on yields false.
                    checked = !((SwitchButton) activity.findCachedView(R.id.switchNoteQuickCreate))
                            .isChecked();
                    state = "\u06e6\u06e6\u06e1\u06d8\u06dc\u06e8\u06e1\u06dc\u06e8\u06d8\u06d8\u06e7\u06e0\u06d6\u06df\u06da\u06d7\u06e4\u06e4\u06e7\u06db\u06e0\u06e7\u06db\u06e8\u06e5\u06e6\u06d7\u06e0\u06e2\u06e8\u06e5\u06d8\u06d7\u06dc\u06e6\u06df\u06d8\u06d9";
                    continue;
                case 1587888786:
                    state = "\u06d9\u06ec\u06dc\u06d8\u06d7\u06e2\u06e1\u06db\u06ec\u06e8\u06df\u06d6\u06e7\u06d8\u06db\u06e1\u06e1\u06d8\u06ec\u06e5\u06d7\u06df\u06df\u06df\u06da\u06e5\u06da\u06df\u06e6\u06e6\u06d8\u06d6\u06dc\u06e2\u06e0\u06ec\u06e6\u06d8\u06e8\u06e4\u06d8\u06e4\u06e8\u06da\u06d8\u06d7\u06eb\u06e4\u06e8\u06e2\u06ec\u06e0\u06e7";
                    continue;
                case 1999064003:
                    state = "\u06ec\u06df\u06df\u06e5\u06e2\u06dc\u06e1\u06e5\u06dc\u06d8\u06ec\u06e2\u06e5\u06d8\u06e4\u06d6\u06d7\u06eb\u06db\u06d7\u06ec\u06e0\u06dc\u06e5\u06db\u06d9\u06e1\u06d9\u06e6\u06d8\u06d7\u06e1\u06d8";
                    continue;
                case 1999480874:
                    // Writes under key_quick_create_note, which must match the key initObservers
                    // reads to seed the quick-create live value.
                    editor = PreferenceUtils.putBoolean(viewModel.preferences,
                            "sp", "editor", "key_quick_create_note", checked);
                    state = "\u06e2\u06db\u06e2\u06e1\u06d7\u06dc\u06d6\u06ec\u06e4\u06ec\u06e1\u06e4\u06e7\u06ec\u06e1\u06d8\u06e5\u06e1\u06e7\u06e6\u06dc\u06d6\u06ec\u06ec\u06e1\u06e7\u06e2\u06d7\u06e0\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The loop selects cases by the state's hash like the other methods. Its only return
        // yields activity_note_edit_setting, so that is the only value this method can produce.
        String state = "\u06df\u06d9\u06d6\u06d8\u06ec\u06e1\u06e4\u06ec\u06e6\u06e8\u06d8\u06d8\u06d7\u06e8\u06e4\u06d7\u06dc\u06d6\u06d6\u06d6\u06d8\u06e7\u06e8\u06e7\u06eb\u06e7\u06dc\u06d8\u06da\u06eb\u06e6\u06dc\u06d6\u06e7\u06da\u06d6\u06d8\u06db\u06e6\u06e5\u06eb\u06d6\u06eb\u06e6\u06e1\u06df\u06e0\u06d9\u06e1\u06e8\u06dc\u06dc\u06d8\u06e2\u06e1\u06e6\u06d9\u06e5\u06e8";
        while (true) {
            switch (state.hashCode() ^ 0x158 ^ 0x34c ^ 0x12c ^ 0xc7dc2520) {
                case -1161509268:
                    state = "\u06e0\u06e4\u06dc\u06dc\u06e8\u06e8\u06e0\u06e6\u06db\u06df\u06e0\u06e8\u06d8\u06e8\u06ec\u06e1\u06d8\u06e4\u06ec\u06e7\u06e4\u06da\u06d9\u06e0\u06dc\u06d8\u06eb\u06d6\u06e5\u06eb\u06dc\u06e7\u06d8\u06dc\u06d8\u06d8\u06eb\u06e5\u06d8\u06df\u06eb\u06e2\u06e6\u06e4\u06e6\u06d8\u06eb\u06d6\u06d6\u06d8\u06e4\u06dc\u06e6\u06d8";
                    continue;
                case 1046737186:
                    // The layout must contain every id looked up through findCachedView, including
                    // srLayout, toolbarContainer, the three rows and the three switches.
                    return R.layout.activity_note_edit_setting;
                default:
                    continue;
            }
        }
    }

    @Override
    public void initViews() {
        // Finds the SmartRefreshLayout by id through the cache and hands it to the base class's
        // setupRefreshLayout. The id must exist in the layout, or null is passed on.
        setupRefreshLayout((SmartRefreshLayout) findCachedView(R.id.srLayout));
        // Reading toolbarLazy here runs the container-then-toolbar lookup for the first time. The
        // title text comes from the text_note_create string resource.
        initToolbar((Toolbar) toolbarLazy.getValue(), getString(R.string.text_note_create));
    }

    @Override
    public void initObservers() {
        // Loads each live value from preferences before any observer is attached, so a value is
        // already present when each observer is registered; a missing key reads as false. Each
        // line calls getViewModel twice, and both calls return the same lazily held instance.
        getViewModel().getQuickCreateLive().setValue(Boolean.valueOf(getViewModel().preferences.getBoolean("key_quick_create_note", false)));
        getViewModel().getSavedNoteExistsLive().setValue(Boolean.valueOf(getViewModel().preferences.getBoolean("saved_note_is_exist", false)));
        getViewModel().getAddNoteInChapterLive().setValue(Boolean.valueOf(getViewModel().preferences.getBoolean("add_note_in_chapter", false)));
        ((RelativeLayout) findCachedView(R.id.rlNoteQuickCreate)).setOnClickListener(new NoteEditClickListener(this));
        ((RelativeLayout) findCachedView(R.id.rlContinueEdit)).setOnClickListener(new NoteEditContinueClickListener(this));
        ((RelativeLayout) findCachedView(R.id.rlAddNoteInChapter)).setOnClickListener(new NoteEditSettingClickListener(this));
        // The observers are attached last, after the values are loaded and the row listeners are
        // in place. Each observer object receives this activity, which fits the static change
        // handlers taking the activity as an argument.
        getViewModel().getQuickCreateLive().observe(this, new NoteEditQuickCreateObserver(this));
        getViewModel().getSavedNoteExistsLive().observe(this, new NoteEditContinueObserver(this));
        getViewModel().getAddNoteInChapterLive().observe(this, new BraroVexRunnable(this));
    }

    // Looks up a view by id, caching found views.
    public View findCachedView(int id) {
        // Starting state for the lookup; its hash selects the first case of the dispatch below.
        String state = "\u06d8\u06dc\u06e2\u06d9\u06d7\u06dc\u06d8\u06df\u06e2\u06e1\u06d8\u06e7\u06d9\u06e2\u06d8\u06e2\u06e5\u06d9\u06df\u06d8\u06e8\u06e2\u06d8\u06d8\u06eb\u06e1\u06e5\u06eb\u06da\u06d7\u06dc\u06d9\u06dc\u06d8\u06e2\u06da\u06e8\u06d8\u06df\u06d7\u06d9\u06d8\u06db\u06dc\u06eb\u06e2\u06d6\u06d8\u06dc\u06d7\u06e7\u06da\u06e4\u06d9\u06d6\u06e8\u06d8\u06e6\u06e6\u06e2";
        View found = null;
        View result = null;
        View cached = null;
        // Working values: cache refers to _$_findCache, cached is the map entry for id, found is
        // what findViewById returned, and result is what the return case hands back. All four
        // start null and are set by separate cases.
        Map<Integer, View> cache = null;
        loop: while (true) {
            // The dispatch label lets a nested break leave this switch while staying in the loop.
            // Cases are chosen by the state's hash XOR fixed constants.
            dispatch: switch (state.hashCode() ^ 0x1dc ^ 0x3b ^ 0xfa ^ 0xabda5e74) {
                case -1672111836:
                    // Returns whatever result last received, which can be the mapped view, the
                    // view from findViewById, or null.
                    return result;
                case -1584760450:
                    {
                        // Stores the view from findViewById under id, so a later call for the same
                        // id can be answered from the map. cache must already refer to
                        // _$_findCache when this case runs, or the put throws.
                        cache.put(id, found);
                        state = "\u06e2\u06e6\u06dc\u06d8\u06d8\u06e2\u06d9\u06df\u06eb\u06e1\u06d8\u06e4\u06d6\u06dc\u06d8\u06e5\u06e5\u06e2\u06d8\u06e4\u06d6\u06d8\u06db\u06d9\u06df\u06df\u06e8\u06e5\u06d8\u06db\u06d8\u06e1\u06d8\u06e1\u06e8\u06d8\u06ec\u06d9\u06e5\u06d8\u06d9\u06d7\u06e6\u06d8\u06e7\u06d8\u06d8\u06da\u06d7\u06da\u06d8\u06ec\u06e2\u06dc\u06d7\u06e8\u06e0\u06d6\u06d8\u06e8\u06df\u06e5\u06d8";
                        continue;
                    }
                case -1375807892:
                    // Points the local at the activity's own map; each lookup and store in this
                    // method goes through it.
                    cache = _$_findCache;
                    state = "\u06e1\u06d9\u06e6\u06e4\u06ec\u06ec\u06d9\u06dc\u06dc\u06e5\u06e4\u06dc\u06d8\u06d6\u06e8\u06e7\u06d7\u06e6\u06e6\u06d8\u06e1\u06d7\u06e1\u06d8\u06d9\u06db\u06d7\u06dc\u06e6\u06e0\u06e0\u06d9\u06e1\u06d8";
                    continue;
                case -1317618282:
                    state = "\u06df\u06d9\u06eb\u06dc\u06e1\u06e1\u06d8\u06d8\u06e5\u06e6\u06d7\u06eb\u06db\u06df\u06e2\u06d7\u06d6\u06d7\u06e8\u06d8\u06d8\u06eb\u06e1\u06ec\u06db\u06e8\u06e0\u06e0\u06dc\u06d8\u06e8\u06e5\u06e7\u06d8\u06e4\u06da\u06d8\u06d8\u06ec\u06e7\u06d6\u06d8\u06e2\u06eb\u06e0\u06e1\u06df\u06e8";
                    continue;
                case -819049649:
                    break;
                case -555991557:
                    state = "\u06e7\u06ec\u06d6\u06eb\u06d9\u06e1\u06d8\u06d9\u06d8\u06e5\u06d8\u06e5\u06dc\u06d9\u06e0\u06df\u06e2\u06d6\u06e6\u06e0\u06d8\u06e4\u06e5\u06e8\u06e6\u06d6\u06e1\u06e0\u06e0\u06e6\u06d8";
                    // null is one of the values result can take, so callers that chain a call on
                    // the returned view depend on the id being present in the layout.
                    result = null;
                    continue;
                case -221336795:
                    state = "\u06d6\u06e5\u06ec\u06eb\u06e6\u06dc\u06d8\u06df\u06e4\u06ec\u06e2\u06df\u06e6\u06d8\u06d6\u06d6\u06d9\u06dc\u06e6\u06db\u06e8\u06ec\u06e1\u06d8\u06d7\u06d9\u06da\u06d9\u06df\u06e5\u06e0\u06e8\u06d8";
                    // Uses the view already in the map as the result.
                    result = cached;
                    continue;
                case -142033459:
                    state = "\u06eb\u06e8\u06d6\u06e8\u06e5\u06e5\u06d8\u06d6\u06d8\u06e2\u06d9\u06df\u06e4\u06d7\u06e7\u06d6\u06d8\u06da\u06e6\u06e7\u06d8\u06e4\u06d7\u06d6\u06db\u06e2\u06e1\u06e5\u06e7\u06eb\u06da\u06e1\u06e2\u06dc\u06e8\u06e0\u06e6\u06e6\u06e2\u06da\u06e2\u06e0\u06da\u06dc\u06e6\u06d8\u06e5\u06eb\u06e5\u06d8\u06e5\u06e8\u06dc\u06d8\u06e7\u06e1\u06d9\u06e4\u06db\u06e5\u06d8";
                    continue;
                case -127932835:
                    // Falls back to the activity's findViewById for the id; its result is both a
                    // candidate return value and what gets stored in the map.
                    found = findViewById(id);
                    state = "\u06d8\u06d8\u06e6\u06e2\u06e5\u06e7\u06d8\u06e4\u06d7\u06e4\u06eb\u06dc\u06ec\u06e7\u06e6\u06e1\u06e0\u06d9\u06d6\u06d8\u06e6\u06d7\u06e0\u06e8\u06da\u06d6\u06db\u06e6\u06da\u06e7\u06dc\u06d9\u06e4\u06d7\u06e7\u06e6\u06e6";
                    continue;
                case 1589072208:
                    state = "\u06dc\u06e4\u06e4\u06e1\u06e2\u06d6\u06e7\u06e5\u06e1\u06dc\u06da\u06ec\u06eb\u06e0\u06d6\u06d8\u06df\u06e0\u06db\u06e7\u06d8\u06d8\u06e1\u06e2\u06eb\u06e2\u06d9\u06ec\u06db\u06dc\u06d8\u06e1\u06e7\u06e7\u06d8\u06d9\u06e5\u06e5\u06df\u06dc\u06d8\u06e8\u06eb\u06df";
                    continue;
                case 1834362078:
                    state = "\u06d9\u06d6\u06e5\u06da\u06e1\u06e6\u06d8\u06e6\u06e7\u06ec\u06e1\u06d8\u06e1\u06d8\u06db\u06d7\u06e0\u06d9\u06e7\u06db\u06d9\u06e5\u06e0\u06d7\u06e8\u06d9\u06ec\u06d7\u06e4\u06e6\u06e0\u06e4";
                    // Uses the view from findViewById as the result.
                    result = found;
                    continue;
                case 1895580863:
                    // A missing key and a key stored with a null value both give null here, and
                    // the nested branch on cached == null cannot tell them apart.
                    cached = cache.get(id);
                    state = "\u06dc\u06e4\u06e2\u06d6\u06d9\u06d6\u06d8\u06e0\u06ec\u06dc\u06d8\u06e2\u06e4\u06d6\u06ec\u06e6\u06d6\u06d8\u06d9\u06e8\u06e2\u06e1\u06dc\u06d8\u06d8\u06e5\u06e8\u06e8\u06e4\u06dc\u06d9\u06e7\u06dc\u06d8\u06ec\u06e2\u06d8\u06df\u06da\u06da\u06e6\u06dc\u06e7\u06eb\u06e0\u06df\u06da\u06da\u06e5\u06dc\u06e8\u06e5";
                    continue;
                case 2096714136:
                    {
                        String innerState = "\u06e0\u06d8\u06e5\u06d8\u06d7\u06e0\u06da\u06da\u06e2\u06d6\u06d8\u06db\u06d9\u06d9\u06eb\u06e6\u06e6\u06d8\u06d6\u06ec\u06e8\u06d8\u06e5\u06da\u06e7\u06ec\u06df\u06ec\u06d9\u06da\u06df\u06d7\u06e7\u06e6\u06da\u06e5\u06d8\u06e8\u06d6\u06e7\u06db\u06e8\u06e7\u06db\u06e8\u06dc\u06d8\u06e4\u06dc\u06e6\u06e0\u06d9\u06e5\u06e4\u06ec\u06d6\u06d8\u06e7\u06e2\u06dc\u06d8";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xccbae652) {
                                case -1926132497:
                                    state = "\u06da\u06e5\u06e5\u06d8\u06d8\u06d7\u06e1\u06d6\u06e7\u06e6\u06d8\u06d9\u06dc\u06df\u06eb\u06db\u06df\u06e8\u06e8\u06e5\u06d8\u06df\u06ec\u06e2\u06e8\u06df\u06df\u06e4\u06df\u06e8\u06d7\u06e1\u06eb\u06e2\u06e6\u06e5\u06d8\u06e4\u06e8\u06e6";
                                    continue loop;
                                case -804462455:
                                    state = "\u06e6\u06ec\u06e8\u06df\u06e6\u06d7\u06df\u06d9\u06e8\u06d8\u06da\u06df\u06e1\u06d8\u06dc\u06e2\u06d9\u06df\u06e6\u06e4\u06e6\u06e7\u06d6\u06d8\u06dc\u06e2\u06df\u06e8\u06e2\u06e4\u06e8\u06db\u06e6\u06d8\u06e5\u06d7\u06e5\u06d8\u06e2\u06d8\u06da\u06e8\u06e4\u06dc\u06d8\u06d7\u06e5\u06e4\u06d7\u06d8\u06e7\u06e5\u06d9";
                                    continue loop;
                                case 552677835:
                                    {
                                        String branchState = "\u06da\u06d8\u06e7\u06e0\u06df\u06d6\u06d8\u06d7\u06e6\u06e8\u06d9\u06db\u06d8\u06d8\u06e2\u06db\u06e7\u06e5\u06e6\u06ec\u06e6\u06e4\u06da\u06e8\u06d7\u06e8\u06da\u06da\u06ec\u06da\u06e4\u06e1\u06db\u06d8\u06d8\u06d6\u06eb\u06db\u06df\u06e8\u06ec\u06dc\u06e7\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xdd46edb) {
                                                case -2134867085:
                                                    innerState = "\u06e4\u06e2\u06db\u06e6\u06e4\u06e5\u06dc\u06e2\u06d9\u06eb\u06d8\u06e8\u06d8\u06e4\u06e1\u06e4\u06e8\u06e8\u06e1\u06e2\u06e1\u06e7\u06dc\u06e7\u06e6\u06d9\u06e1\u06e5\u06d8\u06e0\u06d9\u06d6\u06d8\u06db\u06e5\u06d6\u06e0\u06e7\u06e5\u06d8";
                                                    continue innerLoop;
                                                case -1867864296:
                                                    innerState = "\u06e4\u06da\u06e5\u06e2\u06dc\u06e4\u06e5\u06e0\u06e1\u06d8\u06e8\u06ec\u06d9\u06ec\u06e7\u06d8\u06d8\u06df\u06d9\u06e8\u06e8\u06e1\u06dc\u06e8\u06e5\u06e0\u06db\u06d6\u06d8\u06df\u06eb\u06d9";
                                                    continue innerLoop;
                                                case -1330248247:
                                                    branchState = "\u06e6\u06ec\u06e1\u06d8\u06d9\u06db\u06e0\u06d7\u06eb\u06e5\u06e6\u06e4\u06e4\u06d6\u06df\u06e8\u06d8\u06df\u06e7\u06e2\u06d7\u06d8\u06d8\u06d8\u06ec\u06eb\u06eb\u06e7\u06db\u06e0\u06d9\u06dc\u06e7\u06e5\u06d9\u06df\u06d6\u06d9\u06da\u06e7\u06d7\u06e7\u06e7\u06eb\u06e1\u06db\u06dc\u06d8\u06dc\u06e6\u06e7\u06d8";
                                                    continue;
                                                case 810446512:
                                                    // Splits on whether findViewById returned a view;
                                                    // the two outcomes lead to different inner states.
                                                    branchState = found != null
                                                            ? "\u06db\u06d6\u06e1\u06d8\u06e8\u06dc\u06e5\u06d8\u06d6\u06df\u06e6\u06e6\u06e7\u06df\u06e6\u06d8\u06d6\u06d8\u06eb\u06dc\u06e8\u06e0\u06da\u06d9\u06e6\u06e0\u06dc\u06d8\u06d9\u06e4\u06e4\u06e0\u06e2\u06d8\u06df\u06d8\u06e5\u06d8\u06da\u06d7\u06d8\u06d8"
                                                            : "\u06e6\u06d9\u06eb\u06eb\u06d8\u06d6\u06e0\u06e7\u06e8\u06e8\u06da\u06da\u06d7\u06eb\u06eb\u06e4\u06d6\u06e8\u06d8\u06df\u06e6\u06e0\u06d9\u06ec\u06df\u06e2\u06e2\u06e8\u06d8\u06e2\u06e5\u06da\u06e8\u06e6\u06e7\u06d8\u06e0\u06d9\u06e2\u06e4\u06d9\u06dc\u06d8\u06e7\u06db\u06dc\u06d8\u06e5\u06e0\u06eb\u06eb\u06e0\u06e0";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1644268175:
                                    innerState = "\u06d6\u06da\u06e6\u06d8\u06d7\u06e8\u06e5\u06d8\u06d6\u06d7\u06e6\u06d7\u06e5\u06ec\u06df\u06ec\u06e0\u06e5\u06ec\u06e8\u06db\u06e0\u06e5\u06eb\u06e0\u06e1\u06d8\u06e0\u06d8\u06dc\u06d8\u06ec\u06d6\u06e1\u06d8\u06d6\u06e5\u06e5\u06d8\u06e8\u06e1\u06d6\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2131535101:
                    {
                        String innerState = "\u06e0\u06e0\u06e8\u06d8\u06dc\u06d6\u06e5\u06d8\u06db\u06e1\u06e7\u06d8\u06e6\u06e6\u06e2\u06e0\u06e6\u06d8\u06d8\u06d8\u06d7\u06e1\u06d8\u06e5\u06e8\u06eb\u06d8\u06e2\u06d6\u06d9\u06dc\u06e2\u06db\u06e2\u06e5\u06d8\u06e5\u06dc\u06d8\u06df\u06d8\u06da\u06ec\u06e7\u06ec\u06d8\u06d8\u06d9\u06dc\u06df\u06e0\u06e2\u06e1\u06e2\u06d8\u06e0\u06e8\u06e2";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x9eb7f689) {
                                case -1914987808:
                                    // Leaves the dispatch switch; the assignment after the switch
                                    // then sets the next state.
                                    break dispatch;
                                case -1771106168:
                                    state = "\u06ec\u06db\u06d7\u06e6\u06dc\u06e6\u06d8\u06d8\u06da\u06e7\u06d7\u06db\u06eb\u06d6\u06d8\u06e8\u06d7\u06e5\u06e5\u06e7\u06d7\u06df\u06d6\u06d9\u06d6\u06db\u06db\u06e8\u06d8\u06e8\u06e0\u06ec\u06e0\u06d6\u06d8\u06ec\u06d8\u06d7\u06e1\u06da\u06e4\u06ec\u06d8\u06e8\u06dc\u06e1\u06d8\u06e0\u06e1\u06e8\u06d8\u06ec\u06e8\u06df\u06e0\u06d8\u06e2";
                                    continue loop;
                                case -1280358638:
                                    {
                                        String branchState = "\u06df\u06dc\u06e1\u06dc\u06e8\u06e5\u06e5\u06e2\u06d7\u06d8\u06d7\u06e1\u06d8\u06df\u06e8\u06e5\u06d8\u06e7\u06d7\u06d7\u06d7\u06d8\u06d9\u06e4\u06df\u06da\u06e6\u06dc\u06da\u06d9\u06e7\u06d6\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x1b9de43) {
                                                case -1438057896:
                                                    branchState = "\u06dc\u06db\u06e7\u06d9\u06eb\u06e6\u06d7\u06e8\u06dc\u06d8\u06d9\u06d7\u06e5\u06d8\u06eb\u06d8\u06e7\u06d9\u06e7\u06d8\u06d7\u06e0\u06e5\u06d8\u06e5\u06d6\u06e6\u06ec\u06e1\u06e2\u06e1\u06d9\u06e5\u06d8\u06e2\u06dc\u06e0\u06e1\u06d8\u06e0\u06e5\u06d9\u06e7\u06d6\u06d8\u06e0\u06e4\u06e8\u06e8\u06d8\u06db\u06e8\u06e0";
                                                    continue;
                                                case -780899330:
                                                    // Splits on whether the map held an entry for id,
                                                    // choosing between the two inner states that follow.
                                                    branchState = cached == null
                                                            ? "\u06ec\u06eb\u06e5\u06d8\u06e1\u06d9\u06e2\u06e6\u06db\u06eb\u06da\u06d9\u06d8\u06db\u06d7\u06d8\u06d8\u06e2\u06ec\u06d9\u06e8\u06dc\u06d6\u06d6\u06e0\u06d7\u06e8\u06da\u06df\u06e8\u06d8\u06e6\u06eb\u06ec\u06e4\u06eb\u06e6\u06d8\u06e2\u06e2\u06d6\u06e0\u06d9\u06e4"
                                                            : "\u06d8\u06e8\u06d6\u06d8\u06e0\u06e8\u06e2\u06dc\u06d9\u06dc\u06d8\u06d9\u06d6\u06e7\u06e1\u06e4\u06e5\u06d8\u06ec\u06e4\u06e5\u06dc\u06db\u06d8\u06d8\u06e5\u06ec\u06e8\u06d8\u06e8\u06d8\u06d7\u06df\u06eb\u06da\u06df\u06db\u06e8\u06e6\u06eb\u06e6";
                                                    continue;
                                                case 115181115:
                                                    innerState = "\u06eb\u06e6\u06dc\u06d8\u06e1\u06e4\u06d8\u06dc\u06e5\u06eb\u06d7\u06e6\u06db\u06ec\u06ec\u06e5\u06e7\u06e4\u06dc\u06d8\u06e0\u06db\u06db\u06d9\u06e4\u06e7\u06ec\u06e8\u06dc\u06d8\u06e2\u06d7\u06e7\u06d8\u06dc\u06d8\u06d8\u06ec\u06d9";
                                                    continue innerLoop;
                                                case 1538109763:
                                                    innerState = "\u06db\u06df\u06d8\u06d8\u06d6\u06e8\u06e8\u06dc\u06da\u06db\u06d7\u06e2\u06dc\u06d7\u06e7\u06e5\u06eb\u06e0\u06df\u06e4\u06ec\u06d8\u06d6\u06d8\u06d7\u06df\u06e8\u06d7\u06e8\u06e0\u06d8\u06d7\u06d9\u06ec\u06da\u06d9\u06e1\u06dc\u06d8\u06db\u06ec\u06df\u06da\u06e1\u06d7\u06e1\u06eb\u06db";
                                                    continue innerLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 894578128:
                                    innerState = "\u06d8\u06e5\u06eb\u06d6\u06da\u06e0\u06d9\u06e1\u06e1\u06d7\u06e8\u06ec\u06ec\u06e0\u06e4\u06d7\u06db\u06e6\u06d6\u06e4\u06e5\u06d8\u06e8\u06d9\u06e5\u06e5\u06eb\u06dc\u06d6\u06e0\u06e6\u06e8\u06d6\u06ec\u06d6\u06d8\u06e2\u06e7\u06ec\u06eb\u06d7\u06db";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
            // Reached only through a break out of the switch. It sets the same next state as the
            // case that clears result, but does not clear result, so result keeps whatever it
            // held.
            state = "\u06e7\u06ec\u06d6\u06eb\u06d9\u06e1\u06d8\u06d9\u06d8\u06e5\u06d8\u06e5\u06dc\u06d9\u06e0\u06df\u06e2\u06d6\u06e6\u06e0\u06d8\u06e4\u06e5\u06e8\u06e6\u06d6\u06e1\u06e0\u06e0\u06e6\u06d8";
        }
    }

    public final NoteEditViewModel getViewModel() {
        // Reads the lazily held view model; the first call creates it and later calls return that
        // same instance.
        return (NoteEditViewModel) viewModelLazy.getValue();
    }
}
