/*
 * Singleton three-component VectorFormat named by KeyNames.Vector3, whose vector field is built
 * from a three-element zero array paired with this format.
 */
package app.vector;

import app.keys.KeyNames;

import retrofit2.Wwwwwwwwwwwwwwwwwwwwwww;

public final class Vector3Format extends VectorFormat
{
    public static final Vector3Format INSTANCE = new Vector3Format();
    public final Wwwwwwwwwwwwwwwwwwwwwww vector = new Wwwwwwwwwwwwwwwwwwwwwww(new float[] {0F, 0F, 0F}, this);

    @Override
    public final int getDimension()
    {
        return 3;
    }

    @Override
    public final String getName()
    {
        return KeyNames.Vector3.NAME;
    }
}
