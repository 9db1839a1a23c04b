/*
 * Class with no fields or methods, only the implicit default constructor.
 */
package app.pdf.core.document.util;

public class PdfUtil{
}
