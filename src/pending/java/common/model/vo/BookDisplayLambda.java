/*
 * Pairs a subject name with its list of Card styles and marks which subject and card are selected.
 * updateSelection walks a list of these against a saved subject name and style name. When both
 * names are empty, it picks the first subject and its first card and stores their names through
 * ContentHolder. Otherwise it only sets the selected flags.
 */
package common.model.vo;

import android.content.Context;

import app.livedata.factories.ContentHolder;
import app.card.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于风格切换
 */
public final class BookDisplayLambda {
    public String name;

    /**
     * Copies the cards into a new list, so later adds or removals on the caller's list do not
     * change this one; the Card objects themselves are shared.
     */
    public BookDisplayLambda(String name, List<Card> cards) {
        super();
        this.name = name;
        this.cardList = new ArrayList<Card>();
        this.cardList.clear();
        this.cardList.addAll(cards);
    }

    public boolean selected;
    public List<Card> cardList;

    /**
     * subjectList must not be empty and its first subject must have at least one card, or get(0)
     * throws; subjectName and styleName must be non-null once either is non-empty.
     */
    public static final void updateSelection(Context context, List<BookDisplayLambda> subjectList, String subjectName,
            String styleName) {
        // Only this both-empty path writes the choice back through ContentHolder.
        if ("".equals(subjectName) && "".equals(styleName)) {
            // 找不出设置为第一个
            subjectList.get(0).selected = true;
            subjectList.get(0).cardList.get(0).selected = true;
            ContentHolder cardStyle = ContentHolder.Factory.create(context);
            cardStyle.setSubjectName(subjectList.get(0).name);
            cardStyle.setStyleName(subjectList.get(0).cardList.get(0).style);
            return;
        }
        // Clears the defaults first so they stay set only if the loop or the fallback picks them
        // again.
        subjectList.get(0).selected = false;
        subjectList.get(0).cardList.get(0).selected = false;
        boolean finduse = false;
        // Every subject with a matching name is selected, so duplicate names select each one;
        // cards under subjects that don't match keep their flags.
        for (int k = 0, s = subjectList.size(); k < s; k++) {
            if (subjectName.equals(subjectList.get(k).name)) {
                subjectList.get(k).selected = true;
                finduse = true;
                List<Card> cardList = subjectList.get(k).cardList;
                boolean usestyle = false;
                for (Card card : cardList) {
                    if (styleName.equals(card.style)) {
                        card.selected = true;
                        usestyle = true;
                    } else {
                        card.selected = false;
                    }
                }
                if (!usestyle) {
                    // 默认第一个样式
                    cardList.get(0).selected = true;
                }
            } else {
                subjectList.get(k).selected = false;
            }
        }
        // Example: with subjects "A" and "B" and subjectName "C", nothing matches, so "A" and its
        // first card end up selected.
        if (!finduse) {
            // 主题找不到使用默认
            subjectList.get(0).selected = true;
            subjectList.get(0).cardList.get(0).selected = true;
        }
    }
}
