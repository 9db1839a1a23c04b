// Small stand-in for sardine-android's DavResource: one entry of a PROPFIND answer (part of the
// sardine-android stand-in).
package com.thegrizzlylabs.sardineandroid;

import com.thegrizzlylabs.sardineandroid.model.Response;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;

public class DavResource {
  private final URI href;
  private final Response response;

  public DavResource(Response response) throws URISyntaxException {
    this.response = response;
    this.href = new URI(response.getHref());
  }

  public URI getHref() {
    return href;
  }

  /** The decoded path part of the href, e.g. "/dav/backup/". */
  public String getPath() {
    return href.getPath();
  }

  /** The last path segment, without a trailing slash. */
  public String getName() {
    String path = getPath();
    if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public boolean isDirectory() {
    return response.isCollection();
  }

  public Date getModified() {
    return response.getLastModified();
  }

  public Long getContentLength() {
    return response.getContentLength();
  }

  /** A collection reads as "httpd/unix-directory", as sardine-android gives it. */
  public String getContentType() {
    return isDirectory() ? "httpd/unix-directory" : response.getContentType();
  }

  public String getEtag() {
    return response.getEtag();
  }

  public String getDisplayName() {
    return response.getDisplayName();
  }

  @Override
  public String toString() {
    return getPath();
  }
}
