/*
 * Holds saved locals and a resume label for NotionExporter.exportItem. On resumption,
 * invokeSuspend records the result, sets the sign bit of label, and re-enters exportItem with 0L,
 * two nulls and this object.
 */
package com.lorrovik.solnoro.ui.data.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ExportStageContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   long J$0;
   int label;
   Object result;

   public ExportStageContinuation(Continuation<? super ExportStageContinuation> completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NotionExporter.exportItem(0L, null, null, this);
   }
}
