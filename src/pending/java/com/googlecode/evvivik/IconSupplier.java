package com.googlecode.evvivik;

import java.awt.Image;

/**
 * {@code IconSupplier} is an abstract class that supplies icons and class
 * information to its users.
 */
public abstract class IconSupplier {

    /**
     * Default constructor intended to be called by subclass constructors.
     */
    public IconSupplier() {
        // Calls Object's constructor directly; this class keeps no state, so subclasses pass
        // nothing up.
        super();
    }

    /**
     * Returns the icon of the given kind.
     * 
     * @param iconKind
     *            the type of icon.
     * @return the icon represented as an {@code Image} instance.
     */
    public abstract Image getIcon(int iconKind);

    /**
     * Creates the class information supplied by this instance.
     * 
     * @return the class information
     */
    public abstract ClassInfo createInfo();
}
