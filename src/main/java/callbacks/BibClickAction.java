package callbacks;

import bibs.list.BibViewHolder;
import com.selsanex.core.datamodels.BibsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A bib row's click (ClickHandler's kind 28, under the name the bib carousel builds it by): the
 * row's bib goes to the holder's click callback.
 */
public final class BibClickAction implements Function1 {
    public final Object primary;
    public final int kind;
    public final Object secondary;

    public BibClickAction(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    @Override
    public Object invoke(Object view) {
        BibViewHolder holder = (BibViewHolder) primary;
        BibsData bibsData = (BibsData) secondary;
        holder.onBibClicked.invoke(bibsData);
        return Unit.INSTANCE;
    }
}
