// Small stand-in for sardine-android's impl.OkHttpSardine: WebDAV over OkHttp (PROPFIND, GET, PUT,
// DELETE, MKCOL) with preemptive Basic credentials.
package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.Sardine;
import com.thegrizzlylabs.sardineandroid.model.Multistatus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpSardine implements Sardine {
  private static final String PROPFIND_BODY = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
      + "<D:propfind xmlns:D=\"DAV:\"><D:allprop/></D:propfind>";
  private static final MediaType XML = MediaType.parse("text/xml; charset=utf-8");

  private final OkHttpClient client;
  private String authorization;

  public OkHttpSardine() {
    this(new OkHttpClient());
  }

  public OkHttpSardine(OkHttpClient client) {
    this.client = client;
  }

  @Override
  public void setCredentials(String username, String password) {
    authorization = Credentials.basic(username == null ? "" : username, password == null ? "" : password);
  }

  @Override
  public List<DavResource> list(String url) throws IOException {
    return list(url, 1);
  }

  @Override
  public List<DavResource> list(String url, int depth) throws IOException {
    Multistatus status;
    try (Response response = propfind(url, depth)) {
      check(response, "PROPFIND " + url);
      ResponseBody body = response.body();
      if (body == null) throw new SardineException("No entity found in response", response.code(), response.message());
      status = Multistatus.parse(body.byteStream());
    }
    List<DavResource> resources = new ArrayList<>(status.getResponse().size());
    for (com.thegrizzlylabs.sardineandroid.model.Response r : status.getResponse()) {
      try {
        resources.add(new DavResource(r));
      } catch (URISyntaxException ignored) {
        // an entry with a malformed href is left out
      }
    }
    return resources;
  }

  @Override
  public boolean exists(String url) throws IOException {
    try (Response response = propfind(url, 0)) {
      if (response.code() == 404) return false;
      check(response, "PROPFIND " + url);
      return true;
    }
  }

  /** The caller closes the stream, which releases the connection. */
  @Override
  public InputStream get(String url) throws IOException {
    Response response = client.newCall(request(url).get().build()).execute();
    if (!response.isSuccessful()) {
      response.close();
      throw new SardineException("GET " + url + " failed", response.code(), response.message());
    }
    return response.body().byteStream();
  }

  @Override
  public void put(String url, File localFile, String contentType) throws IOException {
    MediaType type = contentType == null ? null : MediaType.parse(contentType);
    execute(request(url).put(RequestBody.create(localFile, type)).build(), "PUT " + url);
  }

  @Override
  public void put(String url, byte[] data) throws IOException {
    execute(request(url).put(RequestBody.create(data, (MediaType) null)).build(), "PUT " + url);
  }

  @Override
  public void delete(String url) throws IOException {
    execute(request(url).delete().build(), "DELETE " + url);
  }

  @Override
  public void createDirectory(String url) throws IOException {
    execute(request(url).method("MKCOL", null).build(), "MKCOL " + url);
  }

  private Response propfind(String url, int depth) throws IOException {
    Request request = request(url)
        .header("Depth", depth < 0 ? "infinity" : String.valueOf(depth))
        .method("PROPFIND", RequestBody.create(PROPFIND_BODY, XML))
        .build();
    return client.newCall(request).execute();
  }

  private Request.Builder request(String url) {
    Request.Builder builder = new Request.Builder().url(url);
    if (authorization != null) builder.header("Authorization", authorization);
    return builder;
  }

  private void execute(Request request, String what) throws IOException {
    try (Response response = client.newCall(request).execute()) {
      check(response, what);
    }
  }

  private static void check(Response response, String what) throws SardineException {
    if (!response.isSuccessful()) {
      throw new SardineException(what + " failed", response.code(), response.message());
    }
  }
}
