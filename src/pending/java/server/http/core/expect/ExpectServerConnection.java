/*
 * Reports whether the current request asks for a 100-continue interim reply, and holds a settable
 * DeleteAdapter; the socket and container go to the superclass, which supplies the request field.
 */
package server.http.core.expect;

import server.http.core.BookContainerAnimLambda;
import app.book.data.dao.BookDao;
import server.http.core.DeleteAdapter;
import server.http.core.Header;

import java.net.Socket;

public class ExpectServerConnection extends BookDaoImpl implements BookDao {

    public DeleteAdapter deleteAdapter;

    public ExpectServerConnection(final Socket socket, final BookContainerAnimLambda container) {
        super(socket, container);
    }

    @Override
    public boolean expectContinue() {
        final Header expect = request.getFirstHeader("Expect");
        // A missing Expect header gives false, and the value match ignores case, so "100-Continue"
        // also returns true.
        return expect != null && "100-continue".equalsIgnoreCase(expect.getValue());
    }
    @Override
    public void setDeleteAdapter(DeleteAdapter deleteAdapter) {
        this.deleteAdapter = deleteAdapter;
    }

    @Override
    public DeleteAdapter getDeleteAdapter() { return deleteAdapter; }
}
