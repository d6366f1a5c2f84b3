package app.binding;

import com.selsanex.R;

/**
 * Holds the dataBinding resource id.
 */
public abstract class DataBindingIds {

    /**
     * Set in the static block from the generated resource id.
     */
    public static final int dataBinding;

    static {
        dataBinding = R.id.dataBinding;
    }
}
