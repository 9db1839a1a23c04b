/*
 * Backs a settings screen for how content is displayed, with three rows: the timeline data range,
 * the line count of text in lists, and the annual read book order. Each row opens a popup menu
 * anchored to the clicked view and aligned to its end, and shows the current stored value. Stored
 * values come from one SpSettingHelper that the lazy dataSource creates on first use. Menu items
 * and click actions are small Function objects that hold the activity and reach its store, view
 * model, view state and list adapter through the static accessors. Choosing an option writes to
 * the store, view state or view model, and may post a LiveEventBus event that other screens can
 * observe.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import app.common.lib.ui.base.BaseActivity;
import com.lorrovik.common.helper.setting.SpSettingHelper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;
import com.lorrovik.solnoro.R;
import kotlin.jvm.internal.Intrinsics;

import app.common.widget.popup.BackupErrorConsumer;
import app.ui.popup.menu.PopupMenuDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import app.ui.setting.listener.BackupRunnable;
import app.ui.setting.listener.ContentShowChangeObserver;
import common.base.settings.option.Options;

/**
 * 信息展示设置界面
 *
 */
public final class ContentShowActivity extends BaseActivity {
    /**
     * Id-to-View cache that findCachedViewById fills on first lookup of each id. It only ever gets
     * entries added, so a view found once is returned from here on every later call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The initializer runs on the first getValue, which is the first getStore call, and the result
     * is kept from then on. getStore casts the value to SpSettingHelper, so the factory must
     * produce one or every store access throws ClassCastException.
     */
    public final kotlin.Lazy dataSource = kotlin.LazyKt.lazy(ShowRangeFactory.INSTANCE);
    /**
     * ToolbarLookup runs once, when initViews first reads the value. It looks views up by id, so
     * reading it before the layout is set gives a null container and a NullPointerException.
     */
    public final Lazy toolbarLazy = kotlin.LazyKt.lazy(new ContentShowActivity.ToolbarLookup(this));

    /**
     * Static accessor so nested item classes can reach the store without a field;
     * LineCountSetting.FirstOption.OnSelected writes the line count through it.
     */
    public static final SpSettingHelper storeOf(ContentShowActivity activity) {
        return activity.getStore();
    }

    /** The screen's view state (the order), view model (the timeline range) and rows, which its nested pieces reach below. */
    public final ContentShowViewState mViewState = new ContentShowViewState(this);
    /**
     * These three are built in field initializers with the activity passed in, so they exist
     * before any lifecycle callback or view inflation runs.
     */
    public final ContentShowViewModel viewModel = new ContentShowViewModel(this);
    public final ContentShowListAdapter listAdapter = new ContentShowListAdapter(this);

    /**
     * Static accessor for mViewState, used by RefreshAction to change the sort type.
     */
    public static final ContentShowViewState access$getMViewState$p(ContentShowActivity activity) {
        return activity.mViewState;
    }

    /**
     * Static accessor for viewModel, used by SettingList.RangeItem.RangeSettingChangedLambda to
     * set the date range type.
     */
    public static final ContentShowViewModel getViewModel(ContentShowActivity activity) {
        return activity.viewModel;
    }

    /**
     * Static accessor for listAdapter, used by ItemSelectionHandler.TextLineCountNotifier to
     * refresh one entry after a line count change.
     */
    public static final ContentShowListAdapter getListAdapter(ContentShowActivity activity) {
        return activity.listAdapter;
    }

    // Resolves the toolbar inside the toolbar container on first access.
    private static final class ToolbarLookup extends Lambda implements Function0 {
        /**
         * The activity whose cached views are searched; held for as long as the lazy keeps this
         * lookup.
         */
        public final ContentShowActivity activity;

        ToolbarLookup(ContentShowActivity activity) {
            // Arity 0 matches Function0: the lookup takes no argument.
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            // Untyped entry used by the lazy; it returns the Toolbar as Object, and initViews
            // casts it back.
            return this.findToolbar();
        }

        public final Toolbar findToolbar() {
            // Two-step lookup: the container goes through the activity's cache, but the toolbar
            // inside it is found with a plain findViewById each call. A missing container throws
            // NullPointerException, and a view that is not a Toolbar throws ClassCastException.
            return (Toolbar) this.activity.findCachedViewById(R.id.toolbarContainer).findViewById(com.lorrovik.solnoro.R.id.toolbar);
        }
    }


