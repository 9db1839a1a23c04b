/*
 * Singleton HTML format descriptor with MIME type text/html that escapes text through the HTML
 * escape table.
 */
package freemarker.core;

import java.io.IOException;
import java.io.Writer;

public final class Uuuuuu extends Ssss_2 {
   public static final Uuuuuu Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Uuuuuu();

   @Override
   public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return "HTML";
   }

   @Override
   public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return "text/html";
   }

   @Override
   public final boolean Wwwwwwwwwwwwwwwwwwwwwww(String markup) {
      // Accepts only the exact lowercase names html, xml and xhtml, since equals is
      // case-sensitive, and markup must be non-null.
      return markup.equals("html") || markup.equals("xml") || markup.equals("xhtml");
   }

   @Override
   public final void Wwwwwwwwwwwwwwwwwwwww(String markupStr, Writer out) throws IOException {
      // Streams markupStr to out through the HTML escape table without building an intermediate
      // string.
      en.Escaper.output(markupStr, en.Escaper.HTML_ESCAPES, out);
   }

   @Override
   public final Sss_2 Wwwwwwwwwwwwwwwwwwww(String markupStr, String plainTextContent) {
      // Builds an s0_2 holding both strings as given.
      return new s0_2(markupStr, plainTextContent);
   }

   @Override
   public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String plainTextContent) {
      return en.Escaper.escape(plainTextContent, true, true, en.Escaper.HTML_ESCAPES);
   }
}
