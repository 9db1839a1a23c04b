/*
 * Holds the six arguments of one SearchChapterBookItem call and repeats that call when invoked,
 * passing the composer it receives and the stored flags with bit 0 set; the second invoke argument
 * is ignored.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Composer;

import app.model5.Book;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SearchBodyLambda implements Function2 {
    public final Book book;
    public final Function1 onItemClick;
    public final Function0 searchClickProvider;
    public final long longValue;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public SearchBodyLambda(Book book, Function1 function1, Function0 provider, long j, androidx.compose.ui.Modifier modifier, int i) {
        this.book = book;
        this.onItemClick = function1;
        this.searchClickProvider = provider;
        this.longValue = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Because obj2 is never read, the flags depend only on the value given at construction;
        // for example, changed 4 becomes updateChangedFlags(5).
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SearchComposablesKt.SearchChapterBookItem(this.book, this.onItemClick, this.searchClickProvider, this.longValue, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
