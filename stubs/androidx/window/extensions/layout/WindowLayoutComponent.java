// Small stand-in for the OEM window extension interface androidx.window.extensions.layout.
// WindowLayoutComponent. Callers only name the type; no device here provides the component.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
