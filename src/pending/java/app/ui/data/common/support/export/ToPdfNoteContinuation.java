/*
 * Resumption frame for the suspend function NoteExporter.toPdfNote. It holds the value the
 * coroutine is resumed with, a label and a param slot. Its invokeSuspend stores that value, sets
 * the label's flag bit and calls toPdfNote again, passing itself as the continuation. The exporter
 * given to the constructor is the receiver on every re-entry.
 */
package app.ui.data.common.support.export;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "NoteExporter.kt",
   l = {693},
   m = "toPdfNote",
   c = "com.lorrovik.solnoro.ui.data.common.NoteExporter"
)
public final class ToPdfNoteContinuation extends ContinuationImpl {
   // Holds the value handed back on resumption, so toPdfNote can read it from this frame after
   // re-entry.
   public Object result;
   // Marks the suspension point in toPdfNote. Under the Kotlin coroutine convention, a set sign
   // bit tells the callee that this frame is being resumed.
   public int label;
   public Object param;
   public final NoteExporter noteExporter;

   public ToPdfNoteContinuation(NoteExporter exporter, Continuation<? super ToPdfNoteContinuation> completion) {
      super(completion);
      this.noteExporter = exporter;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      String state = "\u06dc\u06e2\u06d6\u06d8\u06e8\u06e6\u06d9\u06da\u06e1\u06e6\u06e5\u06e7\u06dc\u06e7\u06da\u06d8\u06ec\u06e2\u06e4\u06ec\u06e2\u06e1\u06d8\u06e1\u06e8\u06e4\u06da\u06e2\u06d9\u06dc\u06e5\u06df\u06e0\u06e1\u06dc\u06d8\u06e0\u06da\u06d8\u06d8";

      while(true) {
         // The branch is chosen by XORing the state string's hashCode with fixed constants. Each
         // branch either swaps in a new state string and loops again, or returns.
         switch(state.hashCode() ^ 0x30d ^ 0xce ^ 0x147 ^ 0x114c07db) {
            case -2071232197:
               // The three ordinary arguments are null because the real values are taken from this
               // frame. The result is whatever toPdfNote returns on re-entry, which may be the
               // coroutine suspension marker.
               return NoteExporter.toPdfNote(this.noteExporter, null, null, null, this);
            case -74768616:
               this.result = $result;
               state = "\u06e1\u06da\u06dc\u06d8\u06d9\u06d6\u06d7\u06df\u06e1\u06eb\u06d9\u06e4\u06db\u06d6\u06e2\u06d6\u06d7\u06e6\u06d7\u06e8\u06e8\u06db\u06e6\u06eb\u06d8\u06d8\u06d7\u06e6\u06e7\u06db\u06df\u06d8\u06d8\u06e7\u06e1\u06e0\u06e1\u06e8\u06da";
               continue;
            case 131373164:
               label |= Integer.MIN_VALUE;
               state = "\u06d7\u06d9\u06dc\u06d8\u06e8\u06db\u06e0\u06e6\u06d8\u06e7\u06d6\u06e6\u06e6\u06d8\u06e8\u06e5\u06e5\u06d8\u06d7\u06dc\u06d8\u06db\u06d9\u06db\u06d7\u06d8\u06e1\u06d8\u06d9\u06d9\u06d6\u06d8\u06eb\u06e7\u06e4\u06ec\u06e2\u06e1\u06d9\u06ec\u06e8\u06d8\u06da\u06e6\u06dc\u06d7\u06ec\u06d6\u06d7\u06df\u06e7\u06df\u06d7";
               continue;
            case 1564622250:
               state = "\u06df\u06d6\u06d6\u06d8\u06e8\u06df\u06e6\u06eb\u06d6\u06e7\u06eb\u06e0\u06e1\u06db\u06d6\u06e0\u06e1\u06dc\u06d9\u06e4\u06d7\u06e8\u06ec\u06df\u06d6\u06e8\u06db\u06e0\u06e0\u06e4\u06e2";
               continue;
            case 1826885505:
               state = "\u06d6\u06e2\u06e8\u06d9\u06d9\u06e5\u06da\u06d6\u06eb\u06d9\u06e5\u06d7\u06d8\u06d7\u06e0\u06e5\u06d9\u06e4\u06eb\u06d7\u06d9\u06e4\u06ec\u06e7\u06e6\u06da\u06db\u06ec\u06dc\u06d8";
               continue;
            default:
               continue;
         }
      }
   }
}
