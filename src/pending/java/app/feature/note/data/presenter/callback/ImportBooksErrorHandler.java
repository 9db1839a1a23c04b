/*
 * Reports an import failure as a Kotlin one-argument function. Given an Exception, it builds a
 * text from a fixed Chinese prefix plus the exception's message and shows it through the view held
 * by ApiImportPresenter. The generic invoke(Object) casts its argument to Exception, forwards it
 * to the typed invoke and returns Unit.INSTANCE, which is the result a Kotlin caller of Function1
 * sees. Both methods run a hash-switch loop: each case does one step and picks the next state
 * string, and one case returns.
 */
package app.feature.note.data.presenter.callback;

import app.common.text.builder.StringBuilders;
import app.reader.feature.ui.view.reading.ImportView;

import com.lorrovik.solnoro.mvp.presenter.data.ApiImportPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportBooksErrorHandler extends Lambda implements Function1 {

   /**
    * Its view field is read inside the typed invoke, so the error goes to whatever view the
    * presenter holds when the failure is reported, not the one present at construction.
    */
   public final ApiImportPresenter presenter;

   public ImportBooksErrorHandler(ApiImportPresenter presenter) {
      // Lambda's constructor takes the function's arity, and 1 matches Function1.
      super(1);
      this.presenter = presenter;
   }

   public final void invoke(Exception it) {
      String state = "\u06d8\u06e5\u06d8\u06d8\u06df\u06d9\u06e7\u06d6\u06e4\u06e1\u06d8\u06e8\u06d6\u06e7\u06d8\u06d7\u06d8\u06db\u06dc\u06e4\u06e1\u06d8\u06e7\u06db\u06e1\u06eb\u06e2\u06d6\u06d8\u06dc\u06e1\u06d8\u06d8\u06e4\u06e8\u06dc\u06d8\u06d7\u06e0\u06e4\u06eb\u06dc\u06d8";
      // Both locals start null and are filled by their own cases. The append and showError steps
      // rely on those cases having run on an earlier pass, and would throw NullPointerException
      // otherwise.
      StringBuilder message = null;
      ImportView view = null;

      // The hash of the current state string selects the next step.
      while(true) {
         // The masks fold as 0x23c ^ 0x20c ^ 0xf5 = 0xC5, so the key is hashCode ^ 0xC5 ^
         // 0x488a9648.
         switch(state.hashCode() ^ 0x23c ^ 0x20c ^ 0xf5 ^ 0x488a9648) {
            case -1746911083:
               // getMessage() may return null, and StringBuilder.append(String) then adds the four
               // characters "null" after the prefix instead of failing.
               message.append(it.getMessage());
               state = "\u06d8\u06e7\u06e5\u06d8\u06e6\u06da\u06da\u06ec\u06db\u06e1\u06d8\u06ec\u06e4\u06dc\u06d8\u06db\u06df\u06d8\u06e5\u06e4\u06d7\u06e6\u06d9\u06e5\u06d8\u06eb\u06e2\u06d6\u06d8\u06e2\u06da\u06e8\u06d8\u06d6\u06d8\u06e2\u06da\u06db\u06e0\u06d7\u06d9\u06e4";
               continue;
            case -1170645461:
               state = "\u06df\u06e0\u06e1\u06d8\u06e7\u06e1\u06d6\u06e4\u06df\u06d9\u06e7\u06e1\u06da\u06d9\u06dc\u06e1\u06d8\u06e6\u06d6\u06ec\u06eb\u06df\u06e2\u06da\u06d9\u06e2\u06d9\u06d8\u06e4\u06dc\u06e5\u06db\u06dc\u06e5\u06e1\u06d8\u06e2\u06e4\u06e7\u06dc\u06e0\u06e8\u06e2\u06e4\u06d7\u06db\u06e0\u06d8\u06df\u06e6\u06db\u06e7\u06e1\u06d8\u06e2\u06d7\u06e8";
               continue;
            case -589456636:
               return;
            case -332797641:
               // The prefix and message are shown as one string. This step needs the view taken
               // from the presenter and the builder created by the prefix step.
               view.showError(message.toString());
               state = "\u06e8\u06db\u06d8\u06d8\u06e7\u06df\u06dc\u06d6\u06db\u06dc\u06db\u06e2\u06e5\u06e1\u06e4\u06d6\u06da\u06e5\u06d8\u06e2\u06e0\u06e8\u06d8\u06df\u06e7\u06e1\u06e8\u06ec\u06df\u06d7\u06df\u06d8\u06d8\u06d6\u06dc\u06d8\u06d8\u06db\u06e2\u06db\u06db\u06e4\u06db\u06df\u06ec\u06e4\u06e5\u06d9\u06e0\u06d6\u06e8\u06e0\u06d9\u06d8\u06eb\u06d7\u06e5\u06d8";
               continue;
            case 1055623819:
               view = this.presenter.view;
               state = "\u06dc\u06da\u06da\u06e8\u06d9\u06d6\u06d8\u06ec\u06e8\u06dc\u06d8\u06e7\u06e7\u06d8\u06d8\u06da\u06e5\u06d9\u06e5\u06ec\u06e8\u06d8\u06e4\u06d7\u06e6\u06d9\u06e4\u06dc\u06d8\u06ec\u06d8\u06e5\u06da\u06d8\u06d9\u06e5\u06e1\u06e1\u06d8\u06e2\u06d6\u06d6";
               continue;
            case 1570911644:
               // StringBuilders.newBuilder is seeded from the prefix, and the append step writes
               // the exception message into this same builder.
               message = StringBuilders.newBuilder("启动失败：");
               state = "\u06d9\u06da\u06e5\u06df\u06e8\u06e4\u06df\u06d7\u06db\u06d6\u06dc\u06eb\u06d6\u06e6\u06e1\u06e7\u06d6\u06e4\u06d6\u06e1\u06eb\u06d9\u06d8\u06d8\u06e5\u06d9\u06d6\u06e7\u06ec\u06e8\u06eb\u06df\u06df\u06da\u06e7\u06e8\u06e4\u06ec\u06e0\u06df\u06dc\u06e2\u06e8\u06d7\u06db\u06e4\u06da\u06d7\u06df\u06da\u06d7\u06dc\u06e1";
               continue;
            case 1654742723:
               // Kotlin's parameter check rejects a null exception here, naming "it", rather than
               // letting it fail later in getMessage().
               Intrinsics.checkNotNullParameter(it, "it");
               state = "\u06e8\u06e4\u06d9\u06df\u06dc\u06d9\u06e1\u06e7\u06e0\u06db\u06e7\u06d7\u06d6\u06d8\u06d9\u06e2\u06e2\u06e6\u06d8\u06e7\u06d7\u06e2\u06e7\u06e0\u06e6\u06d8\u06e6\u06db\u06d8\u06e7\u06d7\u06e0\u06e4\u06d8\u06e0\u06d7\u06e7\u06e4\u06d6\u06eb\u06e7\u06d9\u06df\u06e1\u06d8\u06da\u06e7\u06e6\u06d8\u06e8\u06d9";
               continue;
            case 2054068623:
               state = "\u06da\u06e7\u06e1\u06e5\u06df\u06df\u06dc\u06eb\u06e6\u06d8\u06e0\u06e8\u06e8\u06d6\u06eb\u06df\u06e0\u06dc\u06db\u06dc\u06e1\u06e5\u06ec\u06df\u06db\u06e4\u06e8\u06e1\u06d8\u06e1\u06e6\u06db\u06dc\u06d6\u06e6\u06da\u06e5\u06dc\u06dc\u06e1\u06d7\u06df\u06d9\u06ec\u06d7\u06df\u06e2\u06e6\u06df\u06e4";
               continue;
            default:
               continue;
         }
      }
   }

   // Dispatches to the typed overload.
   @Override
   public Object invoke(Object o) {
      String state = "\u06e1\u06e6\u06e0\u06e2\u06dc\u06e0\u06ec\u06d9\u06df\u06d9\u06e6\u06e1\u06d8\u06df\u06db\u06e6\u06d8\u06dc\u06e2\u06d6\u06e5\u06d7\u06d9\u06e5\u06e7\u06dc\u06d8\u06e4\u06e8\u06e2\u06e6\u06e6\u06e0\u06e1\u06e5\u06df\u06e2\u06db\u06d7\u06e8\u06dc\u06d6\u06d8\u06e8\u06e6\u06d8\u06d8\u06da\u06dc\u06e1\u06d8\u06df\u06ec\u06ec\u06d9\u06e7\u06e1\u06d8\u06d8\u06db\u06eb";

      while(true) {
         // The masks fold as 0x38f ^ 0x391 ^ 0x3da = 0x3C4, and the Unit case is this loop's only
         // return.
         switch(state.hashCode() ^ 0x38f ^ 0x391 ^ 0x3da ^ 0x8ec919e) {
            case -1699624226:
               state = "\u06e5\u06e2\u06d8\u06d8\u06e0\u06e2\u06e8\u06d8\u06db\u06df\u06dc\u06d8\u06db\u06e0\u06e2\u06da\u06e5\u06e2\u06e1\u06da\u06dc\u06dc\u06e5\u06db\u06e6\u06e7\u06e4\u06e6\u06d8\u06ec\u06eb\u06e4\u06e7\u06e0\u06e6\u06d8\u06e6\u06da\u06d9";
               continue;
            case 498753832:
               state = "\u06eb\u06e4\u06d6\u06db\u06d9\u06d9\u06e8\u06dc\u06db\u06d8\u06dc\u06eb\u06d6\u06df\u06e7\u06da\u06e7\u06dc\u06dc\u06e5\u06e5\u06d8\u06df\u06df\u06d7\u06d8\u06ec\u06e7\u06e7\u06e7\u06eb\u06e8\u06dc\u06e7\u06d8\u06db\u06e8\u06ec\u06ec\u06e5\u06e4\u06d6\u06d9\u06df\u06e6\u06e4\u06e7\u06e8\u06e5\u06e0\u06ec\u06ec\u06e8\u06d8\u06e7\u06eb\u06e5\u06d8";
               continue;
            case 645852914:
               // The cast throws ClassCastException for an argument that is not an Exception. Any
               // exception from the typed invoke also propagates and skips the Unit return.
               this.invoke((Exception) o);
               state = "\u06d7\u06da\u06e8\u06df\u06df\u06db\u06d7\u06df\u06d7\u06e4\u06dc\u06d8\u06da\u06dc\u06df\u06d7\u06e8\u06e5\u06d8\u06d6\u06eb\u06e6\u06d8\u06ec\u06e0\u06db\u06d8\u06e6\u06e7\u06e1\u06e0\u06ec\u06e4\u06e5\u06d6\u06d8\u06ec\u06db\u06e8\u06d8\u06d7\u06e6\u06e5\u06d8\u06d6\u06d6\u06e5\u06d8\u06db\u06e0\u06e4\u06d9\u06dc\u06e4";
               continue;
            case 1286657289:
               return Unit.INSTANCE;
            default:
               continue;
         }
      }
   }
}
