/*
 * Final subtype of ContentNotFoundException, so a catch on the parent also catches missing widget
 * configuration.
 */
package app.core.common.data.exception;

public final class WidgetConfigNotFoundException extends ContentNotFoundException
{
    public WidgetConfigNotFoundException()
    {
        // Replaces the parent's default with a message asking the user to remove and re-add the
        // widget.
        this("小组件的配置信息不存在，请移除后重新添加");
    }

    public WidgetConfigNotFoundException(String message)
    {
        super(message);
    }
}
