// Stand-in for androidx.databinding.ObservableDouble of the data binding runtime
// (androidx.databinding:databinding-runtime), which has no served version here: an observable
// double value that tells its callbacks when set to another value, and is written to a parcel in
// the form the app's parcel creators read back.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ObservableDouble extends BaseObservable implements Parcelable, Serializable {

    public double mValue;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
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
        dest.writeDouble(mValue);
    }
}
