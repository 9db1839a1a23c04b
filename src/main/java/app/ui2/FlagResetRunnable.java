/*
 * Shared Runnable that sets AppHelpers.initialized to true each time it runs.
 */
package app.ui2;

import app.util7.AppHelpers;

public final class FlagResetRunnable implements Runnable
{

	public static final FlagResetRunnable INSTANCE;

	static
	{
		INSTANCE = new FlagResetRunnable();
	}

	public final void run()
	{
		AppHelpers.initialized = true;
	}
}
