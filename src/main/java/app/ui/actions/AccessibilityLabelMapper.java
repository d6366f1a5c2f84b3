package app.ui.actions;

import app.analytics2.HomeStringKey;
import app.support2.StringFormatter;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * The spoken label of one account summary button: the localized text under key with the figure
 * that value reads from the account status in its "count" placeholder. No status gives no label.
 * kind is the merged-lambda kind the dashboard builds it with (always 4).
 */
public final class AccessibilityLabelMapper implements Function1 {
    public final DashboardViewModel viewModel;
    public final HomeStringKey key;
    public final Function1 value;
    public final int kind;

    public AccessibilityLabelMapper(DashboardViewModel viewModel, HomeStringKey key, Function1 value, int kind) {
        this.viewModel = viewModel;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object status) {
        if (status == null) {
            return null;
        }
        HashMap<String, String> args = new HashMap<>();
        args.put("count", (String) this.value.invoke(status));
        return StringFormatter.format(this.viewModel, this.key.getKey(), args);
    }
}
