/*
 * Lets the user pick a book's read status and the date of that status in a bottom sheet, then
 * writes both back into the ReadStatus object held by the Builder. Builder.show creates the
 * fragment around its own Builder. initPresenter links a PickBookReadStatusPresenter's view model
 * to that status and to a ReadStatusRecord copied from it, unless state was restored. initListener
 * wires the status row to a four-item popup menu, the confirm button to confirm, and the date
 * picker to a callback, then fills the views. Views are found once and cached in a map that
 * onDestroyView clears.
 */
package com.lorrovik.solnoro.ui.main.sheet;

import android.view.View;
import app.ui.main.update.sheet.ReadStatusClickListener;
import app.ui.main.update.version.sheet.PickBookReadStatusClickListener;
import com.lorrovik.solnoro.ui.main.sheet.ReadStatusSheetView;
import com.lorrovik.common.model.vo.ReadStatus;
import base.lib.feature.presentation.sheet.model.PickBookReadStatusViewModel;
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment;
import com.lorrovik.solnoro.mvp.presenter.main.statistics.PickBookReadStatusPresenter;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import widget.core.dsl.builder.MenuBuilder;
import widget.popup.menu.core.PopupMenus;
import kotlin.jvm.internal.Lambda;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.loper7.date_time_picker.DateTimePicker;
import app.model2.ReadStatusRecord;
import com.lorrovik.solnoro.R;
import androidx.fragment.app.FragmentManager;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Sheet fragment that shows the reading-status picker. It supplies the
 * height mode and the layout resource used when the sheet is displayed.
 * Bottom sheet for picking a book's read status and the date of that status.
 * Bottom sheet for picking a book's read status. Its presenter is a PickBookReadStatusPresenter,
 * and it serves as the ReadStatusSheetView for it.
 */
public final class PickBookReadStatusSheetFragment extends BaseSuperBottomSheetFragment<PickBookReadStatusPresenter> implements ReadStatusSheetView {

    /**
     * Set only in initPresenter from the presenter. applyStatus and the date callback throw
     * through Intrinsics if it is still null; the other methods read it directly.
     */
    public PickBookReadStatusViewModel viewModel;
    /**
     * Cache keyed by view id, filled by findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> views = new LinkedHashMap<Integer, View>();
    /**
     * Shared with whoever called Builder.show. initPresenter and confirm change the status object
     * it holds, so the caller sees the result through its own Builder.
     */
    public final Builder builder;

    /**
     * The no-argument form, which Android's fragment recreation uses, starts from an empty
     * Builder: no status and an empty title.
     */
    public PickBookReadStatusSheetFragment() {
        this(new Builder());
    }

    public PickBookReadStatusSheetFragment(Builder builder) {
        this.builder = builder;
    }

