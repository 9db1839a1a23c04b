/*
 * Builds a single shared Kotlin one-argument function object that dismisses a DismissibleDialog
 * handed to it. The generic invoke(Object) casts its argument and passes it to the typed
 * invoke(DismissibleDialog), then returns Unit.INSTANCE. Both invoke methods and the static
 * initializer run the same kind of loop: a state string's hashCode, XORed with fixed constants,
 * picks a switch case, and that case either does one action and sets the next state string or
 * leaves the loop. INSTANCE is built once when the class loads, so callers can reuse it wherever a
 * Function1 is needed.
 */
package app.ui.handler.listener.premium.pay;

import app.widget.dialog.DismissibleDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissFunction extends Lambda implements Function1 {
   /**
    * Assigned exactly once, from the static initializer's local variable after its state loop
    * exits.
    */
   public static final DialogDismissFunction INSTANCE;

   @Override
   public Object invoke(Object p1) {
      // Each state string's hash selects the next step of this method.
      String state = "\u06e0\u06dc\u06d6\u06d8\u06e1\u06db\u06e4\u06e1\u06ec\u06d8\u06d6\u06e8\u06d6\u06d9\u06e8\u06e7\u06e6\u06e5\u06df\u06d7\u06e5\u06d8\u06d8\u06ec\u06e7\u06e0\u06e2\u06e5\u06d6\u06eb\u06e1\u06e1\u06d8\u06d7\u06e4\u06e5\u06d8\u06df\u06ec\u06db";

      while(true) {
         int hash = state.hashCode();
         // The XOR chain is a fixed mask, so the same state string always lands on the same case;
         // changing any constant here remaps every case label below.
         hash = hash ^ 0x273 ^ 0x335 ^ 0x63 ^ 0xc8d2ce90;
         switch(hash) {
         case -1641051865:
            // Unit.INSTANCE is what Kotlin callers of a Function1 with a Unit result receive as
            // the return value.
            return Unit.INSTANCE;
         case -912759560:
            // The cast throws ClassCastException for any argument that is not a DismissibleDialog,
            // while null passes the cast and would fail with NullPointerException at
            // dialog.dismiss() in the typed overload.
            invoke((DismissibleDialog) p1);
            state = "\u06dc\u06da\u06e8\u06d8\u06e2\u06dc\u06da\u06db\u06df\u06d7\u06e1\u06e4\u06d6\u06da\u06e5\u06db\u06ec\u06e1\u06e7\u06e6\u06e7\u06d8\u06d7\u06e6\u06d8\u06df\u06e2\u06e8\u06eb\u06e5\u06eb";
            continue;
         case 308922351:
            state = "\u06db\u06dc\u06ec\u06dc\u06db\u06e2\u06e4\u06e1\u06e6\u06df\u06e7\u06e0\u06ec\u06e7\u06e4\u06d9\u06e4\u06e7\u06e1\u06da\u06e0\u06d7\u06d6\u06d8\u06e0\u06d6\u06eb\u06dc\u06da\u06eb\u06e0\u06d8\u06d8\u06e2\u06e7\u06e4\u06d6\u06e8\u06d8\u06d8\u06d9\u06db\u06d8";
            continue;
         case 679416180:
            state = "\u06e2\u06e7\u06e2\u06e1\u06db\u06e0\u06e4\u06e0\u06e6\u06d8\u06e5\u06e1\u06dc\u06e7\u06eb\u06e6\u06d8\u06db\u06e2\u06e6\u06e0\u06da\u06d9\u06e1\u06e7\u06e5\u06d8\u06d9\u06e0\u06e7\u06e5\u06e8\u06d6\u06d8";
            continue;
         default:
            // An unmatched hash keeps the current state, so each state string assigned above must
            // hash to one of the listed cases for the loop to move on.
            continue;
         }
      }
   }

   /**
    * Callers that already hold a DismissibleDialog can call this overload directly and skip the
    * cast and the Unit result.
    */
   public final void invoke(DismissibleDialog dialog) {
      String state = "\u06e6\u06e7\u06d7\u06e8\u06e5\u06e7\u06d8\u06dc\u06e6\u06eb\u06e7\u06ec\u06e2\u06e5\u06d9\u06e5\u06d8\u06db\u06dc\u06e8\u06dc\u06e2\u06df\u06e6\u06d9\u06e7\u06e7\u06e7\u06dc\u06dc\u06ec\u06e7\u06e4\u06eb\u06e1\u06da\u06d7\u06e7\u06e8\u06e1\u06dc\u06d8\u06e8\u06df\u06e7";

      while(true) {
         int hash = state.hashCode();
         // This mask differs from the one in invoke(Object), so the case values of the two methods
         // are independent of each other.
         hash = hash ^ 0xa1 ^ 0x2ec ^ 0x89 ^ 0xbb3cc9;
         switch(hash) {
         case -1584400760:
            return;
         case -446393352:
            state = "\u06dc\u06db\u06dc\u06e7\u06ec\u06e4\u06eb\u06e2\u06e1\u06d8\u06e5\u06e1\u06e8\u06e4\u06e0\u06e2\u06e4\u06e5\u06e8\u06ec\u06db\u06d7\u06db\u06d6\u06ec\u06db\u06e0\u06e6\u06d8\u06db\u06ec\u06e5\u06e5\u06e8\u06e4\u06da\u06e4\u06da\u06e1\u06ec\u06d8\u06d9\u06dc\u06db";
            continue;
         case 552216371:
            // This is the method's only action; the other cases just move the state along or
            // return.
            dialog.dismiss();
            state = "\u06d9\u06e8\u06d8\u06d9\u06d8\u06d7\u06d7\u06e2\u06e4\u06ec\u06e8\u06e2\u06ec\u06d8\u06dc\u06d8\u06db\u06e1\u06e1\u06df\u06e1\u06e8\u06d8\u06d8\u06e1\u06e4\u06d7\u06d9\u06e5\u06da\u06e5\u06e8\u06dc\u06e0\u06e6\u06e5\u06e8\u06e1\u06e8\u06e1\u06e2\u06e7\u06d7\u06d8\u06dc\u06d7\u06d7\u06df\u06d6\u06d8\u06d8\u06e8\u06e4\u06da\u06e2\u06eb\u06e0";
            continue;
         case 979528380:
            state = "\u06eb\u06d7\u06db\u06ec\u06e1\u06e7\u06d8\u06df\u06d9\u06d6\u06d8\u06e6\u06e6\u06eb\u06e8\u06d9\u06e8\u06d9\u06d9\u06e4\u06dc\u06dc\u06dc\u06d8\u06e8\u06dc\u06e2\u06d6\u06e2\u06e8\u06e7\u06ec\u06e1\u06d8";
            continue;
         case 1392048128:
            state = "\u06d9\u06db\u06e0\u06ec\u06e8\u06e1\u06d8\u06e6\u06e4\u06df\u06e5\u06d8\u06e7\u06e6\u06eb\u06d6\u06e0\u06e0\u06e0\u06d9\u06db\u06e5\u06d8\u06e4\u06e1\u06d9\u06ec\u06d6\u06df\u06e6\u06e5\u06d8\u06d8\u06df\u06d8\u06e8\u06e2\u06db\u06e6";
            continue;
         default:
            continue;
         }
      }
   }

   static {
      // The instance is kept in a local until the state loop ends, as a final field can't be set inside a loop.
      DialogDismissFunction instance = null;
      String state = "\u06e4\u06e7\u06e5\u06e2\u06e2\u06da\u06e8\u06da\u06da\u06da\u06df\u06e4\u06e2\u06e7\u06dc\u06da\u06df\u06d6\u06e2\u06df\u06e8\u06d8\u06e5\u06e2\u06e2\u06d7\u06e2\u06df\u06e1\u06e2\u06e0";

      stateLoop:
      while(true) {
         int hash = state.hashCode();
         hash = hash ^ 0x3bb ^ 0x2e6 ^ 0x22 ^ 0x4719073d;
         switch(hash) {
         case 1120187535:
            break stateLoop;
         case 1238774840:
            // The constructor does nothing beyond fixing the arity, so creating the instance here
            // has no side effects.
            instance = new DialogDismissFunction();
            state = "\u06e7\u06da\u06d8\u06e6\u06e7\u06e5\u06d8\u06e1\u06e4\u06d9\u06e1\u06e2\u06e1\u06d8\u06eb\u06e2\u06e8\u06d8\u06e7\u06e7\u06d8\u06d6\u06d7\u06d6\u06da\u06e5\u06d8\u06e6\u06db\u06df\u06e5\u06d7\u06e8\u06d8\u06df\u06db\u06e1\u06e7\u06e6\u06e5\u06d6\u06eb\u06dc\u06d8\u06d9\u06e7\u06e5\u06db\u06da\u06d7\u06dc\u06dc\u06d6\u06d8";
            continue;
         default:
            continue;
         }
      }
      INSTANCE = instance;
   }

   public DialogDismissFunction() {
      // Passing 1 tells the Lambda base class the arity, matching the single-argument Function1
      // contract.
      super(1);
   }
}
