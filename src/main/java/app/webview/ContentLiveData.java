package app.webview;

import androidx.lifecycle.MutableLiveData;

/**
 * The live data of one web content list (recent or featured). d() is its current value under the
 * name the web content lists' sort handler (webcontent.WebContentSortHandler) reads it by.
 */
public final class ContentLiveData<T> extends MutableLiveData<T> {

    public final T d() {
        return getValue();
    }
}
