/*
 * Forwards results to an image-view screen's view, and gets hold of an activity-scoped
 * ImagePreviewViewModel in its constructor. Each of the three static methods takes the presenter
 * as an explicit first parameter. Each checks its arguments, reads the view from the inherited
 * mView field, requires that view to be non-null, and makes one call on it: onMetaLoaded with the
 * meta, onImageSaved with the file, or onError. Every method steps through a loop that switches on
 * a hash of the string s, and reassigning s selects the next case to run.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.base.NoteManagerView;
import app.feature.note.ImageViewContract;
import app.model2.ImagePreviewViewModel;

import com.lorrovik.common.base.RxPresenter;
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;

import java.io.File;

/**
 * Binding RxPresenter to NoteManagerView makes the inherited mView field that type, which is why
 * the static methods can call view callbacks on it directly. The class holds one field of its own,
 * viewModel, and none of its methods read it.
 */
public final class ImageViewPresenter extends RxPresenter<NoteManagerView> implements ImageViewContract {

    /**
     * Public and final, so outside code can reach the same view model the constructor looked up.
     * It is assigned once and never replaced.
     */
    public final ImagePreviewViewModel viewModel;

    public ImageViewPresenter(FragmentActivity activity) {
        // Throws before any view-model lookup happens, so a null activity never reaches
        // ViewModelProviders.
        Intrinsics.checkNotNullParameter(activity, "activity");
        // ViewModelProviders.of(activity).get returns the instance kept in the activity's
        // ViewModel store and creates one only on the first request. Presenters built for the same
        // activity therefore share one ImagePreviewViewModel, and it outlives recreation of the
        // activity for as long as that store is kept.
        this.viewModel = ViewModelProviders
                .of(activity)
                .get(ImagePreviewViewModel.class);
    }

