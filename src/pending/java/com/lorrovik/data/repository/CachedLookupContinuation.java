/*
 * Suspended frame for a page lookup. It keeps one long and seven reference values across
 * suspensions, and resuming re-enters lookupPage with null references and 0L alongside this frame.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedLookupContinuation extends ContinuationImpl {
  final NotionPageRepository repository;
  Object result;
  /**
   * Holds the lookup's long value across a suspension, since a reference slot cannot hold a
   * primitive long without boxing.
   */
  long savedLong0;
  Object savedRef0;
  Object savedRef1;
  Object savedRef2;
  Object savedRef3;
  Object savedRef4;
  Object savedRef5;
  Object savedRef6;
  int label;

  public CachedLookupContinuation(NotionPageRepository notionPageRepository,
                           Continuation<? super CachedLookupContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = notionPageRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    NotionPageRepository notionPageRepository = this.repository;
    ConcurrentHashMap cache = NotionPageRepository.pageCache;
    // Only this frame carries state into the call; every other argument is null or 0L.
    return notionPageRepository.lookupPage(null, null, null, 0L, this);
  }
}
