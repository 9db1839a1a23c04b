/*
 * Converts stored category content records and their attached images into CollectionBookViewModel
 * objects. convert copies the record fields and keeps only images whose deleted flag is zero. It
 * turns each kept image into an Image and sorts the images with BookNoteViewModelFactory.
 * convertList applies convert to each record in turn.
 */
package app.book.data.entity.convert.mapper2;

import com.lorrovik.common.base.BaseModel;
import app.book.common.model.vo.CollectionBookViewModel;
import com.lorrovik.common.widget.Image;
import app.book.common.util.ChapterEntity;
import com.lorrovik.data.dao.AttachImageDao;
import app.book.data.entity.CategoryContent;
import app.book.data.entity.CategoryContentDao;
import app.lib.collection.util.ext.ListUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NoteManagerView {
   /**
    * Requires both the record and its content to be non-null; Intrinsics throws before any model
    * is built otherwise.
    */
   public CollectionBookViewModel convert(CategoryContentDao item) {
      Intrinsics.checkNotNullParameter(item, "item");
      CategoryContent itemContent = item.content;
      Intrinsics.checkNotNullParameter(itemContent, "item");

      CollectionBookViewModel model = new CollectionBookViewModel();
      model.setId(itemContent.id);
      model.setCategoryId(itemContent.categoryId);
      model.setBookId(itemContent.bookId);
      model.setContentBookId(itemContent.contentBookId);

      // The result of handleNullStr must be non-null or Intrinsics throws, so the title, content
      // and url setters never receive null from here.
      String title = ChapterEntity.handleNullStr(itemContent.title);
      Intrinsics.checkNotNullExpressionValue(title, "handleNullStr(item.title)");
      model.setTitle(title);

      String content = ChapterEntity.handleNullStr(itemContent.content);
      Intrinsics.checkNotNullExpressionValue(content, "handleNullStr(item.content)");
      model.setContent(content);

      String url = ChapterEntity.handleNullStr(itemContent.url);
      Intrinsics.checkNotNullExpressionValue(url, "handleNullStr(item.url)");
      model.setUrl(url);
      model.setUpdatedDateTime(itemContent.updatedDateTime);
      model.setCreatedDateTime(itemContent.createdDateTime);

      Iterable itemList = item.attachImages;
      Intrinsics.checkNotNullParameter(itemList, "itemList");

      // keep only images that are not marked as deleted
      Collection destination = new ArrayList<>();
      for (Object element : itemList) {
         // The ternary reduces to deleted == 0: a flag of 0 is kept, while 1 or any other nonzero
         // value drops the image.
         if ((((AttachImageDao) element).deleted == 0 ? 1 : 0) != 0) {
            destination.add(element);
         }
      }

      Collection activeImages =
            new ArrayList<>(destination.size());

      Iterator activeIterator = destination.iterator();
      while (activeIterator.hasNext()) {
         AttachImageDao activeItem = (AttachImageDao) activeIterator.next();
         Intrinsics.checkNotNullParameter(activeItem, "item");

         BaseModel imageModel = new Image(activeItem.id, activeItem.path, activeItem.fileName,
               activeItem.extension);
         imageModel.setCreatedDateTime(activeItem.createdDateTime);
         imageModel.setUpdatedDateTime(activeItem.updatedDateTime);
         // Copied from the record, so after the filter above it is 0 for each image.
         imageModel.setDeleted(activeItem.deleted);
         activeImages.add(imageModel);
      }

      // Images are sorted by getOrder through BookNoteViewModelFactory, then the sorted list
      // passes through CollectionsKt.Wwwwwwwww before being stored.
      model.setImages(CollectionsKt.Wwwwwwwww(CollectionsKt.sortedWith(activeImages,
            new BookNoteViewModelFactory<>())));
      return model;
   }

   /**
    * Produces one model per input record in the same order; an empty list gives an empty result.
    */
   public List<CollectionBookViewModel> convertList(List<CategoryContentDao> itemList) {
      Intrinsics.checkNotNullParameter(itemList, "itemList");

      Collection models =
            new ArrayList<>(itemList.size());

      Iterator iterator = itemList.iterator();
      while (iterator.hasNext()) {
         CategoryContentDao item = (CategoryContentDao) iterator.next();
         models.add(convert(item));
      }

      return (List<CollectionBookViewModel>) models;
   }
}