    // Hands the received meta to the view; each case moves s to the next step.
    public static final void observeViewState$lambda$2(ImageViewPresenter this$0, ImageViewActivity.Meta meta) {
        // Starts as null and is filled from mView in its own case. The checkNotNull and
        // onMetaLoaded cases depend on that assignment having run earlier in the loop.
        NoteManagerView noteManagerView = null;
        // s is the loop's only control state. Every case except the one that returns ends by
        // giving s a new value, and the loop continues with that value.
        String s = "\u06e8\u06d6\u06d8\u06d8\u06db\u06e6\u06e7\u06d8\u06dc\u06e1\u06d6\u06e7\u06eb\u06da\u06d6\u06e2\u06eb\u06d7\u06eb\u06e5\u06d8\u06e8\u06db\u06e5\u06d8\u06d8\u06ec\u06d6\u06da\u06d9\u06df\u06d6\u06d8\u06e5\u06d8";
        while (true) {
            // The four constants fold into one mask, 0x14C62862. XOR is one-to-one, so each case
            // label matches exactly one hash value.
            switch (s.hashCode() ^ 0x375 ^ 0x208 ^ 0x11e ^ 0x14c62801) {
                // The only way out of the loop. The method returns nothing, so its effect is
                // limited to the checks and the single view call.
                case -2144959770:
                    return;
                case -321110756:
                    // Passes meta through unchanged. Its non-null check happens in its own case.
                    noteManagerView.onMetaLoaded(meta);
                    s = "\u06e7\u06d6\u06dc\u06d8\u06ec\u06d8\u06db\u06e8\u06e0\u06eb\u06dc\u06e0\u06d6\u06df\u06e7\u06d9\u06d9\u06eb\u06ec\u06e4\u06d9\u06e8\u06e8\u06da\u06d6\u06ec\u06d6\u06e7\u06d8\u06e8\u06d8\u06dc\u06d8";
                    continue;
                case -88095469:
                    // Throws when mView held null, so a missing view shows up as an exception and
                    // is not skipped silently.
                    Intrinsics.checkNotNull(noteManagerView);
                    s = "\u06e2\u06d6\u06e5\u06db\u06e6\u06e8\u06d8\u06d9\u06d9\u06e8\u06d8\u06e5\u06db\u06e2\u06eb\u06d6\u06e7\u06e6\u06db\u06e1\u06dc\u06df\u06d8\u06e5\u06e0\u06d7\u06da\u06df\u06d8\u06d8\u06e2\u06d8\u06e6\u06e8\u06d9\u06e2\u06e4\u06e2\u06e5\u06d8";
                    continue;
                case 538055730:
                    s = "\u06e4\u06da\u06e8\u06d9\u06db\u06e4\u06dc\u06eb\u06eb\u06dc\u06e5\u06e8\u06e7\u06d8\u06d8\u06da\u06d8\u06e4\u06df\u06dc\u06e2\u06e6\u06d6\u06d8\u06eb\u06e5\u06dc\u06d8\u06e0\u06e8\u06e8";
                    continue;
                case 697548695:
                    Intrinsics.checkNotNullParameter(meta, "meta");
                    s = "\u06db\u06e4\u06e4\u06da\u06e4\u06d9\u06ec\u06e1\u06e5\u06e8\u06d8\u06d8\u06db\u06e5\u06e2\u06d8\u06dc\u06dc\u06d8\u06e5\u06df\u06e1\u06d7\u06e4\u06d8\u06e6\u06e6\u06e5\u06d8\u06d8\u06d9\u06e8\u06d8\u06e1\u06e5\u06eb\u06d8\u06d9\u06dc\u06e6\u06e4\u06eb\u06e1\u06d8\u06e7\u06e8\u06eb\u06e6\u06d8\u06e2\u06e1\u06eb\u06da\u06e6\u06ec\u06d7\u06e4";
                    continue;
                case 703844419:
                    // Reads the field when the method runs, not when the presenter was built, so
                    // whatever view is set at that moment receives the meta.
                    noteManagerView = this$0.mView;
                    s = "\u06e6\u06da\u06d6\u06db\u06e8\u06da\u06e1\u06e2\u06dc\u06d8\u06eb\u06e8\u06da\u06dc\u06d7\u06e4\u06e2\u06e2\u06e0\u06d9\u06d6\u06d6\u06d8\u06da\u06dc\u06e4\u06eb\u06d6\u06e0\u06ec\u06df\u06d8\u06d8";
                    continue;
                case 778394187:
                    // Rejects a null presenter before its mView field is read in the 703844419
                    // case.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    s = "\u06da\u06df\u06e7\u06e1\u06e6\u06e8\u06e7\u06e1\u06eb\u06ec\u06e4\u06e6\u06e1\u06e5\u06d8\u06d8\u06e5\u06df\u06e4\u06e8\u06e5\u06d7\u06e2\u06e1\u06d8\u06d7\u06e1\u06d7\u06e4\u06e8\u06d8\u06d8\u06e1\u06d9\u06da\u06eb\u06e2\u06e4";
                    continue;
                case 1502916407:
                    s = "\u06df\u06e2\u06e4\u06d7\u06e4\u06eb\u06eb\u06d6\u06d8\u06ec\u06d7\u06ec\u06da\u06d6\u06e5\u06ec\u06e8\u06e5\u06d7\u06d9\u06eb\u06df\u06e7\u06d6\u06e4\u06e6\u06e7\u06ec\u06d9\u06e5\u06e8\u06e2\u06e8\u06d8\u06e8\u06d6\u06d8\u06d8\u06dc\u06eb\u06e4\u06d8\u06db\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Tells the view that the operation failed.
    public static final void handleError$lambda$3(ImageViewPresenter this$0, Throwable e) {
        // Null until the 1742626029 case copies mView into it. The onError call relies on that
        // having happened.
        NoteManagerView noteManagerView = null;
        String s = "\u06df\u06db\u06d6\u06df\u06e6\u06e8\u06d8\u06e0\u06dc\u06e5\u06df\u06e0\u06e1\u06d8\u06eb\u06e4\u06e6\u06d8\u06e4\u06da\u06d6\u06d8\u06eb\u06e5\u06e8\u06e0\u06e4\u06e8\u06d8\u06db\u06e7\u06db\u06e1\u06d8\u06e8";
        while (true) {
            // Folds to the mask 0x55CE2798, which is applied to s.hashCode() on every pass through
            // the loop.
            switch (s.hashCode() ^ 0x1ff ^ 0x133 ^ 0x230 ^ 0x55ce2564) {
                // Returning here ends the handler. No exception is rethrown, and e is not passed
                // on.
                case -2058978750:
                    return;
                case -1544590244:
                    // Only this$0 is checked; e receives no null check in this method.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    s = "\u06d9\u06ec\u06e8\u06df\u06df\u06d8\u06e8\u06d6\u06e1\u06d8\u06eb\u06db\u06d7\u06d9\u06e0\u06e1\u06e2\u06e1\u06e6\u06df\u06e8\u06e7\u06d8\u06da\u06e8\u06e5\u06e2\u06d6\u06da\u06e1\u06e6\u06e7\u06d8\u06e0\u06db\u06e6\u06dc\u06da\u06db\u06d8\u06e2\u06e6\u06d8\u06e6\u06e2\u06d8\u06d8";
                    continue;
                case 136040969:
                    s = "\u06e6\u06da\u06e2\u06d8\u06e7\u06df\u06da\u06d6\u06e1\u06db\u06db\u06dc\u06d6\u06df\u06dc\u06d8\u06dc\u06eb\u06d9\u06e0\u06eb\u06d8\u06e8\u06e5\u06e1\u06e2\u06da\u06eb\u06e7\u06d6\u06d7\u06d6\u06e6\u06e7\u06d8\u06d7\u06e6\u06d8";
                    continue;
                case 1460817221:
                    // The view gets no details of the failure. The Throwable e is never read, so
                    // only the fact that an error arrived reaches the view.
                    noteManagerView.onError();
                    s = "\u06eb\u06df\u06e6\u06d8\u06e5\u06d8\u06dc\u06dc\u06df\u06d6\u06e6\u06e2\u06d6\u06d8\u06db\u06d6\u06dc\u06d8\u06df\u06e5\u06e8\u06d8\u06e0\u06db\u06e8\u06eb\u06db\u06eb\u06d9\u06e6\u06da\u06e0\u06e2\u06e4\u06e5\u06df\u06ec\u06e6\u06d6\u06e7\u06e1\u06e8\u06eb\u06da\u06ec\u06e5\u06e8\u06e2\u06dc\u06d8\u06e2\u06e8\u06e8";
                    continue;
                case 1725577655:
                    // Throws if no view was stored in mView, before onError can be called.
                    Intrinsics.checkNotNull(noteManagerView);
                    s = "\u06e1\u06e1\u06da\u06e8\u06dc\u06d8\u06d9\u06e1\u06e2\u06e8\u06ec\u06e5\u06dc\u06dc\u06d7\u06d8\u06d6\u06e5\u06d8\u06e0\u06e0\u06e4\u06e7\u06dc\u06d6\u06e8\u06da\u06e7\u06eb\u06e5\u06d8";
                    continue;
                case 1742626029:
                    noteManagerView = this$0.mView;
                    s = "\u06d6\u06e8\u06e7\u06eb\u06ec\u06e5\u06d6\u06d7\u06e8\u06dc\u06e0\u06e6\u06dc\u06da\u06d8\u06d8\u06dc\u06da\u06e6\u06d8\u06e4\u06e4\u06dc\u06d8\u06d8\u06dc\u06da\u06e6\u06dc\u06e6\u06d8\u06d9\u06d9\u06e1\u06d8\u06e2\u06d9\u06d6\u06e8\u06df\u06e7\u06da\u06d7\u06e1\u06d8\u06e6\u06dc\u06e5\u06d8";
                    continue;
                case 2024680136:
                    s = "\u06db\u06e2\u06d7\u06e7\u06e1\u06d6\u06d8\u06eb\u06ec\u06db\u06e7\u06e1\u06db\u06e2\u06e0\u06e6\u06d8\u06e6\u06e4\u06eb\u06d8\u06eb\u06eb\u06d8\u06e5\u06da\u06eb\u06ec\u06ec\u06e7\u06e0\u06d9\u06e4\u06df\u06e5\u06ec\u06ec\u06e0\u06e0\u06e5\u06d8\u06e7\u06e7\u06d6\u06d8\u06eb\u06e4\u06e5\u06e2\u06e1\u06e1\u06d8\u06eb\u06e7\u06e8\u06d8\u06d8\u06d6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Passes the saved file on to the view.
    public static final void saveImage$lambda$0(ImageViewPresenter this$0, File file) {
        // Same pattern as the other two methods: null here, filled from mView in the -1441645171
        // case, then checked and called.
        NoteManagerView noteManagerView = null;
        String s = "\u06ec\u06e1\u06e7\u06df\u06e1\u06d8\u06d7\u06df\u06d9\u06e7\u06d9\u06e4\u06da\u06d7\u06d9\u06e7\u06e8\u06da\u06ec\u06e7\u06dc\u06d8\u06d7\u06da\u06d7\u06d7\u06e0\u06d7\u06e5\u06e1\u06e2\u06d8\u06ec\u06d7\u06e8\u06e7\u06d8";
        while (true) {
            // The constants fold to 0x3F413C41, and that value is XORed with the hash of s to
            // choose the case.
            switch (s.hashCode() ^ 0x204 ^ 0x49 ^ 0x28c ^ 0x3f413c80) {
                case -1441645171:
                    // Picks up the view set on the presenter at the time of the call.
                    noteManagerView = this$0.mView;
                    s = "\u06d6\u06e8\u06e5\u06e4\u06ec\u06e6\u06d8\u06df\u06e1\u06d8\u06e8\u06e1\u06df\u06e6\u06e0\u06da\u06db\u06db\u06e4\u06da\u06e0\u06df\u06db\u06d8\u06d6\u06e0\u06e1\u06d8\u06d6\u06e0\u06d6\u06eb\u06e6\u06df\u06db\u06e1\u06d8";
                    continue;
                case -1338492187:
                    // Throws when the copied view is null, so onImageSaved is never called on a
                    // missing view.
                    Intrinsics.checkNotNull(noteManagerView);
                    s = "\u06e0\u06e8\u06d8\u06da\u06eb\u06dc\u06db\u06dc\u06e8\u06d8\u06e7\u06e1\u06e7\u06d8\u06e0\u06da\u06e5\u06d8\u06e7\u06e4\u06e0\u06ec\u06da\u06d7\u06eb\u06dc\u06e6\u06d8\u06e8\u06e8\u06e1\u06dc\u06d8";
                    continue;
                case 789838317:
                    // A null file is rejected here, so the view never receives a null File.
                    Intrinsics.checkNotNullParameter(file, "file");
                    s = "\u06e8\u06ec\u06d6\u06db\u06eb\u06db\u06ec\u06d8\u06d8\u06d8\u06ec\u06e8\u06e4\u06e7\u06e4\u06da\u06d9\u06d9\u06df\u06e1\u06d8\u06e6\u06d6\u06ec\u06db\u06da\u06e8\u06d8\u06dc\u06e2\u06e8\u06d8\u06d9\u06e4\u06d8\u06e7\u06d8\u06eb\u06e2\u06df\u06d6\u06d6\u06e2\u06e8\u06d8\u06d7\u06db\u06d9\u06e8\u06e2\u06d7\u06db\u06d6\u06e7\u06d6\u06e1\u06d8";
                    continue;
                case 844689177:
                    s = "\u06e0\u06df\u06e0\u06d6\u06db\u06e6\u06d8\u06d7\u06d8\u06d6\u06d8\u06d6\u06d8\u06d7\u06d6\u06e2\u06e4\u06e4\u06dc\u06dc\u06d8\u06e5\u06e5\u06d8\u06e6\u06e8\u06d8\u06e7\u06ec\u06d8\u06da\u06df\u06e8\u06d8";
                    continue;
                case 970487135:
                    // The sole exit, reached once the loop sets s to the value whose masked hash
                    // is 970487135.
                    return;
                case 1088028401:
                    // Hands the same File object to the view. Whether the file exists on disk is
                    // not checked here.
                    noteManagerView.onImageSaved(file);
                    s = "\u06d8\u06d8\u06db\u06ec\u06da\u06e5\u06db\u06e5\u06e8\u06d8\u06db\u06e6\u06d7\u06da\u06d9\u06e5\u06d8\u06e5\u06df\u06e1\u06d8\u06d9\u06eb\u06e1\u06e2\u06d6\u06d6\u06d8\u06dc\u06df\u06db\u06db\u06eb\u06d6\u06d8";
                    continue;
                case 1524647161:
                    // The presenter is checked here because its mView field is dereferenced in a
                    // later case.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    s = "\u06d7\u06dc\u06e8\u06d8\u06ec\u06e7\u06e8\u06d8\u06e1\u06e0\u06dc\u06e0\u06da\u06eb\u06df\u06ec\u06db\u06ec\u06e5\u06d6\u06e2\u06ec\u06da\u06dc\u06ec\u06e0\u06e4\u06eb\u06d8\u06d7\u06d6\u06e8\u06da\u06d7\u06d7\u06e1\u06d8\u06dc\u06dc\u06e8\u06d8\u06e4\u06e8\u06dc\u06d8\u06e6\u06e2\u06d6\u06e0\u06da\u06df\u06e2\u06db\u06d8\u06d8\u06d9\u06e2\u06df";
                    continue;
                case 1808726536:
                    s = "\u06d7\u06e5\u06e6\u06eb\u06e1\u06e4\u06d7\u06d8\u06e5\u06d8\u06e5\u06e6\u06db\u06e7\u06dc\u06db\u06e6\u06e4\u06eb\u06d9\u06e6\u06e6\u06da\u06eb\u06d9\u06dc\u06d7\u06e8\u06e1\u06eb\u06e5\u06e1\u06d7\u06e4\u06d9\u06dc\u06e2\u06db\u06df\u06dc\u06d6\u06d7\u06eb\u06d9\u06e4\u06e8\u06e5\u06da\u06e6\u06e4\u06d7\u06ec\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
