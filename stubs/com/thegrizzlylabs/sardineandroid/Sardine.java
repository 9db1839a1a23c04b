// Small stand-in for sardine-android (com.thegrizzlylabs.sardineandroid): the WebDAV client calls
// this project makes. The one implementation is impl.OkHttpSardine.
package com.thegrizzlylabs.sardineandroid;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface Sardine {
  void setCredentials(String username, String password);

  List<DavResource> list(String url) throws IOException;

  List<DavResource> list(String url, int depth) throws IOException;

  boolean exists(String url) throws IOException;

  InputStream get(String url) throws IOException;

  void put(String url, File localFile, String contentType) throws IOException;

  void put(String url, byte[] data) throws IOException;

  void delete(String url) throws IOException;

  void createDirectory(String url) throws IOException;
}
