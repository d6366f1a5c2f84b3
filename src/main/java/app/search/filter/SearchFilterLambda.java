/*
 * Packs many unrelated one-argument functions into one Function1 class, picking the behavior by
 * the case index given at construction. The search filter view model uses case 0 to turn each
 * screen state into a Boolean. Most other cases return their argument after a null check, or
 * dismiss or ignore a MaterialDialog and return Unit, or compute a small value such as a list
 * size, a language tag or a shelf match. Any index without its own case, negative ones included,
 * falls to the default.
 */
package app.search.filter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import app.core.HomeListItem;

import com.selsanex.core.datamodels.BriefInfo;
import com.selsanex.core.datamodels.ShelfItem;
import com.selsanex.core.datamodels.ShelfType;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;

import feedback.FeedbackFeelingOption;

import solvonia.ImageState;

import app.support2.StringCaseUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SearchFilterLambda implements Function1 {
    /**
     * Selects the branch of invoke and stays fixed for the life of the instance.
     */
    public final int caseIndex;

    public SearchFilterLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SearchFilterState searchFilterState = (SearchFilterState) obj;
                Intrinsics.checkNotNullParameter(searchFilterState, "state");
                // Loading, completed and error states all map to false; a null state throws from
                // the parameter check above.
                return Boolean.valueOf(searchFilterState instanceof IdleState);
            case 1:
                MaterialDialog dialogFragmentRef = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dialogFragmentRef, "it");
                // Cases 1, 5, 15, 19 and 20 close the dialog they receive, while cases 6 and 8
                // only check it and leave it open.
                dialogFragmentRef.dismiss();
                return Unit.INSTANCE;
            case 2:
                HomeListItem homeListItem = (HomeListItem) obj;
                // Returns the item unchanged after a null check, so a null item throws instead of
                // passing through; cases 7, 10, 14, 16, 17 and the default do the same.
                Intrinsics.checkNotNull(homeListItem);
                return homeListItem;
            case 3:
                Locale locale = (Locale) obj;
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Gives the BCP 47 form of the locale, for example Locale.US becomes en-US.
                String languageTag = locale.toLanguageTag();
                Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                return languageTag;
            case 4:
                String str = (String) obj;
                // The argument is ignored, and every input, null included, yields a single comma.
                return ",";
            case 5:
                MaterialDialog dialogFragmentRef2 = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dialogFragmentRef2, "it");
                dialogFragmentRef2.dismiss();
                return Unit.INSTANCE;
            case 6:
                MaterialDialog dialogFragmentRef3 = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dialogFragmentRef3, "it");
                return Unit.INSTANCE;
            case 7:
                HomeListItem homeListItem2 = (HomeListItem) obj;
                Intrinsics.checkNotNull(homeListItem2);
                return homeListItem2;
            case 8:
                MaterialDialog dialogFragmentRef4 = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dialogFragmentRef4, "it");
                return Unit.INSTANCE;
            case 9:
                if (((Boolean) obj).booleanValue()) {
                    // Only a true value sets the flag; false leaves whatever value it already had,
                    // so this case never clears it.
                    OnboardingActivity.showPendingMessage = true;
                }
                return Unit.INSTANCE;
            case 10:
                HomeListItem homeListItem3 = (HomeListItem) obj;
                Intrinsics.checkNotNull(homeListItem3);
                return homeListItem3;
            case 11:
                // The joinToString transforms of the authors, audiences and shelf names: each text as
                // it is.
                return (String) obj;
            case 12:
                // Same pass-through as case 11, with no null check, so a null text comes back as
                // null.
                return (String) obj;
            case 13:
                return (String) obj;
            case 14:
                HomeListItem homeListItem4 = (HomeListItem) obj;
                Intrinsics.checkNotNull(homeListItem4);
                return homeListItem4;
            case 15:
                MaterialDialog dialogFragmentRef5 = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dialogFragmentRef5, "it");
                dialogFragmentRef5.dismiss();
                return Unit.INSTANCE;
            case 16:
                HomeListItem homeListItem5 = (HomeListItem) obj;
                Intrinsics.checkNotNull(homeListItem5);
                return homeListItem5;
            case 17:
                HomeListItem homeListItem6 = (HomeListItem) obj;
                Intrinsics.checkNotNull(homeListItem6);
                return homeListItem6;
            case 18:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 19:
                MaterialDialog dialogFragmentRef6 = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dialogFragmentRef6, "it");
                dialogFragmentRef6.dismiss();
                return Unit.INSTANCE;
            case 20:
                MaterialDialog dialogFragmentRef7 = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter(dialogFragmentRef7, "it");
                dialogFragmentRef7.dismiss();
                return Unit.INSTANCE;
            case 21:
                ImageState imageState = (ImageState) obj;
                Intrinsics.checkNotNull(imageState);
                return imageState;
            case 22:
                // Counts the list's elements: an empty list gives 0 and a null list throws.
                return Integer.valueOf(((List) obj).size());
            case 23:
                return StringCaseUtils.hasText((String) obj);
            case 24:
                ShelfItem shelfItem = (ShelfItem) obj;
                // True when the item's shelf equals the identifier of the for-later shelf type; a
                // null item is compared as a null shelf rather than throwing.
                return Boolean.valueOf(Intrinsics.areEqual(shelfItem != null ? shelfItem.getShelf() : null, ShelfType.FOR_LATER.getIdentifier()));
            case 25:
                ShelfItem shelfItem2 = (ShelfItem) obj;
                // Same comparison as case 24, against the completed shelf type.
                return Boolean.valueOf(Intrinsics.areEqual(shelfItem2 != null ? shelfItem2.getShelf() : null, ShelfType.COMPLETED.getIdentifier()));
            case 26:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "options");
                Iterator it = ((Iterable) list).iterator();
                // First selected option, or null when none is selected
                while (true) {
                    Object next;
                    if (it.hasNext()) {
                        next = it.next();
                        // Unselected options are skipped, and the loop ends only by returning,
                        // either the match or null once the iterator is exhausted.
                        if (!((FeedbackFeelingOption) next).isSelected) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    return (FeedbackFeelingOption) next;
                }
            case 27:
                // True only for a list of exactly one element, so an empty list and a list of two
                // both give false.
                return Boolean.valueOf(((List) obj).size() == 1);
            case 28:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                return bool;
            default:
                HomeListItem homeListItem7 = (HomeListItem) obj;
                Intrinsics.checkNotNull(homeListItem7);
                return homeListItem7;
        }
    }
}
