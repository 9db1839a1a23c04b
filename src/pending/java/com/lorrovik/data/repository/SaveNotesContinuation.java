/*
 * Suspended frame for saving notes. It keeps three booleans, one long and six reference values
 * across suspensions, and on resume it re-enters saveNotes with this frame.
 */
package com.lorrovik.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveNotesContinuation extends ContinuationImpl {
  final CalendarRepository repository;
  boolean savedBool0;
  boolean savedBool1;
  boolean savedBool2;
  Object result;
  Object savedRef0;
  long savedLong0;
  Object savedRef1;
  Object savedRef2;
  Object savedRef3;
  Object savedRef4;
  Object savedRef5;
  int label;

  public SaveNotesContinuation(CalendarRepository calendarRepository,
                        Continuation<? super SaveNotesContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = calendarRepository;
  }
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Every one of the eight arguments before the continuation is null, 0L or false, so the state
    // of the save lives only in this frame's fields.
    return this.repository.saveNotes(null, 0L, null, null, false, null, false, null, this);
  }
}
