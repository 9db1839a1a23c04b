/*
 * Checked exception that carries only a message, which it passes to Exception.
 */
package codec.galois;

public final class FieldException extends Exception {

  public FieldException(String s) {
    super(s);
  }

}
