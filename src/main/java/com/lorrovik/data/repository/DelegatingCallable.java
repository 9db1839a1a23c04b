/*
 * Defers one of two statistics reads on ReadStatisticViewModel until call(), choosing the read by
 * mode and passing the stored argument to it.
 */
package com.lorrovik.data.repository;

import java.util.concurrent.Callable;

/**
 * 按 mode 委托 {@link ReadStatisticViewModel} 上的单参数方法的可调用体。
 */
public final class DelegatingCallable implements Callable<Object> {

    public final int mode;
    public final ReadStatisticViewModel repository;
    public final int argument;

    public DelegatingCallable(ReadStatisticViewModel repository, int argument, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Only mode 0 selects the time statistics; every other mode value, such as 1 or 5, falls
        // through to the count-and-book read.
        switch (this.mode) {
            case 0:
                return this.repository.readTimeStatistics(this.argument);
            default:
                return this.repository.readCountBookStatistics(this.argument);
        }
    }
}
