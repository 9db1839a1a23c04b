/*
 * Handles a long click in the reading-timer fragment in one of two ways, picked by classId. With 0
 * it asks the presenter's repository for the current book's category on an IO thread, maps the
 * result, and hands success or error to presenter actions on the main thread. Any other value
 * builds Compose state, ties the white-noise player's play state to the fragment's view lifecycle,
 * and opens a bottom sheet hosted by the fragment.
 */
package com.lorrovik.solnoro.ui.time.fragment;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import callbacks.WhiteNoiseSheetCallback;

import com.lorrovik.App;
import com.lorrovik.common.helper.DisposableHolder;
import com.lorrovik.data.repository.ItemListRepository;
import com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter;
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingAction;
import com.lorrovik.solnoro.ui.common.sheet.SheetStateObserver;
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseSheetContent;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;

import player.WhiteNoisePlayer;

public final class TimingLongClickListener implements View.OnLongClickListener {
    /**
     * Picks the branch in onLongClick: 0 runs the category lookup, and every other value opens the
     * white-noise sheet.
     */
    public final int classId;
    public final ReadTimingFragment fragment;

    public TimingLongClickListener(ReadTimingFragment readTimingFragment, int i) {
        this.classId = i;
        this.fragment = readTimingFragment;
    }

    /**
     * Both branches return true, so the long click is always reported as consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        switch (this.classId) {
            case 0:
                {
                    // The cast throws if the fragment holds a presenter of another type.
                    ReadTimingPresenter presenter = (ReadTimingPresenter) fragment.presenter;
                    Maybe source = presenter.repository.getBookCategory(presenter.viewModel.getBookId(),
                            false)
                            .subscribeOn(Schedulers.io());
                    ReadTimingAction mapAction = new ReadTimingAction(presenter, 0);
                    RxCallbackAdapter mapper = new RxCallbackAdapter(24, mapAction);
                    // After the adapter's flatMap, observeOn switches delivery so the success and
                    // error actions run on the main thread.
                    Maybe result = source.flatMap(
                            mapper)
                            .observeOn(AndroidSchedulers.mainThread());
                    ReadTimingAction successAction = new ReadTimingAction(presenter, 6);
                    RxCallbackAdapter onSuccess = new RxCallbackAdapter(27, successAction);
                    ReadTimingAction errorAction = new ReadTimingAction(presenter, 7);
                    // The subscription is handed to the presenter through addDisposable instead of
                    // being kept by this listener.
                    presenter.addDisposable(result.subscribe(onSuccess,
                            new RxCallbackAdapter(28, errorAction)));
                    return true;
                }
            default:
                {
                    App.Companion contextHolder;
                    // The repository and the player both get the application context from
                    // App.INSTANCE, not the fragment's context.
                    ItemListRepository repository = new ItemListRepository((contextHolder = App.INSTANCE)
                            .getContext());
                    // The same DisposableHolder instance is passed to both the sheet callback and
                    // the sheet content.
                    DisposableHolder helper = new DisposableHolder();
                    WhiteNoisePlayer player = (WhiteNoisePlayer) WhiteNoisePlayer.instanceHolder.getInstance(contextHolder.getContext());
                    // The sheet starts with an empty list, shown set to true, no selection and a
                    // play state of 0. With structural equality, writing an equal value does not
                    // trigger recomposition.
                    MutableState listState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    MutableState showState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    MutableState selectionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    MutableIntState playStateValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                    SheetStateObserver observer = new SheetStateObserver(playStateValue, 0);
                    LiveData data = player.getPlayState();
                    Fragment hostFragment = fragment;
                    // getViewLifecycleOwner throws if the fragment has no view. LiveData stops
                    // this observation when the view lifecycle is destroyed.
                    data.observe(hostFragment.getViewLifecycleOwner(), observer);
                    WhiteNoiseSheetCallback callback = new WhiteNoiseSheetCallback(player, observer, helper, 8);
                    // A fresh Long state starting at 0L is created inline and is not kept by this
                    // method.
                    WhiteNoiseSheetContent content = new WhiteNoiseSheetContent(showState, selectionState, helper,
                            repository, listState, hostFragment, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0L, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), playStateValue);
                    // The content is wrapped in a composable lambda before the sheet is shown.
                    BottomSheetsKt.showBottomSheet(hostFragment, callback,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2037785012, true, content));
                    return true;
                }
        }
    }
}
