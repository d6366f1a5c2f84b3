/*
 * One Function1 serves as every observer callback of a RatingSheetFragment, and the index picks
 * the behaviour. Index 0 sorts and shows the ratings list, and 1 sets the title text for the
 * current item. Indexes 2, 4 and 6 clear the pending rating, submit the new one and tell the
 * listener. Index 3, 5 and any other index take a result string: an empty one dismisses the sheet,
 * and a non-empty one is logged under its own tag and shown as a critical message. Every branch
 * returns Unit.
 */
package app.download;

import android.util.Log;

import androidx.lifecycle.LiveData;

import app.ui.binding2.ButtonListBinding2;

import app.maps.SortComparator;

import app.search.sheet.SavedSearchesAdapter;

import app.view.util.Severity;

import app.support2.StringFormatter;

import app.analytics2.BibLabel;

import kotlin.jvm.functions.Function1;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.ShelfItem;
import com.selsanex.core.datamodels.ShelfRowItem;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;


public final class RatingCallbacks implements Function1 {
    public final int index;
    public final RatingSheetFragment fragment;

    public RatingCallbacks(RatingSheetFragment ratingSheetFragment, int i) {
        this.index = i;
        this.fragment = ratingSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = "";
        switch (this.index) {
            case 0:
                List list = (List) obj;
                RatingSheetFragment ratingSheetFragment = this.fragment;
                Intrinsics.checkNotNullParameter(ratingSheetFragment, "this$0");
                Intrinsics.checkNotNull(list);
                // Sorts a new list with SortComparator(16) and leaves the observed list untouched;
                // a null list fails at the check above.
                List list2 = CollectionsKt.sortedWith((Iterable) list, new SortComparator(16));
                SavedSearchesAdapter savedSearchesAdapter = ratingSheetFragment.ratingAdapter;
                if (savedSearchesAdapter != null) {
                    // The adapter gets the whole sorted list and then redraws every row. If
                    // ratingAdapter has not been set yet, the branch throws instead.
                    savedSearchesAdapter.setItems(list2);
                    savedSearchesAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ratingAdapter");
                throw null;
            case 1:
                ShelfRowItem shelfRowItem2 = (ShelfRowItem) obj;
                RatingSheetFragment ratingSheetFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(ratingSheetFragment2, "this$0");
                ButtonListBinding2 buttonListBinding2 = ratingSheetFragment2.binding;
                // str starts as "" and authorString as null, so a missing item, shelf item or
                // author falls back to empty text rather than "null".
                String authorString = null;
                if (buttonListBinding2 != null) {
                    ShelfRatingController viewModel = ratingSheetFragment2.getViewModel();
                    LiveData currentItem = viewModel.currentItem;
                    ShelfRowItem shelfRowItem3 = (ShelfRowItem) currentItem.getValue();
                    if (shelfRowItem3 != null) {
                        ShelfItem shelfItem = shelfRowItem3.getShelfItem();
                        if (shelfItem != null) {
                            authorString = shelfItem.getAuthorString();
                        }
                    }
                    // An empty author string takes the title-only path, just as a null one does.
                    if (authorString != null && authorString.length() != 0) {
                        ShelfRowItem shelfRowItem4 = (ShelfRowItem) currentItem.getValue();
                        ShelfItem shelfItem2;
                        String title;
                        if (shelfRowItem4 == null || (shelfItem2 = shelfRowItem4.getShelfItem()) == null
                                || (title = shelfItem2.getTitle()) == null) {
                            title = "";
                        }
                        String key = BibLabel.BIB_AUTHOR_ACCESSIBILITY_KEY.getKey();
                        ShelfRowItem shelfRowItem5 = (ShelfRowItem) currentItem.getValue();
                        if (shelfRowItem5 != null) {
                            ShelfItem shelfItem3 = shelfRowItem5.getShelfItem();
                            if (shelfItem3 != null) {
                                String authorString2 = shelfItem3.getAuthorString();
                                if (authorString2 != null) {
                                    str = authorString2;
                                }
                            }
                        }
                        HashMap map = MapsKt.hashMapOf(new Pair("author", str));
                        // The title, one space and the formatted accessibility string, whose
                        // "author" placeholder is filled from the map. For title "Dune" and author
                        // "Herbert", the text is "Dune " followed by the key's text formatted with
                        // author=Herbert; with no title it starts with a single space.
                        str = title + " " + StringFormatter.format(viewModel.stringsDataSource, key, map);
                    } else {
                        // With no author, the title alone is shown, or "" if there is no current
                        // item, shelf item or title.
                        ShelfRowItem shelfRowItem6 = (ShelfRowItem) currentItem.getValue();
                        if (shelfRowItem6 != null) {
                            ShelfItem shelfItem4 = shelfRowItem6.getShelfItem();
                            if (shelfItem4 != null) {
                                String title2 = shelfItem4.getTitle();
                                if (title2 != null) {
                                    str = title2;
                                }
                            }
                        }
                    }
                    // Reached only when binding is set; otherwise the branch throws an
                    // uninitialized-property exception.
                    buttonListBinding2.titleView.setText(str);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                RatingModel ratingModel = (RatingModel) obj;
                RatingSheetFragment ratingSheetFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(ratingSheetFragment3, "this$0");
                // The controller's rating is cleared before the new one is submitted, and the
                // listener hears of it only after submission. A null rating fails at the check
                // below, after the clear has already run.
                ratingSheetFragment3.getViewModel().clearRating();
                ShelfRatingController viewModel2 = ratingSheetFragment3.getViewModel();
                Intrinsics.checkNotNull(ratingModel);
                viewModel2.submitRating(ratingModel);
                RatingCommentListener ratingListener = ratingSheetFragment3.ratingListener;
                // The listener is optional; without it the submission still goes through.
                if (ratingListener != null) {
                    ratingListener.onRatingSubmitted(ratingModel);
                }
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                RatingSheetFragment ratingSheetFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(ratingSheetFragment4, "this$0");
                Intrinsics.checkNotNull(str2);
                // An empty string dismisses the sheet. A non-empty one is logged under "Rate post"
                // and shown to the user as a critical message, and the sheet stays open. A null
                // string fails at the check above.
                if (str2.length() == 0) {
                    ratingSheetFragment4.dismissSheet();
                } else {
                    Log.d("Rate post", str2);
                    ratingSheetFragment4.showMessage(str2, Severity.CRITICAL);
                }
                return Unit.INSTANCE;
            case 4:
                RatingModel ratingModel2 = (RatingModel) obj;
                RatingSheetFragment ratingSheetFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(ratingSheetFragment5, "this$0");
                // Identical to index 2: clear, submit, then notify the optional listener.
                ratingSheetFragment5.getViewModel().clearRating();
                ShelfRatingController viewModel3 = ratingSheetFragment5.getViewModel();
                Intrinsics.checkNotNull(ratingModel2);
                viewModel3.submitRating(ratingModel2);
                RatingCommentListener ratingListener2 = ratingSheetFragment5.ratingListener;
                if (ratingListener2 != null) {
                    ratingListener2.onRatingSubmitted(ratingModel2);
                }
                return Unit.INSTANCE;
            case 5:
                String str3 = (String) obj;
                RatingSheetFragment ratingSheetFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(ratingSheetFragment6, "this$0");
                Intrinsics.checkNotNull(str3);
                // Same handling as index 3, but logged under "Update rating".
                if (str3.length() == 0) {
                    ratingSheetFragment6.dismissSheet();
                } else {
                    Log.d("Update rating", str3);
                    ratingSheetFragment6.showMessage(str3, Severity.CRITICAL);
                }
                return Unit.INSTANCE;
            case 6:
                RatingModel ratingModel3 = (RatingModel) obj;
                RatingSheetFragment ratingSheetFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(ratingSheetFragment7, "this$0");
                // Identical to index 2: clear, submit, then notify the optional listener.
                ratingSheetFragment7.getViewModel().clearRating();
                ShelfRatingController viewModel4 = ratingSheetFragment7.getViewModel();
                Intrinsics.checkNotNull(ratingModel3);
                viewModel4.submitRating(ratingModel3);
                RatingCommentListener ratingListener3 = ratingSheetFragment7.ratingListener;
                if (ratingListener3 != null) {
                    ratingListener3.onRatingSubmitted(ratingModel3);
                }
                return Unit.INSTANCE;
            // Index 7 and every other unmatched index land here; same handling as index 3, but
            // logged under "Delete rate".
            default:
                String str4 = (String) obj;
                RatingSheetFragment ratingSheetFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter(ratingSheetFragment8, "this$0");
                Intrinsics.checkNotNull(str4);
                if (str4.length() == 0) {
                    ratingSheetFragment8.dismissSheet();
                } else {
                    Log.d("Delete rate", str4);
                    ratingSheetFragment8.showMessage(str4, Severity.CRITICAL);
                }
                return Unit.INSTANCE;
        }
    }
}
