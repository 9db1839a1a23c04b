/*
 * Holds one DismissRequestLambda in a final field, fixed at construction.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

public final class DismissRequestHolder {
    public final DismissRequestLambda dismissRequest;

    public DismissRequestHolder(DismissRequestLambda dismissRequestLambda) {
        this.dismissRequest = dismissRequestLambda;
    }
}
