/*
 * When configured, appends one new ItemEntry to the helper's items list, so each configure call
 * adds exactly one entry.
 */
package app.render;

import java.util.ArrayList;

import app.listener.ResultListener;
import app.media.MediaTaskHelper;
import app.setup.Configurator;

public final class ItemCollector
	implements ResultListener, Configurator
{

	@Override
	public final void configure(
		MediaTaskHelper le)
	{
		ItemEntry item = new ItemEntry();
		// A value that is not an ArrayList throws ClassCastException; element types are not
		// checked here.
		@SuppressWarnings("unchecked")
		ArrayList<ItemEntry> bucket =
			(ArrayList<ItemEntry>) le.items;

		bucket.add(item);
	}
}
