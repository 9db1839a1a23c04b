/*
 * Resumption frame for the suspend function NoteExporter.toPdfRelevant, with the same shape as the
 * toPdfNote frame. invokeSuspend saves the value the coroutine is resumed with and ORs
 * Integer.MIN_VALUE into label. It then re-enters toPdfRelevant with this object as its
 * continuation, using the exporter captured at construction as the receiver.
 */
package app.ui.data.common.support.export;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "NoteExporter.kt",
   l = {703},
   m = "toPdfRelevant",
   c = "com.lorrovik.solnoro.ui.data.common.NoteExporter"
)
public final class ToPdfRelevantContinuation extends ContinuationImpl {
   // Receives the $result argument of invokeSuspend before toPdfRelevant is called again.
   public Object result;
   // The high bit set in invokeSuspend is the Kotlin coroutine signal that this frame is being
   // resumed rather than freshly created.
   public int label;
   // A slot the suspend function can use to keep a value across suspension; nothing in this class
   // writes it.
   public Object param;
   public final NoteExporter noteExporter;

   public ToPdfRelevantContinuation(NoteExporter exporter, Continuation<? super ToPdfRelevantContinuation> completion) {
      super(completion);
      this.noteExporter = exporter;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      String state = "\u06eb\u06e7\u06e8\u06d8\u06d8\u06d6\u06e8\u06d8\u06e5\u06dc\u06e7\u06d8\u06d6\u06e5\u06d8\u06d9\u06d9\u06e4\u06e5\u06db\u06da\u06e5\u06d8\u06e8\u06e6\u06e0\u06db\u06e4\u06e2\u06d9\u06dc\u06e1\u06d8";

      while(true) {
         // The state string's hashCode is XORed with four constants to pick a case. Assignments in
         // the cases change the string, and continue re-evaluates the switch.
         switch(state.hashCode() ^ 0x1c2 ^ 0x3e1 ^ 0x6c ^ 0xee420a87) {
            case -1455046106:
               // Four null arguments are passed because toPdfRelevant takes its real inputs from
               // this frame when resumed. Its return value, possibly the suspension marker, goes
               // straight back to the caller.
               return NoteExporter.toPdfRelevant(this.noteExporter, null, null, null, null, this);
            case -1189406565:
               this.result = $result;
               state = "\u06eb\u06e5\u06df\u06e2\u06e5\u06eb\u06df\u06d9\u06df\u06e6\u06df\u06e2\u06e8\u06d8\u06d8\u06e0\u06da\u06e5\u06d8\u06df\u06da\u06e6\u06d8\u06e4\u06d6\u06d7\u06d9\u06e0\u06e2\u06da\u06e0\u06e6\u06d8\u06d7\u06dc\u06df\u06da\u06e6\u06df";
               continue;
            case -1008543741:
               state = "\u06e0\u06dc\u06d9\u06d8\u06e1\u06eb\u06e1\u06e1\u06eb\u06d8\u06e2\u06e6\u06d8\u06e6\u06e7\u06e1\u06d8\u06d7\u06e1\u06d6\u06d8\u06e8\u06db\u06e1\u06d8\u06dc\u06e0\u06e5\u06d8\u06e0\u06e2\u06e8\u06e1\u06e0\u06e1\u06d8\u06e7\u06d7\u06d6\u06d8\u06d7\u06dc\u06e7\u06e2\u06e0\u06eb\u06d8\u06e2\u06e8\u06e5\u06dc\u06d8\u06eb\u06e8\u06e0";
               continue;
            case -797885462:
               label |= Integer.MIN_VALUE;
               state = "\u06d6\u06e5\u06e1\u06e5\u06d9\u06df\u06e2\u06d7\u06db\u06df\u06e6\u06d7\u06e2\u06e1\u06d9\u06e0\u06dc\u06e6\u06d8\u06e7\u06eb\u06d9\u06df\u06d9\u06ec\u06e4\u06e5\u06d8\u06dc\u06ec\u06e6\u06d8\u06e5\u06e6\u06df\u06d9\u06df\u06db";
               continue;
            case 412655974:
               state = "\u06da\u06e5\u06d8\u06d8\u06e1\u06d7\u06df\u06da\u06e1\u06ec\u06e8\u06e6\u06df\u06db\u06e8\u06df\u06e0\u06db\u06e1\u06ec\u06db\u06eb\u06db\u06e6\u06d6\u06e0\u06d8\u06da\u06e1\u06e1\u06d8";
               continue;
            default:
               continue;
         }
      }
   }
}
