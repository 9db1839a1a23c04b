// Members of BookGroupRepository2 that nothing calls; they need names that no file declares and stay out of the build.
package com.lorrovik.data.repository;

import com.lorrovik.common.model.vo.Book;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import scheduler.BaseDispatcher;
import scheduler.IoScheduler;

final class BookGroupRepository2Unused {
    public final Object addBookToGroup(Book book, int i, long j, SuspendLambda suspendLambda) {
        BaseDispatcher coroutineContext = kotlinx.coroutines.Kkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The insert runs on IoScheduler.INSTANCE with suspendLambda as the caller's continuation,
        // and whatever that call returns is handed back unchanged.
        return kotlinx.coroutines.Www_2.Kkkkkkkkkkkkkkkkkkkkkkkkkk(IoScheduler.INSTANCE, new CheckInBookSuspend(j, this, book, i, null), suspendLambda);
    }
}
