// Stand-in for androidx.databinding.ObservableChar of the data binding runtime
// (androidx.databinding:databinding-runtime), which has no served version here: an observable
// char value that tells its callbacks when set to another value, and is written to a parcel in
// the form the app's parcel creators read back.
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ObservableChar extends BaseObservable implements Parcelable, Serializable {

    public char mValue;

    public ObservableChar() {
    }

    public ObservableChar(char value) {
        mValue = value;
    }

    public char get() {
        return mValue;
    }

    public void set(char value) {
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
        dest.writeInt(mValue);
    }
}
