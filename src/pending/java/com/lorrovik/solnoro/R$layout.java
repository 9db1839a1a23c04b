/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package com.lorrovik.solnoro;

public final class R$layout
{
    public R$layout()
    {
    }
}
