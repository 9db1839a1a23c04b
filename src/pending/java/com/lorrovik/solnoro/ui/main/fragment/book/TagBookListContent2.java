/*
 * Draws the tag book list by delegating to the fragment's screenContent with the composer and a
 * zero flag, unless the flag test below bypasses it.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

public final class TagBookListContent2 implements an.Wwwwwwwwwwwwwwwwwww_2 {
    public final TagBookListFragment fragment;

    public TagBookListContent2(TagBookListFragment tagBookListFragment) {
        this.fragment = tagBookListFragment;
    }

    @Override // an.Wwwwwwwwwwwwwwwwwww_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2 composer = (androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.Wwwwwwwwwwwwwww()) {
            this.fragment.screenContent(composer, 0);
            return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        }
        // This is reached only when the argument's low two bits are 2 and the composer check
        // returns true.
        composer.Wwwwwwwwwwwww();
        return om.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
