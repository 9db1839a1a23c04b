/*
 * Combines several callback roles in one object and adds static helpers for ALPN. reportLeak logs
 * the identity hashes and the type of a resource that was finalized without being closed. accept
 * passes errors to RxJava's global error handler, wrapped in Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2. The
 * companion holds a shared instance that is created on first use. It also turns a protocol list
 * into ALPN's length-prefixed byte form and drops HTTP/1.0.
 */
package app.network3

import io.reactivex.exceptions.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.io.EOFException
import m4.Logger
import app.network2.StringResources
import okhttp3.Protocol
import oo.Observer
import p4.CloseableResource
import p4.LeakReporter
import p4.Resource
import pq.ByteSink
import vn.ErrorHandler
import chart.render.RendererMarker

class AlpnProtocols : Lifecycle, Observer, RendererMarker, LeakReporter, ErrorHandler {
  override fun onStart() {
    // no-op
  }

  override fun reportLeak(resource: Resource, e: Throwable?) {
    val resourceObj = resource.get()
    Logger.log(
      CloseableResource::class.java,
      "Finalized without closing: %x %x (type = %s)",
      System.identityHashCode(this), System.identityHashCode(resource),
        resourceObj?.javaClass?.name
    )
  }

  override fun accept(ex: Any?) {
    // If the argument is null or not a Throwable, the cast throws before RxJava's handler is
    // reached.
    io.reactivex.plugins.RxJavaPlugins.onError(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ex as Throwable))
  }

  companion object {
    @JvmField
    var instance: AlpnProtocols? = null

    @JvmStatic
    val isDalvik: Boolean
      get() = "Dalvik" == System.getProperty("java.vm.name")

    /**
     * Synchronized on the companion, so concurrent first calls create only one instance. A value
     * assigned directly to instance is returned as it is.
     */
    @JvmStatic
    @Synchronized
    fun getInstance(): AlpnProtocols {
      var result = instance
      if (result == null) {
        result = AlpnProtocols()
        instance = result
      }
      return result
    }

    @JvmStatic
    @Throws(EOFException::class)
    fun toAlpnBytes(protocols: List<Protocol>): ByteArray {
      val protocolIdentifiers = ByteSink()
      for (protocolIdentifier in AlpnProtocols.toProtocolNames(protocols)) {
        // Each name has its length in front of it as a single byte, so [HTTP_1_1, HTTP_2] becomes
        // 8 "http/1.1" 2 "h2", 12 bytes. The count is in characters, so it matches the byte count
        // only for ASCII names.
        protocolIdentifiers.writeByte(protocolIdentifier.length)
        protocolIdentifiers.writeUtf8(protocolIdentifier)
      }
      return protocolIdentifiers.readByteArray(protocolIdentifiers.arity)
    }

    @JvmStatic
    fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
      val result = ArrayList<Protocol>()
      for (protocol in protocols) {
        if (protocol === Protocol.HTTP_1_0) continue  // No HTTP/1.0 for ALPN.
        result.add(protocol)
      }
      val protocolNames = ArrayList<String>(result.size)
      for (protocol in result) {
        protocolNames.add(protocol.toString())
      }
      return protocolNames
    }
  }
}
