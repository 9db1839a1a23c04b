package app.cache.server.core.session;

import java.io.File;

public class SessionFile {
  public File file;

  public SessionFile(File file) {
    // Keeps the given file as is; a null file is accepted.
    this.file = file;
 }
}
