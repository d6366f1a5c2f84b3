package app.download;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.api.BibManager;
import app.localization.LocalizedText;
import app.storage.SharedPreferenceStorage;

import com.selsanex.core.datamodels.RatingModel;
import com.selsanex.core.datamodels.RatingState;
import com.selsanex.core.datamodels.Ratings;
import com.selsanex.core.datamodels.ShelfRowItem;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


/**
 * Controller class that handles the functionality for the shelf rating.
 */
public final class ShelfRatingController extends ViewModel implements LocalizedText {
    public final MutableLiveData<List<RatingModel>> mutableRatings;
    public final MutableLiveData<List<RatingModel>> ratings;
    public int selectedIndex;
    public final MutableLiveData<RatingModel> mutableSelectedRating;
    public final MutableLiveData<RatingModel> selectedRating;
    public final MutableLiveData mutableRatingTitles;
    public final MutableLiveData ratingTitles;
    public final MutableLiveData mutableRatingStatus;
    public final MutableLiveData ratingStatus;
    public final MutableLiveData mutableRatingMessage;
    public final MutableLiveData ratingMessage;
    public final MutableLiveData<String> mutableRatingError;
    public final MutableLiveData<String> ratingError;
    public final MutableLiveData<Boolean> mutableRatingLoading;
    public final MutableLiveData<Boolean> ratingLoading;
    public final MutableLiveData<Boolean> mutableRatingSaved;
    public final MutableLiveData<Boolean> ratingSaved;
    public ShelfRowItem rateModel2;
    /** The shelf row whose rating the sheet shows; the sheet redraws its rows on every change. */
    public final MutableLiveData<ShelfRowItem> shelfRowItem = new MutableLiveData<>();
    public final LocalizedText stringsDataSource;
    public final Lazy ratingsEvent;
    public final Lazy selectionEvent;
    public final BibManager bibManager;

    /** Results of the post, update and delete rating requests (app.download rating coroutines). */
    public final MutableLiveData<RatingModel> mutablePostedRating = new MutableLiveData<>();
    public final LiveData<RatingModel> postedRating = mutablePostedRating;
    public final MutableLiveData<String> mutablePostError = new MutableLiveData<>();
    public final LiveData<String> postError = mutablePostError;
    public final MutableLiveData<RatingModel> mutableUpdatedRating = new MutableLiveData<>();
    public final LiveData<RatingModel> updatedRating = mutableUpdatedRating;
    public final MutableLiveData<String> mutableUpdateError = new MutableLiveData<>();
    public final LiveData<String> updateError = mutableUpdateError;
    public final MutableLiveData<RatingModel> mutableDeletedRating = new MutableLiveData<>();
    public final LiveData<RatingModel> deletedRating = mutableDeletedRating;
    public final MutableLiveData<String> mutableDeleteError = new MutableLiveData<>();
    public final LiveData<String> deleteError = mutableDeleteError;

    /** The close label (ratingsEvent, CloseOrErrorLabelProvider case 0), the sheet's title. */
    public final String getTitle() {
        return (String) ratingsEvent.getValue();
    }

    /**
     * The rating models in list order, under the name the sheet observes them by, typed as the
     * rows its adapter takes.
     */
    public final LiveData<List<Object>> getRatingsList() {
        return (LiveData) ratings;
    }

    /**
     * The shelf row set from outside (a home row after its rating changed), handed to the rating
     * listener when the sheet closes.
     */
    public final ShelfRowItem getRatingId() {
        return rateModel2;
    }

    public final void setShelfRowItem(ShelfRowItem item) {
        this.shelfRowItem.setValue(item);
    }

    /**
     * Selects the model whose rate equals the item's current user rating, in place of the one
     * selected before, and posts the list. When no rate matches, nothing changes.
     */
    public final void selectDefaultRating(float rate) {
        List<RatingModel> valuesCopy = this.ratings.getValue();
        if (valuesCopy == null) {
            valuesCopy = EmptyList.INSTANCE;
        }
        List<RatingModel> listY = CollectionsKt.toMutableList(valuesCopy);
        int index = 0;
        for (RatingModel model : listY) {
            if (model.getRate() == rate) {
                resetSelection();
                model.setSelected(true);
                this.selectedIndex = index;
                this.mutableRatings.setValue(listY);
                return;
            }
            index++;
        }
    }

    /** The request error message (selectionEvent, CloseOrErrorLabelProvider case 1). */
    public final String getErrorMessage() {
        return (String) selectionEvent.getValue();
    }

