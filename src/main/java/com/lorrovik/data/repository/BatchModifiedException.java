/*
 * Unchecked IllegalStateException whose fixed message reports that a batch's objects have changed.
 */
package com.lorrovik.data.repository;

public final class BatchModifiedException extends IllegalStateException {

    public BatchModifiedException() {
        super("批量操作对象已发生变化");
    }
}
