/*
 * Concrete binding for the feedback input screen: it maps its views and one included section
 * divider, and keeps the question, hint, input text, toolbar title and submit button in step with
 * FeedbackInputViewModel. Four LiveData are observed in slots 0 to 3, each setting its own
 * dirtyFlags bit, while invalidateAll sets bit 32. executeBindings clears the flags under the
 * lock, re-reads and applies only the groups whose masks are hit, then runs the divider's
 * bindings. Lifecycle, invalidation and pending checks are forwarded to the divider so both bind
 * together. onIndexSelected builds a FeedbackRequest and launches SubmitFeedbackCoroutine, or
 * posts a generic error when input is missing.
 */
package app.ui.binding2;

import com.selsanex.R;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.barcode.internal.BindingAdapters;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.text.StringUtils;
import app.analytics2.ErrorMessage;
import app.analytics2.LocalizableError;
import clicks.IndexCallback;
import clicks.IndexClickListener;
import assets.AssetLoader;
import feedback.FeedbackFeelingOption;
import feedback.FeedbackInputViewModel;
import feedback.SubmitFeedbackCoroutine;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import listeners.ClearListener;
import navigation.NavigationIcon;

import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.requestmodel.FeedbackRequest;
import com.selsanex.ui.viewhelpers.bindingadapters.LoadingButtons;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FeedbackFormBindingImpl extends ButtonListBinding implements IndexCallback {
    /**
     * Holds include data for the ten binding slots. The static block registers the divider layout
     * under the LinearLayout in slot 2, with the divider's binding in slot 6.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(10);
    /**
     * Only slots 7, 8 and 9 come from view ids. The other slots are found by binding tags or
     * filled by the include.
     */
    public static final SparseIntArray viewIdMap;
    public final TextInputEditText searchInput;
    public final ClearListener inputListener;
    public final IndexClickListener backClickListener;
    public final ImageBinding includedSectionDivider;
    public final TextView titleView;
    /**
     * Bits 1, 2, 4 and 8 track the toolbar title, input text, submit-enabled and loading LiveData;
     * bit 32 means full invalidation.
     */
    public long dirtyFlags;

    public FeedbackFormBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 10, includes, viewIdMap));
    }

    private FeedbackFormBindingImpl(View view, Object[] bindings) {
        // Slots 9, 5 and 1 go to the superclass. executeBindings later drives the resulting
        // actionButton as the submit control.
        super(null, view, (RecyclerView) bindings[9], (MaterialButton) bindings[5], (Toolbar) bindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[8];
        this.inputListener = new ClearListener(17, this);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Setting mContainingBinding makes the divider pass its rebind requests up to this
        // binding.
        this.includedSectionDivider = (ImageBinding) bindings[6];
        if (this.includedSectionDivider != null) {
            this.includedSectionDivider.mContainingBinding = this;
        }
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.searchInput = (TextInputEditText) bindings[4];
        this.searchInput.setTag(null);
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        this.backClickListener = new IndexClickListener(this, 1);
        // Runs last, so the first pass under bit 32 finds inputListener and backClickListener
        // already set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, int index, Object observedField) {
        switch (fieldId) {
            case 0:
                return onChangeViewModelToolbarTitleLiveData((LiveData) observedField, index);
            case 1:
                return onChangeViewModelInputTextLiveData((MutableLiveData) observedField, index);
            case 2:
                return onChangeViewModelSubmitEnabledLiveData((LiveData) observedField, index);
            case 3:
                return onChangeViewModelLoadingLiveData((LiveData) observedField, index);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelToolbarTitleLiveData(LiveData liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onChangeViewModelInputTextLiveData(MutableLiveData liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }
    private boolean onChangeViewModelSubmitEnabledLiveData(LiveData liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }
    private boolean onChangeViewModelLoadingLiveData(LiveData liveData, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the divider's LiveData bindings follow the same lifecycle as this screen's.
        this.includedSectionDivider.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 satisfies every mask in executeBindings, so a full pass re-reads and
            // reapplies every value. The divider is invalidated as well.
            this.dirtyFlags = 32;
        }
        this.includedSectionDivider.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the divider counts, so zero flags here still
        // defer to the divider's answer.
        return this.includedSectionDivider.hasPendingBindings();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedbackInputViewModel viewModel = this.viewModel;
        String toolbarTitle;
        boolean loading;
        String inputText;
        String questionText;
        Integer brandColor;
        String hintText;
        boolean submitEnabled;
        String submitButtonText;
        int maxLength;
        // Mask 63 covers bits 1 to 32. Example: when loading changes, onFieldChange sets bit 8, so
        // only mask 56 passes. The button text and loading flag are re-read and only setLoading
        // runs; title, hint and text stay as they are.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData toolbarTitleLiveData = viewModel != null ? viewModel.toolbarTitle : null;
                updateLiveDataRegistration(0, toolbarTitleLiveData);
                toolbarTitle = toolbarTitleLiveData != null ? (String) toolbarTitleLiveData.getValue() : null;
            } else {
                toolbarTitle = null;
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    // The button text is read without an observer, so it refreshes only when
                    // loading changes or on a full pass.
                    submitButtonText = (String) viewModel.submitButtonText.getValue();
                    loadingLiveData = viewModel.loading;
                } else {
                    submitButtonText = null;
                    loadingLiveData = null;
                }
                // Slot 3 pairs with fieldId 3. Passing null unregisters the LiveData observed
                // before.
                updateLiveDataRegistration(3, loadingLiveData);
                // safeUnbox yields false for a null value, so the button is not set loading until
                // the LiveData holds true.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
            } else {
                submitButtonText = null;
                loading = false;
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData inputTextLiveData = viewModel != null ? viewModel.inputText : null;
                updateLiveDataRegistration(1, inputTextLiveData);
                inputText = inputTextLiveData != null ? (String) inputTextLiveData.getValue() : null;
            } else {
                inputText = null;
            }
            // Values under mask 48 (bits 16 and 32) are plain reads with no observer. A null view
            // model leaves maxLength at 0 and the rest null.
            if ((dirtyFlags & 48) != 0 && viewModel != null) {
                questionText = (String) viewModel.questionText.getValue();
                brandColor = (Integer) viewModel.brandColor.getValue();
                hintText = (String) viewModel.hintText.getValue();
                maxLength = viewModel.maxLength;
            } else {
                maxLength = 0;
                brandColor = null;
                hintText = null;
                questionText = null;
            }
            if ((dirtyFlags & 52) != 0) {
                LiveData submitEnabledLiveData = viewModel != null ? viewModel.submitEnabled : null;
                updateLiveDataRegistration(2, submitEnabledLiveData);
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLiveData != null ? (Boolean) submitEnabledLiveData.getValue() : null);
            } else {
                submitEnabled = false;
            }
        } else {
            submitEnabled = false;
            submitButtonText = null;
            toolbarTitle = null;
            maxLength = 0;
            brandColor = null;
            hintText = null;
            loading = false;
            inputText = null;
            questionText = null;
        }
        if ((dirtyFlags & 48) != 0) {
            BindingAdapters.setText(this.titleView, questionText);
            this.searchInput.setHint(hintText);
            BindingAdapters.setMaxLength(this.searchInput, maxLength);
            // Passes the view model's brand colour together with a colour read from a fixed
            // resource; a null brand colour is handed to the adapter as is.
            ViewBindingAdapters.setTintColor(this.actionButton,
                    brandColor,
                    ViewDataBinding.getColorFromResource(this.actionButton, 2131099712));
            ToolbarBindingAdapters.setNavigationIcon(this.toolbar,
                    NavigationIcon.BACK,
                    viewModel,
                    null,
                    null);
        }
        if ((dirtyFlags & 50) != 0) {
            BindingAdapters.setText(this.searchInput, inputText);
        }
        // Runs on bit 32 only, so listeners and toolbar focus are attached on full invalidation,
        // not on LiveData changes.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setClearListener(this.searchInput, this.inputListener);
            this.actionButton.setOnClickListener(this.backClickListener);
            ViewBindingAdapters.setAccessibilityFocus(this.toolbar);
        }
        if ((dirtyFlags & 52) != 0) {
            this.actionButton.setEnabled(submitEnabled);
        }
        // On a pass that hits both mask 52 and mask 56, setLoading is called after setEnabled on
        // the same button.
        if ((dirtyFlags & 56) != 0) {
            LoadingButtons.setLoading(
                    this.actionButton,
                    loading,
                    submitButtonText);
        }
        if ((dirtyFlags & 49) != 0) {
            this.toolbar.setTitle(toolbarTitle);
        }
        // Called on every pass regardless of this binding's own flags, so the divider applies its
        // bindings together with the parent's.
        this.includedSectionDivider.executeBindingsInternal();
    }
    @Override
    public final void onIndexSelected(int index) {
        FeedbackInputViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }

        // Feedback type, selected feeling and input text must all be non-null for a request to be
        // built; empty text still passes this check.
        String key = viewModel.feedbackType;
        FeedbackFeelingOption feeling = (FeedbackFeelingOption) viewModel.optionsSnapshot.getValue();
        String text = (String) viewModel.inputText.getValue();

        FeedbackRequest request = null;

        if (key != null && feeling != null && text != null) {
            AssetLoader deviceInformation = (AssetLoader) viewModel.deviceInformation;
            DisplayMetrics displayMetrics = deviceInformation.context.getResources().getDisplayMetrics();
            // Screen size is sent twice: raw pixels as "w x h", and dp as pixels divided by
            // density, truncated by the int cast. Example: 1080 x 2400 pixels at density 2.625
            // gives "1080 x 2400" and "411 x 914".
            Size dimensions = new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
            String screenDimensions = dimensions.getWidth() + " x " + dimensions.getHeight();
            DisplayMetrics dpMetrics = deviceInformation.context.getResources().getDisplayMetrics();
            int widthDp = (int) (dpMetrics.widthPixels / dpMetrics.density);
            int heightDp = (int) (dpMetrics.heightPixels / dpMetrics.density);
            Size pixelSize = new Size(widthDp, heightDp);
            String screenSizeInDp = pixelSize.getWidth() + " x " + pixelSize.getHeight();
            String libraryName = viewModel.sharedPreferenceStorage.getLibraryName();
            // A null stored library name becomes an empty string before it goes into the fixed
            // route template.
            String newRoute = StringUtils.replaceQueryParameter("biblioapps://libraryName/settings",
                    "libraryName",
                    libraryName == null ? "" : libraryName,
                    false);
            // Built from fixed literals rather than read from the installed package at run time.
            String appVersionName = "BiblioApp/" + "2.12.1" + " (Android; " + Integer.toString(1403) + ")";
            // Log inclusion is always off for requests built here.
            Boolean shouldIncludeLogs = Boolean.FALSE;

            request = new FeedbackRequest(
                    key,
                    text,
                    appVersionName,
                    screenDimensions,
                    screenSizeInDp,
                    newRoute,
                    feeling.id,
                    shouldIncludeLogs
            );
        }

        // Missing input reports the generic load error through errorEvent and sends nothing.
        if (request == null) {
            LocalizableError error = new LocalizableError(ErrorMessage.UNKNOWN_LOAD_ERROR.getKey(), 6, null);
            viewModel.errorEvent.setValue(error);
            return;
        }

        // Launched in the view model's scope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitFeedbackCoroutine(viewModel, request, null));
    }
    static {
        // Slot 2 holds the include and slot 6 its binding; the int is the layout resource for
        // item_section_divider.
        includes.setIncludes(2, new String[]{"item_section_divider"}, new int[]{6}, new int[]{2131558570});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backButton, 7);
        viewIdMap.put(R.id.scrollView, 8);
        viewIdMap.put(R.id.saveButton, 9);
    }
}
