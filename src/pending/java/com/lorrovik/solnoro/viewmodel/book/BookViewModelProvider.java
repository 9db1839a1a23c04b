/*
 * A Function0 whose invoke builds or reads a value from target according to type. Types 0 to 4
 * each cast target to a particular view model and build a BookShelfPreparer from that view model's
 * scope plus four objects bound to it. Type 5 returns an iterator over target. Any other type
 * turns a packed size read from target into a Float.
 */
package com.lorrovik.solnoro.viewmodel.book;

import androidx.lifecycle.ViewModelKt;

public final class BookViewModelProvider implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Object target;

    /**
     * type and target must agree: invoke casts target to the class each type expects, and a
     * mismatch throws ClassCastException.
     */
    public BookViewModelProvider(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Cases 0 to 4 share one shape: the view model's viewModelScope, which is
                // cancelled when that view model is cleared, followed by four objects built from
                // the same target in matching positions.
                return new BookShelfPreparer(ViewModelKt.getViewModelScope((TagBookListViewModel) this.target), new TagBookListViewModel.InitialLoadFailureHandler((TagBookListViewModel) this.target), new TagBookListViewModel.InitialSnapshotCommitter((TagBookListViewModel) this.target), new TagBookListViewModel.BookShelfPreparer((TagBookListViewModel) this.target), new TagBookListViewModel.HomeInputCapturer((TagBookListViewModel) this.target));
            case 1:
                return new BookShelfPreparer(ViewModelKt.getViewModelScope((BookListViewModel) this.target), new BookListViewModel.InitialLoadFailureHandler((BookListViewModel) this.target), new BookListViewModel.InitialSnapshotCommitter((BookListViewModel) this.target), new BookListViewModel.BookShelfPreparer((BookListViewModel) this.target), new BookListViewModel.HomeInputCapturer((BookListViewModel) this.target));
            case 2:
                return new BookShelfPreparer(ViewModelKt.getViewModelScope((BookShelfViewModel4) this.target), new BookShelfViewModel4.PublishLoadFailureReference((BookShelfViewModel4) this.target), new BookShelfViewModel4.CommitInitialSnapshotReference((BookShelfViewModel4) this.target), new BookShelfViewModel4.PreparePressListReference((BookShelfViewModel4) this.target), new BookShelfViewModel4.CaptureHomeInputReference((BookShelfViewModel4) this.target));
            case 3:
                return new BookShelfPreparer(ViewModelKt.getViewModelScope((ReadingStatusBookListViewModel) this.target), new ReadingStatusBookListViewModel.InitialLoadFailureHandler((ReadingStatusBookListViewModel) this.target), new ReadingStatusBookListViewModel.InitialSnapshotCommitter((ReadingStatusBookListViewModel) this.target), new ReadingStatusBookListViewModel.BookShelfPreparer((ReadingStatusBookListViewModel) this.target), new ReadingStatusBookListViewModel.HomeInputCapturer((ReadingStatusBookListViewModel) this.target));
            case 4:
                return new BookShelfPreparer(ViewModelKt.getViewModelScope((RatingBookListViewModel) this.target), new RatingBookListViewModel.InitialLoadFailureHandler((RatingBookListViewModel) this.target), new RatingBookListViewModel.CommitSnapshotHandler((RatingBookListViewModel) this.target), new RatingBookListViewModel.PrepareBookShelfFunction((RatingBookListViewModel) this.target), new RatingBookListViewModel.CaptureHomeInputFunction((RatingBookListViewModel) this.target));
            case 5:
                // Each invoke calls iterator() again rather than reusing one.
                return ((Iterable) this.target).iterator();
            default: {
                // The target is cast to the grid type, and its Wwwwwwwwwwwwwwwwwwwwwwwww() result
                // supplies both the field switched on below and the packed long.
                androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwww_2 layoutInfo = ((androidx.compose.foundation.lazy.grid.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2) this.target).Wwwwwwwwwwwwwwwwwwwwwwwww();
                long size;
                // The packed size keeps one extent in the high 32 bits and the other in the low 32 bits
                switch (layoutInfo.Wwwwwwwwwwwwwwwwww) {
                    case Vertical:
                        // Masking keeps the low 32 bits, so a packed value with 600 high and 800
                        // low gives 800.
                        size = layoutInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() & 0xffffffffL;
                        break;
                    case Horizontal:
                        // The shift drops the low half, so the same 600/800 example gives 600.
                        size = layoutInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() >> 32;
                        break;
                    default:
                        // Reached by any other value of the switched field.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                // Takes five percent of the chosen extent, so 800 becomes 40.0f and 600 becomes
                // 30.0f. Because of the int cast, a low half above Integer.MAX_VALUE turns
                // negative.
                return Float.valueOf(((int) size) * 0.05f);
            }
        }
    }
}
