/*
 * Arithmetic in a binary finite field with size elements, generated from a primitive polynomial.
 * The constructor fills the exponent and log tables once, and multiply and inverse then work by
 * table lookups rather than polynomial arithmetic. The shared fields are built at class load. zero
 * and one wrap one-coefficient arrays tied to the field.
 */
package codec.galois;

import retrofit2.Wwwwwwwwwwwwwwwwwwwwwww;

public final class GaloisField {

  public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);  // x^12 + x^6 + x^5 + x^3 + 1
  public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);  // x^10 + x^3 + 1
  public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);  // x^6 + x + 1
  public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);  // x^4 + x + 1
  public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);  // x^8 + x^4 + x^3 + x^2 + 1
  public static final GaloisField DATA_MATRIX_FIELD_256 = new GaloisField(0x012D, 256, 1);  // x^8 + x^5 + x^3 + x^2 + 1

  /**
   * Aliases of the same instances, not separate fields.
   */
  public static final GaloisField DEFAULT_FIELD_256 = DATA_MATRIX_FIELD_256;
  public static final GaloisField DEFAULT_FIELD_64 = FIELD_64;

  public final int primitive;
  public final int size;
  public final int generatorBase;
  public final int[] expTable;
  public final int[] logTable;
  public final Wwwwwwwwwwwwwwwwwwwwwww zero;
  public final Wwwwwwwwwwwwwwwwwwwwwww one;

  public GaloisField(int primitive, int size, int b) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = b;

    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      // Multiplies by x; on reaching size, XOR with the polynomial and a mask reduce it. In
      // GF(16), 8 becomes 16, then 16 ^ 0x13 = 3, so expTable[4] is 3.
      x <<= 1;
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }
    // The last entry wraps back to 1, so stopping before it keeps logTable[1] at 0.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new Wwwwwwwwwwwwwwwwwwwwwww(this, new int[]{0});
    one = new Wwwwwwwwwwwwwwwwwwwwwww(this, new int[]{1});
  }

  public final int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Adds logs modulo size - 1; in GF(16), 2 * 8 gives logs 1 + 3 = 4, so the result is
    // expTable[4] = 3.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  public final int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // Uses size - 1 - log(a); for a = 1 this reads expTable[size - 1], which is 1.
    return expTable[size - logTable[a] - 1];
  }

  @Override
  public final String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }
}
