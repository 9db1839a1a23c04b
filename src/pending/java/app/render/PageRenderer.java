/*
 * Renders a ListItem by writing its children between two non-breaking spaces, then applying the
 * item's spans.
 */
package app.render;

import app.media.MediaTaskHelper;
import app.node.Node;
import app.text.ItemRenderer;
import app.text.TextBuffer;

public final class PageRenderer
	implements ItemRenderer {

	public static final PageRenderer INSTANCE = new PageRenderer();

	@Override
	public final void render(
		MediaTaskHelper le,
		Node i)
	{
		ListItem item = (ListItem) i;
		// Length is taken before anything is written and passed to applySpans as the item's start
		// offset.
		int n = le.length();
		TextBuffer ta = (TextBuffer) le.editor;

		// Surround the item's children with non-breaking spaces
		ta.append('\u00a0');

		le.visitChildren(item);

		ta.append('\u00a0');

		le.applySpans(item, n);
	}
}
