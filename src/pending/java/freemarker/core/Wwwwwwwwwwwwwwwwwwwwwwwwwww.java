/*
 * Template element for #attempt: output from the attempt block is buffered and copied to the real
 * writer only if the block finishes without a TemplateException. On such an exception the buffer
 * is dropped, the error is logged and pushed onto the environment's error list, and the recovery
 * block runs against the original writer. The environment's writer, Ss and QQOO are restored
 * before either path continues.
 */
package freemarker.core;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww extends q0_2 {
   public q0_2 Illlllllllllllll;
   public Ooooooooooo_2 Illllllllllll;

   public Wwwwwwwwwwwwwwwwwwwwwwwwwww(r0_2 elements, Ooooooooooo_2 recoverBlock) {
      // The attempt elements are collapsed into one q0_2, and both blocks become children, attempt
      // first and recovery second.
      q0_2 attemptBlock = this.Illlllllllllll = elements.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      this.Illllllllllll = recoverBlock;
      this.Kkkkkkkkkkkkkkkkkkkkk(2);
      this.Wwwwwwwwwww(attemptBlock);
      this.Wwwwwwwwwww(recoverBlock);
   }

   // Runs the attempt part into a buffer; on failure the buffer is dropped and the recovery part runs instead.
   @Override
   public final q0_2[] Wwwwwwwwwwww(Lllllllllll_2 env) throws dn.TemplateException, IOException {
      q0_2 attemptBlock = this.Illlllllllllll;
      Ooooooooooo_2 recoverBlock = this.Illllllllllll;
      Writer prevOut = env.OO0;
      StringWriter sw = new StringWriter();
      env.OO0 = sw;
      boolean previousSuppressOutput = env.Ss;
      // Ss is forced false during the attempt, and the caller's value is restored in finally.
      env.Ss = false;
      boolean previousInAttemptBlock = env.QQOO;

      dn.TemplateException tex;
      try {
         env.QQOO = true;
         env.QQOOOOOOOOO(attemptBlock);
         tex = null;
      } catch (dn.TemplateException caught) {
         tex = caught;
      } finally {
         env.QQOO = previousInAttemptBlock;
         env.Ss = previousSuppressOutput;
         // An IOException from the attempt is not caught, so it propagates after this restore and
         // the buffered text is discarded.
         env.OO0 = prevOut;
      }

      if (tex != null) {
         cn.Logger logger = Lllllllllll_2.Oooooooo;
         if (logger.isErrorEnabled()) {
            dn.Template template = this.Illllllllllllllllllllll;
            logger.error("Error in attempt block " + f4.LocationFormatter.format(this.Illllllllllllllllllll,
                  this.Illlllllllllllllllllll, "at", template != null ? template.getSourceName() : null, null,
                  false), tex);
         }

         try {
            // The exception stays on the list only while recovery runs, because the finally
            // removes the last entry even if recovery throws.
            env.O0.add(tex);
            env.QQOOOOOOOOO(recoverBlock);
         } finally {
            ArrayList errorStack = env.O0;
            errorStack.remove(errorStack.size() - 1);
         }
      } else {
         prevOut.write(sw.toString());
      }

      return null;
   }

   @Override
   public final String Wwwwwwwwww(boolean canonical) {
      if (!canonical) {
         return "#attempt";
      } else {
         StringBuilder buf = new StringBuilder();
         buf.append('<');
         buf.append("#attempt");
         buf.append('>');
         // The canonical form wraps the child markup, as in <#attempt>...</#attempt>.
         buf.append(this.Wwwwwwwww());
         buf.append("</");
         buf.append("#attempt");
         buf.append('>');
         return buf.toString();
      }
   }

   @Override
   public final String Wwwwwwwwwwwwwwwwwwwwwww() {
      return "#attempt";
   }

   @Override
   public final int Wwwwwwwwwwwwwwwwwwwwww() {
      return 1;
   }

   @Override
   public final Object Wwwwwwwwwwwwwwwwwwww(int idx) {
      switch(idx) {
      case 0:
         // The only parameter, index 0, is the recovery block, and any other index throws.
         return this.Illllllllllll;
      default:
         throw new IndexOutOfBoundsException();
      }
   }

   @Override
   public final q_2 Wwwwwwwwwwwwwwwwwwwww(int idx) {
      switch(idx) {
      case 0:
         return q_2.Wwwwwwwwwwwwwwwwwwwwwww;
      default:
         throw new IndexOutOfBoundsException();
      }
   }
}
