/*
 * Abstract base that stores a name and a value and answers the interface method with whatever the
 * subclass's abstract method returns.
 */
package freemarker.core;

public abstract class Ooooooooo<MO extends Ooooooooo<MO>> implements b1_2<MO> {
    public final String Illlllllllllllllllllllllllll;
    /**
     * Unlike the name, this value is not final and can be reassigned after construction.
     */
    public String Illllllllllllllllllllllllll;

    public Ooooooooo(String name, String value) {
        this.Illlllllllllllllllllllllllll = name;
        this.Illllllllllllllllllllllllll = value;
    }

    public abstract Oooooooooo_2<MO> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_5();

    @Override
    public Mmmmmmmmmm_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_5();
    }
}
