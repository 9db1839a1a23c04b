/*
 * Declares a single predicate over any object, returning a boxed Boolean.
 */
package device;

public interface Filter
{
    Boolean test(
            Object input
    );
}
