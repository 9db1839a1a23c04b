/*
 * Wraps one reflected Method so two keys compare and hash by that method alone. The key is
 * mutable, and the class offers a shared pool of up to 20 keys plus one shared instance for reuse.
 */
package app.data.cache.key;

import androidx.core.util.Pools.SimplePool;

import java.lang.reflect.Method;

public final class MethodKey {
    public static final SimplePool<MethodKey> cache =
            new SimplePool<>(20);
    public static final MethodKey INSTANCE = new MethodKey();
    public Method method;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MethodKey methodKey = (MethodKey) o;

        // Two keys with a null method are equal, which agrees with hashCode returning 0 for null.
        return method != null ? method.equals(methodKey.method) : methodKey.method == null;

    }

    @Override
    public int hashCode() {
        return method != null ? method.hashCode() : 0;
    }
}
