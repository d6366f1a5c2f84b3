/*
 * Fills one RecyclerView card item from a Card. It shows or hides the date row, adjusts image
 * height and title margin to match, loads the card image with Glide and builds an accessibility
 * description. shouldShowDate is the single test behind the date, height, margin and description
 * choices. On a click, the handler sends one analytics event first and then asks the HomeFragment
 * to navigate using the card's web content and navigation action.
 */
package app.ui.actions

import com.selsanex.R
import binders.ItemBinder
import app.analytics2.ContentEvents as ContentEventFactory
import app.barcode.internal.IntentHelper
import app.support2.TextUtils2
import app.view.util.setOnClickAction
import app.view.util.setTextWithDescription
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.AnalyticsActionEventOn
import com.selsanex.core.datamodels.AnalyticsCard
import com.selsanex.core.datamodels.AnalyticsScreenName
import com.selsanex.core.datamodels.AnalyticsWebContent
import com.selsanex.core.datamodels.UIComponentType
import com.selsanex.core.datamodels.UIContainerType
import com.selsanex.core.datamodels.webcontent.Card
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment
import com.selsanex.ui.viewhelpers.FrameLayoutButton
import com.selsanex.ui.viewhelpers.bindingadapters.BitmapImageTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import common.ImageLoadListener
import databinding.ItemBinding
import formatting.DateFormatter
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Binds one link card: layout depends on whether a date is shown, then the image loads, one
 * analytics event is sent on a click, which is wired to navigation.
 */
class LinkCardViewHolder(
    val fragment: HomeFragment,
    val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.cardContainer as FrameLayoutButton), ItemBinder<Card> {

    companion object {
        @JvmStatic
        fun shouldShowDate(card: Card): Boolean {
            // True only for a non-empty datePublished on a card whose postType is not the
            // ONLINE_RESOURCES value. A card of that post type never shows a date, even when one
            // is set.
            return !card.datePublished.isNullOrEmpty() && card.postType != WebContentPostType.ONLINE_RESOURCES.value
        }
    }

    override fun bind(data: Card) {
        val card = data

        (binding.imageContainer.layoutParams as FrameLayout.LayoutParams).let {
            // Without a date, the image container takes the imageview_height dimension; with a
            // date, the layout's own height is left as it is.
            if (!shouldShowDate(card)) it.height = fragment.resources.getDimension(R.dimen.imageview_height).toInt()
        }

        // With no date row above it, the title gets an 8dp top margin.
        binding.titleView.let {
            it.text = card.title.text
            (it.layoutParams as LinearLayout.LayoutParams).let { layoutParams ->
                if (!shouldShowDate(card)) layoutParams.topMargin = it.resources.getDimension(R.dimen.dimen_8dp).toInt()
            }
        }


        binding.dateView.run {
            if (!shouldShowDate(card)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // The text is shown in the case the formatter returns rather than upper-cased.
                setAllCaps(false)

                val formattedDate = card.datePublished?.let {
                    // Parses datePublished with the yyyy-MM-dd pattern and writes it as weekday,
                    // month name, day and year in the default locale. The fallback only covers a
                    // null date, which shouldShowDate already excludes.
                    DateFormatter.formatDate(it, "yyyy-MM-dd", "EEEE, MMMM d, yyyy", Locale.getDefault())
                } ?: ""

                setTextWithDescription(this, formattedDate, null)
            }
        }

        // Grow the title's minimum height with the system font scale
        if (IntentHelper.isFontScaleEnabled(fragment.context)) {
            // Example: a minHeight of 100 px at font scale 1.3 gives 130 px, and then 10 dp
            // converted to pixels is added. A null context or configuration counts as scale 1.0.
            val defaultHeight = binding.titleView.minHeight.toFloat()
            val scaleHeight = ((fragment.context?.resources?.configuration?.fontScale
                ?: 1.0f) * defaultHeight).toInt()
            binding.titleView.minHeight =
                scaleHeight + IntentHelper.dpToPx(10)
        }

        // Only a card with a url at image.bwCardImage21 starts a load; otherwise the image view
        // and progress bar are not touched here.
        card.image?.bwCardImage21?.url?.let { url ->
            val requestBuilder = Glide.with(fragment.requireContext()).asBitmap()
            requestBuilder.load(url)
            @Suppress("UNCHECKED_CAST")
            val cachedRequest = requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE) as RequestBuilder<Bitmap>
            cachedRequest.listener(ImageLoadListener(0) {
                // The isAdded check keeps the callback from touching views after the fragment has
                // left its activity.
                if (fragment.isAdded) binding.progressBar.visibility = View.GONE
            })
            cachedRequest.into(BitmapImageTarget(2) { bitmap: Bitmap ->
                binding.bookImage.setImageBitmap(bitmap)
            })
        }


        // Uses the same formatted date as the date row, followed by the title. listOfNotNull drops
        // the null entry when no date is shown, so only the title is joined.
        binding.cardButton.contentDescription =
            listOfNotNull(
                if (shouldShowDate(card)) {
                    card.datePublished?.let {
                        DateFormatter.formatDate(it, "yyyy-MM-dd", "EEEE, MMMM d, yyyy", Locale.getDefault())
                    } ?: ""
                } else null,
                card.title.text
            ).let {
                TextUtils2.joinToDescription(it)
            }


        binding.cardButton.setOnClickAction {
            val screenName = AnalyticsScreenName.HOME
            val analyticsViewModel = fragment.analyticsViewModel
            // The label is localized only when present; otherwise the container title passed to
            // analytics is null.
            val containerTitle = card.analyticsTitleAccessibilityLabel?.let { fragment.localizer.localize(it) }
            val container = ContentEventFactory.createContainer(
                UIContainerType.CAROUSEL,
                containerTitle,
                UIComponentType.LINK_CARD,
                8
            )
            val analyticsCard = AnalyticsCard(
                card.id.toString(),
                card.cardType,
                card.title.text
            )
            // A card without webContent sends no web-content details.
            val analyticsWebContent = card.webContent?.let {
                AnalyticsWebContent(
                    it.webContentId.toString(),
                    it.webContentTitle,
                    it.webContentType
                )
            }
            val visitId = analyticsViewModel.session.visitId
            // Example: a visitId of 42 gives "42", while a null or zero visitId gives "1".
            val componentId = if (visitId != 0L && visitId != null) visitId.toString() else "1"
            analyticsViewModel.trackEvent(
                ContentEventFactory.createEvent(
                    AnalyticsActionEventOn.WEB_CONTENT,
                    analyticsViewModel.currentProduct(),
                    analyticsViewModel.currentOrganization(),
                    container,
                    null,
                    null,
                    null,
                    analyticsCard,
                    analyticsWebContent,
                    null,
                    analyticsViewModel.fromScreen,
                    screenName,
                    analyticsViewModel.pageLocation,
                    fragment.sharedPreferenceStorage,
                    componentId,
                    1648
                )
            )
            // Navigation runs after the event has been handed to trackEvent, with no media types
            // or card order passed.
            fragment.navigateByActionType(
                webContent = card.webContent,
                navigationAction = card.navigationAction,
                mediaTypes = null,
                cardOrder = null,
                cardId = card.id,
                cardType = CardType.LINK_CARD
            )
        }
    }
}
