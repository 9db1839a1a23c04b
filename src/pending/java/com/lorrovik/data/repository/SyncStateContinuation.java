/*
 * Suspended frame for a call that goes through token refresh. Six reference slots keep values
 * across suspensions, and on resume it re-enters callWithTokenRefresh with this frame.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import resolvers.BlockIdResolver;

public final class SyncStateContinuation extends ContinuationImpl {
  final NotionRepository repository;
  Object result;
  Object savedRef0;
  Object savedRef1;
  Object savedRef2;
  Object savedRef3;
  Object savedRef4;
  Object savedRef5;
  int label;

  public SyncStateContinuation(NotionRepository notionRepository,
                        Continuation<? super SyncStateContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = notionRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    NotionRepository notionRepository = this.repository;
    BlockIdResolver resolver = NotionRepository.BLOCK_ID_RESOLVER;
    // Both leading arguments are null; this continuation is the only state handed to the resumed
    // call.
    return notionRepository.callWithTokenRefresh(null, null, this);
  }
}
