package app.download;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.X_2;

import app.api.BibManager;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.Ratings;
import com.selsanex.core.datamodels.ShelfRowItem;

import base.LazyValue2;
import collections.CollectionUtils;
import collections.EmptyDefaults;
import internal.Intrinsics;
import internal.ValueHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import coroutines.CoroutineLauncher;

/**
 * Controller class that handles the functionality for the shelf rating.
 */
public final class ShelfRatingController extends X_2 implements LocalizedText {
    public final D_2<List<RatingModel>> mutableRatings;
    public final D_2<List<RatingModel>> ratings;
    public int selectedIndex;
    public final D_2<RatingModel> mutableSelectedRating;
    public final D_2<RatingModel> selectedRating;
    public final D_2 mutableRatingTitles;
    public final D_2 ratingTitles;
    public final D_2 mutableRatingStatus;
    public final D_2 ratingStatus;
    public final D_2 mutableRatingMessage;
    public final D_2 ratingMessage;
    public final D_2<String> mutableRatingError;
    public final D_2<String> ratingError;
    public final D_2<Boolean> mutableRatingLoading;
    public final D_2<Boolean> ratingLoading;
    public final D_2<Boolean> mutableRatingSaved;
    public final D_2<Boolean> ratingSaved;
    public ShelfRowItem shelfRowItem;
    public final LocalizedText stringsDataSource;
    public final LazyValue2 ratingsEvent;
    public final LazyValue2 selectionEvent;
    public final BibManager bibManager;

    /**
     * Inits a [ShelfRatingController] instance.
     */
    public ShelfRatingController(
            SharedPreferenceStorage sharedPreferenceStorage,
            LocalizedText stringsDataSource,
            BibManager bibManager
    ) {
        Intrinsics.checkParameterNotNull("sharedPreferenceStorage", sharedPreferenceStorage);
        Intrinsics.checkParameterNotNull("stringsDataSource", stringsDataSource);
        Intrinsics.checkParameterNotNull("bibManager", bibManager);
        super();
        this.stringsDataSource = stringsDataSource;
        this.bibManager = bibManager;
        // Each mutable field and its public twin point to the same D_2 object, so a value set
        // through one is seen through the other.
        D_2<List<RatingModel>> ratingsData = new D_2<>();
        this.mutableRatings = ratingsData;
        this.ratings = ratingsData;
        D_2<RatingModel> selectedRatingData = new D_2<>();
        this.mutableSelectedRating = selectedRatingData;
        this.selectedRating = selectedRatingData;
        D_2 ratingTitlesData = new D_2();
        this.mutableRatingTitles = ratingTitlesData;
        this.ratingTitles = ratingTitlesData;
        D_2 ratingStatusData = new D_2();
        this.mutableRatingStatus = ratingStatusData;
        this.ratingStatus = ratingStatusData;
        D_2 ratingMessageData = new D_2();
        this.mutableRatingMessage = ratingMessageData;
        this.ratingMessage = ratingMessageData;
        D_2<String> ratingErrorData = new D_2<>();
        this.mutableRatingError = ratingErrorData;
        this.ratingError = ratingErrorData;
        D_2<Boolean> ratingLoadingData = new D_2<>();
        this.mutableRatingLoading = ratingLoadingData;
        this.ratingLoading = ratingLoadingData;
        D_2<Boolean> ratingSavedData = new D_2<>();
        this.mutableRatingSaved = ratingSavedData;
        this.ratingSaved = ratingSavedData;
        CloseOrErrorLabelProvider callable = new CloseOrErrorLabelProvider(this, 0);
        this.ratingsEvent = new LazyValue2(callable);
        CloseOrErrorLabelProvider callable2 = new CloseOrErrorLabelProvider(this, 1);
        this.selectionEvent = new LazyValue2(callable2);
        // This is a start value, replaced by the position of NO_RATING in the loop; it stays 10
        // only if no Ratings constant equals NO_RATING.
        this.selectedIndex = 10;
        ValueHolder ratingsRef = new ValueHolder();
        ratingsRef.value = CollectionUtils.toArrayList(EmptyDefaults.INSTANCE);
        int index = 0;
        // Ids follow the declaration order of Ratings, starting at 0, so an id equals its position
        // in the starting list.
        for (Ratings rating : Ratings.values()) {
            int nextIndex = index + 1;
            // Only NO_RATING begins selected; every other model starts unselected.
            boolean selected = rating == Ratings.NO_RATING;
            if (selected) {
                this.selectedIndex = index;
            }
            ((List) ratingsRef.value).add(new RatingModel(index, rating.getRating(), rating.numStars(), rating.getTitle(stringsDataSource), selected, null, 32, null));
            index = nextIndex;
        }
        // The built list is passed to the coroutine through ratingsRef; this constructor never
        // writes it to mutableRatings itself.
        CoroutineLauncher.launch(Q_2.h(this), null, new ShelfSyncCoroutine(this, ratingsRef, null), 3);
    }

