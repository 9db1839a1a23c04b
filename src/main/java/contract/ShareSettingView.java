package contract;

import java.util.ArrayList;

import app.card.Card;
import com.lorrovik.common.model.vo.FontItem;
import com.lorrovik.common.model.vo.SelectableItems;

/**
 * View side of the share settings sheet (ShareSettingSheetFragment).
 */
public interface ShareSettingView {

    void observeActivateState();

    void syncCheckedState();

    void updateCheckedState(boolean isChecked, boolean isHighlighted);

    void onSubjectListLoaded(ArrayList<SelectableItems<Card>> subjectList);

    void onCardListLoaded(ArrayList<Card> cardList);

    void onTypefaceListLoaded(ArrayList<FontItem> typeFaceList);
}
