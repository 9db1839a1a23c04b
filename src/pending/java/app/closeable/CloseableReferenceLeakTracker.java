package app.closeable;

import media.render.GifFrameEncoder;

import java.io.PrintWriter;
import java.io.StringWriter;

import logging.Logger;

import references.LeakHandler;

import com.facebook.common.references.SharedReference;

import functions.BookMoveCallback;

import functions.Releasable;

/**
 * Holds one value that each method casts: to GifFrameEncoder in release and reportLeak, to
 * BookMoveCallback in apply.
 */
public final class CloseableReferenceLeakTracker implements Releasable, LeakHandler
{
    public final Object value;

    public CloseableReferenceLeakTracker(Object value)
    {
        this.value=value;
    }
    public CloseableReferenceLeakTracker(GifFrameEncoder encoder) {
        this.value = new CloseableReferenceLeakTracker((Object) encoder);
    }
    @Override
    public void release() {
        GifFrameEncoder backend = (GifFrameEncoder) this.value;
        backend.getClass();
    }

    @Override
    public void reportLeak(SharedReference ref,Throwable throwable)
    {
        GifFrameEncoder gt=(GifFrameEncoder)value;
        gt.getClass();
        Object obj = ref.get();
        // A null referent is logged with a placeholder instead of a class name.
        String string = obj != null ? obj.getClass().getName() : "<value is null>";
        // Printed in hex by %x in the warning, so one log line identifies both this tracker and
        // the leaked reference.
        Integer identityHashCode = System.identityHashCode(this);
        Integer identityHashCode2 = System.identityHashCode(ref);
        String stacktrace;
        // Without a throwable the Stack section of the warning is empty.
        if (throwable == null) {
            stacktrace = "";
        } else {
            StringWriter stringWriter = new StringWriter();
            new PrintWriter(stringWriter);
            stacktrace = stringWriter.toString();
        }
        Logger.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", identityHashCode, identityHashCode2, string, stacktrace);

    }

    @Override
    public Object apply(Object obj)
    {

            // Expects exactly two elements, passed on as the two arguments; any other length
            // throws IllegalArgumentException.
            Object[] objArr = (Object[]) obj;
            if (objArr.length == 2) {
                return ((BookMoveCallback) this.value).apply(objArr[0], objArr[1]);
            }
            throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);

    }
}
