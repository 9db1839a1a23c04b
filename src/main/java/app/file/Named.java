package app.file;

/**
 * Abstracts over things that have a name.
 *
 */
public interface Named {
	/**
	 * NamedRecord returns its public name field, which stays null until assigned.
	 */
	public abstract String getName();
}
