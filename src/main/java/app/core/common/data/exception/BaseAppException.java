/*
 * Checked, final exception; the no-argument constructor chains to the message constructor with an
 * empty message.
 */
package app.core.common.data.exception;

public final class BaseAppException extends Exception
{
    public BaseAppException()
    {
        this("");
    }
    
    public BaseAppException(String msg)
    {
        super(msg);
    }
}
