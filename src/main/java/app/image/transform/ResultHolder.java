/*
 * Immutable holder for a single Kotlin Function1 passed in at construction.
 */
package app.image.transform;

import kotlin.jvm.functions.Function1;

public final class ResultHolder {
    public final Function1 result;

    public ResultHolder(Function1 result) {
        this.result = result;
    }
}
