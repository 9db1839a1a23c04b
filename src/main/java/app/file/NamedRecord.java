package app.file;

/**
 * A {@link Named} record with a numeric id and a title.
 *
 */
public final class NamedRecord implements Named {

	public long id;
	public String title;
	/**
	 * Fields are public and mutable, so getName reflects any later write to name.
	 */
	public String name;
	/** A cloud file's id and its creation time (a drive backup's listing fills them). */
	public String fileId = "";
	public long time;

	@Override
	public final String getName() {
		return name;
	}

}
