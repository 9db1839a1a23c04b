/*
 * Does arithmetic mod 929 using exponent and log tables built once from powers of 3; callers share
 * INSTANCE, and zero and one are constant polynomials over this field.
 */
package galois;

import app.path.FieldPolynomial;

public final class GaloisField929 {
    private static final int PRIME = 929;
    public final int[] expTable = new int[PRIME];
    public final int[] logTable = new int[PRIME];
    public final FieldPolynomial one;
    public final FieldPolynomial zero;

    public GaloisField929() {
        int x = 1;

        // 初始化指数表：generator=3 的幂
        for (int i = 0; i < PRIME; i++) {
            expTable[i] = x;
            x = x * 3 % PRIME;
        }

        // 初始化对数表：log3(x)
        for (int i = 0; i < PRIME - 1; i++) {
            // The loop stops at 927, so logTable[0] stays 0 and must not be read, which is why
            // multiply guards zero and inverse throws on it.
            logTable[expTable[i]] = i;
        }

        zero = new FieldPolynomial(this, new int[]{0});
        one = new FieldPolynomial(this, new int[]{1});
    }

    // 单例实例
    public static final GaloisField929 INSTANCE = new GaloisField929();

    // 加法模 929
    public final int add(int a, int b) {
        return (a + b) % PRIME;
    }

    // 乘法：使用对数表优化（O(1) 复杂度）
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        // Example: multiply(3, 9) adds logs 1 and 2 to get expTable[3] = 27.
        int sum = (logTable[a] + logTable[b]) % (PRIME - 1);
        return expTable[sum];
    }

    // 求逆：通过对数表计算
    public final int inverse(int a) {
        if (a == 0) throw new ArithmeticException();
        // a^-1 = generator^(PRIME-1 - log(a))
        int inv = PRIME - 1 - logTable[a];
        // For a = 1 the index is 928, which is why expTable has 929 entries; its last entry wraps
        // back to 1.
        return expTable[inv];
    }
}
