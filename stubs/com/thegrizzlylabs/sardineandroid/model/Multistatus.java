// Small stand-in for sardine-android's model.Multistatus: the parsed 207 answer of a PROPFIND,
// read with the platform DOM parser (part of the sardine-android stand-in).
package com.thegrizzlylabs.sardineandroid.model;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class Multistatus {
  static final String DAV = "DAV:";
  private final List<Response> response = new ArrayList<>();

  public List<Response> getResponse() {
    return response;
  }

  public static Multistatus parse(InputStream in) throws IOException {
    Document doc;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      doc = factory.newDocumentBuilder().parse(in);
    } catch (Exception e) {
      throw new IOException("Not a valid DAV response", e);
    }
    Multistatus result = new Multistatus();
    NodeList nodes = doc.getElementsByTagNameNS(DAV, "response");
    for (int i = 0; i < nodes.getLength(); i++) {
      result.response.add(Response.from((Element) nodes.item(i)));
    }
    return result;
  }
}
