/*
 * Method-free interface, implemented by the CompatImplOne and CompatImplTwo singletons, that
 * serves only as a type.
 */
package compat;

public interface CompatMarker {
}
