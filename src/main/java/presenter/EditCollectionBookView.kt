package presenter

import fragment.TextListener

/** The collection editor, which EditCollectionBookPresenter drives. */
interface EditCollectionBookView : TextListener
