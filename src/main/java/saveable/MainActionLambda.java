/*
 * A Kotlin one-argument function that, when invoked with a Palette, builds a five-stop gradient
 * from a colour derived from that palette and a captured collection's name, then applies it as a
 * captured View's background. The three captured objects must be a Collection2, a GradientDrawable
 * and a View, in that order, or the casts throw ClassCastException. It always returns Unit.
 */
package saveable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.ui.util2.TextViewUtils;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Collection2;
import com.lorrovik.common.model.vo.CollectionBook;

import kotlin.Unit;

public final class MainActionLambda implements kotlin.jvm.functions.Function1 {
    public final int arity;

    public final Object first;

    public final Object second;

    public final Object third;

    public MainActionLambda(Object first, Object second, Object third, int i) {
        this.arity = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The selector chooses which of the captured lambda bodies runs.
    @Override
    public final Object invoke(Object arg) {
        int count = this.arity;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // The switch has only a default branch, so any arity value runs the same gradient body.
        switch (count) {
            default:
                Collection2 collection2 = (Collection2) firstArg;
                GradientDrawable gradientDrawable = (GradientDrawable) secondArg;
                View view = (View) thirdArg;
                androidx.palette.graphics.Palette swatch = (androidx.palette.graphics.Palette) arg;
                // The name comes from the first collection book's book; an empty list, a missing
                // book or a null name all fall back to the collection title.
                CollectionBook collectionBook = (CollectionBook) kotlin.collections.CollectionsKt.firstOrNull(collection2.getCollectionBookList());
                Book book;
                String name;
                if (collectionBook == null || (book = collectionBook.getBook()) == null || (name = book.getName()) == null) {
                    name = collection2.getTitle();
                }
                // Stops run from the 0.1, 0.5 and 0.9 blends of the colour to the plain colour,
                // which fills the last two stops.
                int[] iArr = new int[5];
                int color = util.CommonUtils.buildColorScheme(swatch, name).getColor();
                int tint10 = TextViewUtils.blend(0.1f, color);
                iArr[0] = tint10;
                int tint50 = TextViewUtils.blend(0.5f, color);
                iArr[1] = tint50;
                int tint90 = TextViewUtils.blend(0.9f, color);
                iArr[2] = tint90;
                iArr[3] = color;
                iArr[4] = color;
                // The colours are set before the drawable is attached, so the view is given a
                // fully configured background.
                gradientDrawable.setColors(iArr);
                view.setBackground(gradientDrawable);
                break;
        }
        return unit;
    }
}
