/*
 * Checked exception for content that does not exist; the no-argument form supplies a fixed default
 * message, and subclasses may extend it.
 */
package app.core.common.data.exception;

public class ContentNotFoundException extends Exception
{
    public ContentNotFoundException()
    {
        this("所要查询的内容不存在");
    }
    
    public ContentNotFoundException(String msg)
    {
        super(msg);
    }
}
