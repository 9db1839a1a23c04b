/*
 * Declares an empty interface that Presets implements as a common type.
 */
package physics;

public interface Spec {}
