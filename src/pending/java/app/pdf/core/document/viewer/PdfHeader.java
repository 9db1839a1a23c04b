/*
 * Static initializer converts three header strings to bytes, discarding each result.
 */
package app.pdf.core.document.viewer;

import app.pdf.core.PdfEncodings;

public class PdfHeader{
	static{
		PdfEncodings.toBytes("\n");
		PdfEncodings.toBytes("%PDF-");
		PdfEncodings.toBytes("\n%\u00e2\u00e3\u00cf\u00d3\n");
	}
}
