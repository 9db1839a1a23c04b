/*
 * Composable content that draws the covers of one book group as clipped images, in the group's
 * list order. Compose passes the composer and change flags to invoke, which either skips or emits
 * one image per book.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import android.content.Context;

import com.lorrovik.common.model.vo.Book;
import com.zalratec.app.data.calendar.model.BookGroup;

import formatting.BookNameFormatter;

public final class BookCoverListContent implements kotlin.jvm.functions.Function2 {
    public final BookGroup bookList;
    public final Context context;

    public BookCoverListContent(Context context, BookGroup bookGroup) {
        this.bookList = bookGroup;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping; flags of 3 give 3 & 3 = 3, so the covers are drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Show at most the first six covers of the group
            for (Book book : kotlin.collections.Wwwwwwwwwwwwww_2.OO00000000(this.bookList.getBooks(), 6)) {
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.Modifier.Companion.$$INSTANCE, 1.0f);
                float cornerRadius = 1;
                // Decoration and clip both use a shape from create(1), so the clipped edge matches
                // the decorated outline.
                androidx.compose.ui.Modifier clippedModifier = draw.ClipModifiers.clip(modifiers.ShapeDecorations.decorate(modifier, shapes.CornerShapes.create(cornerRadius), 0.0f, 0L, composer, 54, 6), shapes.CornerShapes.create(cornerRadius));
                String cover = book.getCover();
                images.ImageContent.render(clippedModifier, com.lorrovik.common.utils.extensions.CoverExtensions.resolveCover(this.context, cover), androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, composer, 384);
            }
        }
        return BookNameFormatter.INSTANCE;
    }
}
