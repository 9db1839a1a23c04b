// Members of CloseableReferenceLeakTracker that nothing calls; they are copies of Fresco's leak reporting and stay out of the build.
package app.closeable;

import media.render.GifFrameEncoder;

import java.io.PrintWriter;
import java.io.StringWriter;

import logging.Logger;

import com.facebook.common.references.SharedReference;

final class CloseableReferenceLeakTrackerUnused {
    public final Object value;

    public CloseableReferenceLeakTrackerUnused(GifFrameEncoder encoder) {
        this.value = new CloseableReferenceLeakTracker((Object) encoder);
    }
    public void release() {
        GifFrameEncoder backend = (GifFrameEncoder) this.value;
        backend.getClass();
    }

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
            throwable.printStackTrace(new PrintWriter(stringWriter));
            stacktrace = stringWriter.toString();
        }
        Logger.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", identityHashCode, identityHashCode2, string, stacktrace);

    }

}
