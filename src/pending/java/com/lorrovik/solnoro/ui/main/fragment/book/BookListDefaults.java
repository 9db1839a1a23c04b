/*
 * Holds three shared item specs built once when the class loads, each wrapping a
 * ComposableSingletonLambda chosen by index 7, 8 or 9, together with false and a fixed integer.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import lambdas.ComposableSingletonLambda;

public abstract class BookListDefaults {
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 ItemSpecCenter;
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 ItemSpecEnd;
    public static final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 ItemSpecStart;

    static {
        // Each field gets its own new lambda instance, and they are built in End, Center, Start
        // order.
        ComposableSingletonLambda endLambda = new ComposableSingletonLambda(7);
        ItemSpecEnd = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(endLambda, false, -842622105);
        ComposableSingletonLambda centerLambda = new ComposableSingletonLambda(8);
        ItemSpecCenter = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(centerLambda, false, 657063620);
        ComposableSingletonLambda startLambda = new ComposableSingletonLambda(9);
        ItemSpecStart = new Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(startLambda, false, -1259123191);
    }
}