    // Sets the chosen status id on the view model's read status and refreshes the selection.
    public static final void applyStatus(PickBookReadStatusSheetFragment fragment, int statusId) {
        PickBookReadStatusViewModel viewModel = fragment.viewModel;
        // The Intrinsics call throws, so a fragment whose initPresenter has not run cannot reach
        // the status update.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return;
        }
        ReadStatus status = viewModel.readStatus;
        // With no read status there is nothing to change, but the row is still rebound and then
        // shows empty text.
        if (status != null) {
            status.setStatusId(statusId);
        }
        fragment.bindReadStatus();
    }



    /**
     * Shows a popup menu anchored at the clicked view, aligned to its end edge.
     */
    public static final void showPopupMenu(PickBookReadStatusSheetFragment fragment, View view) {
        // context comes from the base sheet class; the menu is anchored to the clicked view, which
        // is the status row when called through handleViewClick.
        Context context = fragment.context;
        PopupMenus popupMenus = PopupMenus.INSTANCE;
        // Builds the menu contents: four items with the same titles, in the same order, as
        // getReadStatusOptions.
        Function1<MenuBuilder.Scope, Unit> menuContent = menu -> {
            menu.add(new FirstMenuItem(fragment));
            menu.add(new SecondMenuItem(fragment));
            menu.add(new ThirdMenuItem(fragment));
            menu.add(new FourthMenuItem(fragment));
            return Unit.INSTANCE;
        };
        popupMenus.show(context, view, Gravity.END, menuContent);
    }




    /** The four statuses that the menu offers, as (title, status id): want to read, reading, read, abandoned. */
    public final List<Pair<String, Integer>> getReadStatusOptions() {
        // Ids do not follow list order: the first entry, want to read, has id 3, and reading has
        // id 1. Titles come from string resources, so they follow the current locale.
        return CollectionsKt.listOf(new Pair<>(getString(R.string.text_want_read), 3), new Pair<>(getString(R.string.text_reading), 1),
                new Pair<>(getString(R.string.text_read_done), 2), new Pair<>(getString(R.string.text_abandon), 4));
    }

    /** The title of a status id, empty for none. */
    private String statusTitle(int statusId) {
        // Linear scan that returns the first match. For example, statusId 2 matches the third pair
        // and yields the text_read_done string.
        for (Pair<String, Integer> option : getReadStatusOptions()) {
            if (option.getSecond() == statusId) {
                return option.getFirst();
            }
        }
        // Any id other than 1 to 4 falls through to here, so the status row shows nothing.
        return "";
    }

    /** Shows the picked status in the status row. */
    public final void bindReadStatus() {
        // A null status gives empty text rather than a title; this reads viewModel directly, so it
        // must run after initPresenter.
        ReadStatus status = viewModel.readStatus;
        ((TextView) findCachedViewById(R.id.tvReadStatus)).setText(status == null ? "" : statusTitle(status.getStatusId()));
    }

    /** Shows the title, the status and the date that the record holds (now, when it holds none). */
    public final void updateReadStatusView() {
        ((TextView) findCachedViewById(R.id.tvSheetTitle)).setText(builder.title);
        // A record with changedDate 0 or below, or no record at all, makes the picker default to
        // the current time. For example, a record dated 0 opens at System.currentTimeMillis().
        ReadStatusRecord record = viewModel.readStatusRecord;
        ((DateTimePicker) findCachedViewById(R.id.dateTimePicker)).setDefaultMillisecond(
                record != null && record.changedDate > 0 ? record.changedDate : System.currentTimeMillis());
        // The status title is redrawn last, after the title and the date.
        bindReadStatus();
    }

    /** The view of an id in the sheet, kept once found. */
    public View findCachedViewById(int id) {
        // On a cache hit the stored view is returned without a lookup.
        View view = views.get(id);
        if (view == null) {
            // Looks under the fragment's root view. Before the view exists, or after it is gone,
            // the lookup gives null.
            view = getView() == null ? null : getView().findViewById(id);
            // Only found views are stored, so a later call retries an id that was not there.
            // Callers cast and dereference the result, so they depend on the id being in the
            // layout.
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

    /** Takes the builder's status (a new one when it has none) and a record of its date. */
    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its ReadStatusSheetView, and its view model
        // becomes the one the sheet edits.
        presenter = new PickBookReadStatusPresenter(this);
        viewModel = presenter.viewModel;
        // On restored state the status and record are left as the view model already holds them;
        // the builder is not consulted.
        if (!stateRestored) {
            ReadStatus status = builder.status != null ? builder.status : new ReadStatus();
            // Storing the status back in the builder means a caller that passed none can still
            // read the confirmed result from its Builder.
            builder.status = status;
            viewModel.readStatus = status;
            // Snapshot of the status id and date. changedDate later sets the picker's default date
            // in updateReadStatusView.
            ReadStatusRecord record = new ReadStatusRecord();
            record.readStatusId = status.getStatusId();
            record.changedDate = status.getChangedDate();
            viewModel.readStatusRecord = record;
        }
    }

    /** Confirm: the picked status and date go into the builder's status, which the opener holds, and the sheet closes. */
    public final void confirm() {
        ReadStatus status = viewModel.readStatus;
        ReadStatusRecord record = viewModel.readStatusRecord;
        // If either object is missing nothing is written, but the sheet is still dismissed.
        if (status != null && record != null) {
            // Keeps the record's id in step with the status id chosen through applyStatus.
            record.readStatusId = status.getStatusId();
            // The date is read from the picker itself at confirm time, not from the record the
            // change callback fills.
            status.setChangedDate(((DateTimePicker) findCachedViewById(R.id.dateTimePicker)).getMillisecond());
        }
        // Closes the sheet. The result travels only through the shared ReadStatus object, so
        // nothing is returned.
        dismiss();
    }

    /** The status row's click (ReadStatusClickListener's): opens the status menu. */
    public static final void handleViewClick(PickBookReadStatusSheetFragment fragment, View view) {
        // Static entry point taking the fragment explicitly; it only forwards to showPopupMenu.
        showPopupMenu(fragment, view);
    }

    /** The confirm button's click (PickBookReadStatusClickListener's). */
    public static final void h1(PickBookReadStatusSheetFragment fragment, View view) {
        // Static entry point taking the fragment explicitly; the clicked view is not used.
        fragment.confirm();
    }

    /** A status menu item: its title and the action that applies the status. */
    private static class StatusMenuItem extends Lambda<Unit> implements Function1<MenuBuilder.Item, Unit> {
        private final String title;
        private final kotlin.jvm.functions.Function0<?> action;

        StatusMenuItem(String title, kotlin.jvm.functions.Function0<?> action) {
            super(1);
            this.title = title;
            this.action = action;
        }

        @Override
        public Unit invoke(MenuBuilder.Item item) {
            // Each subclass fixes the title when it is built, so the menu shows resource strings
            // resolved at that time.
            item.setTitle(title);
            // Wraps the action so its result is discarded and the click handler always returns
            // Unit.
            item.onClick(() -> {
                action.invoke();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }
    }

    /**
     * Like the three subclasses below, it only pairs one title with one action. This one uses
     * text_want_read, the title getReadStatusOptions pairs with id 3.
     */
    private static final class FirstMenuItem extends StatusMenuItem {
        FirstMenuItem(PickBookReadStatusSheetFragment fragment) {
            super(fragment.getString(R.string.text_want_read), new ReadStatusThreeAction(fragment));
        }
    }

    /**
     * Uses text_reading, which getReadStatusOptions pairs with id 1.
     */
    private static final class SecondMenuItem extends StatusMenuItem {
        SecondMenuItem(PickBookReadStatusSheetFragment fragment) {
            super(fragment.getString(R.string.text_reading), new ReadingStatusSelectAction(fragment));
        }
    }

    /**
     * Uses text_read_done, which getReadStatusOptions pairs with id 2.
     */
    private static final class ThirdMenuItem extends StatusMenuItem {
        ThirdMenuItem(PickBookReadStatusSheetFragment fragment) {
            super(fragment.getString(R.string.text_read_done), new SetReadStatusAction(fragment));
        }
    }

    /**
     * Uses text_abandon, which getReadStatusOptions pairs with id 4.
     */
    private static final class FourthMenuItem extends StatusMenuItem {
        FourthMenuItem(PickBookReadStatusSheetFragment fragment) {
            super(fragment.getString(R.string.text_abandon), new ReadStatusFourAction(fragment));
        }
    }

    /**
     * Height mode the base sheet class uses when it lays out the sheet. The result does not depend
     * on any field or argument.
     */
    @Override
    public int getSheetHeight() {
        String a1="\u06e8\u06eb\u06e2\u06e6\u06e6\u06e4\u06d7\u06dc\u06e8\u06e7\u06e8\u06ec\u06d6\u06e8\u06d8\u06d6\u06e6\u06e5\u06e2\u06e8\u06d8\u06ec\u06d7\u06e2\u06e8\u06dc\u06e5\u06d9\u06e8\u06e8\u06df\u06db\u06da\u06e5\u06d7\u06e6\u06d7\u06df\u06da\u06eb\u06da\u06e6\u06e8\u06e1\u06e4\u06e1\u06ec\u06e7";
        // String-hash state loop; it ends by returning -2.
        while(true){
            // Each pass hashes the current state string and XORs in fixed constants. A matching
            // case either swaps in a new string and loops again, or returns.
            switch(a1.hashCode()^0x3e2^0x21c^0xd0^0x4922dfef){
                 case 440832340:
                    a1="\u06d6\u06d7\u06e5\u06d6\u06e1\u06e6\u06d8\u06e4\u06e2\u06dc\u06db\u06d6\u06d6\u06d8\u06d9\u06e4\u06d7\u06e5\u06ec\u06d6\u06eb\u06dc\u06db\u06da\u06db\u06d6\u06d8\u06e5\u06e1\u06dc\u06d8\u06df\u06db\u06da\u06e8\u06e1\u06d6\u06d8\u06e4\u06e6\u06ec\u06d9\u06e1\u06df\u06eb\u06e4\u06e5";
                    break;
                case 1788533935:
                    return -2;
            }
        }
    }

    /**
     * 获取 BottomSheetFragment 布局
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        // The loop has no inputs, so every call gives the same layout.
        String s1="\u06e5\u06d9\u06e6\u06d8\u06e4\u06e2\u06da\u06db\u06ec\u06d7\u06d8\u06e8\u06d8\u06d7\u06dc\u06d8\u06ec\u06e8\u06e5\u06df\u06d9\u06e4\u06e7\u06da\u06dc\u06d8\u06ec\u06d7\u06df\u06e8\u06ec";
        // String-hash state loop; it ends by returning the layout resource.
        while(true){
            // Same pattern as getSheetHeight: the hash of the state string picks a case, which
            // either replaces the string or returns the layout id.
            switch(s1.hashCode()^0x3b4^0x3fd^0x1c9^0x759c9514){
               case 451290798:
                    return com.lorrovik.solnoro.R.layout.fragment_sheet_pick_book_read_status;
                case -324670279:
                    s1="\u06e2\u06ec\u06e8\u06e2\u06da\u06db\u06d9\u06e8\u06d8\u06e7\u06e6\u06db\u06e7\u06d6\u06e6\u06d8\u06db\u06e4\u06e5\u06eb\u06eb\u06e6\u06e6\u06d6\u06d8\u06d8\u06e1\u06df\u06d6\u06e8\u06d9\u06e5\u06dc\u06e7\u06e8\u06d8\u06e2\u06e4\u06e6\u06e0\u06e7\u06e0\u06e6\u06d6\u06dc\u06d8\u06da\u06eb\u06da\u06eb\u06eb\u06dc\u06d8\u06e1\u06d9\u06d8\u06d8\u06e2\u06da\u06e8\u06d8";
                    break;
            }
        }
    }



    /**
     * Runs after the layout is in place, since every lookup here casts and dereferences a cached
     * view.
     */
    @Override
    public void initListener() {
        ((RelativeLayout) findCachedViewById(R.id.bookReadStatusContainer)).setOnClickListener(new ReadStatusClickListener(this));
        ((TextView) findCachedViewById(R.id.tvConfirm)).setOnClickListener(new PickBookReadStatusClickListener(this));
        // The title, status and default date are filled in before the date listener is registered
        // below.
        updateReadStatusView();
        //设置时间监听
        DateTimePicker datePicker = ((DateTimePicker) findCachedViewById(R.id.dateTimePicker));
        // From here on, each date or time change in the picker is copied into the view model's
        // record.
        datePicker.setOnDateTimeChangedListener(new ReadStatusSelectCallback(this));
    }

    /**
     * Writes the date picked in the date time picker to the view model's read status record.
     */
    private static final class ReadStatusSelectCallback extends Lambda implements Function1 {
        /**
         * Strong reference back to the fragment, whose viewModel is read on every change.
         */
        public final PickBookReadStatusSheetFragment fragment;

        public ReadStatusSelectCallback(PickBookReadStatusSheetFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object time) {
            // Accepts any Number and unboxes it to long, so Integer or Long both work. A
            // non-Number argument raises ClassCastException.
            invoke(((Number) time).longValue());
            return Unit.INSTANCE;
        }

        public final void invoke(long time) {
            PickBookReadStatusViewModel viewModel = fragment.viewModel;
            // The Intrinsics call throws, so the record is never touched through a null view
            // model.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            ReadStatusRecord statusRecord = viewModel.readStatusRecord;
            // Only the record's date changes; the status itself gets its date in confirm, from the
            // picker.
            if (statusRecord != null) {
                statusRecord.changedDate = time;
            }
        }
    }




    /**
     * Collects the title and read status, then creates and shows the sheet.
     */
    public static final class Builder {
        /**
         * Null until setStatus runs. initPresenter fills it with a new ReadStatus when it is still
         * null, so after the sheet opens it is never null.
         */
        public com.lorrovik.common.model.vo.ReadStatus status;
        /**
         * Shown as the sheet title by updateReadStatusView; empty unless setTitle is called.
         */
        public String title = "";

        /**
         * The Intrinsics check throws for a null status. The loop otherwise stores the argument
         * and returns this builder for chaining.
         */
        public final Builder setStatus(com.lorrovik.common.model.vo.ReadStatus status) {
            String th= "\u06dc\u06ec\u06eb\u06df\u06e6\u06e8\u06e8\u06dc\u06d8\u06d8\u06d6\u06d9\u06d7\u06e6\u06e4\u06ec\u06d9\u06d7\u06d8\u06da\u06e8\u06e4\u06d7\u06e2\u06d7\u06d9\u06e0\u06dc\u06e0\u06e4\u06e2\u06d9\u06da\u06e0\u06ec\u06d9\u06d8\u06e8\u06e5\u06e7\u06df\u06d8\u06e2\u06eb\u06e1\u06e4\u06e6\u06e2\u06e1";
            while (true) {
                // Each pass selects a case from the hash of the state string; a matched case
                // either sets a new string and continues, or returns.
                switch (th.hashCode() ^ 0x192 ^ 0x58 ^ 0xf1 ^ 0x95660ff0) {
                    case 183407793:
                        this.status = status;
                        th = "\u06ec\u06da\u06e5\u06d6\u06ec\u06e5\u06d8\u06d8\u06d7\u06e7\u06ec\u06e4\u06e6\u06da\u06e1\u06eb\u06e7\u06e4\u06e6\u06da\u06e2\u06dc\u06e7\u06e5\u06e1\u06d8\u06df\u06d6\u06df\u06dc\u06e2\u06d7\u06dc\u06e1\u06d8\u06e1\u06e7\u06e4";
                        continue;
                    case 249117004:
                        th = "\u06d6\u06e0\u06dc\u06d8\u06eb\u06e0\u06e1\u06d8\u06e7\u06e5\u06eb\u06db\u06ec\u06dc\u06d8\u06e7\u06e4\u06df\u06eb\u06d6\u06e4\u06da\u06d9\u06e0\u06d7\u06ec\u06e8\u06e4\u06eb\u06df\u06e1\u06e4\u06e2\u06e0\u06e5\u06d7\u06da\u06d9\u06df\u06e1\u06e0\u06d8\u06ec\u06d7\u06e6\u06dc\u06eb\u06d7\u06e4\u06da\u06e5\u06d8";
                        continue;
                    case 392185822:
                        Intrinsics.checkNotNullParameter(status, "status");
                        th = "\u06e5\u06e6\u06db\u06e2\u06e1\u06e7\u06d8\u06e5\u06dc\u06d8\u06d8\u06e0\u06e5\u06dc\u06d8\u06df\u06ec\u06db\u06e4\u06e4\u06eb\u06e2\u06d7\u06e2\u06d6\u06dc\u06df\u06e0\u06e4\u06d6\u06ec\u06d9\u06d6\u06d8\u06e0\u06d8\u06d6\u06d8\u06ec\u06d6\u06d7\u06df\u06d6\u06dc\u06e0\u06da\u06dc";
                        continue;
                    case 676525634:
                        th = "\u06e0\u06eb\u06e4\u06e2\u06e1\u06e8\u06d8\u06e5\u06d8\u06e8\u06e4\u06db\u06da\u06ec\u06ec\u06d6\u06d8\u06da\u06e5\u06d6\u06d8\u06d9\u06e5\u06df\u06e5\u06e4\u06e5\u06e7\u06e8\u06ec\u06e1\u06d8\u06d7\u06e8\u06e4\u06d7\u06e5\u06e8\u06e6\u06dc\u06e8\u06e2\u06d7\u06e0\u06df\u06d9\u06da\u06e5\u06db\u06dc\u06e6\u06d8\u06e0\u06eb\u06e8\u06d8\u06d7\u06d8\u06e1\u06d8";
                        continue;
                    case 1182221465:
                        return this;
                    default:
                }
            }
        }

        /**
         * The Intrinsics check throws for a null title; otherwise the title is stored and this
         * builder is returned for chaining.
         */
        public final Builder setTitle(String title) {
            String th= "\u06e6\u06e1\u06e4\u06d6\u06df\u06da\u06df\u06e5\u06d7\u06d8\u06da\u06e7\u06e2\u06d9\u06d8\u06d8\u06e2\u06e2\u06e5\u06dc\u06d8\u06db\u06db\u06e1\u06d8\u06e7\u06da\u06df\u06e4\u06df\u06dc\u06d8\u06d7\u06e0\u06e7\u06da\u06d9\u06da";
            while (true) {
                // Same state-loop pattern as setStatus, with its own constants and cases.
                switch (th.hashCode() ^ 0x173 ^ 0x337 ^ 0x393 ^ 0xdabeedfe) {
                    case -1626598226:
                        return this;
                    case -200182504:
                        Intrinsics.checkNotNullParameter(title, "title");
                        th = "\u06e2\u06e5\u06db\u06e2\u06da\u06e5\u06d8\u06df\u06da\u06eb\u06d8\u06e0\u06dc\u06d8\u06d9\u06d9\u06d8\u06d8\u06e5\u06da\u06eb\u06e6\u06d7\u06d7\u06d9\u06ec\u06e6\u06d8\u06db\u06e2\u06e1\u06e0\u06ec\u06e1\u06d8\u06e4\u06d6\u06e4\u06e0\u06e4\u06e8\u06df\u06e8\u06e1\u06e5\u06df\u06e1\u06d8";
                        continue;
                    case 522575625:
                        this.title = title;
                        th = "\u06d6\u06df\u06d9\u06e7\u06dc\u06d8\u06e0\u06df\u06e8\u06e4\u06e2\u06dc\u06d8\u06df\u06eb\u06e6\u06d8\u06e5\u06e0\u06d8\u06e2\u06e8\u06e2\u06db\u06e1\u06e2\u06d8\u06e4\u06d6\u06dc\u06d7\u06d6\u06d8\u06e0\u06db\u06e5\u06db\u06dc\u06da";
                        continue;
                    case 1996527630:
                        th = "\u06e0\u06e1\u06e4\u06eb\u06d7\u06dc\u06da\u06eb\u06d8\u06e5\u06ec\u06dc\u06d8\u06e4\u06d9\u06d7\u06e0\u06e8\u06e6\u06da\u06d9\u06e8\u06d8\u06d6\u06e7\u06e5\u06e4\u06db\u06e1\u06df\u06e8\u06e5\u06e6\u06ec\u06e4\u06eb\u06dc";
                        continue;
                    case 2000719122:
                        th = "\u06ec\u06df\u06e6\u06d8\u06dc\u06dc\u06e6\u06d8\u06e1\u06e0\u06e4\u06d6\u06eb\u06e5\u06df\u06d8\u06e2\u06e6\u06e8\u06e7\u06d8\u06ec\u06da\u06ec\u06eb\u06d8\u06d6\u06e6\u06d7\u06e7\u06e4\u06df\u06dc\u06e5\u06df\u06dc\u06eb\u06e8\u06d9\u06e8\u06d9\u06d8\u06d8\u06db\u06da\u06e1";
                        continue;
                    default:
                }
            }
        }

        /**
         * The Intrinsics check rejects a null manager. The new fragment is built around this
         * Builder, shown, and returned, so callers can keep a reference to it.
         */
        public final PickBookReadStatusSheetFragment show(FragmentManager fragmentManager) {
            PickBookReadStatusSheetFragment instance = null;
            String th= "\u06df\u06e7\u06e1\u06eb\u06db\u06e0\u06e8\u06db\u06da\u06e7\u06d9\u06e6\u06d8\u06df\u06e5\u06d8\u06d8\u06eb\u06d9\u06d6\u06d8\u06d6\u06df\u06e6\u06e1\u06df\u06d7\u06db\u06eb\u06e1\u06e8\u06e4\u06df\u06dc\u06e5\u06da\u06ec\u06d7\u06da\u06eb\u06e2\u06d8\u06e4\u06df\u06eb\u06dc\u06da\u06dc\u06e1\u06d8\u06ec\u06e2\u06d8\u06d8\u06ec\u06e6\u06d8";
            while (true) {
                switch (th.hashCode() ^ 5 ^ 0x360 ^ 0x2c5 ^ 0xb6cf95e5) {
                    case -1828061379:
                        th = "\u06d8\u06dc\u06dc\u06d8\u06e1\u06d9\u06d9\u06e7\u06e4\u06eb\u06e5\u06e4\u06d6\u06e1\u06df\u06d7\u06e2\u06db\u06d6\u06d8\u06d8\u06df\u06da\u06d6\u06e0\u06eb\u06d6\u06e5\u06ec\u06e8\u06d9\u06df\u06d9\u06e6\u06d6\u06d8\u06e0\u06da\u06e6\u06e1\u06e0\u06d6\u06e7\u06d7\u06e4\u06e6\u06df\u06d8\u06e7\u06d7\u06e2";
                        continue;
                    case -1301272158:
                        // The tag is the class's canonical name, so the manager can find the sheet
                        // again by that tag.
                        instance.show(fragmentManager, PickBookReadStatusSheetFragment.class.getCanonicalName());
                        th = "\u06d6\u06d8\u06d6\u06d8\u06e7\u06da\u06e1\u06d8\u06dc\u06eb\u06e0\u06e7\u06d6\u06db\u06da\u06e8\u06ec\u06e5\u06ec\u06e7\u06e4\u06ec\u06eb\u06d7\u06eb\u06ec\u06da\u06e1\u06d7\u06db\u06e0\u06e8";
                        continue;
                    case -1287924487:
                        // The fragment shares this Builder rather than copying it, so its writes
                        // to status reach the caller.
                        instance = new PickBookReadStatusSheetFragment(this);
                        th = "\u06e5\u06e6\u06d8\u06e2\u06df\u06eb\u06e2\u06e7\u06e8\u06d8\u06e8\u06d6\u06e6\u06e8\u06d6\u06e5\u06d8\u06e1\u06db\u06e1\u06d8\u06e7\u06e1\u06da\u06e6\u06db\u06e1\u06d8\u06da\u06d7\u06e4\u06ec\u06dc\u06d8\u06da\u06dc\u06ec\u06ec\u06dc\u06e2\u06d9\u06e5\u06e4\u06e8\u06ec\u06ec";
                        continue;
                    case 1305432737:
                        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
                        th = "\u06e8\u06eb\u06d8\u06ec\u06dc\u06d9\u06e0\u06d9\u06d8\u06d8\u06e0\u06e4\u06d8\u06e4\u06d8\u06e5\u06d8\u06d9\u06dc\u06d9\u06e2\u06d7\u06df\u06e2\u06d6\u06e1\u06d8\u06df\u06d8\u06d8\u06d8\u06e0\u06df\u06e1";
                        continue;
                    case 1667528182:
                        // Returns the instance built and shown in the earlier cases.
                        return instance;
                    case 1778853889:
                        th = "\u06df\u06d8\u06df\u06e6\u06eb\u06e0\u06e2\u06e8\u06e5\u06d6\u06df\u06d9\u06d8\u06da\u06d6\u06dc\u06eb\u06d6\u06d8\u06dc\u06dc\u06d8\u06df\u06df\u06dc\u06d8\u06ec\u06d6\u06dc\u06d8\u06e7\u06e0\u06d8";
                        continue;
                    default:
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the view cache and calls the base class's onDestroyView inside the same
        // state-loop pattern as the methods above.
        String th= "\u06e7\u06e2\u06e6\u06d8\u06dc\u06d7\u06ec\u06df\u06eb\u06d7\u06e7\u06da\u06d7\u06d7\u06e7\u06e0\u06da\u06df\u06d7\u06d8\u06e6\u06d7\u06eb\u06d8\u06e7\u06df\u06df\u06eb\u06d7\u06d7\u06e1\u06d8\u06e5\u06d7\u06dc\u06ec\u06e7\u06e5\u06d8";
        while (true) {
            switch (th.hashCode() ^ 0x1fd ^ 0x322 ^ 0x92 ^ 0xfbd8c173) {
                case -181237416:
                    th = "\u06da\u06d6\u06d9\u06d6\u06e2\u06e6\u06e4\u06db\u06e1\u06e7\u06e5\u06dc\u06d8\u06e7\u06d9\u06dc\u06db\u06dc\u06e6\u06d8\u06d7\u06d8\u06d8\u06df\u06e7\u06d6\u06e5\u06eb\u06dc\u06e4\u06eb\u06e5\u06d8\u06ec\u06eb\u06eb\u06df\u06ec\u06d8\u06e0\u06e5\u06e0\u06ec\u06e5\u06d8";
                    continue;
                case 404856547:
                    // Emptying the cache stops findCachedViewById from handing out views of the
                    // destroyed layout after a new one is created.
                    views.clear();
                    th = "\u06e2\u06e7\u06e2\u06e4\u06db\u06e1\u06e7\u06e7\u06e0\u06e5\u06db\u06e0\u06e6\u06d6\u06df\u06da\u06dc\u06d9\u06d9\u06e5\u06d8\u06d8\u06df\u06d7\u06e4\u06d8\u06db\u06e1\u06df\u06e0\u06d7\u06d7\u06e1\u06d8\u06d9\u06e0\u06d8\u06d8\u06d6\u06e4\u06e0\u06d6\u06e7\u06e6\u06e6\u06eb\u06e5\u06e2\u06e8\u06d6";
                    continue;
                case 1258663672:
                    super.onDestroyView();
                    th = "\u06d9\u06db\u06e8\u06d8\u06d8\u06d6\u06d6\u06d8\u06da\u06dc\u06e0\u06eb\u06d8\u06d8\u06e8\u06db\u06e4\u06e1\u06dc\u06e7\u06e5\u06e4\u06d7\u06df\u06dc\u06e6\u06d8\u06e1\u06eb\u06e5\u06e7\u06e2\u06e0\u06eb\u06da\u06e1\u06d8\u06d9\u06df\u06e8\u06d8\u06e4\u06db\u06e6\u06ec\u06eb\u06d8\u06e5\u06e2\u06e6\u06d7\u06d8\u06e1\u06d9\u06e5\u06e0\u06e1\u06ec\u06e8";
                    continue;
                case 1955466609:
                    return;
                default:
            }
        }
    }
}
