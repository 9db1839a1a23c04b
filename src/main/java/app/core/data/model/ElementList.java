package app.core.data.model;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of source names, looked up in order. */
public final class ElementList implements Element {
    private final List<Element> elements;

    public ElementList(List<? extends Element> elements) {
        this.elements = new ArrayList<>(elements);
    }

    public int size() {
        return elements.size();
    }

    public Element get(int index) {
        return elements.get(index);
    }
}
