/*
 * Refreshes the web-content list's cards when the sorting order changes (index 0) or when a
 * Boolean trigger fires (any other index). Both branches take the recentContent model for
 * SortingOrder.RECENT and the alternateContent model for any other order. They turn the values of
 * the model's card map into a list and hand it to the fragment's showCards. Each call returns
 * Unit.
 */
package webcontent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import com.selsanex.core.datamodels.webcontent.Card;
import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.core.datamodels.webcontent.WebContentEntities;
import com.selsanex.core.datamodels.webcontent.WebContentModel;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class WebContentSortHandler implements Function1
{
    /**
     * 0 takes a SortingOrder; any other value takes a Boolean.
     */
    public final int index;
    public final WebContentListFragment fragment;

    public WebContentSortHandler(WebContentListFragment webContentListFragment, int i)
    {
        this.index = i;
        this.fragment = webContentListFragment;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (this.index)
        {
            case 0:
            {
                final SortingOrder sortingOrder = (SortingOrder) obj;
                WebContentListFragment this_ = this.fragment;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Any order other than RECENT, including null, uses alternateContent.
                WebContentModel webContentModel = sortingOrder == SortingOrder.RECENT ?
                        (WebContentModel) this_.getViewModel().recentContent.d()
                        : (WebContentModel) this_.getViewModel().alternateContent.d();
                // With no model loaded, nothing is shown and the current cards stay.
                if (webContentModel != null)
                {
                    Map<String, Card> cards;
                    Collection<Card> collection;
                    List list;
                    WebContentEntities entities = webContentModel.getEntities();
                    if (entities != null && (cards = entities.getCards()) != null
                            && (collection = cards.values()) != null)
                    {
                        // The cards appear in the map's values() iteration order.
                        list = CollectionsKt.toList((Iterable) collection);
                    }
                    else
                    {
                        // Missing entities or cards clear the list by showing an empty list.
                        list = EmptyList.INSTANCE;
                    }
                    this_.showCards(list);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // A null Boolean throws on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WebContentListFragment this_ = this.fragment;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // False leaves the list as it is; true redraws it for the order the view model
                // currently holds.
                if (booleanValue)
                {
                    final SortingOrder sortingOrder = (SortingOrder) this_.getViewModel().sortingOrder.getValue();
                    // Unlike the sort branch, a null order or a missing model, entities or cards
                    // shows nothing here, so the old cards stay.
                    if (sortingOrder != null)
                    {
                        WebContentModel webContentModel =
                                sortingOrder == SortingOrder.RECENT
                                ? (WebContentModel) this_.getViewModel().recentContent.d()
                                : (WebContentModel) this_.getViewModel().alternateContent.d();
                        if (webContentModel != null)
                        {
                            WebContentEntities entities = webContentModel.getEntities();
                            if (entities != null)
                            {
                                Map<String, Card> cards2 = entities.getCards();
                                if (cards2 != null)
                                {
                                    Collection<Card> cards3 = cards2.values();
                                    if (cards3 != null)
                                    {
                                        this_.showCards(CollectionsKt.toList((Iterable) cards3));
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
