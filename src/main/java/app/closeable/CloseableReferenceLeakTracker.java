/*
 * Adapts the two-argument BiFunction held in value into a one-argument Function that takes an
 * Object array and passes its two elements on as the arguments.
 */
package app.closeable;

import io.reactivex.functions.BiFunction;

import io.reactivex.functions.Function;

public final class CloseableReferenceLeakTracker implements Function
{
    public final Object value;

    public CloseableReferenceLeakTracker(Object value)
    {
        this.value=value;
    }
    @Override
    public Object apply(Object obj) throws Exception
    {

            Object[] objArr = (Object[]) obj;
            // Only an array of exactly two elements is accepted; any other length throws, and a
            // non-array argument fails the cast.
            if (objArr.length == 2) {
                return ((BiFunction) this.value).apply(objArr[0], objArr[1]);
            }
            throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);

    }
}
