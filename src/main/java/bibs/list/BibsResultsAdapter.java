/*
 * Shows BibsData entries as rows. onCreateViewHolder inflates an ItemBibBinding and wraps it with
 * the strings source, format labels and click function. onBindViewHolder sets the bib on the
 * binding, builds an accessibility description from title, format label and either author or date,
 * and then loads the jacket image through Glide or falls back to BibsBinder. Row count and row
 * data come from the list given to the constructor rather than from a list submitted to
 * ListAdapter.
 */
package bibs.list;

import callbacks.BibClickAction;
import callbacks.BibClickCallback;

import databinding.ItemBibBinding;
import app.ui.binding2.BibSummaryBinding;
import app.ui.binding2.BibsItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.barcode.internal.BibsBinder;

import util.StringTemplates;
import app.support2.TextChecks;
import util.TextJoiner;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.BriefInfo;
import com.selsanex.core.datamodels.Jacket;
import com.selsanex.ui.viewhelpers.bindingadapters.ImageOrBibsCallback;
import com.selsanex.ui.viewhelpers.bindingadapters.BibsImageTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import gateway.GatewayKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import keys.AccessibilityKey;

import app.localization.LocalizedText;

import views.ViewClicks;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class BibsResultsAdapter extends ListAdapter {
    public final List bibs;
    public final LocalizedText stringsDataSource;
    public final Map formatLabels;
    public final Function1 onBibClicked;

    /**
     * BibClickCallback is stored in the same Function1 field as in the other constructor, so both
     * forms route clicks identically.
     */
    public BibsResultsAdapter(List list, LocalizedText stringsRepository, Map map, BibClickCallback bibClickCallback) {
        super(BibsDiffCallback.INSTANCE);
        this.bibs = list;
        this.stringsDataSource = stringsRepository;
        this.formatLabels = map;
        this.onBibClicked = bibClickCallback;
    }

    /** The carousel form: the bib click goes to the given function (the carousel row's router). */
    public BibsResultsAdapter(List list, LocalizedText stringsRepository, Map map, Function1 onBibClicked) {
        super(BibsDiffCallback.INSTANCE);
        this.bibs = list;
        this.stringsDataSource = stringsRepository;
        this.formatLabels = map;
        this.onBibClicked = onBibClicked;
    }

    @Override
    public final int getItemCount() {
        // Counts the constructor's list, the same list onBindViewHolder indexes into.
        return this.bibs.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BibViewHolder holder = (BibViewHolder) viewHolder;
        BibsData bibsData = (BibsData) this.bibs.get(position);
        ItemBibBinding binding = holder.binding;
        // The field is set directly on the generated binding, so the dirty flag, change
        // notification and rebind request that a setter would issue are done here by hand.
        BibSummaryBinding bindingImpl = (BibSummaryBinding) binding;
        bindingImpl.bibsData = bibsData;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.requestRebind();
        View view = binding.bibContainer;
        LocalizedText strings = holder.stringsDataSource;
        Map map = holder.formatLabels;

        String contentDesc = null;

        BriefInfo briefInfo = bibsData.getBriefInfo();
        String authorString = briefInfo != null ? briefInfo.getAuthorString() : null;
        // Author text wins; the publication date is used only when there is no author text, and
        // with neither one contentDesc stays null.
        boolean hasAuthor = TextChecks.hasText(authorString);
        String author = "";
        String formatLabel = "";

        if (hasAuthor) {
            String authorKey = AccessibilityKey.BIB_AUTHOR_ACCESSIBILITY_KEY.getKey();
            BriefInfo briefInfo2 = bibsData.getBriefInfo();
            if (briefInfo2 != null) {
                String s = briefInfo2.getAuthorString();
                author = s != null ? s : "";
            }
            // The localized template is filled with the author under the placeholder name
            // "author"; the date branch uses "date".
            Map map2 = MapsKt.hashMapOf(new Pair("author", author));
            String authorLabelString = StringTemplates.format(strings, authorKey, map2);
            contentDesc = authorLabelString;
        } else {
            BriefInfo briefInfo3 = bibsData.getBriefInfo();
            if (TextChecks.hasText(briefInfo3 != null ? briefInfo3.getPublicationDate() : null)) {
                String dateKey = AccessibilityKey.PUBLICATION_DATE_ACCESSIBILITY_KEY.getKey();

                BriefInfo briefInfo23 = bibsData.getBriefInfo();
                if (briefInfo23 != null) {
                    String date = briefInfo23.getPublicationDate();
                    author = date != null ? date : "";
                }
                Map map3 = MapsKt.hashMapOf(new Pair("date", author));
                String dateLabelString = StringTemplates.format(strings, dateKey, map3);
                contentDesc = dateLabelString;

            }
        }

        BriefInfo briefInfo3 = bibsData.getBriefInfo();
        String title = briefInfo3 != null ? briefInfo3.getTitle() : null;

        try {
            BriefInfo briefInfo4 = bibsData.getBriefInfo();
            String format = briefInfo4 != null ? briefInfo4.getFormat() : null;

            if (format != null) {
                String formatKey = GatewayKey.BIB_FORMAT_GATEWAY_PREFIX.getKey();
                // Builds the map key from the raw format and the gateway prefix, so formats
                // missing from the map find no label.
                String lookupKey = TextChecks.toLookupKey(format, formatKey);
                String formatLabelString;

                if (map != null) {
                    // MapsKt.getValue throws when the key is absent instead of returning null, and
                    // the catch below turns that into an empty label.
                    String s3 = (String) MapsKt.getValue(map, lookupKey);
                    formatLabelString = s3;
                } else {
                    formatLabelString = null;
                }

                if (formatLabelString != null) {
                    formatLabel = formatLabelString;
                }
            }
        } catch (Exception e) {
            // a failed label lookup leaves the format out of the description
        }

        // The order is title, format label, then the author or date phrase. formatLabel starts as
        // an empty string, not null, so it always reaches the join; only title and contentDesc can
        // be dropped as null.
        Iterable accessElements = CollectionsKt.listOf(new String[]{title, formatLabel, contentDesc});
        ArrayList parts = new ArrayList();

        {
            for (Object element : accessElements) {
                String it = (String) element;
                if (it != null) {
                    parts.add(it);
                }
            }
        }

        String contentDescription = TextJoiner.join(parts);
        view.setContentDescription(contentDescription);

        ItemBibBinding itemBinding = holder.binding;

        BibsImageTarget target = new BibsImageTarget(itemBinding, 1, bibsData);
        ImageOrBibsCallback listener = new ImageOrBibsCallback(bibsData, 1, itemBinding);

        Jacket jacket;
        BriefInfo briefInfo5 = bibsData.getBriefInfo();
        String finalUrl;

        // A jacket with a final URL gets an image request; a missing BriefInfo, jacket or URL
        // sends the row to BibsBinder instead.
        if (briefInfo5 != null && (jacket = briefInfo5.getJacket()) != null) {
            finalUrl = jacket.getFinalUrl();
        } else {
            finalUrl = null;
        }

        if (finalUrl != null) {
            Context context = itemBinding.getRoot().getContext();

            RequestBuilder requestBuilder = Glide.with(context).asBitmap();
            requestBuilder.load(finalUrl);

            // RESOURCE keeps the decoded bitmap in Glide's disk cache. The listener and target
            // both carry this bib and binding, so the result is applied to the row it was
            // requested for.
            RequestBuilder cachedBuilder = (RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            cachedBuilder.listener(listener);
            cachedBuilder.into(target);
        } else {
            BibsBinder.bind(bibsData, (BibsItemBinding) itemBinding);
        }

        // Applies the pending bibsData rebind now instead of on the next frame, so the row is
        // complete when RecyclerView lays it out.
        binding.executePendingBindings();

        View root = binding.getRoot();
        // Each bind replaces the click listener, so a recycled holder reports the bib it currently
        // shows.
        ViewClicks.setOnClick(root, new BibClickAction(holder, 28, bibsData));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int marker = ItemBibBinding.STATIC_MARKER;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        ItemBibBinding binding = (ItemBibBinding) ViewDataBinding.inflateInternal(inflater, 2131558531, viewGroup, false, null);
        Function1 callback = this.onBibClicked;
        LocalizedText strings = this.stringsDataSource;
        Map labels = this.formatLabels;
        return new BibViewHolder(binding, strings, labels, callback);
    }


}
