/*
 * An IllegalStateException subclass that only passes its message to the superclass.
 */
package app.errors;

public class StateFailure extends IllegalStateException {

  public StateFailure(String str) {
    super(str);
  }

}
