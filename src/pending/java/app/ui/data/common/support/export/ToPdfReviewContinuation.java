/*
 * Resumption frame for the suspend function NoteExporter.toPdfReview. When the coroutine resumes,
 * invokeSuspend places the incoming value in result and sets the top bit of label. It then calls
 * toPdfReview on the stored exporter, with this frame as the continuation, and returns what that
 * call returns. The result, label and param fields carry state between suspension and resumption.
 */
package app.ui.data.common.support.export;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "NoteExporter.kt",
   l = {684},
   m = "toPdfReview",
   c = "com.lorrovik.solnoro.ui.data.common.NoteExporter"
)
public final class ToPdfReviewContinuation extends ContinuationImpl {
   // Written from $result on each resume so toPdfReview can pick up the value produced while it
   // was suspended.
   public Object result;
   // Sign bit set by invokeSuspend; in Kotlin's coroutine convention this tells the suspend
   // function to reuse this frame instead of starting over.
   public int label;
   public Object param;
   // Receiver for the re-entrant call; fixed at construction and never replaced.
   public final NoteExporter noteExporter;

   public ToPdfReviewContinuation(NoteExporter exporter, Continuation<? super ToPdfReviewContinuation> completion) {
      super(completion);
      this.noteExporter = exporter;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      String state = "\u06db\u06d8\u06eb\u06d7\u06e8\u06d8\u06ec\u06d9\u06e6\u06d8\u06db\u06ec\u06d6\u06d8\u06d6\u06e7\u06e5\u06d8\u06e1\u06e7\u06dc\u06e8\u06e7\u06e0\u06e5\u06e7\u06dc\u06df\u06e1\u06d8\u06e8\u06db\u06e0\u06d7\u06e1\u06d8\u06ec\u06dc\u06e5\u06e8\u06d6\u06e7\u06da\u06d7\u06e1";

      while(true) {
         // Switching on the XORed hashCode of the state string steers the loop. Each case either
         // assigns another state string and continues, or returns from the method.
         switch(state.hashCode() ^ 0x31c ^ 0x354 ^ 0x122 ^ 0xf78a0e5) {
            case -790208154:
               state = "\u06dc\u06e6\u06e0\u06df\u06eb\u06dc\u06d8\u06e1\u06da\u06da\u06db\u06df\u06d6\u06e5\u06e7\u06d7\u06e7\u06d8\u06e6\u06d8\u06eb\u06d9\u06d7\u06e7\u06e8\u06e5\u06e1\u06da\u06e2\u06d8\u06d8\u06e0\u06ec\u06eb\u06d9\u06e2\u06e5\u06d8\u06db\u06e4\u06e2\u06e6\u06e2\u06e7\u06d9\u06db\u06ec\u06e0\u06e2\u06d6\u06da\u06d7\u06e0\u06d6\u06d6\u06d9";
               continue;
            case -503130841:
               state = "\u06e5\u06ec\u06e2\u06e1\u06e8\u06e5\u06df\u06e5\u06d8\u06eb\u06e5\u06e5\u06d8\u06ec\u06ec\u06e8\u06d8\u06e0\u06db\u06d8\u06e8\u06db\u06e0\u06e6\u06d6\u06eb\u06ec\u06d9\u06e1\u06d6\u06e7\u06e6";
               continue;
            case 1172233059:
               label |= Integer.MIN_VALUE;
               state = "\u06d8\u06e1\u06d8\u06d8\u06e7\u06db\u06dc\u06d8\u06da\u06d7\u06d6\u06d8\u06dc\u06d9\u06d9\u06da\u06eb\u06d6\u06d8\u06df\u06dc\u06e7\u06e5\u06eb\u06ec\u06df\u06df\u06d6\u06eb\u06e4\u06d8\u06d8\u06eb\u06e7\u06e2\u06e1\u06df\u06df\u06e4\u06eb\u06e8";
               continue;
            case 1443473861:
               // Four nulls stand in for the ordinary parameters, since toPdfReview reads its
               // saved state from this continuation. Its return value, which may be the suspension
               // marker, is passed back unchanged.
               return NoteExporter.toPdfReview(this.noteExporter, null, null, null, null, this);
            case 1868465711:
               this.result = $result;
               state = "\u06e8\u06e7\u06e2\u06d8\u06d9\u06e1\u06d8\u06eb\u06e5\u06d9\u06d6\u06e8\u06eb\u06dc\u06e2\u06eb\u06e1\u06dc\u06d8\u06d8\u06df\u06e1\u06d6\u06e1\u06da\u06e8\u06d8\u06e8\u06e2\u06e8\u06d8\u06e8\u06e4\u06d7\u06e1\u06df\u06ec\u06e0\u06e1\u06da\u06da\u06e0\u06e8\u06d7\u06eb\u06eb\u06d7\u06e6\u06e1\u06e5\u06e2\u06dc\u06d8";
               continue;
            default:
               continue;
         }
      }
   }
}
