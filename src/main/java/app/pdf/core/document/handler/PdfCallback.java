/*
 * Implementers report a count, take values by index and report readiness.
 */
package app.pdf.core.document.handler;

public interface PdfCallback{
	public int getCount();
	public void setValue(int index,Object value);
	public boolean isReady();
}
