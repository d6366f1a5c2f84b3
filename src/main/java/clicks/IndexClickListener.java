/*
 * Click listener that ignores the clicked view and reports a fixed index, captured at
 * construction, to an IndexCallback.
 */
package clicks;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexCallback callback;
    public final int index;

    public IndexClickListener(IndexCallback indexCallback, int index) {
        this.callback = indexCallback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onIndexSelected(this.index);
    }
}
