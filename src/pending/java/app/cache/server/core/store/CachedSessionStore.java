package app.cache.server.core.store;

import app.cache.server.core.AbstractSessionStore;
import app.cache.server.core.SessionMap;
import app.cache.server.util.MultiValueMap;
import app.cache.server.util.ReadOnlyMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CachedSessionStore extends AbstractSessionStore implements SessionStore {
  public SessionMap index;
  public ReadOnlyMap<String, SessionEntry> sessions;
  public ReadOnlyMap<String, String> settings;

  public CachedSessionStore(SessionMap index, ReadOnlyMap<String, SessionEntry> sessions,
      ReadOnlyMap<String, String> settings, Map<String, String> attributes) {
    super(index);
    this.index = index;
    // getSession casts this field to MultiValueMap and reads its entries as a list per key, so it
    // must keep that type.
    this.sessions = new MultiValueMap<>(Collections.unmodifiableMap(sessions));
    this.settings = new MultiValueMap<>(Collections.unmodifiableMap(settings));
    attributes = Collections.unmodifiableMap(attributes);
  }

  @Override
  public ReadOnlyMap<String, SessionEntry> getSessions() {
    return sessions;
  }

  @Override
  public SessionEntry getSession(String sessionId) {
    List matches = (List) ((MultiValueMap) sessions).entries.get(sessionId);
    // An unknown id gives null; with several entries only the first is returned.
    return (SessionEntry) (matches != null ? matches.get(0) : null);
  }
}
