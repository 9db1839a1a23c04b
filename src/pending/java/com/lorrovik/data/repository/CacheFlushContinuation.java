/*
 * Suspended frame for flushing the page cache. Eight reference slots and a label carry the flush's
 * progress across suspensions, and resuming re-enters flushCache with this frame.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheFlushContinuation extends ContinuationImpl {
  final NotionPageRepository repository;
  Object result;
  Object savedRef0;
  Object savedRef1;
  Object savedRef2;
  Object savedRef3;
  /**
   * Together with savedRef0 through savedRef3 and savedRef7, these hold reference values that must
   * survive between suspension and resume.
   */
  Object savedRef4;
  Object savedRef5;
  Object savedRef6;
  Object savedRef7;
  int label;

  public CacheFlushContinuation(NotionPageRepository notionPageRepository,
                         Continuation<? super CacheFlushContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = notionPageRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    NotionPageRepository notionPageRepository = this.repository;
    ConcurrentHashMap cache = NotionPageRepository.pageCache;
    // Every one of the five arguments is null; only this continuation carries state into the
    // resumed call.
    return notionPageRepository.flushCache(null, null, null, null, null, this);
  }
}
