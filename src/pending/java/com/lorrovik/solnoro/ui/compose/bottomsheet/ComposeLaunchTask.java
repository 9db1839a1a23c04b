/*
 * Bundles up to six untyped arguments with a serial and, when invoked as a no-argument callback,
 * casts them back and starts the matching coroutine or animation. Serials 0 and 1 launch
 * reading-status save coroutines in a given scope, and 2 launches a mosaic export in the
 * activity's lifecycle scope. Serial 3 launches a transform reset only when not clicked, and any
 * other value calls the calendar cover transition directly. Each slot must hold the type its
 * branch casts to, or invoke throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.BookReadStatusRecord;
import com.lorrovik.data.repository.BookRepository2;
import com.lorrovik.solnoro.ui.design.mosaic.ExportMosaicCoroutine;
import com.lorrovik.solnoro.ui.design.mosaic.MosaicExportActivity;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ResetTransformAnimation;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarCoverTransitionSpec;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLaunchTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the launch variants invoke() runs.
    public final int arity;
    /**
     * These are argument slots whose meaning depends on arity; each branch casts them to the types
     * it expects.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * General constructor: arguments are stored in slot order, and serial picks the branch.
     */
    public ComposeLaunchTask(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int serial) {
        this.arity = serial;
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
        this.fifthArg = arg4;
        this.sixthArg = arg5;
    }

    /**
     * Convenience constructor for the save-record variant. It fixes arity to 1 and stores
     * onCloseClicked in the second slot rather than the last, which is where case 1 reads it back.
     */
    public ComposeLaunchTask(CoroutineScope coroutineScope, BookReadStatusRecord readStatusRecord,
            BookRepository2 bookRepository, kotlin.jvm.functions.Function2 sendUiMessage, Book currentBook,
            kotlin.jvm.functions.Function1 onCloseClicked) {
        this.arity = 1;
        this.firstArg = coroutineScope;
        this.thirdArg = readStatusRecord;
        this.fourthArg = bookRepository;
        this.fifthArg = sendUiMessage;
        this.sixthArg = currentBook;
        this.secondArg = onCloseClicked;
    }

    @Override
    public final Object invoke() {
        // Any serial other than 0 to 3 falls to the default branch, so it runs the cover
        // transition.
        switch (this.arity) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                kotlin.jvm.functions.Function1 onDismiss = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function3 invokeAndDismissTask = (kotlin.jvm.functions.Function3) this.thirdArg;
                androidx.compose.runtime.Sssssss_2 statusList = (androidx.compose.runtime.Sssssss_2) this.fourthArg;
                androidx.compose.runtime.Illlllllllllllllllllll_2 dragStartingStatusId = (androidx.compose.runtime.Illlllllllllllllllllll_2) this.fifthArg;
                androidx.compose.runtime.MutableIntState touchPositionEvent = (androidx.compose.runtime.MutableIntState) this.sixthArg;
                // The mask 3 tells launch to use its default context and start mode. The new
                // coroutine receives the dismiss callbacks and the state holders, and invoke
                // returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new SaveReadingStatus(onDismiss, invokeAndDismissTask, statusList, dragStartingStatusId, touchPositionEvent, null), 3, null);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                BookReadStatusRecord readStatusRecord = (BookReadStatusRecord) this.thirdArg;
                BookRepository2 bookRepository = (BookRepository2) this.fourthArg;
                kotlin.jvm.functions.Function2 sendUiMessage = (kotlin.jvm.functions.Function2) this.fifthArg;
                Book currentBook = (Book) this.sixthArg;
                kotlin.jvm.functions.Function1 onCloseClicked = (kotlin.jvm.functions.Function1) this.secondArg;
                // The save coroutine runs in the caller's scope with the record, repository,
                // message sink, book and close callback, and invoke returns at once.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new ReadingStatusSaveAction(readStatusRecord, bookRepository, sendUiMessage, currentBook, onCloseClicked, null), 3, null);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                MosaicExportActivity mosaicExportActivity = (MosaicExportActivity) this.firstArg;
                Context context = (Context) this.secondArg;
                androidx.compose.runtime.MutableState exportMosaicModel = (androidx.compose.runtime.MutableState) this.thirdArg;
                androidx.compose.runtime.MutableState selectImageUrls = (androidx.compose.runtime.MutableState) this.fourthArg;
                androidx.compose.runtime.MutableState mosaicBitmap = (androidx.compose.runtime.MutableState) this.fifthArg;
                androidx.compose.runtime.MutableState exportLoadingState = (androidx.compose.runtime.MutableState) this.sixthArg;
                int initialIndex = MosaicExportActivity.INITIAL_INDEX;
                // This uses the activity's lifecycle scope rather than a passed-in scope, so the
                // export is cancelled when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(mosaicExportActivity), null, null, new ExportMosaicCoroutine(context, mosaicExportActivity, exportMosaicModel, selectImageUrls, mosaicBitmap, exportLoadingState, null), 3, null);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                androidx.compose.runtime.MutableState clicked = (androidx.compose.runtime.MutableState) this.secondArg;
                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 imageTargetRender = (androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.thirdArg;
                MosaicViewModel viewModel = (MosaicViewModel) this.fourthArg;
                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 enterPhotoTrasition = (androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.fifthArg;
                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 exitPhotoTransition = (androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.sixthArg;
                // When the clicked state reports true, nothing is launched and the call simply
                // returns Unit.
                if (!MosaicComponentsKt.isClicked(clicked)) {
                    kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new ResetTransformAnimation(imageTargetRender, viewModel, enterPhotoTrasition, exitPhotoTransition, clicked, null), 3, null);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // No coroutine is launched here; the six slots are passed straight to
                // animateCoverTransition in slot order.
                ReadCalendarComposables.animateCoverTransition((CoroutineScope) this.firstArg, (androidx.compose.runtime.MutableState) this.secondArg, (androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.thirdArg, (ReadCalendarCoverTransitionSpec) this.fourthArg, (kotlin.jvm.functions.Function0) this.fifthArg, (androidx.compose.runtime.MutableState) this.sixthArg);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
