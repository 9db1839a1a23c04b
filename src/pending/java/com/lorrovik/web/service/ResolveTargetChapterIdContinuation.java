/*
 * Frame for the static resolveTargetChapterId of NoteService, which takes the service as its first
 * argument. Across its suspensions the method keeps its step in label, two longs and three objects
 * in the saved fields, and the awaited value in result; invokeSuspend re-enters it with this
 * frame.
 */
package com.lorrovik.web.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lorrovik.web.service.NoteService", f = "NoteService.kt", l = {913, 915, 923, 924, 931}, m = "resolveTargetChapterId")
    public final class ResolveTargetChapterIdContinuation extends ContinuationImpl {
        final NoteService noteService;

        public ResolveTargetChapterIdContinuation(NoteService noteService, Continuation<? super ResolveTargetChapterIdContinuation> continuation) {
            super((Continuation) continuation);
            this.noteService = noteService;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return NoteService.resolveTargetChapterId(noteService, 0L, 0L, 0L, null, null, this);
        }

        Object result;
        int label;
        // Two long locals kept as primitives across suspensions.
        long savedLong0;
        long savedLong1;
        Object savedValue0;
        Object savedValue1;
        Object savedValue2;
    }
