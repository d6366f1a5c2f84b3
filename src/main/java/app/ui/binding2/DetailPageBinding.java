/*
 * Binds a WebContentViewModel and PaginationControls onto a toolbar and three included bindings of
 * a tabbed pager screen. Setters and LiveData changes set bits in dirtyFlags. executeBindings then
 * sets the toolbar title from the view model's messages, passes the pagination controls to the
 * chips include and clears the empty layout's text. It finishes by running each include's own
 * pending bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the three includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import navigation.NavigationIcon;
import app.search.PaginationControls;
import app.support2.ToolbarBindingAdapters;
import app.support2.ViewBindingAdapters;
import app.webview.WebContentViewModel;

public final class DetailPageBinding extends TabbedPagerBinding2 {
    /**
     * Ten slots: the root in slot 0 includes one layout into slot 5, and the view in slot 2
     * includes two layouts into slots 3 and 4.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(
            0,
                new String[] {"loading_web_content"},
                    new int[] {5},
                    new int[] {2131558601});

        INCLUDES.setIncludes(
            2,
                new String[] {"item_result_layout", "item_pagination"},
                    new int[] {3, 4},
                    new int[] {2131558560, 2131558558});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound data, placed in slots 6 to 9.
        sViewsWithIds.put(2131361899, 6);
        sViewsWithIds.put(2131362034, 7);
        sViewsWithIds.put(2131362657, 8);
        sViewsWithIds.put(2131362812, 9);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes need the owner too, so that their own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        tagChips.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-invalidation bit; it falls within every mask that executeBindings
            // uses, so the next pass redoes every block.
            dirtyFlags = 0x80L;
        }
        this.emptyLayout.invalidateAll();
        this.tagChips.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // Pending work in any of the three includes also counts, so the check does not stop at
            // this binding's own bits.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.tagChips.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the slot the object was registered under; slot 2 is the messages
        // LiveData registered in executeBindings. When fieldId is 0, each case marks one bit: 0x1,
        // 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout((ShimmerBinding2) object, fieldId);
                case 1:
                    return onChangeTagChips((TagChipsBinding) object, fieldId);
                case 2:
                    return onChangeViewModelMessages((MutableLiveData) object, fieldId);
                case 3:
                    return onChangeEmptyLayout((ButtonTextBinding2) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeHeaderLayout(ShimmerBinding2 HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagChips(TagChipsBinding TagChips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessages(MutableLiveData ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(ButtonTextBinding2 EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaginationControls filterViewModel = this.filterViewModel;
        WebContentViewModel viewModel = this.viewModel;
        // 0x90 is the pagination bit 0x10 plus invalidation 0x80; 0xa0 is 0x20 plus 0x80; 0xc4 is
        // the view-model bit 0x40, invalidation 0x80 and the messages bit 0x4.
        long tagDataDirty = 0x90L & dirtyFlags;
        long emptyTextDirty = 0xa0L & dirtyFlags;
        long titleDirty = 0xc4L & dirtyFlags;
        String viewModelMessagesD;

        if (titleDirty != 0) {
            LiveData viewModelMessages;
            if (viewModel != null) {
                // read viewModel.messages
                viewModelMessages = viewModel.messages;
            } else {
                viewModelMessages = null;
            }
            // Registering slot 2 makes later messages emissions call onFieldChange, which sets
            // 0x4. For example, an emission alone gives titleDirty 0x4, so the title is updated
            // while the 0xc0 navigation block is skipped. Passing null drops any earlier
            // observation.
            updateLiveDataRegistration(2, viewModelMessages);

            if (viewModelMessages != null) {
                // read viewModel.messages.getValue()
                viewModelMessagesD = (String) viewModelMessages.getValue();
            } else {
                viewModelMessagesD = null;
            }
        } else {
            viewModelMessagesD = null;
        }
        if (tagDataDirty != 0) {
            // The chips include receives the pagination controls only when a new filter view model
            // is set or on full invalidation.
            this.tagChips.setTagData(filterViewModel);
        }
        if (emptyTextDirty != 0) {
            // the included layout's text is always cleared
            ButtonTextBindingImpl emptyLayoutImpl = (ButtonTextBindingImpl) this.emptyLayout;
            // The include's field, its dirty bit (set under the include's own lock), the property
            // notification and the rebind request are all written directly on
            // ButtonTextBindingImpl. The cast throws ClassCastException if emptyLayout is any
            // other ButtonTextBinding2 type.
            emptyLayoutImpl.text = null;
            synchronized (emptyLayoutImpl) {
                emptyLayoutImpl.dirtyFlags |= 0x1L;
            }
            emptyLayoutImpl.notifyPropertyChanged(73);
            emptyLayoutImpl.requestRebind();
        }
        if (titleDirty != 0) {
            this.toolbar.setTitle(viewModelMessagesD);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindingAdapters.applyStyle(this.toolbar);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Navigation is rebound only for a new view model or a full invalidation, not for a
            // messages change.
            ToolbarBindingAdapters.bindNavigation(this.toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        // Running each include's pending bindings here keeps them in step with this pass, instead
        // of leaving them to their own scheduled rebinds.
        this.emptyLayout.executeBindingsInternal();
        this.tagChips.executeBindingsInternal();
        this.headerLayout.executeBindingsInternal();
    }

    public DetailPageBinding(Object _bindingComponent, View _root, NestedScrollView container, ShimmerBinding2 headerLayout, TagChipsBinding tagChips, ButtonTextBinding2 emptyLayout, TabLayout tabs, Toolbar toolbar, ViewPager2 pager) {
        super(_bindingComponent, _root, container, headerLayout, tagChips, emptyLayout, tabs, toolbar, pager);
        // These lines store the includes under further names. tagChips, which the methods above
        // use, is filled here from bannerLayout, so the pagination include is reached through it.
        this.loadingLayout = this.headerLayout;
        this.paginationLayout = this.bannerLayout;
        this.resultLayout = this.emptyLayout;
        this.tagChips = this.bannerLayout;
    }


    public static final IncludedLayouts includedLayouts = INCLUDES;
    public static final SparseIntArray viewsWithIds = sViewsWithIds;

    public ShimmerBinding2 loadingLayout;
    public TagChipsBinding paginationLayout;
    public ButtonTextBinding2 resultLayout;
    /** The pagination include under the name this binding reads it by. */
    public TagChipsBinding tagChips;

    @Override
    public final void setFilterViewModel(PaginationControls filterViewModel) {
        this.filterViewModel = filterViewModel;
        synchronized (this) {
            // 0x10 is the pagination bar's bit (tagDataDirty in executeBindings).
            this.dirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(WebContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is the view model's bit (the title and navigation blocks).
            this.dirtyFlags |= 0x40L;
        }
        requestRebind();
    }
}
