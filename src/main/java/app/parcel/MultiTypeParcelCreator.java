/*
 * Rebuilds objects of many unrelated Parcelable types from a Parcel, with the integer kind given
 * at construction deciding which type is read. Most kinds read a framed record: they take an end
 * bound from ParcelReader.readObjectEnd, then read int headers in a loop whose low 16 bits pick a
 * field. Each recognised field goes to a typed ParcelReader reader and any other id goes to
 * ParcelReader.skipField, and ParcelReader.checkEnd closes the record before the target object is
 * built. The other kinds hand the Parcel to the target class's own constructor, or read plain
 * values straight from the Parcel. newArray switches on the same kind to allocate a typed array,
 * so both switches must map each kind to the same class, and any kind outside 0 to 28 falls into
 * the default branch of both.
 */
package app.parcel;

import app.barcode.internal.ParcelReader;

import kotlin.jvm.internal.Intrinsics;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.SparseIntArray;

import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableShort;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzs;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StyleSpan;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.internal.ParcelableSparseIntArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Generic Parcelable Creator, which acts for multiple Parcelable types.
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Selects which branch createFromParcel and newArray take. It is final, so one instance always
     * produces a single type. Values 0 to 28 have explicit cases, and every other int, negative
     * ones included, reaches the default branches.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check. An out-of-range kind does not fail; it silently
     * selects the default type in both methods.
     */
    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads exactly one object of the type chosen by kind, starting at the Parcel's current
     * position. The caller must position the Parcel at the start of that object's data, because
     * every branch reads forward from dataPosition. Framed branches leave fields absent from the
     * stream at their initial values: 0, 0.0F, false or null.
     */
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        // Each case is self-contained and returns directly, so no state carries over between
        // branches or between calls. The instance therefore keeps no mutable state, and the same
        // creator can be reused for many reads.
        switch (kind) {
            case 0: {
                // The returned bound limits the field loop below. It is passed unchanged to
                // checkEnd once the loop ends, so these two calls bracket the record.
                int end = ParcelReader.readObjectEnd(inParcel);
                Float length = null;
                int type = 0;

                // Reads header and field pairs until the position reaches the bound. Because each
                // recognised id overwrites its local variable, a duplicated field id keeps the
                // last value read. Fields may arrive in any order, since the switch dispatches on
                // the id rather than on position.
                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits as the field id.
                    // For example, a header of 0x00080003 selects case 3. The full header, upper
                    // bits included, is still passed to the reader.
                    switch ((char)header) {
                        case 2: {
                            type = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 3: {
                            length = ParcelReader.readFloatOrNull(inParcel, header);
                            break;
                        }
                        // Field ids this branch does not know about, including id 1 here, go to
                        // skipField, so the loop moves on to the next header instead of stopping.
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                // Runs only after the loop has stopped at or past the bound, and checks the
                // position against the same end value.
                ParcelReader.checkEnd(inParcel, end);
                // If field 3 never appears, length stays null rather than 0, because it is read
                // into a boxed Float; type defaults to 0.
                return new PatternItem(type, length);
            }

            case 1: {
                // Like cases 0, 2 and 3, this record starts at field id 2, so an id of 1 is
                // skipped rather than read.
                int end = ParcelReader.readObjectEnd(inParcel);
                ArrayList points = null;
                Cap startCap = null;
                Cap endCap = null;
                ArrayList pattern = null;
                ArrayList spans = null;
                int color = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                float width = 0.0F;
                // Numeric and boolean defaults apply whenever the matching id is absent; for
                // example, a record holding only field 2 yields width 0.0F, color 0 and visible
                // false.
                float zIndex = 0.0F;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            // Points, pattern items and style spans are each read as a typed list
                            // through the creator of their element type.
                            points = ParcelReader.readTypedList(inParcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            width = ParcelReader.readFloat(inParcel, header);
                            break;
                        }
                        case 4: {
                            color = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 5: {
                            zIndex = ParcelReader.readFloat(inParcel, header);
                            break;
                        }
                        case 6: {
                            visible = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 7: {
                            geodesic = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 8: {
                            clickable = ParcelReader.readBoolean(inParcel, header);

                            break;
                        }
                        case 9: {
                            // Both caps use the same Cap creator and differ only by field id: 9 is
                            // the start cap and 10 is the end cap. Either one stays null when
                            // absent.
                            startCap = (Cap)ParcelReader.readParcelable(inParcel, header, Cap.CREATOR);
                            break;
                        }
                        case 10: {
                            endCap = (Cap)ParcelReader.readParcelable(inParcel, header, Cap.CREATOR);
                            break;
                        }
                        case 11: {
                            jointType = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 12: {
                            pattern = ParcelReader.readTypedList(inParcel, header, PatternItem.CREATOR);
                            break;
                        }
                        case 13: {
                            spans = ParcelReader.readTypedList(inParcel, header, StyleSpan.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // The constructor arguments follow field ids 2 through 13 in order, which makes it
                // easy to check that a new or reordered field is passed in the right slot.
                return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
            }

            case 2: {
                // All three values default to 0.0F, so an empty record still produces a camera
                // with zoom, tilt and bearing all zero.
                int end = ParcelReader.readObjectEnd(inParcel);
                float zoom = 0.0F;
                float tilt = 0.0F;
                float bearing = 0.0F;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            zoom = ParcelReader.readFloat(inParcel, header);
                            break;
                        }
                        case 3: {
                            tilt = ParcelReader.readFloat(inParcel, header);
                            break;
                        }
                        case 4: {
                            bearing = ParcelReader.readFloat(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                return new StreetViewPanoramaCamera(zoom, tilt, bearing);
            }

            case 3: {
                int end = ParcelReader.readObjectEnd(inParcel);
                StreetViewPanoramaLink[] links = null;
                LatLng position = null;
                String panoId = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            // The typed-array result comes back as a general type and is cast to
                            // StreetViewPanoramaLink[].
                            links = (StreetViewPanoramaLink[])ParcelReader.readTypedArray(inParcel, header, StreetViewPanoramaLink.CREATOR);
                            break;
                        }
                        case 3: {
                            position = (LatLng)ParcelReader.readParcelable(inParcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 4: {
                            panoId = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // Any of the three arguments may be null when its field is missing from the
                // record.
                return new StreetViewPanoramaLocation(links, position, panoId);
            }

            case 4: {
                // Unlike cases 0 to 3, this record uses field id 1, which holds the string list.
                int end = ParcelReader.readObjectEnd(inParcel);
                ArrayList stringList = null;
                String text = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            stringList = ParcelReader.readStringList(inParcel, header);
                            break;
                        }
                        case 2: {
                            text = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // The constructor takes the string from id 2 first and the list from id 1 second,
                // the reverse of the field-id order.
                return new zag(text, stringList);
            }

            case 5: {
                // Field 1 is an int and fields 2 and 3 are nested parcelables, each read through
                // its own class's CREATOR.
                int end = ParcelReader.readObjectEnd(inParcel);
                ConnectionResult connectionResult = null;
                int version = 0;
                zav response = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 2: {
                            connectionResult = (ConnectionResult)ParcelReader.readParcelable(inParcel, header, ConnectionResult.CREATOR);
                            break;
                        }
                        case 3: {
                            response = (zav)ParcelReader.readParcelable(inParcel, header, zav.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // Arguments are passed in field-id order: version, then the ConnectionResult, then
                // the zav value.
                return new zak(version, connectionResult, response);
            }

            // Cases 6, 7, 8, 10 and 18 pass the Parcel straight to the target class's Parcel
            // constructor. The layout read there is defined by that class, not by ParcelReader
            // framing.
            case 6: {
                return new MediaBrowserCompat$MediaItem(inParcel);
            }

            case 7: {
                return new MediaMetadataCompat(inParcel);
            }

            case 8: {
                return new MediaSessionCompat$QueueItem(inParcel);
            }

            case 9: {
                // Passing a null ClassLoader to Parcel.readParcelable makes Android use its
                // default class loader to resolve the stored class. The result is then wrapped in
                // a token object rather than returned as is.
                final Parcelable parcelable = inParcel.readParcelable(null);
                return new MediaSessionCompat$Token(parcelable);
            }

            case 10: {
                return new PlaybackStateCompat(inParcel);
            }

            case 11: {
                // Throws at once if the Parcel argument is null, before anything is read.
                Intrinsics.checkNotNullParameter(inParcel, "inParcel");
                Parcelable parcelable = inParcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender must be present: a null value here throws instead of being
                // passed on. The Intent read next has no such check and may be null.
                Intrinsics.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                parcelable = (Parcelable) inParcel.readParcelable(Intent.class.getClassLoader());
                // Java evaluates arguments from left to right, so the first readInt becomes the
                // third constructor argument and the second becomes the fourth. Swapping these
                // calls would swap the two values.
                return new IntentSenderRequest(intentSender, (Intent)parcelable, inParcel.readInt(), inParcel.readInt());
            }

            case 12: {
                // Reads a single byte with no framing and stores it in the observable's field
                // directly, not through a setter.
                byte value = inParcel.readByte();
                ObservableByte result = new ObservableByte();
                result.mValue = value;
                return result;
            }

            case 13: {
                // Same pattern as the byte case: one raw double copied into the new observable's
                // field.
                double value = inParcel.readDouble();
                ObservableDouble result = new ObservableDouble();
                result.mValue = value;
                return result;
            }

            case 14: {
                // One raw int, copied into the new observable's field without any framing.
                int value = inParcel.readInt();
                ObservableInt result = new ObservableInt();
                result.mValue = value;
                return result;
            }

            case 15: {
                // The value is read as an int and narrowed to short, which keeps only its low 16
                // bits. For example, 70000 becomes 70000 minus 65536, which is 4464.
                short value = (short) inParcel.readInt();
                ObservableShort result = new ObservableShort();
                result.mValue = value;
                return result;
            }

            case 16: {
                int end = ParcelReader.readObjectEnd(inParcel);
                int version = 0;
                int height = 0;
                Uri uri = null;
                int width = 0;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 2: {
                            uri = (Uri)ParcelReader.readParcelable(inParcel, header, Uri.CREATOR);
                            break;
                        }
                        case 3: {
                            width = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 4: {
                            height = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                return new WebImage(version, uri, width, height);
            }

            case 17: {
                // The entry count comes first, followed by the array of all keys and then the
                // array of all values. The two arrays are sized from this count, so they line up
                // index by index.
                int size = inParcel.readInt();
                SparseIntArray array = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                // readIntArray fills an existing array, which is why both arrays are allocated at
                // the read count beforehand. The keys array must be read before the values array
                // to match the stored order.
                inParcel.readIntArray(keys);
                inParcel.readIntArray(values);

                // Pairs keys[i] with values[i]. SparseIntArray.put replaces an existing key, so
                // with keys [5, 5] and values [1, 2] the result maps 5 to 2. A size of 0 gives an
                // empty array.
                for(int index = 0; index < size; ++index) {
                    array.put(keys[index], values[index]);
                }

                return array;
            }

            case 18: {
                return new ParcelImpl(inParcel);
            }

            case 19: {
                // This record has ten known field ids; ids 7, 8 and 10 are strings that stay null
                // when absent.
                int end = ParcelReader.readObjectEnd(inParcel);
                int version = 0;
                ArrayList scopes = null;
                Account account = null;
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                String serverClientId = null;
                String hostedDomain = null;
                ArrayList extensions = null;
                String logSessionId = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 2: {
                            // Scopes come back as a typed list built with the Scope creator; field
                            // 9 is read the same way using the extension creator.
                            scopes = ParcelReader.readTypedList(inParcel, header, Scope.CREATOR);
                            break;
                        }
                        case 3: {
                            account = (Account)ParcelReader.readParcelable(inParcel, header, Account.CREATOR);
                            break;
                        }
                        case 4: {
                            idTokenRequested = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 5: {
                            serverAuthCodeRequested = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 6: {
                            forceCodeForRefreshToken = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 7: {
                            serverClientId = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        case 8: {
                            hostedDomain = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        case 9: {
                            extensions = ParcelReader.readTypedList(inParcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        }
                        case 10: {
                            logSessionId = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                Object creator = GoogleSignInOptions.CREATOR;
                // The extension list is turned into a HashMap keyed by each element's z value. A
                // missing list therefore yields an empty map rather than null.
                HashMap extensionMap = new HashMap<>();
                if (extensions != null) {
                    for (GoogleSignInOptionsExtensionParcelable extension : (List<GoogleSignInOptionsExtensionParcelable>) extensions) {
                        // If two extensions share the same key, the later one in the list replaces
                        // the earlier one in the map.
                        extensionMap.put(extension.z, extension);
                    }
                }
                // The constructor receives the map built above, not the raw list read from field
                // 9.
                return new GoogleSignInOptions(version, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensionMap, logSessionId);
            }

            case 20: {
                // Fields are version (1), status code (2), a PendingIntent resolution (3) and a
                // message (4). The last two stay null when absent.
                int end = ParcelReader.readObjectEnd(inParcel);
                PendingIntent resolution = null;
                int version = 0;
                int statusCode = 0;
                String message = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 2: {
                            statusCode = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 3: {
                            resolution = (PendingIntent)ParcelReader.readParcelable(inParcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            message = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // The argument order matches field ids 1 to 4.
                return new ConnectionResult(version, statusCode, resolution, message);
            }

            case 21: {
                // Fields 2, 3, 5 and 6 are booleans and default to false. Field 1 is a string and
                // field 4 is a binder.
                int end = ParcelReader.readObjectEnd(inParcel);
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag5 = false;
                boolean flag6 = false;
                String text = null;
                IBinder binder = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            text = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        case 2: {
                            flag2 = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 3: {
                            flag3 = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 4: {
                            // The binder is read through ParcelReader.readBinder rather than as a
                            // Parcelable.
                            binder = ParcelReader.readBinder(inParcel, header);
                            break;
                        }
                        case 5: {
                            flag5 = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 6: {
                            flag6 = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // The constructor arguments follow field ids 1 to 6 in order.
                return new zzo(text, flag2, flag3, binder, flag5, flag6);
            }

            case 22: {
                // This record uses the same kinds of values as case 21, but with different ids:
                // here field 2 is the binder and fields 3 and 4 are booleans.
                int end = ParcelReader.readObjectEnd(inParcel);
                boolean flag3 = false;
                String text = null;
                IBinder binder = null;
                boolean flag4 = false;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            text = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        case 2: {
                            binder = ParcelReader.readBinder(inParcel, header);
                            break;
                        }
                        case 3: {
                            flag3 = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        case 4: {
                            flag4 = ParcelReader.readBoolean(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // The arguments are passed in field-id order: string, binder, then the two
                // booleans.
                return new zzs(text, binder, flag3, flag4);
            }

            case 23: {
                // Here field 1 is the status code and field 2 the message, unlike case 20, where
                // field 1 is a version.
                int end = ParcelReader.readObjectEnd(inParcel);
                String message = null;
                int statusCode = 0;
                PendingIntent resolution = null;
                ConnectionResult connectionResult = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            statusCode = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 2: {
                            message = ParcelReader.readString(inParcel, header);
                            break;
                        }
                        case 3: {
                            resolution = (PendingIntent)ParcelReader.readParcelable(inParcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            connectionResult = (ConnectionResult)ParcelReader.readParcelable(inParcel, header, ConnectionResult.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // Both parcelable arguments, the PendingIntent and the ConnectionResult, may be
                // null when their fields are missing.
                return new Status(statusCode, message, resolution, connectionResult);
            }

            case 24: {
                // Reads column names, cursor windows, a status code and a metadata Bundle, plus a
                // version stored under field id 1000 rather than next in sequence.
                int end = ParcelReader.readObjectEnd(inParcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int statusCode = 0;
                int version = 0;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            columns = ParcelReader.readStringArray(inParcel, header);
                            break;
                        }
                        case 2: {
                            windows = (CursorWindow[])ParcelReader.readTypedArray(inParcel, header, CursorWindow.CREATOR);
                            break;
                        }
                        case 3: {
                            statusCode = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 4: {
                            metadata = ParcelReader.readBundle(inParcel, header);
                            break;
                        }
                        // The version lives under id 1000, so the loop reads it wherever it
                        // appears among the other fields.
                        case 1000: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // After construction, two lookup structures are derived from the object's own
                // fields rather than read from the Parcel. This step must follow construction
                // because it reads z and B back from the holder.
                DataHolder holder = new DataHolder(version, columns, windows, statusCode, metadata);
                // Fills a fresh Bundle that maps each string in holder.z to its index. A
                // duplicated string keeps the last index.
                holder.A = new Bundle();

                int position;
                for(position = 0; position < holder.z.length; ++position) {
                    holder.A.putInt(holder.z[position], position);
                }

                // One slot per entry of holder.B. An empty B gives an empty array and the loop
                // below does nothing.
                holder.E = new int[holder.B.length];
                position = 0;

                // Each slot gets the running position, which starts at 0. For windows starting at
                // 0 with 10 rows and at 10 with 5 rows, the slots become 0 and 10, and position
                // ends at 15.
                for(int windowIndex = 0; windowIndex < holder.B.length; ++windowIndex) {
                    holder.E[windowIndex] = position;
                    // The expression reduces algebraically to the window's start position plus its
                    // row count. For a window starting at 8 with 5 rows reached at position 10, it
                    // gives 10 + 5 - 2 = 13.
                    position += holder.B[windowIndex].getNumRows() - (position - holder.B[windowIndex].getStartPosition());
                }

                return holder;
            }

            case 25: {
                // Fields are version (1) and a list of MethodInvocation elements (2).
                int end = ParcelReader.readObjectEnd(inParcel);
                ArrayList invocations = null;
                int version = 0;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch((char)header) {
                        case 1: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 2: {
                            invocations = ParcelReader.readTypedList(inParcel, header, MethodInvocation.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // The list is passed first and the version second, the reverse of the field-id
                // order.
                return new TelemetryData(invocations, version);
            }

            case 26: {
                // Reads an int version, an Account, a second int and a GoogleSignInAccount. Both
                // parcelables stay null when absent.
                int end = ParcelReader.readObjectEnd(inParcel);
                int version = 0;
                Account account = null;
                int value3 = 0;
                GoogleSignInAccount signInAccount = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 2: {
                            account = (Account)ParcelReader.readParcelable(inParcel, header, Account.CREATOR);
                            break;
                        }
                        case 3: {
                            value3 = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 4: {
                            signInAccount = (GoogleSignInAccount)ParcelReader.readParcelable(inParcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // The arguments are passed in field-id order 1 to 4.
                return new zat(version, account, value3, signInAccount);
            }

            case 27: {
                // Three ints come from ids 1 to 3, and id 4 is a Scope array read as a typed
                // array. Absent ints default to 0.
                int end = ParcelReader.readObjectEnd(inParcel);
                int version = 0;
                int value2 = 0;
                int value3 = 0;
                Scope[] scopes = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 2: {
                            value2 = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 3: {
                            value3 = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 4: {
                            scopes = (Scope[])ParcelReader.readTypedArray(inParcel, header, Scope.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // The arguments are passed in field-id order 1 to 4.
                return new zax(version, value2, value3, scopes);
            }

            case 28: {
                // Only field 1 is recognised here. Any other id in the record is passed to
                // skipField, so the result carries just the version.
                int end = ParcelReader.readObjectEnd(inParcel);
                int version = 0;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            version = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                return new zzak(version);
            }

            default: {
                // Reached for every kind not listed above. It reads a Bundle (1), a Feature array
                // (2), an int (3) and a nested configuration parcelable (4).
                int end = ParcelReader.readObjectEnd(inParcel);
                Bundle bundle = null;
                Feature[] features = null;
                int count = 0;
                ConnectionTelemetryConfiguration configuration = null;

                while(inParcel.dataPosition() < end) {
                    int header = inParcel.readInt();
                    switch ((char)header) {
                        case 1: {
                            bundle = ParcelReader.readBundle(inParcel, header);
                            break;
                        }
                        case 2: {
                            features = (Feature[])ParcelReader.readTypedArray(inParcel, header, Feature.CREATOR);
                            break;
                        }
                        case 3: {
                            count = ParcelReader.readInt(inParcel, header);
                            break;
                        }
                        case 4: {
                            configuration = (ConnectionTelemetryConfiguration)ParcelReader.readParcelable(inParcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipField(inParcel, header);
                        }
                    }
                }

                ParcelReader.checkEnd(inParcel, end);
                // Built with the no-argument constructor, after which the four read values are
                // assigned directly to its fields y, z, A and B.
                zzk result = new zzk();
                result.y = bundle;
                result.z = features;
                result.A = count;
                result.B = configuration;
                return result;
            }
        }
    }

    /**
     * Allocates an array of the element type that createFromParcel returns for the same kind. The
     * size is used as given, so a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each case here must match the class built by the same case in createFromParcel; if they
        // disagree, the array type and the objects put into it no longer match.
        switch(kind) {
            case 0: {
                return new PatternItem[size];
            }

            case 1: {
                return new PolylineOptions[size];
            }

            case 2: {
                return new StreetViewPanoramaCamera[size];
            }

            case 3: {
                return new StreetViewPanoramaLocation[size];
            }

            case 4: {
                return new zag[size];
            }

            case 5: {
                return new zak[size];
            }

            case 6: {
                return new MediaBrowserCompat$MediaItem[size];
            }

            case 7: {
                return new MediaMetadataCompat[size];
            }

            case 8: {
                return new MediaSessionCompat$QueueItem[size];
            }

            case 9: {
                return new MediaSessionCompat$Token[size];
            }

            case 10: {
                return new PlaybackStateCompat[size];
            }

            case 11: {
                return new IntentSenderRequest[size];
            }

            case 12: {
                return new ObservableByte[size];
            }

            case 13: {
                return new ObservableDouble[size];
            }

            case 14: {
                return new ObservableInt[size];
            }

            case 15: {
                return new ObservableShort[size];
            }

            case 16: {
                return new WebImage[size];
            }

            case 17: {
                // Matches case 17 of createFromParcel, which builds a ParcelableSparseIntArray
                // even though its local variable is typed as SparseIntArray.
                return new ParcelableSparseIntArray[size];
            }

            case 18: {
                return new ParcelImpl[size];
            }

            case 19: {
                return new GoogleSignInOptions[size];
            }

            case 20: {
                return new ConnectionResult[size];
            }

            case 21: {
                return new zzo[size];
            }

            case 22: {
                return new zzs[size];
            }

            case 23: {
                return new Status[size];
            }

            case 24: {
                return new DataHolder[size];
            }

            case 25: {
                return new TelemetryData[size];
            }

            case 26: {
                return new zat[size];
            }

            case 27: {
                return new zax[size];
            }

            case 28: {
                return new zzak[size];
            }

            default: {
                // Matches the default branch of createFromParcel, so any unlisted kind gets arrays
                // of the same type it deserializes.
                return new zzk[size];
            }
        }
    }
}