    // Shows the annual read book order (ascending when order is 1, otherwise descending)
    public static final void updateBookOrderText(ContentShowActivity this$0, Integer order) {
        // Sets the text by running a state machine. On each pass the current state string picks a
        // case, that case does at most one action, and then it picks the next state. The actions
        // are: check this$0 for null, test order for null, test order for 1, write the ascending
        // or the descending label, and return.
        String state = "\u06d6\u06eb\u06ec\u06dc\u06d7\u06db\u06dc\u06d9\u06dc\u06e4\u06d8\u06df\u06e4\u06e7\u06dc\u06d8\u06ec\u06d7\u06d7\u06da\u06e0\u06df\u06ec\u06dc\u06e6\u06d8\u06d7\u06da\u06e1\u06e4\u06ec\u06dc\u06e6\u06d9\u06e7\u06e1\u06d7\u06d8\u06d8\u06d8\u06e1\u06e0\u06e4\u06d9\u06e4\u06e5\u06eb\u06e1\u06df\u06e6\u06e8\u06e2\u06eb\u06e5\u06e5\u06eb\u06d8\u06d8";
        // Outer loop of the state machine. Inner loops jump back here through the label to change
        // the outer state.
        dispatchLoop:
        while (true) {
            dispatch:
            switch (state.hashCode() ^ 0x2b5 ^ 0x3dd ^ 0x3bc ^ 0xe2c6ec61) {
                // Writes the ascending label into the order value view, then moves on to the next
                // state.
                case -1992477485:
                    ((TextView) this$0.findCachedViewById(R.id.tvAnnualReadBookOrderValue))
                            .setText(this$0.getString(com.lorrovik.solnoro.R.string.text_asc));
                    state = "\u06ec\u06ec\u06e6\u06d8\u06df\u06d7\u06e5\u06e8\u06d6\u06e7\u06d8\u06e8\u06eb\u06e4\u06df\u06e5\u06eb\u06da\u06e8\u06e1\u06d8\u06db\u06e1\u06e6\u06d8\u06dc\u06e2\u06db\u06db\u06e5\u06d6\u06d8\u06d6\u06eb\u06e1\u06d9\u06e7\u06ec\u06e6\u06df\u06e5\u06e4\u06d9\u06d7\u06d9\u06eb\u06ec";
                    continue;
                case -1299744474:
                    state = "\u06df\u06e4\u06e6\u06e8\u06da\u06d6\u06d8\u06d8\u06e8\u06ec\u06eb\u06e5\u06e2\u06eb\u06d8\u06d8\u06db\u06dc\u06e7\u06eb\u06ec\u06e5\u06d8\u06e0\u06d8\u06df\u06db\u06d8\u06e7\u06e2\u06dc\u06db\u06df\u06e8\u06d9\u06e2\u06e5\u06dc\u06e8\u06d8\u06e1\u06d8\u06d7\u06e0\u06e7\u06eb\u06db\u06d8\u06db\u06da\u06d7";
                    continue;
                // States like this one only pass control to another state and do no work.
                case -401534203:
                    state = "\u06d8\u06e4\u06d8\u06dc\u06e1\u06eb\u06e4\u06e6\u06e8\u06d8\u06d7\u06e2\u06e8\u06d8\u06d8\u06d6\u06e0\u06e1\u06d6\u06d8\u06e8\u06d8\u06e7\u06d9\u06db\u06db\u06e8\u06dc\u06e4\u06db\u06e5\u06d6\u06d8\u06e2\u06db\u06e1\u06e0\u06e4\u06dc\u06e6\u06e0\u06da\u06e0\u06d8\u06df";
                    continue;
                // Writes the descending label, so exactly one of the two label writes runs for a
                // given order value.
                case -270240616:
                    ((TextView) this$0.findCachedViewById(R.id.tvAnnualReadBookOrderValue))
                            .setText(this$0.getString(com.lorrovik.solnoro.R.string.text_desc));
                    state = "\u06d8\u06df\u06e6\u06d8\u06e5\u06e0\u06e0\u06e0\u06e8\u06e1\u06d8\u06e2\u06e4\u06e6\u06d8\u06e8\u06e5\u06e5\u06eb\u06df\u06d8\u06d8\u06d8\u06da\u06d9\u06e0\u06e0\u06e1\u06d7\u06d9\u06e7\u06d9\u06db\u06d6\u06d8";
                    continue;
                case -123980164:
                    // Kotlin's parameter check throws at once if the activity passed in is null,
                    // before any view is touched.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    state = "\u06e1\u06e1\u06e8\u06d8\u06e7\u06d9\u06d7\u06ec\u06eb\u06df\u06e2\u06e8\u06d8\u06db\u06e2\u06da\u06e8\u06d6\u06d8\u06d8\u06dc\u06d7\u06e4\u06ec\u06da\u06ec\u06e7\u06e1\u06d8\u06eb\u06e7\u06d8\u06d8\u06e7\u06df\u06e8\u06e0\u06e7\u06eb\u06e7\u06e1\u06e2\u06d6\u06d6\u06d6\u06d8\u06d8\u06eb\u06ec\u06e2\u06d7\u06ec\u06e1\u06d9\u06e8\u06d8\u06e5\u06ec\u06e1\u06d8";
                    continue;
                case -61528713:
                    // The only exit from the method. Every other case continues one of the loops.
                    return;
                case 673175020:
                    {
                        // Nested state machine with its own key mix. Its only ways out are a
                        // labelled continue to the outer loop or a labelled break of the outer
                        // switch, so control never falls into the next outer case.
                        String innerState = "\u06df\u06da\u06e4\u06e1\u06dc\u06e8\u06d8\u06e5\u06e2\u06e2\u06ec\u06ec\u06df\u06e2\u06db\u06e6\u06d8\u06db\u06d7\u06d8\u06d8\u06e1\u06eb\u06d8\u06d8\u06df\u06d6\u06d9\u06eb\u06e2\u06e6\u06d9\u06e6\u06d8";
                        orderLoop:
                        while (true) {
                            switch (innerState.hashCode() ^ 0x5c7835d0) {
                                case -1771075665:
                                    {
                                        // Innermost machine that holds the order == 1 test; it
                                        // leaves only by continuing orderLoop with a new inner
                                        // state.
                                        String deepState = "\u06dc\u06e7\u06db\u06d6\u06da\u06d8\u06dc\u06e5\u06e7\u06d8\u06e6\u06e7\u06eb\u06d8\u06d9\u06da\u06e7\u06e0\u06e1\u06e2\u06e1\u06e1\u06d8\u06da\u06d9\u06eb\u06e4\u06ec\u06d6\u06d8\u06df\u06df\u06dc\u06e7\u06df\u06e1\u06d9\u06e8\u06db\u06d9\u06d7\u06e8\u06e1\u06e0\u06dc";
                                        while (true) {
                                            switch (deepState.hashCode() ^ 0x96e20c87) {
                                                case -148258027:
                                                    deepState = "\u06ec\u06e7\u06e2\u06e2\u06e5\u06d6\u06e2\u06d6\u06eb\u06e2\u06dc\u06e8\u06e7\u06e2\u06da\u06df\u06eb\u06dc\u06d8\u06d8\u06db\u06e8\u06e8\u06d6\u06e1\u06d8\u06d9\u06e1\u06e6\u06d7\u06db\u06db\u06e7\u06e2\u06d9\u06db";
                                                    continue;
                                                case 1057428411:
                                                    innerState = "\u06d9\u06e1\u06e4\u06db\u06df\u06db\u06df\u06eb\u06d7\u06eb\u06e1\u06e0\u06e0\u06da\u06e1\u06d8\u06e8\u06e5\u06d6\u06d9\u06e2\u06d9\u06df\u06e4\u06eb\u06e6\u06d7\u06e6\u06d8\u06e2\u06e5\u06e1\u06e6\u06d8\u06d9\u06e1\u06e8\u06e6\u06d8";
                                                    continue orderLoop;
                                                case 1981898108:
                                                    innerState = "\u06d8\u06e6\u06e8\u06d8\u06dc\u06e8\u06eb\u06dc\u06d7\u06da\u06ec\u06eb\u06d8\u06d8\u06d8\u06ec\u06e1\u06d6\u06e4\u06d8\u06e6\u06e6\u06df\u06ec\u06e8\u06d8\u06d8\u06e6\u06e1\u06d7\u06e4\u06e5\u06ec\u06eb\u06d7\u06e0\u06da\u06eb\u06e1\u06d8\u06eb\u06d8\u06ec\u06e4\u06ec\u06e7\u06db\u06d7\u06e8\u06e2\u06df\u06d6\u06e8\u06d8\u06d8\u06e5\u06e5\u06d8";
                                                    continue orderLoop;
                                                case 2116720074:
                                                    // Unboxes order, so this test throws
                                                    // NullPointerException if it runs on a null order;
                                                    // the separate null test on order sits in the other
                                                    // nested block.
                                                    deepState = order.intValue() == 1
                                                            ? "\u06e4\u06e8\u06e5\u06e8\u06d8\u06db\u06d6\u06e1\u06d7\u06d6\u06e7\u06dc\u06d8\u06e1\u06e0\u06d6\u06d8\u06db\u06d9\u06e1\u06d8\u06e4\u06e8\u06e6\u06d7\u06d7\u06e2\u06e4\u06d7\u06e5\u06df\u06e2\u06d6\u06d8"
                                                            : "\u06e8\u06d6\u06da\u06e5\u06db\u06da\u06e6\u06e6\u06e7\u06e2\u06d6\u06e2\u06d9\u06e5\u06d6\u06d8\u06e0\u06eb\u06e5\u06d8\u06e5\u06dc\u06e7\u06d8\u06e1\u06d7\u06df\u06dc\u06e6\u06d7\u06e8\u06d8\u06e2";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1023270311:
                                    innerState = "\u06ec\u06e0\u06e2\u06ec\u06e7\u06e0\u06e7\u06dc\u06e8\u06d8\u06e5\u06e5\u06d8\u06d8\u06d8\u06eb\u06e2\u06d7\u06d7\u06d9\u06e0\u06e7\u06e6\u06e6\u06d9\u06e8\u06e0\u06db\u06e5\u06e7";
                                    continue;
                                case 948009769:
                                    state = "\u06e4\u06d9\u06e4\u06d9\u06e2\u06d7\u06d8\u06dc\u06dc\u06d8\u06dc\u06e1\u06d9\u06e8\u06d6\u06e7\u06e5\u06d6\u06d6\u06d8\u06e6\u06d6\u06e7\u06d8\u06d6\u06e4\u06d8\u06d8\u06e0\u06e7\u06d8\u06d8\u06d7\u06dc\u06d8";
                                    // Sets the next outer state and jumps straight back to the top
                                    // of dispatchLoop without leaving the nested loop normally.
                                    continue dispatchLoop;
                                case 1213042105:
                                    // Leaves the outer switch, which lands on the state
                                    // reassignment just after it.
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1415596985:
                    // Sets the same state as the descending branch, so both paths go on from the
                    // same point.
                    state = "\u06d8\u06df\u06e6\u06d8\u06e5\u06e0\u06e0\u06e0\u06e8\u06e1\u06d8\u06e2\u06e4\u06e6\u06d8\u06e8\u06e5\u06e5\u06eb\u06df\u06d8\u06d8\u06d8\u06da\u06d9\u06e0\u06e0\u06e1\u06d7\u06d9\u06e7\u06d9\u06db\u06d6\u06d8";
                    continue;
                case 1738610562:
                    // Like the labelled break in the nested block, this leaves the switch and
                    // reaches the reassignment that follows it.
                    break;
                case 1986161306:
                    {
                        // Nested machine that holds the null test on order and hands the result
                        // back to dispatchLoop.
                        String innerState = "\u06d7\u06df\u06d6\u06d8\u06e4\u06e7\u06e0\u06e4\u06da\u06e6\u06ec\u06d9\u06e4\u06e5\u06e5\u06d7\u06e7\u06e0\u06e8\u06da\u06e7\u06d6\u06d8\u06e2\u06d8\u06db\u06eb\u06da\u06e8\u06d8\u06d6\u06e0\u06e8";
                        nullCheckLoop:
                        while (true) {
                            switch (innerState.hashCode() ^ 0xba42d3a) {
                                case -1494448223:
                                    {
                                        String deepState = "\u06d7\u06d6\u06e5\u06d8\u06e1\u06ec\u06e5\u06d8\u06d6\u06d8\u06d8\u06e8\u06d6\u06e0\u06e5\u06e4\u06e4\u06eb\u06e4\u06db\u06db\u06e6\u06dc\u06db\u06e8\u06e6\u06d8\u06ec\u06e0\u06d7\u06e1\u06d7\u06e1\u06e5\u06d6\u06dc\u06d8\u06d8\u06e2\u06e5\u06eb\u06e0\u06df\u06e1\u06e1\u06d6\u06d8\u06e0\u06eb\u06e5\u06d8\u06e2\u06df";
                                        while (true) {
                                            switch (deepState.hashCode() ^ 0x98bf909b) {
                                                case -1857956057:
                                                    innerState = "\u06e6\u06e6\u06e1\u06eb\u06da\u06e4\u06d7\u06da\u06e7\u06d9\u06e0\u06e7\u06d8\u06e0\u06d9\u06df\u06df\u06e0\u06dc\u06e4\u06d8\u06e1\u06e8\u06d8\u06e6\u06e7\u06ec\u06e8\u06d8\u06d9\u06e0\u06e0\u06d8\u06d9\u06da\u06d8\u06d8\u06d6\u06dc\u06e2\u06e5\u06d6\u06da\u06df\u06d8\u06d8\u06d8\u06e7\u06e1\u06e8\u06d8";
                                                    continue nullCheckLoop;
                                                case -435886946:
                                                    deepState = "\u06e6\u06e1\u06da\u06e4\u06db\u06e4\u06eb\u06da\u06d6\u06da\u06ec\u06d6\u06dc\u06d9\u06e6\u06d8\u06db\u06e4\u06d9\u06d9\u06e1\u06e6\u06d8\u06e4\u06df\u06e4\u06e5\u06e5\u06db\u06e8\u06d6\u06d9";
                                                    continue;
                                                case 1779641426:
                                                    innerState = "\u06e5\u06e0\u06e8\u06ec\u06e1\u06e2\u06e4\u06e6\u06d6\u06ec\u06df\u06d7\u06d9\u06dc\u06e2\u06da\u06e8\u06d8\u06e2\u06ec\u06e2\u06d9\u06d7\u06e4\u06e6\u06db\u06e7\u06e6\u06e5\u06eb\u06e5\u06e6\u06dc\u06e4\u06e5\u06ec\u06db\u06d6\u06e5\u06d8\u06db\u06d8\u06e7\u06d8";
                                                    continue nullCheckLoop;
                                                case 1875463475:
                                                    // Chooses the next deep state by whether order is
                                                    // null. This is the only null test on order in the
                                                    // method.
                                                    deepState = order == null
                                                            ? "\u06ec\u06e7\u06df\u06d7\u06e8\u06e6\u06e6\u06dc\u06e8\u06e1\u06da\u06d8\u06e2\u06dc\u06e2\u06dc\u06d6\u06e7\u06d6\u06e7\u06dc\u06d6\u06d6\u06e6\u06db\u06e5\u06d8\u06d8\u06d9\u06db\u06d7\u06eb\u06dc\u06e0\u06e4\u06e4\u06d8\u06d7\u06e6\u06dc\u06dc\u06e4\u06dc\u06d6\u06eb\u06e8\u06e6\u06eb\u06d9\u06d6\u06e4\u06d7\u06ec\u06d8\u06dc"
                                                            : "\u06eb\u06db\u06e0\u06e0\u06d9\u06e8\u06e0\u06d7\u06d6\u06d8\u06e1\u06dc\u06e8\u06d8\u06e4\u06e2\u06ec\u06dc\u06da\u06e5\u06d8\u06e8\u06e4\u06e0\u06dc\u06e4\u06e5\u06d8\u06e0\u06d8\u06e8\u06d8\u06ec\u06e8\u06e6\u06d8\u06d7\u06e4\u06e8\u06dc\u06d9\u06db";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1423703561:
                                    state = "\u06e5\u06e4\u06e6\u06d8\u06e5\u06da\u06d6\u06e0\u06e0\u06df\u06db\u06d9\u06e5\u06e6\u06ec\u06d8\u06e6\u06eb\u06da\u06e4\u06e8\u06e1\u06d8\u06e8\u06e0\u06dc\u06e6\u06ec\u06e6\u06d8\u06d8\u06d7\u06e2\u06d7\u06d7\u06e4\u06d7\u06e5\u06d6\u06d8";
                                    // Returns to the outer loop with a state set from the null
                                    // test branch.
                                    continue dispatchLoop;
                                case -1298755659:
                                    innerState = "\u06d9\u06db\u06ec\u06e4\u06d7\u06da\u06d9\u06e8\u06e8\u06d8\u06df\u06d8\u06e1\u06d8\u06d6\u06db\u06e1\u06d8\u06da\u06e2\u06d9\u06d8\u06e8\u06e6\u06d8\u06df\u06db\u06e8\u06d6\u06e1\u06e7\u06d8\u06ec\u06e6\u06e5\u06e1\u06d8\u06dc\u06dc\u06eb\u06eb\u06e7\u06e0\u06d8\u06d8\u06d7\u06d6\u06e8\u06d8";
                                    continue;
                                case 1201599057:
                                    state = "\u06d7\u06da\u06dc\u06ec\u06d9\u06e6\u06d8\u06e2\u06e6\u06e5\u06d8\u06d8\u06d7\u06db\u06ec\u06db\u06ec\u06eb\u06e4\u06e5\u06d6\u06d8\u06d8\u06e4\u06e2\u06e6\u06e0\u06e1\u06d6\u06d8\u06d6\u06eb\u06e5\u06d8\u06e8\u06d6\u06ec\u06df\u06e0\u06df";
                                    continue dispatchLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
            // Reached only through a break out of the outer switch, never through continue. It
            // picks the state for the next pass.
            state = "\u06e0\u06d8\u06d8\u06d8\u06e6\u06dc\u06eb\u06e5\u06e5\u06e7\u06d8\u06dc\u06d9\u06d8\u06e7\u06e7\u06d8\u06d8\u06d9\u06e1\u06e8\u06d8\u06da\u06ec\u06ec\u06db\u06d9\u06e1\u06e0\u06db\u06e6\u06e1\u06eb\u06e8\u06d8\u06e7\u06eb\u06e8\u06d8\u06e2\u06d6\u06e0\u06df\u06e8\u06df\u06e1\u06d9\u06da";
        }
    }


    @Override
    public int getLayoutId() {
        // Layout whose views all the id lookups in this class read: toolbarContainer, srLayout,
        // the three value text views and the row layouts.
        return com.lorrovik.solnoro.R.layout.activity_content_show;
    }

    /**
     * Click handler: shows the popup menu anchored to the clicked view, aligned to its end.
     */
    public static final void showPopupMenu(ContentShowActivity contentShowActivity, View view) {
        // 8388613 is the value of Gravity.END on Android, so the menu lines up with the end edge
        // of the anchor view.
        BackupErrorConsumer backupErrorConsumer = BackupErrorConsumer.INSTANCE;
        Activity activity = contentShowActivity.hostActivity;
        // The host activity from the base class is passed as context. MenuShowCallback fills the
        // menu when show runs it.
        backupErrorConsumer.show(activity, view, 8388613, new MenuShowCallback(contentShowActivity));
    }

    /**
     * Fills the popup menu with its items.
     */
    static final class MenuShowCallback extends Lambda implements Function1 {
        /**
         * Activity passed to every range item so its action can reach the activity's state.
         */
        public final ContentShowActivity this$0;

        public MenuShowCallback(ContentShowActivity contentShowActivity) {
            // Arity 1: the menu builder passes one argument, the menu scope.
            super(1);
            this.this$0 = contentShowActivity;
        }

        @Override
        public Object invoke(Object o) {
            // Casts to MenuScope, so any other argument throws ClassCastException. The result is
            // always Unit.
            invoke((PopupMenuDsl.MenuScope) o);
            return Unit.INSTANCE;
        }

        public final void invoke(PopupMenuDsl.MenuScope show) {
            // The five range items are added in a fixed order. showTimelineDataRange takes a label
            // from menu.items by the stored range index, so, as long as item appends in call
            // order, moving or adding a call here changes which label each stored value shows.
            show.item(new ContentShowActivity$DateSelectAction(this$0));
            show.item(new ShowRangeItemLambda(this$0));
            show.item(new ShowRangeItemsBuilder(this$0));
            show.item(new PastYearRangeItemInitializer(this$0));
            show.item(new RangeOptionBinder(this$0));
        }
    }

    @Override
    public void initViews() {
        Object toolbar = toolbarLazy.getValue();
        // Throws if the lazy lookup gave null, so the toolbar must exist in the inflated layout
        // before this runs.
        Intrinsics.checkNotNullExpressionValue(toolbar, "<get-toolbar>(...)");
        // Uses the content display string as the title.
        setupToolbar((Toolbar) toolbar, getString(R.string.text_content_display));
        // Casts the srLayout view to SmartRefreshLayout; a view of another type there throws
        // ClassCastException.
        setupRefreshLayout((SmartRefreshLayout) findCachedViewById(R.id.srLayout));
    }

    /** The settings store that the lazy data source holds (the app's one settings store). */
    public final SpSettingHelper getStore() {
        // Every read and write of a setting in this class goes through this one lazily created
        // store.
        return (SpSettingHelper) dataSource.getValue();
    }

    /** A view of the layout by id, looked up once and kept in viewCache. */
    public final View findCachedViewById(int id) {
        // A cache hit skips the view tree search.
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // Only found views are cached, so an id that is not in the layout is searched again on
            // every call and keeps returning null. Callers here cast and use the result directly,
            // so such an id would throw.
            if (view != null) viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Binds the rows: the timeline data range row opens the range menu (showPopupMenu) and shows the stored range by
     * its menu label, again on each change; the list line count row shows the stored count; the line count and order
     * rows open their given options (the first two line counts; ascending and descending), and the order row shows the
     * stored order.
     */
    @Override
    public void initData() {
        // BackupRunnable gets the activity and becomes the click action of the timeline range row.
        findCachedViewById(R.id.rlTimelineDataRange).setOnClickListener(new BackupRunnable(this));
        // Shows the stored range once now, because the event observer below fires only when the
        // setting changes.
        showTimelineDataRange();
        // Observing with the activity as owner ties the subscription to its lifecycle. The posted
        // String value is ignored; only the event key matters.
        LiveEventBus.get("action_time_line_data_show_range_setting_changed", String.class).observe(this, changed -> showTimelineDataRange());
        // ContentShowChangeObserver gets the activity and receives each value of the store's line
        // count LiveData.
        getStore().getTextInListShowLineCountLiveData().observe(this, new ContentShowChangeObserver(this));
        // The line count row and the order row open their options in the same popup as the range row.
        findCachedViewById(R.id.rlTextInListShowCount).setOnClickListener(view -> BackupErrorConsumer.INSTANCE.show(hostActivity, view, 8388613,
                (Function1) menu -> { ((PopupMenuDsl.MenuScope) menu).item(new LineCountOptions.FirstItem(this));
                    ((PopupMenuDsl.MenuScope) menu).item(new ItemSelectAction(Options.VALUES, this)); return Unit.INSTANCE; }));
        // Shows the stored order at once, using the same mapping from value to label as
        // updateBookOrderText elsewhere.
        updateBookOrderText(this, getStore().getAnnualBookOrderRule());
        // The click listener is on the value text view itself, not a row layout. Its menu holds
        // SortOptionSelector, whose action sets sort type 1, and DescriptionItemBuilder.
        findCachedViewById(R.id.tvAnnualReadBookOrderValue).setOnClickListener(view -> BackupErrorConsumer.INSTANCE.show(hostActivity, view, 8388613,
                (Function1) menu -> { ((PopupMenuDsl.MenuScope) menu).item(new SortOptionSelector(this));
                    ((PopupMenuDsl.MenuScope) menu).item(new DescriptionItemBuilder(this)); return Unit.INSTANCE; }));
    }

    /** Shows the stored timeline data range as the label of its item in the range menu. */
    public final void showTimelineDataRange() {
        // A menu scope built off screen, only so the range item titles can be read; nothing is
        // shown.
        PopupMenuDsl.MenuScope menu = new PopupMenuDsl.MenuScope();
        // Runs the same builder the popup uses, so the labels here match what the user picks from.
        new MenuShowCallback(this).invoke(menu);
        // The stored range is used as a position in the built item list. With five items, 0 shows
        // the first item's title and 4 the fifth; -1 or 5 fails the bounds check below and shows
        // an empty string.
        int range = getStore().getTimeLineDataShowRange();
        ((TextView) findCachedViewById(R.id.tvTimelineDataRangeValue)).setText(range >= 0 && range < menu.items.size() ? menu.items.get(range).title : "");
    }

    /** Shows the stored line count of text in lists. */
    public static final void setListShowCountText(ContentShowActivity activity, Integer count) {
        ((TextView) activity.findCachedViewById(R.id.tvTextInListShowCountValue)).setText(String.valueOf(count));
    }

    /**
     * Item builder that takes its title from the first of the given strings and its click action
     * from TextLineCountNotifier.
     */
    public static final class ItemSelectionHandler extends Lambda implements Function1 {
       /**
        * Only index 0 is read, so an empty array throws ArrayIndexOutOfBoundsException when the
        * item is built.
        */
       public final String[] $items;
       public final ContentShowActivity this$0;

       public ItemSelectionHandler(String[] items, ContentShowActivity activity) {
          super(1);
          this.$items = items;
          this.this$0 = activity;
       }

       public final void invoke(PopupMenuDsl.Item $this$item) {
          // The Kotlin receiver check throws at once on a null item.
          Intrinsics.checkNotNullParameter($this$item, "$this$item");
          $this$item.title = this.$items[0];
          // The action is attached now and runs later, when the item is clicked.
          $this$item.onClick(new TextLineCountNotifier(this.this$0));
       }

       @Override
       public Object invoke(Object item) {
          // Casts to Item, so the menu must pass an item; the result is always Unit.
          this.invoke((PopupMenuDsl.Item) item);
          return Unit.INSTANCE;
       }

       public static final class TextLineCountNotifier extends Lambda implements Function0 {
          public final ContentShowActivity this$0;

          /**
           * Keeps the activity so the later click can reach its list adapter.
           */
          public TextLineCountNotifier(ContentShowActivity activity) {
             super(0);
             this.this$0 = activity;
          }

          @Override
          public Object invoke() {
             this.invoke_2();
             return Unit.INSTANCE;
          }

          // Broadcasts the line-count change, then refreshes entry 3 of the activity's list.
          public final void invoke_2() {
             // Posts before the refresh, so subscribers to the line count event are told even if
             // the refresh below throws. The empty payload carries no data.
             LiveEventBus.get("action_text_line_count_in_list_changed", String.class).post("");
             // Redraws only position 3 of the adapter instead of the whole list.
             ContentShowActivity.getListAdapter(this.this$0).refreshItem(3);
          }
       }
    }

    /**
     * Holds builders for items in the line count menu.
     */
    public static final class LineCountOptions {
        /**
         * 文本行数设置中的第一个选项
         */
        public static final class FirstItem extends Lambda implements Function1 {
           /**
            * Activity handed on to the item's click action.
            */
           public final ContentShowActivity activity;

           public FirstItem(ContentShowActivity activity) {
              // Arity 1: the menu passes the item being built.
              super(1);
              this.activity = activity;
           }

           /**
            * Untyped entry point. The argument is cast to PopupMenuDsl.Item, so any other
            * type throws ClassCastException. It always returns the shared Unit constant
            * and never a result of the item setup.
            */
           @Override
           public Object invoke(Object item) {
                  // State machine that casts the argument, runs the typed invoke once and then
                  // returns Unit.
                  String state = "\u06e8\u06d8\u06e1\u06d8\u06d9\u06d8\u06e0\u06d7\u06df\u06e6\u06d8\u06d6\u06db\u06d8\u06e5\u06db\u06d6\u06d8\u06da\u06e0\u06e5\u06e1\u06e6\u06e7\u06db\u06d6\u06e2\u06df\u06ec\u06e1\u06e1\u06e7\u06dc\u06e4\u06e5\u06e6\u06d8\u06d7\u06df\u06ec";

                  while(true) {
                     switch (state.hashCode() ^ 0x1c7 ^ 0x35 ^ 0x19f ^ 0xd915d4c2) {
                        case -356696364:
                           return Unit.INSTANCE;
                        case -253676147:
                           state = "\u06e8\u06e7\u06da\u06e7\u06db\u06db\u06da\u06e7\u06df\u06e8\u06ec\u06dc\u06e5\u06d8\u06e1\u06e8\u06d8\u06ec\u06e7\u06da\u06dc\u06da\u06d7\u06e1\u06d6\u06e0\u06e2\u06eb\u06dc\u06d8\u06e5\u06df\u06db\u06e8\u06ec\u06e6\u06d8";
                           continue;
                        case 268716770:
                           state = "\u06e7\u06e0\u06dc\u06d8\u06e8\u06d6\u06df\u06d7\u06e5\u06e6\u06e4\u06df\u06e6\u06d8\u06e1\u06e1\u06e6\u06e1\u06db\u06d8\u06eb\u06df\u06e8\u06d9\u06d7\u06e5\u06d8\u06db\u06e1\u06e5\u06d8\u06eb\u06d8\u06d6\u06d8";
                           continue;
                        case 879787171:
                           // Calls the typed overload below, which sets up the item.
                           invoke((PopupMenuDsl.Item) item);
                           state = "\u06dc\u06e6\u06d6\u06d8\u06e6\u06e4\u06e1\u06d9\u06eb\u06e2\u06da\u06e6\u06e8\u06e4\u06d6\u06dc\u06e4\u06d7\u06ec\u06db\u06e7\u06e1\u06d8\u06d8\u06dc\u06e6\u06d8\u06e4\u06d7\u06e1\u06e5\u06ec\u06df\u06d9\u06e5\u06e8\u06d8\u06e7\u06e6\u06eb";
                           continue;
                        default:
                           continue;
                     }
                  }
           }

           /**
            * Typed setup, run as a state machine: one state sets the title to the first
            * Options.VALUES entry, another attaches OnSelected, and one returns.
            */
           public final void invoke(PopupMenuDsl.Item item) {
                  String state = "\u06e6\u06e5\u06e6\u06d8\u06eb\u06e5\u06e8\u06d8\u06eb\u06ec\u06e8\u06d8\u06dc\u06e5\u06e5\u06d8\u06e8\u06d8\u06dc\u06d8\u06d8\u06df\u06dc\u06d8\u06d9\u06e7\u06e2\u06ec\u06dc\u06d8\u06e7\u06eb\u06d8\u06d8\u06e2\u06e5\u06da\u06e7\u06ec\u06eb\u06d8\u06e7\u06d6\u06d8\u06ec\u06df\u06e6\u06df\u06ec\u06d6";

                  while(true) {
                     switch (state.hashCode() ^ 0x2dd ^ 0x2a3 ^ 0x3e0 ^ 0xa454f128) {
                        case -1411566028:
                           state = "\u06df\u06e0\u06dc\u06e1\u06db\u06d6\u06d7\u06d8\u06db\u06d9\u06da\u06e7\u06e1\u06e5\u06e6\u06d8\u06d9\u06e4\u06e8\u06dc\u06e1\u06e5\u06e8\u06e7\u06e1\u06d8\u06d8\u06eb\u06e8\u06d9\u06e2";
                           continue;
                        case -1192339373:
                           state = "\u06d7\u06d6\u06e1\u06e1\u06e0\u06e1\u06d9\u06ec\u06e6\u06d8\u06eb\u06ec\u06e8\u06d8\u06d6\u06d8\u06da\u06d6\u06d7\u06e5\u06d8\u06eb\u06e7\u06e2\u06e5\u06dc\u06e8\u06db\u06e8\u06eb\u06df\u06db\u06e1\u06e0\u06e2\u06e5\u06d6\u06db\u06e7\u06d7\u06eb\u06df\u06e8\u06e4\u06d9\u06e5\u06e6\u06e6\u06eb\u06da\u06d8\u06d8\u06e8\u06e7\u06d8\u06d7\u06d9\u06d6\u06d8";
                           continue;
                        case -433410042:
                           // The click action is stored on the item and runs only when the user
                           // picks it.
                           item.onClick(new LineCountSetting.FirstOption.OnSelected(this.activity));
                           state = "\u06e7\u06ec\u06e7\u06e8\u06df\u06d7\u06e2\u06e5\u06e0\u06d9\u06db\u06d9\u06dc\u06e0\u06e8\u06dc\u06dc\u06d8\u06dc\u06da\u06d7\u06e4\u06da\u06eb\u06d8\u06e5\u06e7\u06d8\u06eb\u06d9\u06e1\u06e1\u06e5\u06d8\u06e2\u06e5\u06d9\u06e0\u06d8\u06ec\u06e8\u06d8\u06d9";
                           continue;
                        case 773733810:
                           return;
                        case 1035488245:
                           // Reads index 0 of Options.VALUES, so that array must not be empty.
                           item.title = Options.VALUES[0];
                           state = "\u06dc\u06d9\u06e2\u06e5\u06e1\u06da\u06eb\u06d8\u06d8\u06e6\u06d9\u06e2\u06db\u06df\u06dc\u06d9\u06e7\u06e6\u06d6\u06dc\u06d8\u06eb\u06eb\u06df\u06e4\u06df\u06d6\u06e1\u06e0\u06e5\u06e5\u06e4\u06da\u06e0\u06d8\u06db\u06da\u06e8\u06d6\u06e4\u06d8\u06e8\u06d8\u06dc\u06e2\u06d7\u06df\u06db\u06e6\u06d8";
                           continue;
                        case 1981548052:
                           state = "\u06e4\u06e4\u06e1\u06e2\u06d7\u06dc\u06d8\u06eb\u06ec\u06d7\u06e4\u06e2\u06e7\u06e2\u06eb\u06e2\u06dc\u06e7\u06e1\u06e5\u06e5\u06e5\u06e2\u06eb\u06ec\u06e5\u06dc\u06e4\u06d8\u06d9\u06e8\u06d8\u06ec\u06d7\u06e8\u06d6\u06d6\u06e5\u06d8\u06eb\u06e8\u06d8\u06d8\u06df\u06e4\u06e8\u06d8\u06d9\u06d8\u06e7\u06ec\u06d6\u06e1\u06d8\u06d9\u06db\u06dc\u06d8\u06e6\u06e5\u06e5";
                           continue;
                        default:
                           continue;
                     }
                  }
           }
        }
    }

    public static final class LineCountSetting {
        public static final class FirstOption {
            /**
             * 选中后将列表中文本的行数设为 0，并通知列表刷新
             */
            public static final class OnSelected extends Lambda implements Function0 {
               public final ContentShowActivity activity;

               /**
                * Keeps the activity so the store can be reached when the option is picked.
                */
               public OnSelected(ContentShowActivity activity) {
                  super(0);
                  this.activity = activity;
               }

               @Override
               public Object invoke() {
                      // Runs selectOption once and returns Unit.
                      String state = "\u06e2\u06e4\u06e6\u06e1\u06d9\u06dc\u06d8\u06e6\u06e7\u06ec\u06df\u06e2\u06e4\u06dc\u06dc\u06ec\u06db\u06e4\u06e0\u06db\u06d8\u06e6\u06d7\u06e0\u06e7\u06d8\u06e1\u06e6\u06d7\u06dc\u06e1\u06d8\u06eb\u06e1\u06d6\u06e5\u06da\u06d9\u06db\u06e5\u06e0\u06da\u06e5\u06ec";

                      while(true) {
                         switch (state.hashCode() ^ 0x76 ^ 0x2b9 ^ 0x95 ^ 0xcbfda167) {
                            case -1462930041:
                               state = "\u06e7\u06e4\u06e5\u06d8\u06ec\u06e6\u06d9\u06e6\u06e4\u06e0\u06e7\u06e8\u06db\u06ec\u06e1\u06d8\u06dc\u06e6\u06da\u06e7\u06e0\u06e0\u06d7\u06df\u06e6\u06d8\u06db\u06ec\u06da\u06d9\u06e5\u06db";
                               continue;
                            case -983670706:
                               selectOption();
                               state = "\u06d8\u06e1\u06e8\u06db\u06e8\u06eb\u06df\u06e8\u06db\u06d7\u06e1\u06dc\u06d8\u06e0\u06df\u06ec\u06e7\u06e0\u06dc\u06d8\u06e6\u06e5\u06d8\u06dc\u06eb\u06d8\u06d8\u06d7\u06e1\u06d8\u06e8\u06e0\u06ec\u06d9\u06e7\u06e5\u06e5\u06d7\u06d9\u06d8\u06e5\u06e5\u06d8\u06df\u06e6\u06d7\u06e4\u06da\u06dc\u06e4\u06e0\u06e4";
                               continue;
                            case 2048034720:
                               return Unit.INSTANCE;
                            default:
                               continue;
                         }
                      }
               }

               public final void selectOption() {
                      // State machine in which one state writes 0 to the store, another posts the
                      // line count event with an empty payload, and one returns.
                      String state = "\u06dc\u06dc\u06eb\u06d7\u06ec\u06dc\u06d8\u06d9\u06e8\u06db\u06db\u06dc\u06d6\u06d8\u06df\u06e0\u06d8\u06d8\u06eb\u06e2\u06e1\u06d8\u06e6\u06ec\u06e5\u06dc\u06e4\u06eb\u06d6\u06e1\u06df\u06dc\u06ec\u06e1\u06d8\u06e4\u06e5\u06d6\u06d8\u06e0\u06e0\u06da\u06da\u06e6\u06db\u06e0\u06e6\u06e6";

                      while(true) {
                         switch (state.hashCode() ^ 0x1fc ^ 0x175 ^ 0x235 ^ 0xf2f0c812) {
                            case -1702570915:
                               state = "\u06e0\u06e6\u06e5\u06d8\u06db\u06dc\u06e5\u06d8\u06e6\u06e1\u06d8\u06e5\u06d6\u06e0\u06e8\u06e7\u06dc\u06d8\u06dc\u06e7\u06d8\u06d8\u06df\u06e6\u06d8\u06d9\u06e4\u06e5\u06e8\u06e7\u06d6\u06d8\u06eb\u06e6\u06e6\u06d6\u06db\u06d8\u06d8\u06e7\u06e6\u06e5\u06d8\u06d6\u06e7\u06d8\u06d8\u06da\u06d8\u06da\u06e7\u06d8\u06e7\u06d7\u06df\u06ec";
                               continue;
                            case -1170986036:
                               // Same event key and empty payload as TextLineCountNotifier, so
                               // listeners cannot tell which option sent it.
                               LiveEventBus.get("action_text_line_count_in_list_changed", String.class).post("");
                               state = "\u06dc\u06e1\u06e5\u06d8\u06d9\u06e5\u06e7\u06d8\u06d8\u06d7\u06dc\u06e2\u06ec\u06e6\u06d8\u06d9\u06eb\u06e0\u06e1\u06e8\u06e1\u06df\u06d9\u06e8\u06e7\u06d7\u06e6\u06d8\u06e1\u06e6\u06e7\u06d8\u06df\u06d7\u06e6\u06d8\u06e7\u06dc\u06da\u06d7\u06e7\u06df";
                               continue;
                            case -245951068:
                               return;
                            case 819225160:
                               // Writes through storeOf, which reaches the same lazily created
                               // store the rest of the screen reads.
                               ContentShowActivity.storeOf(this.activity).setTextInListShowLineCount(0);
                               state = "\u06e6\u06e6\u06e4\u06dc\u06e5\u06e7\u06d8\u06eb\u06e8\u06d7\u06db\u06e2\u06da\u06e1\u06eb\u06e8\u06d8\u06eb\u06d9\u06d8\u06e5\u06d9\u06d8\u06eb\u06e6\u06d9\u06e5\u06e6\u06d8\u06d8\u06db\u06e2\u06d8\u06d8\u06da\u06db\u06e0\u06e8\u06e2\u06e5\u06e8\u06ec\u06d7\u06eb\u06e8\u06d7\u06eb\u06dc\u06d6\u06df\u06e8\u06e5\u06d8\u06eb\u06e1\u06ec\u06e1\u06e1\u06e5";
                               continue;
                            default:
                               continue;
                         }
                      }
               }
            }
        }
    }

    /**
     * Click action of the ascending order item: it sets the sort type in the view state.
     */
    public static final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
        public final ContentShowActivity this$0;

        public RefreshAction(ContentShowActivity contentShowActivity) {
            super(0);
            this.this$0 = contentShowActivity;
        }

        @Override
        public Unit invoke() {
            invoke2();
            return Unit.INSTANCE;
        }

        public final void invoke2() {
            // 1 is the value updateBookOrderText shows as ascending.
            ContentShowActivity.access$getMViewState$p(this.this$0).setSortType(1);
        }
    }

    public static final class SettingList {
        public static final class RangeItem {
            /**
             * Action that sets the view model's date range type to 2 when it runs.
             */
            public static final class RangeSettingChangedLambda
                extends Lambda /* Lambda */
                implements Function0 {

              public final ContentShowActivity activity;

              public RangeSettingChangedLambda(ContentShowActivity activity) {
                super(0);
                this.activity = activity;
              }

              @Override
              public /* synthetic */ Object invoke() {
                applyDateRange();
                return Unit.INSTANCE;
              }

              public final void applyDateRange() {
                // Goes through the static accessor because this class only holds the activity.
                ContentShowActivity.getViewModel(activity).setDateRangeType(2);
              }
            }
        }
    }

    /**
     * Builds the ascending item of the order menu.
     */
    public static final class SortOptionSelector extends Lambda<Unit> implements Function1<PopupMenuDsl.Item, Unit> {
        public final ContentShowActivity this$0;

        public SortOptionSelector(ContentShowActivity contentShowActivity) {
            super(1);
            this.this$0 = contentShowActivity;
        }

        @Override
        public Unit invoke(PopupMenuDsl.Item sortOption) {
            invoke2(sortOption);
            return Unit.INSTANCE;
        }

        // Builds the ascending-order menu item and attaches its click action.
        public final void invoke2(PopupMenuDsl.Item sortOption) {
            // Kotlin receiver check: throws at once on a null item.
            Intrinsics.checkNotNullParameter(sortOption, "$this$item");
            sortOption.title = this.this$0.getString(com.lorrovik.solnoro.R.string.text_asc);
            // RefreshAction holds the same activity and sets its sort type when the item is
            // clicked.
            sortOption.onClick(new RefreshAction(this.this$0));
        }
    }
}
