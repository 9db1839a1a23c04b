/*
 * Holds one shared Wwwwwwwwwwwwwwwwwwwwwwwww_2, created once when the class is initialized from a
 * BookListLambdaInvoker of type 21, the flag false and a fixed integer.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics;

import Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2;

import com.lorrovik.solnoro.ui.main.activity.book.BookListLambdaInvoker;

public abstract class ChartSettingsDefaults {
    public static final Wwwwwwwwwwwwwwwwwwwwwwwww_2 defaults;

    static {
        BookListLambdaInvoker bookListLambdaInvoker = new BookListLambdaInvoker(21);
        defaults = new Wwwwwwwwwwwwwwwwwwwwwwwww_2(bookListLambdaInvoker, false, -1503782157);
    }
}
