/*
 * Shared patterns: a Base64 text matcher, a name inside fullwidth parentheses, and Base64 prefixes
 * that begin common image formats.
 */
package codec.base64;

import java.util.List;

import kotlin.text.Wwwwwwwwwwwwwwwwwwwwwww;

import app.network2.AppUtils;

public abstract class Base64Patterns {

  /**
   * Accepts padding and line breaks anywhere; the + rejects empty text.
   */
  public static final Wwwwwwwwwwwwwwwwwwwwwww BASE64_REGEX = new Wwwwwwwwwwwwwwwwwwwwwww("^[A-Za-z0-9+/=\\r\\n]+$");
  public static final Wwwwwwwwwwwwwwwwwwwwwww PAREN_NAME_REGEX = new Wwwwwwwwwwwwwwwwwwwwwww(
    "\uFF08([A-Za-z][A-Za-z0-9]*)\uFF09" // （name）
  );
  public static final List<String> DATA_URI_PREFIXES = kotlin.collections.CollectionsKt.listOf(new String[]{
    "iVBOR",   // PNG
    "/9j/",    // JPEG
    "R0lGOD",  // GIF
    "UklGR",   // WEBP
    "Qk"       // BMP
  });

}
