/*
 * Base for model elements: subclasses must supply convert and getSource, while visit, reset and
 * setLabel do nothing unless overridden.
 */
package app.model4;

import nodes.Argument;
import nodes.Branch;
import nodes.Result;
import nodes.Visitor;

public abstract  class Element2 {
    public abstract Result convert(Argument argument);

    public void visit(Visitor visitor) {
    }

    public boolean isBranch() {
        return this instanceof Branch;
    }

    public abstract sources.Source getSource();

    public void reset() {
    }

    public boolean isPlaceholder() {
        return this instanceof placeholders.Placeholder;
    }

    /**
     * The argument is ignored; only Branch instances accept.
     */
    public boolean accepts(sources.Source whatever) {
        return this instanceof Branch;
    }

    public void setLabel(CharSequence s) {
    }
}
