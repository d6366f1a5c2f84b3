package webcontent;

import J7.l_2;
import J7.t_2;

import com.selsanex.core.datamodels.webcontent.Card;
import com.selsanex.core.datamodels.webcontent.SortingOrder;
import com.selsanex.core.datamodels.webcontent.WebContentEntities;
import com.selsanex.core.datamodels.webcontent.WebContentModel;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * One handler class for two callbacks; index 0 reacts to a new sort order, any other value to a
 * boolean signal.
 */
public final class WebContentSortHandler implements V7.b_2
{
    public final int index;
    public final WebContentListFragment fragment;

    public WebContentSortHandler(WebContentListFragment webContentListFragment, int i)
    {
        this.index = i;
        this.fragment = webContentListFragment;
    }

    @Override
    public final Object f(Object obj)
    {
        switch (this.index)
        {
            case 0:
            {
                final SortingOrder sortingOrder = (SortingOrder) obj;
                WebContentListFragment this_ = this.fragment;
                W7.j_2.f("this$0", this_);
                // Any order other than RECENT uses the alternate content.
                WebContentModel webContentModel = sortingOrder == SortingOrder.RECENT ?
                        (WebContentModel) this_.getViewModel().recentContent.d()
                        : (WebContentModel) this_.getViewModel().alternateContent.d();
                // With no content loaded yet nothing is shown, so the cards already on screen
                // stay.
                if (webContentModel != null)
                {
                    Map<String, Card> cards;
                    Collection<Card> collection;
                    List list;
                    WebContentEntities entities = webContentModel.getEntities();
                    if (entities != null && (cards = entities.getCards()) != null
                            && (collection = cards.values()) != null)
                    {
                        list = l_2.X((Iterable) collection);
                    }
                    else
                    {
                        // Missing entities or cards show an empty list, clearing the cards on
                        // screen.
                        list = t_2.y;
                    }
                    this_.showCards(list);
                }
                return I7.q_2.a;
            }
            default:
            {
                // A false signal does nothing; only true redisplays the cards for the current sort
                // order.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WebContentListFragment this_ = this.fragment;
                W7.j_2.f("this$0", this_);
                if (booleanValue)
                {
                    final SortingOrder sortingOrder = (SortingOrder) this_.getViewModel().sortingOrder.d();
                    // Unlike case 0, a missing order, model or card map here leaves the screen
                    // unchanged instead of showing an empty list.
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
                                        this_.showCards(l_2.X((Iterable) cards3));
                                    }
                                }
                            }
                        }
                    }
                }
                return I7.q_2.a;
            }
        }
    }
}
