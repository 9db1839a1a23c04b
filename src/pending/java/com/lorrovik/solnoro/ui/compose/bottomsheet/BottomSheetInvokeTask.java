package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class BottomSheetInvokeTask implements xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final int arity;
    public final xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 function1;
    public final ReadingStatus status;

    public BottomSheetInvokeTask(xo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 callback, ReadingStatus readingStatus, int serial) {
        this.arity = serial;
        this.function1 = callback;
        this.status = readingStatus;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the stored status to the callback, so arity does not change
        // behaviour. The status is passed even when null.
        switch (this.arity) {
            case 0: {
                this.function1.invoke(this.status);
                break;
            }

            default: {
                this.function1.invoke(this.status);
            }
        }
        return jo.Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
