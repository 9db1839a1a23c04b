package app.card;

/**
 * Mutable holder for a card's colours, visibility, selection and order. Only name, type, cover and
 * layoutId are fixed at construction.
 */
public final class Card {

    public int color;
    public int colorIdea;
    public int colorIdeaTitle;
    public int colorNote;
    public int colorNoteInfo;
    public int colorPromotion;
    public final int cover;
    public final String name;
    public int source;
    public final int type;
    public boolean visible;
    public boolean isSelected;
    public int order;
    public final int layoutId;
    /** The share-card style list's own values (ShareCardRepository): background colour, list art and labels. */
    public int backgroundColorRes;
    public int solidColorRes;
    public int secondaryColorRes;
    public int colorRes;
    public int iconRes;
    public int titleRes;
    public int subtitleRes;
    public int previewRes;
    public int descRes;
    public boolean isPremium;

    public Card(String name, int type, int cover, int layoutId) {
        this.name = name;
        this.type = type;
        this.cover = cover;
        this.layoutId = layoutId;
    }

    /** Whether only members may use the card: the style list's premium mark. */
    public boolean isVipOnly() {
        return isPremium;
    }

    /** A card of the share-card style list (CardStyles.kt): no layout until a screen picks one. */
    public static Card style(String name, int type, int cover, int backgroundColorRes) {
        Card card = new Card(name, type, cover, 0);
        card.backgroundColorRes = backgroundColorRes;
        return card;
    }

    @Override
    public final String toString() {
        // Leaves out visible and order, so two cards that differ only in those print the same.
        return "Card(name='" + this.name + "', type=" + this.type + ", source=" + this.source + ", color=" + this.color + ", cover=" + this.cover + ", colorNote=" + this.colorNote + ", colorIdea=" + this.colorIdea + ", colorNoteInfo=" + this.colorNoteInfo + ", colorIdeaTitle=" + this.colorIdeaTitle + ", colorPromotion=" + this.colorPromotion + ", layoutId=" + this.layoutId + ", isSelected=" + this.isSelected + ")";
    }

}
