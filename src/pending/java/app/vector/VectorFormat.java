/*
 * Base for vector formats where subclasses supply a name and a dimension; getSegments looks that
 * name up through KeyNames.of, and toString returns it unchanged.
 */
package app.vector;

import app.geometry.PageBounds;

import app.keys.Chunk;
import app.keys.KeyNames;

public abstract class VectorFormat implements PageBounds
{
    @Override
    public final Chunk getSegments()
    {
        return KeyNames.of(getName());
    }

    public abstract int getDimension();

    public abstract String getName();

    @Override
    public final String toString()
    {
        return getName();
    }

}
