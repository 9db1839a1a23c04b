/*
 * Gives the home view model a lifecycle owner of its own, moved to STARTED at construction, so
 * observers bound to it stay active without an activity or fragment. The first constructor
 * subscribes to change events from AppUtils, TextViewUtils and LiveEventBus, and its handlers turn
 * them into home sections for the dispatcher. The second constructor instead forwards the process
 * foreground and background state to a callback. Registrations last until destroy() moves the
 * registry to DESTROYED.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrovik.solnoro.ui.note.view.ComposeActionLambda;

import app.network2.AppUtils;
import app.ui.util2.TextViewUtils;

// 自定义生命周期主体，固定处于 STARTED 状态，使下面注册的监听持续生效。
public final class HomeLifecycleOwner implements LifecycleOwner, HomeLifecycleDispatcher {

    // 主页数据变更路由。
    public final DataChangeDispatcher dispatcher;
    /**
     * Each constructor creates it with this owner, and getLifecycle() returns it, so every
     * observe(this, ...) below binds to this registry.
     */
    public final LifecycleRegistry lifecycleRegistry;

    public HomeLifecycleOwner(HomeViewModel2 viewModel) {
        // ActionInvoker reads host.dispatcher on each event, so it is assigned before any observer
        // is registered.
        dispatcher = new DataChangeDispatcher(viewModel, 0);
        lifecycleRegistry = new LifecycleRegistry(this);
        // Observers receive values only while their owner is at least STARTED. Setting the state
        // first makes each registration below active as soon as it is made.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);

        // The invoker's one-argument invoke ignores the book info value and sends BOOK (index 1).
        AppUtils.observeBookInfoChanged(this, new ActionInvoker(this, 1));

        AppUtils.observeBookListChanged(this, new HomeReviewActionHandler(this, 4));

        AppUtils.observeAddNewBook(this, new HomeBookNoteHandler(this, 0));

        ActionInvoker addRelevantBookInvoker = new ActionInvoker(this, 8);
        // LiveEventBus observe is non-sticky, so only events posted after this registration
        // arrive. Index 8 sends BOOK.
        LiveEventBus.get("action_add_relevant_book")
                .observe(this, value -> addRelevantBookInvoker.invoke());

        ActionInvoker recentBookListInvoker = new ActionInvoker(this, 9);
        LiveEventBus.get("action_update_recent_book_list")
                .observe(this, value -> recentBookListInvoker.invoke());

        ActionInvoker batchSetBookTagInvoker = new ActionInvoker(this, 10);
        LiveEventBus.get("action_batch_set_book_tag_succeed")
                .observe(this, value -> batchSetBookTagInvoker.invoke());

        TextViewUtils.observeNoteChanged(this, new HomeBookNoteHandler(this, 1));

        ActionInvoker noteListInvoker = new ActionInvoker(this, 11);
        LiveEventBus.get("action_note_list_changed")
                .observe(this, value -> noteListInvoker.invoke());

        TextViewUtils.observeRelevantChanged(this, (kotlin.jvm.functions.Function2) new HomeTargetSelectionHandler(this, 0));

        TextViewUtils.observeReviewChanged(this, new HomeReviewActionHandler(this, 2));

        // Unlike the section invokers, the tag-changed event's value is passed on, here to a
        // second dispatcher built with index 1.
        DataChangeDispatcher tagChangedDispatcher = new DataChangeDispatcher(viewModel, 1);
        LiveEventBus.get("action_tag_changed")
                .observe(this, value -> tagChangedDispatcher.invoke(value));

        HomeReviewActionHandler tagDeletedCallback = new HomeReviewActionHandler(this, 5);
        LiveEventBus.get("action_tag_deleted")
                .observe(this, value -> tagDeletedCallback.invoke(value));

        ComposeActionLambda batchTagChangedAction = new ComposeActionLambda(28, viewModel);
        // The event value must be an event.NormalPair, and its first and second items become the
        // two arguments. A value of any other type fails the cast with ClassCastException.
        LiveEventBus.get("action_batch_tag_changed")
                .observe(this, value -> batchTagChangedAction.invoke(((event.NormalPair) value).getFirst(), ((event.NormalPair) value).getSecond()));

        ActionInvoker groupInvoker = new ActionInvoker(this, 12);
        LiveEventBus.get("action_group_changed")
                .observe(this, value -> groupInvoker.invoke());

        ActionInvoker bookSourceInvoker = new ActionInvoker(this, 13);
        LiveEventBus.get("ACTION_BOOK_SOURCE_CHANGED_MESSAGE")
                .observe(this, value -> bookSourceInvoker.invoke());

        HomeTargetSelectionHandler authorEditCallback = new HomeTargetSelectionHandler(this, 1);
        LiveEventBus.get("ACTION_AUTHOR_EDIT")
                .observe(this, value -> authorEditCallback.invoke(value));

        HomeTargetSelectionHandler pressInfoCallback = new HomeTargetSelectionHandler(this, 2);
        // observeSticky, unlike the other registrations, also delivers the last press-info event
        // posted before this owner existed, so this callback can run during construction.
        LiveEventBus.get("ACTION_PRESS_INFO_CHANGED")
                .observeSticky(this, value -> pressInfoCallback.invoke(value));

        HomeReviewActionHandler chapterCallback = new HomeReviewActionHandler(this, 6);
        LiveEventBus.get("action_chapter_changed")
                .observe(this, value -> chapterCallback.invoke(value));

        // Read-time, check-in and read-behaviour events all end up as READING (indices 0, 2 and
        // 3).
        ActionInvoker readTimeRecordInvoker = new ActionInvoker(this, 0);
        LiveEventBus.get("action_read_time_record_changed")
                .observe(this, value -> readTimeRecordInvoker.invoke());

        ActionInvoker checkInInvoker = new ActionInvoker(this, 2);
        LiveEventBus.get("action_check_in")
                .observe(this, value -> checkInInvoker.invoke());

        ActionInvoker readBehaviorInvoker = new ActionInvoker(this, 3);
        LiveEventBus.get("READ_BEHAVIOR_SETTING_CHANGED")
                .observe(this, value -> readBehaviorInvoker.invoke());

        ActionInvoker collectionInvoker = new ActionInvoker(this, 4);
        LiveEventBus.get("action_collection_changed")
                .observe(this, value -> collectionInvoker.invoke());

        HomeReviewActionHandler backupServiceCallback = new HomeReviewActionHandler(this, 0);
        LiveEventBus.get("ACTION_BACKUP_SERVICE_CHANGED")
                .observe(this, value -> backupServiceCallback.invoke(value));

        // Index 5 sends BACKUP. The next two invokers send STATISTICS_QUERY and TIMELINE_QUERY.
        ActionInvoker webDavServerInvoker = new ActionInvoker(this, 5);
        LiveEventBus.get("ACTION_WebDAV_BACKUP_SERVER_CHANGED")
                .observe(this, value -> webDavServerInvoker.invoke());

        ActionInvoker chartSettingInvoker = new ActionInvoker(this, 6);
        LiveEventBus.get("action_chart_setting_changed")
                .observe(this, value -> chartSettingInvoker.invoke());

        ActionInvoker timelineRangeInvoker = new ActionInvoker(this, 7);
        LiveEventBus.get("action_time_line_data_show_range_setting_changed")
                .observe(this, value -> timelineRangeInvoker.invoke());

        HomeReviewActionHandler heatChartCallback = new HomeReviewActionHandler(this, 1);
        LiveEventBus.get("action_heat_chart_setting_changed")
                .observe(this, value -> heatChartCallback.invoke(value));

        HomeReviewActionHandler noteReviewCallback = new HomeReviewActionHandler(this, 3);
        LiveEventBus.get("action_note_review_setting_changed")
                .observe(this, value -> noteReviewCallback.invoke(value));
    }

    /**
     * Only the foreground-tracking constructor sets this. It stays null otherwise, and destroy()
     * uses that to tell whether there is a process observer to remove.
     */
    private androidx.lifecycle.DefaultLifecycleObserver foregroundObserver;

    /**
     * The owner the home view model keeps for the app's foreground state: it reports each move
     * of the app to the foreground (true) and to the background (false).
     */
    public HomeLifecycleOwner(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onForegroundChanged) {
        // This owner registers no home events, so it gets no dispatcher.
        dispatcher = null;
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        foregroundObserver = new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                onForegroundChanged.invoke(true);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                onForegroundChanged.invoke(false);
            }
        };
        // ProcessLifecycleOwner brings a new observer up to its current state. If the app is
        // already in the foreground, onStart runs here and the callback gets true before the
        // constructor returns. onStop is dispatched with a delay after the last activity stops,
        // not at once.
        androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
    }

    /** Stops reporting and ends this owner's lifecycle, which removes its observers. */
    public final void destroy() {
        // The null check lets destroy() run on an owner from the first constructor, and a repeated
        // call does not try to remove the observer again.
        if (foregroundObserver != null) {
            androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
            foregroundObserver = null;
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /** Hands a changed section to the home view model's data-change route (the dispatcher). */
    @Override
    public final void pipeline(@NonNull HomeSection section) {
        dispatcher.invoke(section);
    }

    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
