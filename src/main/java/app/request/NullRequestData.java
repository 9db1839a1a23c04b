/*
 * A singleton marker whose toString returns a fixed, class-style name string.
 */
package app.request;

public final class NullRequestData {

  public static final NullRequestData INSTANCE;

  static {
    INSTANCE = new NullRequestData();
  }

  @Override
  public final String toString() {
    return "coil.request.NullRequestData";
  }

}
