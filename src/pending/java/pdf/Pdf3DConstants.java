/*
 * Runs a static initializer once, when the class is first initialized, that reads iText's
 * PdfName._3D constant into thirty-three locals; reading that field makes the JVM load and
 * initialize PdfName if it has not been already. The locals go out of scope when the block ends,
 * and the class declares no fields or methods of its own.
 */
package pdf;

import com.itextpdf.text.pdf.PdfName;

public final class Pdf3DConstants {
    static {
        // Every line reads the same static PdfName._3D reference, so all thirty-three locals point
        // to one object.
        PdfName threeD = PdfName._3D;
        PdfName threeD1 = PdfName._3D;
        PdfName threeD2 = PdfName._3D;
        PdfName threeD3 = PdfName._3D;
        PdfName threeD4 = PdfName._3D;
        PdfName threeD5 = PdfName._3D;
        PdfName threeD6 = PdfName._3D;
        PdfName threeD7 = PdfName._3D;
        PdfName threeD8 = PdfName._3D;
        PdfName threeD9 = PdfName._3D;
        PdfName threeD10 = PdfName._3D;
        PdfName threeD11 = PdfName._3D;
        PdfName threeD12 = PdfName._3D;
        PdfName threeD13 = PdfName._3D;
        PdfName threeD14 = PdfName._3D;
        PdfName threeD15 = PdfName._3D;
        PdfName threeD16 = PdfName._3D;
        PdfName threeD17 = PdfName._3D;
        PdfName threeD18 = PdfName._3D;
        PdfName threeD19 = PdfName._3D;
        PdfName threeD20 = PdfName._3D;
        PdfName threeD21 = PdfName._3D;
        PdfName threeD22 = PdfName._3D;
        PdfName threeD23 = PdfName._3D;
        PdfName threeD24 = PdfName._3D;
        PdfName threeD25 = PdfName._3D;
        PdfName threeD26 = PdfName._3D;
        PdfName threeD27 = PdfName._3D;
        PdfName threeD28 = PdfName._3D;
        PdfName threeD29 = PdfName._3D;
        PdfName threeD30 = PdfName._3D;
        PdfName threeD31 = PdfName._3D;
        PdfName threeD32 = PdfName._3D;
    }
}
