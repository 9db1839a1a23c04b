/*
 * Creates one shared holder when the class loads and gives it a new PayloadDecoder.
 */
package payload;

public final class DecoderHolder {
   public static final DecoderHolder instance;
   public PayloadDecoder decoder;

   static {
      DecoderHolder holder = new DecoderHolder();
      holder.decoder = new PayloadDecoder();
      instance = holder;
   }
}
