/*
 * Holds one value in a public volatile field and hands it out once: both exchange overloads ignore
 * their argument and timeout, atomically returning the stored value and leaving null behind.
 */
package concurrent2;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * 用于一条线程跟另一条线程交换值的辅助工具人
 */
public final class ValueExchanger extends Exchanger<Object> {
    private static final AtomicReferenceFieldUpdater<ValueExchanger, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(ValueExchanger.class, Object.class, "value");

    public volatile Object value;

    @Override
    public Object exchange(Object x) {
        return VALUE.getAndSet(this, null);
    }

    @Override
    public Object exchange(Object x, long timeout, TimeUnit unit) {
        return exchange(value);
    }
}
