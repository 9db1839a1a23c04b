/*
 * Holds plain transform values plus an interpolator, and its clone copies the six floats while
 * sharing the same Interpolation object with the original.
 */
package app.cardstack.state;

import freemarker.core.Interpolation;

public final class TransformState implements Cloneable {

    public float translationX, translationY, rotation, scale, alpha, value;

    public Interpolation interpolator;

    @Override
    public final TransformState clone() {
        try {
            return (TransformState) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot occur because the class implements Cloneable, so the checked exception
            // is wrapped only to satisfy the compiler.
            throw new RuntimeException(e);
        }
    }

}
