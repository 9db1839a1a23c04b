/*
 * A stateless no-argument function whose shared singleton does nothing and returns Unit when
 * invoked.
 */
package com.lorrovik.solnoro.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortedBookInsertTask implements Function0
{
    public static final SortedBookInsertTask INSTANCE = new SortedBookInsertTask();

    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
