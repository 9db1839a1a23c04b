/*
 * Holds the suspended state of DoubanBookHelper.uploadBookToWenqu: the helper instance, the value
 * it resumes with, and a label that the method uses to pick where to continue.
 */
package app.book.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* Continuation state of the suspending DoubanBookHelper.uploadBookToWenqu */
@DebugMetadata(c = "com.lorrovik.common.helper.crawler.DoubanBookHelper", f = "DoubanBookHelper.kt", l = 134, m = "uploadBookToWenqu")
public final class UploadBookToWenquContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DoubanBookHelper this$0;

    public UploadBookToWenquContinuation(DoubanBookHelper doubanBookHelper, Continuation<? super UploadBookToWenquContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = doubanBookHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so the method reuses this object
        // rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return DoubanBookHelper.uploadBookToWenqu(this.this$0, null, this);
    }
}
