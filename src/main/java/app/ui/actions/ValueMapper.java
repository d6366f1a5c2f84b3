package app.ui.actions;

import app.core.HomeListItem;

import com.selsanex.core.datamodels.AccountStatus;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard's value mappings, one per kind: 3 whether an unread message count is above zero;
 * 4 to 7 the overdue, due soon, ready and fee owed figures of the account status as text (for the
 * accessibility labels); 8 to 11 whether each of those figures is above zero; 12 hands the
 * dashboard state on unchanged.
 */
public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3: {
                Integer count = (Integer) obj;
                return Boolean.valueOf(count != null && count.intValue() > 0);
            }
            case 4: {
                AccountStatus status = (AccountStatus) obj;
                return status != null ? String.valueOf(status.getOverdue()) : null;
            }
            case 5: {
                AccountStatus status = (AccountStatus) obj;
                return status != null ? String.valueOf(status.getDueSoon()) : null;
            }
            case 6: {
                AccountStatus status = (AccountStatus) obj;
                return status != null ? String.valueOf(status.getReady()) : null;
            }
            case 7: {
                AccountStatus status = (AccountStatus) obj;
                // Fees are written as US dollars, as on the fee owed label.
                return status != null ? NumberFormat.getCurrencyInstance(Locale.US).format(status.getFeeOwed()) : null;
            }
            case 8: {
                AccountStatus status = (AccountStatus) obj;
                return Boolean.valueOf(status != null && status.getOverdue() > 0);
            }
            case 9: {
                AccountStatus status = (AccountStatus) obj;
                return Boolean.valueOf(status != null && status.getDueSoon() > 0);
            }
            case 10: {
                AccountStatus status = (AccountStatus) obj;
                return Boolean.valueOf(status != null && status.getReady() > 0);
            }
            case 11: {
                AccountStatus status = (AccountStatus) obj;
                return Boolean.valueOf(status != null && status.getFeeOwed() > 0.0d);
            }
            default: {
                HomeListItem state = (HomeListItem) obj;
                Intrinsics.checkNotNull(state);
                return state;
            }
        }
    }
}
