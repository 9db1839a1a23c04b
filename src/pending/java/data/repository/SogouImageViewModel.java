/*
 * Maps an image search response to the picture URLs of its items, one per item and in item order.
 */
package data.repository;

import android.app.Application;

import com.app.client.base.BaseViewModel;

import com.lorrovik.common.model.dto.SogouImageDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SogouImageViewModel extends BaseViewModel {
  public SogouImageViewModel(Application app) {
    super(app);
  }


  public static final List toImageUrlList(SogouImageDto searchResult) {
    Iterable items = searchResult.getData().getItems();
    // collectionSizeOrDefault gives the item count when items is a Collection, or 10 otherwise,
    // and is used only as the starting capacity.
    Collection imageUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

    for (Object item : items) {
      SogouImageDto.DataBean.ItemsBean itemsBean = (SogouImageDto.DataBean.ItemsBean) item;
      Object picUrl = itemsBean.getPicUrl();
      imageUrls.add(picUrl);
    }

    return (List) imageUrls;
  }
}
