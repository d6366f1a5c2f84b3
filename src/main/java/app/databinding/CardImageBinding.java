package app.databinding;

import app.ui.binding2.ShelfRowBinding;

/**
 * The home card row binding as the cover callbacks of the home CallbackRouter (kinds 1 and 2)
 * take it; {@link app.ui.binding2.ListItemBinding} is the class.
 */
public abstract class CardImageBinding extends ShelfRowBinding {
}