    /**
     * Inits a [ShelfRatingController] instance.
     */
    public ShelfRatingController(
            SharedPreferenceStorage sharedPreferenceStorage,
            LocalizedText stringsDataSource,
            BibManager bibManager
    ) {
        super();
        Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        Intrinsics.checkNotNullParameter(bibManager, "bibManager");
        this.stringsDataSource = stringsDataSource;
        this.bibManager = bibManager;
        // Each mutable field and its public twin point to the same MutableLiveData object, so a value set
        // through one is seen through the other.
        MutableLiveData<List<RatingModel>> ratingsData = new MutableLiveData<>();
        this.mutableRatings = ratingsData;
        this.ratings = ratingsData;
        MutableLiveData<RatingModel> selectedRatingData = new MutableLiveData<>();
        this.mutableSelectedRating = selectedRatingData;
        this.selectedRating = selectedRatingData;
        MutableLiveData ratingTitlesData = new MutableLiveData();
        this.mutableRatingTitles = ratingTitlesData;
        this.ratingTitles = ratingTitlesData;
        MutableLiveData ratingStatusData = new MutableLiveData();
        this.mutableRatingStatus = ratingStatusData;
        this.ratingStatus = ratingStatusData;
        MutableLiveData ratingMessageData = new MutableLiveData();
        this.mutableRatingMessage = ratingMessageData;
        this.ratingMessage = ratingMessageData;
        MutableLiveData<String> ratingErrorData = new MutableLiveData<>();
        this.mutableRatingError = ratingErrorData;
        this.ratingError = ratingErrorData;
        MutableLiveData<Boolean> ratingLoadingData = new MutableLiveData<>();
        this.mutableRatingLoading = ratingLoadingData;
        this.ratingLoading = ratingLoadingData;
        MutableLiveData<Boolean> ratingSavedData = new MutableLiveData<>();
        this.mutableRatingSaved = ratingSavedData;
        this.ratingSaved = ratingSavedData;
        CloseOrErrorLabelProvider callable = new CloseOrErrorLabelProvider(this, 0);
        this.ratingsEvent = LazyKt.lazy(callable);
        CloseOrErrorLabelProvider callable2 = new CloseOrErrorLabelProvider(this, 1);
        this.selectionEvent = LazyKt.lazy(callable2);
        // This is a start value, replaced by the position of NO_RATING in the loop; it stays 10
        // only if no Ratings constant equals NO_RATING.
        this.selectedIndex = 10;
        Ref.ObjectRef ratingsRef = new Ref.ObjectRef();
        ratingsRef.element = CollectionsKt.toMutableList(EmptyList.INSTANCE);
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
            ((List) ratingsRef.element).add(new RatingModel(index, rating.getRating(), rating.numStars(), rating.getTitle(stringsDataSource), selected, RatingState.NONE));
            index = nextIndex;
        }
        // The built list is passed to the coroutine through ratingsRef; this constructor never
        // writes it to mutableRatings itself.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShelfSyncCoroutine(this, ratingsRef, null));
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
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getStringOrDebugKey(key);
    }

    @Override // LocalizedText
    public String getLocalizedString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.stringsDataSource.getLocalizedString(key);
    }

    @Override // LocalizedText
    public String getPluralString(HashMap hashMap, int count) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getPluralString(hashMap, count);
    }

    @Override // LocalizedText
    public String getStringOrFallback(String key, String fallbackValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(fallbackValue, "fallbackValue");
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
    public String getFractionString(HashMap hashMap, float value) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        return this.stringsDataSource.getFractionString(hashMap, value);
    }

    /**
     * Clears the selected flag on the model at selectedIndex. Nothing is posted to the live data
     * here. With no list yet, or one shorter than selectedIndex, get() throws
     * IndexOutOfBoundsException.
     */
    public final void resetSelection() {
        List<RatingModel> valuesCopy = this.ratings.getValue();
        if (valuesCopy == null) {
            valuesCopy = EmptyList.INSTANCE;
        }
        CollectionsKt.toMutableList(valuesCopy).get(this.selectedIndex).setSelected(false);
    }

    /**
     * Finds the model with the same id as rate, puts rate at that position and posts the list.
     * When no id matches, nothing changes, including selectedIndex.
     * First, sendRating sends a choice other than the selected one to the gateway.
     */
    public final void selectRating(RatingModel rate) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        // The sheet's row click: a choice other than the current one goes to the gateway first.
        sendRating(rate);
        MutableLiveData<List<RatingModel>> liveData = this.mutableRatings;
        List<RatingModel> valuesCopy = liveData.getValue();
        if (valuesCopy == null) {
            valuesCopy = EmptyList.INSTANCE;
        }
        List<RatingModel> listY = CollectionsKt.toMutableList(valuesCopy);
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
            if (index != this.selectedIndex) {
                resetSelection();
            }
            this.selectedIndex = index;
            listY.set(index, rate);
            liveData.setValue(listY);
        }
    }

    /**
     * Sends a rating chosen in the sheet when it differs from the selected one (the rating sheet
     * listener's body, as app.checkout.TaggedWrapper.onRatingSubmitted has it): with no rating yet
     * (NO_RATING, index 10) a non-zero one is posted; otherwise zero deletes the rating and any other
     * value updates it. Rows without a shelf item or metadata id send nothing.
     */
    private void sendRating(RatingModel rate) {
        List<RatingModel> list = this.ratings.getValue();
        Iterator<RatingModel> it = CollectionsKt.toList(list == null ? EmptyList.INSTANCE : list).iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (it.next().getId() == rate.getId()) {
                break;
            } else {
                index++;
            }
        }
        if (index == this.selectedIndex) {
            return;
        }
        ShelfRowItem row = this.shelfRowItem.getValue();
        String metadataId = row != null && row.getShelfItem() != null ? row.getShelfItem().getMetadataId() : null;
        if (metadataId == null) {
            return;
        }
        if (this.selectedIndex == 10) {
            if (rate.getRate() != 0.0f) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostRatingCoroutine(this, metadataId, rate, null));
            }
        } else if (rate.getRate() == 0.0f) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRatingCoroutine(this, metadataId, rate, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateRatingCoroutine(this, metadataId, rate, null));
        }
    }
}
