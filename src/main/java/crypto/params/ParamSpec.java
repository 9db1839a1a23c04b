/*
 * Empty final AlgorithmParameterSpec that carries no parameters at all.
 */
package crypto.params;

import java.security.spec.AlgorithmParameterSpec;

public final class ParamSpec implements AlgorithmParameterSpec {
}
