/*
 * Draws a row of book covers for one book group. Each call receives a composer and an int flag,
 * then walks the list obtained from the group's books with the count 6. For each book it builds a
 * layout modifier and passes it, with an image model made from the context and the book's cover
 * string, to a drawing call. The context and the group are fixed at construction and read on every
 * call.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import android.content.Context;

public final class BookCoverRowContent implements an.Wwwwwwwwwwwwwwwwwww_2 {
    public final com.lorrovik.common.model.vo.BookGroup bookList;
    public final Context context;

    public BookCoverRowContent(Context context, com.lorrovik.common.model.vo.BookGroup bookGroup) {
        this.bookList = bookGroup;
        this.context = context;
    }

    @Override // an.Wwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        // Drawing is bypassed only when the flag's low two bits equal 2 and the composer check
        // returns true; for example, a flag of 6 has low bits 2, while a flag of 7 has low bits 3
        // and always draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.Wwwwwwwwwwwwwww()) {
            for (com.lorrovik.common.model.vo.BookItem bookWithCover : kotlin.collections.Wwwwwwwwwwwwww_2.OO00000000(this.bookList.getBooks(), 6)) {
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 fillMaxSize2 = androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 1.0f);
                // The same weight value feeds both modifier steps below, so changing it here
                // changes both.
                float weight = 1;
                androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 coverModifier = d0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pe.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fillMaxSize2, s8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(weight), 0.0f, 0L, composer, 54, 6), s8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(weight));
                String coverUrl = bookWithCover.getCover();
                h3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(coverModifier, com.lorrovik.common.utils.extensions.ImageExtKt.coverModel(this.context, coverUrl), androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, composer, 384);
            }
            return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        }
        composer.Wwwwwwwwwwwww();
        return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
