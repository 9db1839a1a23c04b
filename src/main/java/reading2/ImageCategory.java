/*
 * Lists seven kinds of image, and SourceNames.shareImageLabels maps each of them to a Chinese
 * display label.
 */
package reading2;

public enum ImageCategory {
  ATTACH_IMAGE, SHARE_CARD_IMAGE, SUPPORT_CODE_IMAGE, WEREAD_LOGIN_CODE, BOOK_COLLECTION_IMAGE, BOOK_INFO, COVER_MOSAIC
}
