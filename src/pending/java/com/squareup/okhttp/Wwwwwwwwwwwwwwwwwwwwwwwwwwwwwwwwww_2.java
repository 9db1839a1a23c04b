/*
 * Holds fixed connection settings that the constructor checks once; every field is final and both
 * lists are stored as unmodifiable copies. equals and hashCode cover the same fields in the same
 * order, which is every field except the one holding socketFactory, so two instances that differ
 * only in socketFactory compare equal and hash alike.
 */
package com.squareup.okhttp;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import hashing.HashHelper;
import unnamed.StringConcat;
import util.Util;

/*
 * Target of a connection: host and port, proxy, and the TLS and protocol settings used to reach it.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  /**
   * Each field is set once from the constructor parameter of the same position; host, proxy,
   * socketFactory, sslSocketFactory, hostnameVerifier and certificatePinner get no null check,
   * while authenticator, protocols and proxySelector must be non-null.
   */
  public final Proxy Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final SocketFactory Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final SSLSocketFactory Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final HostnameVerifier Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwww;
  public final List<Wwwwwwwwwwwwwwwww_2> Wwwwwwwwwwwwwwwwwwwwwwwwww;
  public final List<Wwwwwwwwwwwwwwwwwwwwwwwww_2> Wwwwwwwwwwwwwwwwwwwwwwwww;
  public final ProxySelector Wwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(String host, int port, SocketFactory socketFactory,
                    SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 certificatePinner,
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 authenticator, Proxy proxy,
                    List<Wwwwwwwwwwwwwwwww_2> protocols, List<Wwwwwwwwwwwwwwwwwwwwwwwww_2> connectionSpecs, ProxySelector proxySelector) {
    // Only the lower bound is checked: 0 or -1 throw IllegalArgumentException, while any positive
    // int, even 70000, is accepted.
    if (port <= 0) {
      throw new IllegalArgumentException(StringConcat.concat("uriPort <= 0: ", port));
    }
    if (authenticator == null) {
      throw new IllegalArgumentException("authenticator == null");
    }
    if (protocols == null) {
      throw new IllegalArgumentException("protocols == null");
    }
    if (proxySelector == null) {
      throw new IllegalArgumentException("proxySelector == null");
    }
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = proxy;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = host;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = port;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = socketFactory;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = sslSocketFactory;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = hostnameVerifier;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = certificatePinner;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwww = authenticator;
    // Copying first means later edits to the caller's list don't reach this instance, and the
    // unmodifiable wrapper blocks edits through the field.
    this.Wwwwwwwwwwwwwwwwwwwwwwwwww = Collections.unmodifiableList(new ArrayList<>(protocols));
    // connectionSpecs has no explicit null check, but new ArrayList on a null list throws
    // NullPointerException here.
    this.Wwwwwwwwwwwwwwwwwwwwwwwww = Collections.unmodifiableList(new ArrayList<>(connectionSpecs));
    this.Wwwwwwwwwwwwwwwwwwwwwwww = proxySelector;
  }

  @Override
  public final boolean equals(Object other) {
    // instanceof is false for null, so equals(null) returns false; because the class is final,
    // this check also means the same class, which keeps equals symmetric.
    if (!(other instanceof Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)) {
      return false;
    }
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 that = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) other;
    // port is compared as a primitive with ==, host with its own equals, and proxy and the seven
    // fields after port through Util.equal.
    return Util.equal(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, that.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            && this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.equals(that.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            && this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == that.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            && Util.equal(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, that.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            && Util.equal(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww, that.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            && Util.equal(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww, that.Wwwwwwwwwwwwwwwwwwwwwwwwwwww)
            && Util.equal(this.Wwwwwwwwwwwwwwwwwwwwwwwwwww, that.Wwwwwwwwwwwwwwwwwwwwwwwwwww)
            && Util.equal(this.Wwwwwwwwwwwwwwwwwwwwwwwwww, that.Wwwwwwwwwwwwwwwwwwwwwwwwww)
            && Util.equal(this.Wwwwwwwwwwwwwwwwwwwwwwwww, that.Wwwwwwwwwwwwwwwwwwwwwwwww)
            && Util.equal(this.Wwwwwwwwwwwwwwwwwwwwwwww, that.Wwwwwwwwwwwwwwwwwwwwwwww);
  }

  @Override
  public final int hashCode() {
    // Seeded with 17 and multiplied by 31 before each field is added, walking the fields in the
    // same order as equals.
    int result = 17;
    // A null proxy contributes 0, so with no proxy the result here is 31 * 17 + 0 = 527.
    result = 31 * result + (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null ? Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() : 0);
    // HashHelper.combine receives host, the running value already multiplied by 31, and 31; port
    // is then added to its result without another multiply.
    result = HashHelper.combine(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 31 * result, 31) + Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    // sslSocketFactory, hostnameVerifier and certificatePinner may be null, and each null adds 0
    // before the next multiply.
    result = 31 * result + (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null ? Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() : 0);
    result = 31 * result + (Wwwwwwwwwwwwwwwwwwwwwwwwwwwww != null ? Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() : 0);
    result = 31 * result + (Wwwwwwwwwwwwwwwwwwwwwwwwwwww != null ? Wwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() : 0);
    // These four are hashed without null checks because the constructor rejects a null
    // authenticator, protocols or proxySelector, and a null connectionSpecs fails when it is
    // copied.
    result = 31 * result + Wwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode();
    result = 31 * result + Wwwwwwwwwwwwwwwwwwwwwwwwww.hashCode();
    result = 31 * result + Wwwwwwwwwwwwwwwwwwwwwwwww.hashCode();
    result = 31 * result + Wwwwwwwwwwwwwwwwwwwwwwww.hashCode();
    return result;
  }
}
