/*
 * Forwards a method id and arguments to BookInfoInvoker and casts the result to String; a null
 * result passes through, while a non-String result throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import com.lorrovik.solnoro.ui.book.activity.BookInfoInvoker;

public final class StringMethodInvoker {
    public final BookInfoInvoker invoker;

    public StringMethodInvoker(BookInfoInvoker invoker) {
        this.invoker = invoker;
    }

    public final String invokeString(int methodId, Object... args) {
        return (String) invoker.invoke(methodId, args);
    }
}
