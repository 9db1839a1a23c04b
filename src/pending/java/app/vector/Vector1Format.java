/*
 * Singleton one-component VectorFormat named by KeyNames.Vector1, whose vector field is built from
 * a one-element zero array paired with this format.
 */
package app.vector;

import app.keys.KeyNames;

import retrofit2.Wwwwwwwwwwwwwwwwwwwwwww;

public final class Vector1Format extends VectorFormat
{
    public static final Vector1Format INSTANCE = new Vector1Format();
    public final Wwwwwwwwwwwwwwwwwwwwwww vector = new Wwwwwwwwwwwwwwwwwwwwwww(new float[] {0F}, this);

    @Override
    public final int getDimension()
    {
        return 1;
    }

    @Override
    public final String getName()
    {
        return KeyNames.Vector1.NAME;
    }
}
