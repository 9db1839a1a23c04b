/*
 * Callback that starts loading on the host for the fragment, chosen by variant. Variant 0 always
 * calls startLoad. Any other variant first checks the host's pending request. If one is stored, it
 * posts an event to open the verification with that request's keyword and request id. Only when
 * none is stored does it start loading.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetActionHandler implements Function0 {
    public final int variant;
    public final BookBottomSheetHost host;
    public final androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragment;

    public SheetActionHandler(BookBottomSheetHost host, androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragment,
            int variant) {
        this.variant = variant;
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                load();
                return Unit.INSTANCE;
            default:
                resumeOrLoad();
                return Unit.INSTANCE;
        }
    }

    private void load() {
        this.host.startLoad(this.fragment);
    }

    // Reopens a pending verification if there is one, otherwise loads again.
    private void resumeOrLoad() {
        BookBottomSheetHost sheetHost = this.host;
        // The field is read once into a local, so the keyword and the request id both come from
        // the same object.
        PendingFanqieVerification pendingFanqieVerification = sheetHost.pendingRequest;
        if (pendingFanqieVerification != null) {
            sheetHost.postEvent(new OpenFanqieVerification(pendingFanqieVerification.keyword, pendingFanqieVerification.requestId));
        } else {
            sheetHost.startLoad(this.fragment);
        }
    }
}
