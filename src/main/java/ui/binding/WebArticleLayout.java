/*
 * Inflates an article layout and binds its cover image, divider, title, author and date texts, and
 * a WebView for the body. The static inflate does the lookups once, and the constructor only
 * stores what it gets.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovik.solnoro.R;

public final class WebArticleLayout {
    public final LinearLayout rootLayout;

    public final ImageView coverImage;

    public final View divider;

    public final TextView titleText;

    public final TextView authorText;

    public final TextView dateText;

    public final WebView contentWebView;

    public WebArticleLayout(LinearLayout rootLayout, ImageView coverImage, View divider, TextView titleText, TextView authorText, TextView dateText, WebView contentWebView) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.divider = divider;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.contentWebView = contentWebView;
    }

    public static WebArticleLayout inflate(LayoutInflater inflater) {
        // No parent is given, so the XML root's layout_ attributes are not turned into
        // LayoutParams. A caller adding rootLayout elsewhere must set them.
        View root = inflater.inflate(R.layout.web_article_layout, null, false);
        // The cast fails with ClassCastException if the layout's root is not a LinearLayout. A
        // missing id leaves that field null.
        return new WebArticleLayout((LinearLayout) root, root.findViewById(R.id.web_article_cover_image),
            root.findViewById(R.id.web_article_divider), root.findViewById(R.id.web_article_title_text),
            root.findViewById(R.id.web_article_author_text), root.findViewById(R.id.web_article_date_text),
            root.findViewById(R.id.web_article_content_web_view));
    }
}
