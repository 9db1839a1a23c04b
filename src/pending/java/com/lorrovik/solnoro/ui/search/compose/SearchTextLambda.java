/*
 * Repeats one BookSourceInfo call from stored arguments when invoked with a composer. The source
 * id and the source name, publishing and publish time strings are passed as stored, followed by
 * the composer and the stored flags with bit 0 set. The second invoke argument is never read.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SearchTextLambda implements Function2 {
    public final int kind;
    public final long sourceId;
    public final String sourceName;
    public final String publishing;
    public final String publishTime;
    public final int changed;

    /**
     * The flags come fifth and kind sixth, although kind is the first field.
     */
    public SearchTextLambda(long j, String str, String str2, String str3, int i, int i2) {
        this.kind = i2;
        this.sourceId = j;
        this.sourceName = str;
        this.publishing = str2;
        this.publishTime = str3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so any kind gives the same output.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                SearchComposablesKt.BookSourceInfo(this.sourceId, this.sourceName, this.publishing, this.publishTime, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                SearchComposablesKt.BookSourceInfo(this.sourceId, this.sourceName, this.publishing, this.publishTime, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
