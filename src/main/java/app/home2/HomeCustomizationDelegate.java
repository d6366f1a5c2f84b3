package app.home2;

import app.analytics2.ProfileStrings;
import app.selsanex.util.Dispatcher;
import app.support2.StringFormatter;
import app.ui.binding2.HomeCustomizationItemBinding;
import app.ui.list.BaseListAdapter;
import app.view.util.ViewUtilsKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.HomeCustomizationDataModel;

/**
 * The home screen customization row of the customize screen's list (the customization variant of
 * ui.holders.screen.HomeSectionAdapterDelegate): the section's title, its visibility check box and
 * its move buttons. The two Integers are passed on to each new holder, and the binding tints the
 * check box with them; the listener hears when a section's visibility changes.
 */
public final class HomeCustomizationDelegate extends BaseListAdapter {
    public final HomeCustomizationViewModel viewModel;
    public final Integer firstValue;
    public final Integer secondValue;
    public final Dispatcher sectionListener;

    public HomeCustomizationDelegate(HomeCustomizationViewModel viewModel, Integer firstValue, Integer secondValue, Dispatcher sectionListener) {
        super(HomeCustomizationDataModel.class);
        this.viewModel = viewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.sectionListener = sectionListener;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((HomeCustomizationDataModel) oldItem).equals((HomeCustomizationDataModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        HomeCustomizationDataModel oldModel = (HomeCustomizationDataModel) oldItem;
        HomeCustomizationDataModel newModel = (HomeCustomizationDataModel) newItem;
        return oldModel.getHeader() == newModel.getHeader();
    }

    @Override
    public final void bindViewHolder(Object item, RecyclerView.ViewHolder viewHolder) {
        HomeCustomizationDataModel model = (HomeCustomizationDataModel) item;
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        HomeCustomizationItemBinding binding = holder.binding;
        // Each variable is set, its dirty bit is marked under the binding lock and a rebind is
        // asked for; keep each bit paired with its own field.
        binding.model = model;
        synchronized (binding) {
            binding.mDirtyFlags |= 8L;
        }
        binding.requestRebind();
        binding.viewModel = holder.strings;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.requestRebind();
        binding.downIndex = holder.labelRes;
        synchronized (binding) {
            binding.mDirtyFlags |= 4L;
        }
        binding.requestRebind();
        binding.upIndex = holder.descriptionRes;
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.requestRebind();
        // The localized section name feeds both move buttons' descriptions and the visibility
        // listener.
        String name = holder.strings.getStringOrDebugKey(model.getHeader().getKey());
        View moveDown = binding.downButton;
        // 0 and 1 pick the move direction inside MoveSectionClickListener; keep them in step with
        // that class.
        ViewUtilsKt.setOnClickAction(moveDown, new MoveSectionClickListener(holder, model, 0));
        moveDown.setContentDescription(StringFormatter.format(holder.strings, ProfileStrings.MOVE_DOWN_SECTION.getKey(), MapsKt.hashMapOf(new Pair("name", name))));
        View moveUp = binding.upButton;
        ViewUtilsKt.setOnClickAction(moveUp, new MoveSectionClickListener(holder, model, 1));
        moveUp.setContentDescription(StringFormatter.format(holder.strings, ProfileStrings.MOVE_UP_SECTION.getKey(), MapsKt.hashMapOf(new Pair("name", name))));
        binding.visibleCheckBox.setOnCheckedChangeListener(new SectionCheckedListener(holder, name, binding, model));
        // Runs the pending bindings right away so the row shows the new values before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout inflated here must match getLayoutId.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HomeCustomizationItemBinding binding = DataBindingUtil.inflate(inflater, 2131558543, parent, false, null);
        return new SectionViewHolder(binding, viewModel, firstValue, secondValue, sectionListener);
    }

    @Override
    public final int getLayoutId() {
        return 2131558543;
    }
}
