/*
 * Rebuilds parcelable objects from a Parcel for a fixed set of platform and library types, with
 * the instance's kind picking which type createFromParcel and newArray produce. Kinds 0 to 4, 18
 * to 27 and the default branch read a headered layout: ParcelReader.readHeader gives an end
 * position, a loop reads int headers whose low 16 bits name a field, known fields go through typed
 * ParcelReader helpers, unknown ones are skipped, and ensureAtEnd is called before the object is
 * built. The remaining kinds read raw values in a fixed order, or hand the parcel to a platform
 * CREATOR or to a constructor that takes the Parcel. newArray repeats the same kind-to-type
 * mapping, so both switches must change together when a kind is added or renumbered.
 */
package app.parcel;

import binder.BinderConstants;
import binder.BinderStub;
import binder.BinderStubProxy;

import app.barcode.internal.ParcelReader;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.ParcelableVolumeInfo;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.zzq;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zai;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Locale;

// Creates one of several parcelable types, chosen by kind.
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Set once in the constructor and read by both switches; values 0 to 28 each have their own
     * branch, and any other value, negative ones included, falls into the default branch that
     * builds ConnectionTelemetryConfiguration.
     */
    public final int kind;

    /**
     * No range check is made here, so an unexpected kind is not rejected but silently served by
     * the default branch of each switch.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the parcel's current position and leaves it just past the object's data, so a
     * caller reading several values in sequence relies on each branch consuming exactly what its
     * writer wrote, in the same order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // The returned value is used as the absolute end position of this object's fields;
                // the loop below keeps reading headers only while dataPosition is still before it.
                int end = ParcelReader.readHeader(parcel);
                LatLng latLng = null;
                String stringField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits, so a header of 0x00080002
                    // selects field 2 whatever its upper half holds; the full header is still
                    // passed to each reader.
                    char field = (char) header;
                    // Fields may arrive in any order; a repeated id overwrites the earlier value,
                    // and an absent one leaves the local at null.
                    if (field == 2) {
                        latLng = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (field == 3) {
                        stringField3 = ParcelReader.readString(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        stringField4 = ParcelReader.readString(parcel, header);
                    }
                }
                // Checked with the same end the header produced, after the loop has stopped at or
                // past it.
                ParcelReader.ensureAtEnd(parcel, end);
                return new PointOfInterest(latLng, stringField3, stringField4);
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only field 2 is read; everything else is skipped, so a parcel without field
                    // 2 yields a StampStyle built with a null binder.
                    if ((char) readInt != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        iBinder = ParcelReader.readBinder(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StampStyle(iBinder);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                // If field 3 never appears the link is built with 0.0f.
                float floatField3 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        stringField2 = ParcelReader.readString(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        floatField3 = ParcelReader.readFloat(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLink(stringField2, floatField3);
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                Intent intent = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 and field 2 are both ints; they reach the constructor in the order
                    // (field 1, field 2, field 3), independent of the order the locals are
                    // declared in.
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zaa(intField1, intField2, intent);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                zat zatValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 is an int and field 2 a nested zat read through zat.CREATOR; a
                    // missing field 2 passes null to the zai constructor.
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        zatValue = (zat) ParcelReader.readParcelable(parcel, header, zat.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zai(intField1, zatValue);
            }
            case 5: {
                // This branch has no header: values are read positionally, so the writer must emit
                // exactly this sequence of ints, serializables and strings, and a single extra or
                // missing value shifts every later read.
                BadgeState$State state = new BadgeState$State(0);
                // These defaults are assigned first and then replaced by the reads below, which
                // set B, C, D and J again from the parcel.
                state.B = 255;
                state.C = -2;
                state.D = -2;
                state.J = Boolean.TRUE;
                state.y = parcel.readInt();
                // readSerializable returns Object, so each cast assumes the writer stored that
                // exact type there; an Integer written as something else fails here with a
                // ClassCastException.
                state.z = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = parcel.readInt();
                state.C = parcel.readInt();
                state.D = parcel.readInt();
                state.F = parcel.readString();
                state.G = parcel.readInt();
                state.I = (Integer) parcel.readSerializable();
                state.K = (Integer) parcel.readSerializable();
                state.L = (Integer) parcel.readSerializable();
                state.M = (Integer) parcel.readSerializable();
                state.N = (Integer) parcel.readSerializable();
                state.O = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                // J is read late in the sequence, after the seven Integer values, and E, a Locale,
                // is the last value read.
                state.J = (Boolean) parcel.readSerializable();
                state.E = (Locale) parcel.readSerializable();
                return state;
            }
            case 6: {
                // The platform MediaDescription reads itself first; the compat object is then
                // assembled from its getters, so a null result leaves the method returning null.
                MediaDescription platformDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat mediaDescriptionCompat = null;
                if (platformDescription != null) {
                    String mediaId = platformDescription.getMediaId();
                    CharSequence title = platformDescription.getTitle();
                    CharSequence subtitle = platformDescription.getSubtitle();
                    CharSequence description = platformDescription.getDescription();
                    Bitmap iconBitmap = platformDescription.getIconBitmap();
                    Uri iconUri = platformDescription.getIconUri();
                    Bundle bundle = platformDescription.getExtras();
                    Uri mediaUri;
                    // Without extras there is nowhere to look for a stored media URI, so mediaUri
                    // stays null and the platform getter below supplies it.
                    if (bundle != null) {
                        // The class loader is set before getParcelable so the Uri inside the
                        // bundle is resolved with MediaSessionCompat's loader.
                        bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
                        mediaUri = (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    if (mediaUri != null) {
                        // When the bundle holds just the URI and the null-bundle flag (size 2),
                        // the extras existed only to carry them and are dropped entirely; for
                        // example {MEDIA_URI, NULL_BUNDLE_FLAG} becomes null, while {MEDIA_URI,
                        // "k"} keeps "k" after the removals below.
                        if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && bundle.size() == 2) {
                            bundle = null;
                        } else {
                            // Both keys are removed so the compat object's extras show only the
                            // caller's own entries.
                            bundle.remove("android.support.v4.media.description.MEDIA_URI");
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // Reached when the extras held no URI or were absent; then the platform
                    // description's own media URI is used, which may itself be null.
                    if (mediaUri == null) {
                        mediaUri = platformDescription.getMediaUri();
                    }
                    mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, mediaUri);
                    // The platform object is kept in G alongside the copied values.
                    mediaDescriptionCompat.G = platformDescription;
                }
                return mediaDescriptionCompat;
            }
            case 7:
                // Java evaluates arguments left to right, so the int is read before the float,
                // matching the order they were written.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 8: {
                MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // The wrapped ResultReceiver is rebuilt by the platform CREATOR and stored in y.
                mediaSessionCompat$ResultReceiverWrapper.y = ResultReceiver.CREATOR.createFromParcel(parcel);
                return mediaSessionCompat$ResultReceiverWrapper;
            }
            case 9: {
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints are read positionally in the order y, A, B, C, z; z comes last, so the
                // writer's order must end with that field too.
                parcelableVolumeInfo.y = parcel.readInt();
                parcelableVolumeInfo.A = parcel.readInt();
                parcelableVolumeInfo.B = parcel.readInt();
                parcelableVolumeInfo.C = parcel.readInt();
                parcelableVolumeInfo.z = parcel.readInt();
                return parcelableVolumeInfo;
            }
            case 10:
                // ActivityResult reads its own fields from the parcel in its constructor.
                return new ActivityResult(parcel);
            case 11: {
                boolean value = true;
                // Only an exact 1 gives true; 0, 2 or any other int gives false.
                if (parcel.readInt() != 1) {
                    value = false;
                }
                ObservableBoolean observableBoolean = new ObservableBoolean();
                observableBoolean.y = value;
                return observableBoolean;
            }
            case 12: {
                ObservableChar observableChar = new ObservableChar();
                // The cast keeps the low 16 bits, so a stored 0x10041 comes back as 'A'.
                observableChar.y = (char) parcel.readInt();
                return observableChar;
            }
            case 13: {
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.y = parcel.readFloat();
                return observableFloat;
            }
            case 14: {
                ObservableLong observableLong = new ObservableLong();
                // A single long is read and stored directly in y.
                observableLong.y = parcel.readLong();
                return observableLong;
            }
            case 15: {
                android.support.v4.os.ResultReceiver resultReceiver = new android.support.v4.os.ResultReceiver();
                // A null binder leaves receiverBinder null, so the returned ResultReceiver has a
                // null y.
                IBinder readStrongBinder = parcel.readStrongBinder();
                // value unused
                int code = BinderConstants.CODE;
                BinderStub receiverBinder = null;
                if (readStrongBinder != null) {
                    // If the binder belongs to this process and the interface registered under
                    // DESCRIPTOR is a BinderStub, that object is used directly and no proxy is
                    // created.
                    IInterface localInterface = readStrongBinder.queryLocalInterface(BinderStub.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof BinderStub) {
                        receiverBinder = (BinderStub) localInterface;
                    } else {
                        // Otherwise the binder is wrapped in a proxy whose remote field holds it,
                        // so calls go through the binder.
                        BinderStubProxy proxy = new BinderStubProxy();
                        receiverBinder = proxy;
                        proxy.remote = readStrongBinder;
                    }
                }
                resultReceiver.y = receiverBinder;
                return resultReceiver;
            }
            case 16: {
                // The count comes first, then the key array, then the value array; both arrays are
                // sized from this count, so the writer must have written two arrays of that same
                // length.
                int size = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                // A negative count ends in an exception at the latest here, when the key array is
                // created; a count of 0 yields an empty sparse array.
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs are put one by one, so if keys repeat the later value wins for that key.
                for (int index = 0; index < size; index++) {
                    parcelableSparseBooleanArray.put(keys[index], values[index]);
                }
                return parcelableSparseBooleanArray;
            }
            case 17:
                // Arguments are evaluated left to right, so the first long read becomes the first
                // constructor argument.
                return new Timer(parcel.readLong(), parcel.readLong());
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                // Every local keeps its default (null or 0) when its field is missing, and those
                // defaults are passed straight to the constructor.
                ArrayList scopes = null;
                String stringField7 = null;
                String stringField9 = null;
                String stringField11 = null;
                String stringField2 = null;
                Uri uri = null;
                String stringField3 = null;
                String stringField12 = null;
                String stringField4 = null;
                String stringField5 = null;
                int intField1 = 0;
                long longField8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            // The break only leaves the inner switch; the while loop then goes on
                            // to the next header just as continue would, and the same holds for
                            // field 12.
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            continue;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            continue;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            continue;
                        case 6:
                            uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            continue;
                        case 8:
                            longField8 = ParcelReader.readLong(parcel, header);
                            continue;
                        case 9:
                            stringField9 = ParcelReader.readString(parcel, header);
                            continue;
                        case 10:
                            // Field 10 is a typed list of Scope objects rebuilt through
                            // Scope.CREATOR.
                            scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        case 11:
                            stringField11 = ParcelReader.readString(parcel, header);
                            continue;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-number order 1 to 12, with the Uri at field 6, the long
                // at field 8 and the scope list at field 10.
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 3 is read as a Bundle; it stays null when absent.
                        bundle = ParcelReader.readBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(intField1, intField2, bundle);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                // Unlike most locals here this defaults to -1, so a Feature parcel without field 3
                // is built with -1 instead of 0.
                long longField3 = -1;
                String stringField1 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringField1 = ParcelReader.readString(parcel, header);
                    } else if (field == 2) {
                        intField2 = ParcelReader.readInt(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        longField3 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Feature(stringField1, intField2, longField3);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                boolean booleanField1 = false;
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        booleanField1 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 2) {
                        stringField2 = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        intField3 = ParcelReader.readInt(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intField4 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes fields in the order 3, 4, 2, 1, not in field-number order,
                // so swapping these arguments would mix up the two ints.
                return new zzq(intField3, intField4, stringField2, booleanField1);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        stringField2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // A missing field 2 produces a Scope with a null string.
                return new Scope(intField1, stringField2);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                int intField1 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // Field 2 is a ParcelFileDescriptor rebuilt through its CREATOR, between
                        // the two int fields 1 and 3.
                        parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intField3 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BitmapTeleporter(intField1, parcelFileDescriptor, intField3);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String stringField2 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        stringField2 = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Same layout as the Scope branch (an int at field 1, a string at field 2), built
                // into ClientIdentity instead.
                return new ClientIdentity(intField1, stringField2);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                long longField5 = 0;
                String stringField6 = null;
                String stringField7 = null;
                long longField4 = 0;
                // Field 9 defaults to -1 when absent, while every other numeric field defaults to
                // 0.
                int intField9 = -1;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 2:
                            intField2 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            intField3 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 4:
                            longField4 = ParcelReader.readLong(parcel, header);
                            continue;
                        case 5:
                            longField5 = ParcelReader.readLong(parcel, header);
                            continue;
                        case 6:
                            stringField6 = ParcelReader.readString(parcel, header);
                            // As in the GoogleSignInAccount branch, break here leaves only the
                            // switch, and the loop continues with the next header.
                            break;
                        case 7:
                            stringField7 = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            intField8 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 9:
                            intField9 = ParcelReader.readInt(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-number order 1 to 9, mixing ints, longs and strings by
                // position.
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                boolean booleanField4 = false;
                boolean booleanField5 = false;
                IBinder remoteBinder = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // Field 2 is read as a raw IBinder and field 3 as a nested
                        // ConnectionResult through its CREATOR.
                        remoteBinder = ParcelReader.readBinder(parcel, header);
                    } else if (field == 3) {
                        connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (field == 4) {
                        booleanField4 = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        booleanField5 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zav(intField1, remoteBinder, connectionResult, booleanField4, booleanField5);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                int intField1 = 0;
                int intField4 = 0;
                int intField5 = 0;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intField1 = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        booleanField2 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        booleanField3 = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        intField4 = ParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intField5 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the int fields 1, 4 and 5 first and then the booleans 2
                // and 3, which differs from field-number order.
                return new RootTelemetryConfiguration(intField1, intField4, intField5, booleanField2, booleanField3);
            }
            case 28:
                // BinderWrapper reads its own content from the parcel in its constructor.
                return new BinderWrapper(parcel);
            // Serves any kind not listed above, which makes it the
            // ConnectionTelemetryConfiguration reader as well as the fallback for out-of-range
            // kinds.
            default: {
                int end = ParcelReader.readHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean booleanField2 = false;
                boolean booleanField3 = false;
                int intField5 = 0;
                int[] intArrayField4 = null;
                int[] intArrayField6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 holds a whole nested RootTelemetryConfiguration, read
                            // through that class's CREATOR inside this object's field range.
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            booleanField2 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case 3:
                            booleanField3 = ParcelReader.readBoolean(parcel, header);
                            continue;
                        case 4:
                            // Fields 4 and 6 are int arrays and stay null when absent.
                            intArrayField4 = ParcelReader.readIntArray(parcel, header);
                            continue;
                        case 5:
                            intField5 = ParcelReader.readInt(parcel, header);
                            continue;
                        case 6:
                            intArrayField6 = ParcelReader.readIntArray(parcel, header);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-number order 1 to 6.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, booleanField2, booleanField3, intArrayField4, intField5, intArrayField6);
            }
        }
    }

    /**
     * Mirrors createFromParcel: each kind returns an array of the type that branch builds, and the
     * default returns ConnectionTelemetryConfiguration; a negative length throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new PointOfInterest[i];
            case 1:
                return new StampStyle[i];
            case 2:
                return new StreetViewPanoramaLink[i];
            case 3:
                return new zaa[i];
            case 4:
                return new zai[i];
            case 5:
                return new BadgeState$State[i];
            case 6:
                return new MediaDescriptionCompat[i];
            case 7:
                return new RatingCompat[i];
            case 8:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 9:
                return new ParcelableVolumeInfo[i];
            case 10:
                return new ActivityResult[i];
            case 11:
                return new ObservableBoolean[i];
            case 12:
                return new ObservableChar[i];
            case 13:
                return new ObservableFloat[i];
            case 14:
                return new ObservableLong[i];
            case 15:
                return new android.support.v4.os.ResultReceiver[i];
            case 16:
                return new ParcelableSparseBooleanArray[i];
            case 17:
                return new Timer[i];
            case 18:
                return new GoogleSignInAccount[i];
            case 19:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 20:
                return new Feature[i];
            case 21:
                return new zzq[i];
            case 22:
                return new Scope[i];
            case 23:
                return new BitmapTeleporter[i];
            case 24:
                return new ClientIdentity[i];
            case 25:
                return new MethodInvocation[i];
            case 26:
                return new zav[i];
            case 27:
                return new RootTelemetryConfiguration[i];
            case 28:
                return new BinderWrapper[i];
            // Must match createFromParcel's default branch so that arrays and elements agree for
            // every out-of-range kind.
            default:
                return new ConnectionTelemetryConfiguration[i];
        }
    }
}
