package app.cache.server.core.session;

/**
 * StoredSession throws from isValid when invalid and returns a null id.
 */
public interface Session {
  public boolean isValid();
  public String getId();
}