    /**
     * All LocalizedText methods forward to stringsDataSource unchanged, after null checks on their
     * arguments.
     */
    @Override // LocalizedText
    public String getAppName() {
        return this.stringsDataSource.getAppName();
    }

    @Override // LocalizedText
    public String getStringOrDebugKey(String key) {
        Intrinsics.checkParameterNotNull("key", key);
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override // LocalizedText
    public String getLocalizedString(String key) {
        Intrinsics.checkParameterNotNull("key", key);
        return this.stringsDataSource.getLocalizedString(key);
    }

    @Override // LocalizedText
    public String getPluralString(HashMap<String, Integer> hashMap, int count) {
        Intrinsics.checkParameterNotNull("hashMap", hashMap);
        return this.stringsDataSource.getPluralString(hashMap, count);
    }

    @Override // LocalizedText
    public String getStringOrFallback(String key, String fallbackValue) {
        Intrinsics.checkParameterNotNull("key", key);
        Intrinsics.checkParameterNotNull("fallbackValue", fallbackValue);
        return this.stringsDataSource.getStringOrFallback(key, fallbackValue);
    }

    @Override // LocalizedText
    public String getLoadingAccessibilityLabel() {
        return this.stringsDataSource.getLoadingAccessibilityLabel();
    }

    @Override // LocalizedText
    public String getLibraryFullName() {
        return this.stringsDataSource.getLibraryFullName();
    }

    @Override // LocalizedText
    public String getFractionString(HashMap<String, Integer> hashMap, float value) {
        Intrinsics.checkParameterNotNull("hashMap", hashMap);
        return this.stringsDataSource.getFractionString(hashMap, value);
    }

    /**
     * Clears the selected flag on the model at selectedIndex. Nothing is posted to the live data
     * here. With no list yet, or one shorter than selectedIndex, get() throws
     * IndexOutOfBoundsException.
     */
    public final void resetSelection() {
        List<RatingModel> valuesCopy = this.ratings.d();
        if (valuesCopy == null) {
            valuesCopy = EmptyDefaults.INSTANCE;
        }
        CollectionUtils.toArrayList(valuesCopy).get(this.selectedIndex).setSelected(false);
    }

    /**
     * Finds the model with the same id as rate, puts rate at that position and posts the list.
     * When no id matches, nothing changes, including selectedIndex.
     */
    public final void selectRating(RatingModel rate) {
        Intrinsics.checkParameterNotNull("rate", rate);
        D_2<List<RatingModel>> liveData = this.mutableRatings;
        List<RatingModel> valuesCopy = liveData.d();
        if (valuesCopy == null) {
            valuesCopy = EmptyDefaults.INSTANCE;
        }
        List<RatingModel> listY = CollectionUtils.toArrayList(valuesCopy);
        Iterator<RatingModel> it = listY.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks "no matching id" for the check below.
                index = -1;
                break;
            } else if (it.next().getId() == rate.getId()) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            // selectedIndex stores the list position, not the id. The two agree only while the
            // list keeps the order it was built in.
            this.selectedIndex = index;
            listY.set(index, rate);
            liveData.j(listY);
        }
    }
}
