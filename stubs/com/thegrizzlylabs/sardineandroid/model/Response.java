// Small stand-in for sardine-android's model.Response: one <D:response> of a multistatus, with
// the properties this project reads (part of the sardine-android stand-in).
package com.thegrizzlylabs.sardineandroid.model;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Response {
  private String href;
  private boolean collection;
  private Date lastModified;
  private Long contentLength;
  private String contentType;
  private String etag;
  private String displayName;

  public String getHref() {
    return href;
  }

  public boolean isCollection() {
    return collection;
  }

  public Date getLastModified() {
    return lastModified;
  }

  public Long getContentLength() {
    return contentLength;
  }

  public String getContentType() {
    return contentType;
  }

  public String getEtag() {
    return etag;
  }

  public String getDisplayName() {
    return displayName;
  }

  static Response from(Element e) {
    Response r = new Response();
    r.href = text(e, "href");
    r.collection = e.getElementsByTagNameNS(Multistatus.DAV, "collection").getLength() > 0;
    String length = text(e, "getcontentlength");
    if (length != null && !length.isEmpty()) {
      try {
        r.contentLength = Long.parseLong(length.trim());
      } catch (NumberFormatException ignored) {
        // left unset
      }
    }
    r.lastModified = parseDate(text(e, "getlastmodified"));
    r.contentType = text(e, "getcontenttype");
    r.etag = text(e, "getetag");
    r.displayName = text(e, "displayname");
    return r;
  }

  private static String text(Element e, String name) {
    NodeList list = e.getElementsByTagNameNS(Multistatus.DAV, name);
    return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
  }

  private static Date parseDate(String value) {
    if (value == null || value.isEmpty()) return null;
    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    try {
      return format.parse(value);
    } catch (ParseException e) {
      return null;
    }
  }
}
