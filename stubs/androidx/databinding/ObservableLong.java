// Stand-in for androidx.databinding.ObservableLong of the data binding runtime
// (androidx.databinding:databinding-runtime), which has no served version here: an observable
// long value that tells its callbacks when set to another value, and is written to a parcel in
// the form the app's parcel creators read back.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ObservableLong extends BaseObservable implements Parcelable, Serializable {

    public long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mValue);
    }
}
