/*
 * Combines a string with four class references into one key that is compared field by field and
 * hashed with the usual multiply-by-31 scheme. All fields are public and mutable, and a shared
 * pool of 20 allows instances to be reused, so a key must not be changed while it sits in a
 * hash-based collection.
 */
package app.data.cache.key;

import androidx.core.util.Pools.SimplePool;

public final class CacheKey {

    public static final SimplePool<CacheKey> cache =
            new SimplePool<>(20);
    public String key;
    public Class<?> paramClass1;
    public Class<?> paramClass2;
    public Class<? extends Dao> daoClass;
    public Class<? extends Model> modelClass;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheKey cacheKey = (CacheKey) o;

        // Each field may be null and two nulls match; for example, two keys with the same string
        // and all class fields null are equal.
        if (paramClass2 != null ? !paramClass2.equals(cacheKey.paramClass2) : cacheKey.paramClass2 != null)
            return false;
        if (paramClass1 != null ? !paramClass1.equals(cacheKey.paramClass1) : cacheKey.paramClass1 != null)
            return false;
        if (daoClass != null ? !daoClass.equals(cacheKey.daoClass) : cacheKey.daoClass != null)
            return false;
        if (key != null ? !key.equals(cacheKey.key) : cacheKey.key != null)
            return false;
        return modelClass != null ? modelClass.equals(cacheKey.modelClass) : cacheKey.modelClass == null;

    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, starting from paramClass2,
        // and a null counts as 0; a key with every field null hashes to 0.
        int result = paramClass2 != null ? paramClass2.hashCode() : 0;
        result = 31 * result + (paramClass1 != null ? paramClass1.hashCode() : 0);
        result = 31 * result + (daoClass != null ? daoClass.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (modelClass != null ? modelClass.hashCode() : 0);
        return result;
    }
}
