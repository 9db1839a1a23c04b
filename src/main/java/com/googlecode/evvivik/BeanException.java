package com.googlecode.evvivik;

/**
 * Checked exception carrying a descriptive message.
 */
public class BeanException extends Exception {
    /**
     * Fixed value keeps serialized forms compatible; changing it breaks reading older streams.
     */
    private static final long serialVersionUID = -3728150539969542619L;

    /**
     * Constructor with a descriptive message.
     * 
     * @param message
     *            describes the exception.
     */
    public BeanException(String message) {
        super(message);
    }
}
