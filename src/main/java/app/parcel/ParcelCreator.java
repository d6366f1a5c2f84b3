package app.parcel;

import app.barcode.internal.ParcelReader;

import app.support2.StringFormatter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.helpers.Arguments;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SleepClassifyEvent;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzal;
import com.google.android.gms.location.zzas;
import com.google.android.gms.location.zzb;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.FeatureStyle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.session.PerfSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * A {@link Parcelable.Creator} that builds one of several parcelable types, chosen by {@code kind}.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (this.kind) {
            default: {
                final int end = ParcelReader.readObjectEnd(parcel);
                String json = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        json = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new MapStyleOptions(json);
            }
            case 28: {
                final int end = ParcelReader.readObjectEnd(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            northeast = (LatLng)ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                    else {
                        southwest = (LatLng)ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LatLngBounds(southwest, northeast);
            }
            case 27: {
                final int end = ParcelReader.readObjectEnd(parcel);
                Integer fillColor = null;
                Integer strokeColor = null;
                Float strokeWidth = null;
                Float pointRadius = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipField(parcel, header);
                                }
                                else {
                                    pointRadius = ParcelReader.readFloatObject(parcel, header);
                                }
                            }
                            else {
                                strokeWidth = ParcelReader.readFloatObject(parcel, header);
                            }
                        }
                        else {
                            strokeColor = ParcelReader.readIntegerObject(parcel, header);
                        }
                    }
                    else {
                        fillColor = ParcelReader.readIntegerObject(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FeatureStyle(fillColor, strokeColor, strokeWidth, pointRadius);
            }
            case 26: {
                final int end = ParcelReader.readObjectEnd(parcel);
                double radius = 0.0;
                float zIndex = 0.0f;
                float strokeWidth = 0.0f;
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                boolean clickable = false;
                LatLng center = null;
                ArrayList strokePattern = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 10: {
                            strokePattern = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR);
                            continue;
                        }
                        case 9: {
                            clickable = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 8: {
                            visible = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            zIndex = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 6: {
                            fillColor = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            strokeColor = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            strokeWidth = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 3: {
                            radius = ParcelReader.readDouble(parcel, header);
                            continue;
                        }
                        case 2: {
                            center = (LatLng)ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                final CircleOptions circleOptions = new CircleOptions();
                circleOptions.y = center;
                circleOptions.z = radius;
                circleOptions.A = strokeWidth;
                circleOptions.B = strokeColor;
                circleOptions.C = fillColor;
                circleOptions.D = zIndex;
                circleOptions.E = visible;
                circleOptions.F = clickable;
                circleOptions.G = strokePattern;
                return circleOptions;
            }
            case 25: {
                final int end = ParcelReader.readObjectEnd(parcel);
                LatLng nearLeft = null;
                LatLng nearRight = null;
                LatLng farLeft = null;
                LatLng farRight = null;
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    if (field != '\u0006') {
                                        ParcelReader.skipField(parcel, header);
                                    }
                                    else {
                                        latLngBounds = (LatLngBounds)ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                                    }
                                }
                                else {
                                    farRight = (LatLng)ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                                }
                            }
                            else {
                                farLeft = (LatLng)ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            }
                        }
                        else {
                            nearRight = (LatLng)ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                    else {
                        nearLeft = (LatLng)ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
            }
            case 24: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int width = 0;
                int height = 0;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                ParcelReader.skipField(parcel, header);
                            }
                            else {
                                data = ParcelReader.readByteArray(parcel, header);
                            }
                        }
                        else {
                            height = ParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        width = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Tile(data, width, height);
            }
            case 23: {
                final int end = ParcelReader.readObjectEnd(parcel);
                StampStyle stampStyle = null;
                boolean visible = false;
                int fromColor = 0;
                int toColor = 0;
                float width = 0.0f;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0005') {
                                    if (field != '\u0006') {
                                        ParcelReader.skipField(parcel, header);
                                    }
                                    else {
                                        stampStyle = (StampStyle)ParcelReader.readParcelable(parcel, header, StampStyle.CREATOR);
                                    }
                                }
                                else {
                                    visible = ParcelReader.readBoolean(parcel, header);
                                }
                            }
                            else {
                                toColor = ParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            fromColor = ParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        width = ParcelReader.readFloat(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StrokeStyle(width, fromColor, toColor, visible, stampStyle);
            }
            case 22: {
                final int end = ParcelReader.readObjectEnd(parcel);
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0002') {
                        if (field != '\u0003') {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            bearing = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    else {
                        tilt = ParcelReader.readFloat(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaOrientation(tilt, bearing);
            }
            case 21: {
                final int end = ParcelReader.readObjectEnd(parcel);
                StreetViewPanoramaCamera streetViewPanoramaCamera = null;
                String panoramaId = null;
                LatLng position = null;
                Integer radius = null;
                StreetViewSource streetViewSource = null;
                byte userNavigation = 0;
                byte zoomGestures = 0;
                byte panningGestures = 0;
                byte streetNames = 0;
                byte viewLifecycle = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 11: {
                            streetViewSource = (StreetViewSource)ParcelReader.readParcelable(parcel, header, StreetViewSource.CREATOR);
                            continue;
                        }
                        case 10: {
                            viewLifecycle = ParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case 9: {
                            streetNames = ParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case 8: {
                            panningGestures = ParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case 7: {
                            zoomGestures = ParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case 6: {
                            userNavigation = ParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case 5: {
                            radius = ParcelReader.readIntegerObject(parcel, header);
                            continue;
                        }
                        case 4: {
                            position = (LatLng)ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            continue;
                        }
                        case 3: {
                            panoramaId = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 2: {
                            streetViewPanoramaCamera = (StreetViewPanoramaCamera)ParcelReader.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                final StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions();
                final Boolean enabled = Boolean.TRUE;
                streetViewPanoramaOptions.C = enabled;
                streetViewPanoramaOptions.D = enabled;
                streetViewPanoramaOptions.E = enabled;
                streetViewPanoramaOptions.F = enabled;
                streetViewPanoramaOptions.H = StreetViewSource.z;
                streetViewPanoramaOptions.y = streetViewPanoramaCamera;
                streetViewPanoramaOptions.A = position;
                streetViewPanoramaOptions.B = radius;
                streetViewPanoramaOptions.z = panoramaId;
                streetViewPanoramaOptions.C = StringFormatter.byteToBoolean(userNavigation);
                streetViewPanoramaOptions.D = StringFormatter.byteToBoolean(zoomGestures);
                streetViewPanoramaOptions.E = StringFormatter.byteToBoolean(panningGestures);
                streetViewPanoramaOptions.F = StringFormatter.byteToBoolean(streetNames);
                streetViewPanoramaOptions.G = StringFormatter.byteToBoolean(viewLifecycle);
                streetViewPanoramaOptions.H = streetViewSource;
                return streetViewPanoramaOptions;
            }
            case 20: {
                final int end = ParcelReader.readObjectEnd(parcel);
                ArrayList geofences = null;
                String tag = null;
                int initialTrigger = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0004') {
                                ParcelReader.skipField(parcel, header);
                            }
                            else {
                                tag = ParcelReader.readString(parcel, header);
                            }
                        }
                        else {
                            initialTrigger = ParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        geofences = ParcelReader.readTypedList(parcel, header, zzek.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GeofencingRequest(initialTrigger, tag, geofences);
            }
            case 19: {
                final int end = ParcelReader.readObjectEnd(parcel);
                long elapsedNanos = 0L;
                float heading = 0.0f;
                float headingError = 0.0f;
                float otherHeading = 0.0f;
                float otherHeadingError = 0.0f;
                byte fieldMask = 0;
                float[] attitude = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 9: {
                            otherHeadingError = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 8: {
                            otherHeading = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 7: {
                            fieldMask = ParcelReader.readByte(parcel, header);
                            continue;
                        }
                        case 6: {
                            elapsedNanos = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 5: {
                            headingError = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 4: {
                            heading = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 1: {
                            final int size = ParcelReader.readFieldSize(parcel, header);
                            final int position = parcel.dataPosition();
                            // an empty field leaves the attitude unset
                            if (size == 0) {
                                attitude = null;
                                continue;
                            }
                            attitude = parcel.createFloatArray();
                            parcel.setDataPosition(position + size);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DeviceOrientation(attitude, heading, headingError, elapsedNanos, fieldMask, otherHeading, otherHeadingError);
            }
            case 18: {
                final int end = ParcelReader.readObjectEnd(parcel);
                long maxUpdateAgeMillis = Long.MAX_VALUE;
                long durationMillis = Long.MAX_VALUE;
                int priority = 102;
                int throttleBehavior = 0;
                int granularity = 0;
                boolean bypass = false;
                WorkSource workSource = new WorkSource();
                zze clientInfo = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 9: {
                            clientInfo = (zze)ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                            continue;
                        }
                        case 7: {
                            throttleBehavior = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 6: {
                            workSource = (WorkSource)ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            continue;
                        }
                        case 5: {
                            bypass = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            durationMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 3: {
                            priority = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            granularity = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1: {
                            maxUpdateAgeMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, throttleBehavior, workSource, clientInfo);
            }
            case 17: {
                final int end = ParcelReader.readObjectEnd(parcel);
                ArrayList transitions = null;
                String tag = null;
                ArrayList clients = null;
                String attributionTag = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipField(parcel, header);
                                }
                                else {
                                    attributionTag = ParcelReader.readString(parcel, header);
                                }
                            }
                            else {
                                clients = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                            }
                        }
                        else {
                            tag = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        transitions = ParcelReader.readTypedList(parcel, header, ActivityTransition.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ActivityTransitionRequest(transitions, tag, clients, attributionTag);
            }
            case 16: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int activityType = 0;
                int transitionType = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            transitionType = ParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        activityType = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ActivityTransition(activityType, transitionType);
            }
            case 15: {
                final int end = ParcelReader.readObjectEnd(parcel);
                boolean secondFlag = false;
                String accountName = null;
                String tag = null;
                String attributionTag = null;
                int[] activityTypes = null;
                WorkSource workSource = null;
                long intervalMillis = 0L;
                long latencyMillis = 0L;
                boolean triggerUpdate = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 9: {
                            attributionTag = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 8: {
                            latencyMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 7: {
                            accountName = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 6: {
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 5: {
                            activityTypes = ParcelReader.readIntArray(parcel, header);
                            continue;
                        }
                        case 4: {
                            tag = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        case 3: {
                            workSource = (WorkSource)ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            continue;
                        }
                        case 2: {
                            triggerUpdate = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 1: {
                            intervalMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzb(intervalMillis, triggerUpdate, workSource, tag, activityTypes, secondFlag, accountName, latencyMillis, attributionTag);
            }
            case 14: {
                final int end = ParcelReader.readObjectEnd(parcel);
                ArrayList segments = null;
                int requestType = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                        }
                        else {
                            requestType = ParcelReader.readInt(parcel, header);
                        }
                    }
                    else {
                        segments = ParcelReader.readTypedList(parcel, header, zzas.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SleepSegmentRequest(requestType, segments);
            }
            case 13: {
                final int end = ParcelReader.readObjectEnd(parcel);
                boolean powerConnected = false;
                int screenState = 0;
                int timestamp = 0;
                int confidence = 0;
                int motion = 0;
                int light = 0;
                int noise = 0;
                int lightDiff = 0;
                int nightState = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 9: {
                            screenState = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 8: {
                            powerConnected = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            nightState = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 6: {
                            lightDiff = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            noise = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            light = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            motion = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 2: {
                            confidence = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1: {
                            timestamp = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SleepClassifyEvent(timestamp, confidence, motion, light, noise, lightDiff, nightState, powerConnected, screenState);
            }
            case 12: {
                final int end = ParcelReader.readObjectEnd(parcel);
                boolean gpsUsable = false;
                boolean networkUsable = false;
                boolean bleUsable = false;
                boolean gpsPresent = false;
                boolean networkPresent = false;
                boolean blePresent = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 6: {
                            blePresent = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 5: {
                            networkPresent = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 4: {
                            gpsPresent = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 3: {
                            bleUsable = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 2: {
                            networkUsable = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 1: {
                            gpsUsable = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationSettingsStates(gpsUsable, networkUsable, bleUsable, gpsPresent, networkPresent, blePresent);
            }
            case 11: {
                final int end = ParcelReader.readObjectEnd(parcel);
                boolean needBle = false;
                ArrayList requests = null;
                boolean alwaysShow = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelReader.skipField(parcel, header);
                            }
                            else {
                                needBle = ParcelReader.readBoolean(parcel, header);
                            }
                        }
                        else {
                            alwaysShow = ParcelReader.readBoolean(parcel, header);
                        }
                    }
                    else {
                        requests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationSettingsRequest(requests, alwaysShow, needBle);
            }
            case 10: {
                final int end = ParcelReader.readObjectEnd(parcel);
                long intervalMillis = 3600000L;
                long minIntervalMillis = 600000L;
                long maxDelayMillis = 0L;
                long expireAtMillis = Long.MAX_VALUE;
                long durationMillis = Long.MAX_VALUE;
                int maxUpdates = Integer.MAX_VALUE;
                float minDistance = 0.0f;
                zze clientInfo = null;
                long maxAgeMillis = -1L;
                int granularity = 0;
                int throttleBehavior = 0;
                boolean bypass = false;
                boolean waitForAccurate = false;
                WorkSource workSource = new WorkSource();
                int priority = 102;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 17: {
                            clientInfo = (zze)ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                            continue;
                        }
                        case 16: {
                            workSource = (WorkSource)ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            continue;
                        }
                        case 15: {
                            bypass = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 13: {
                            throttleBehavior = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 12: {
                            granularity = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 11: {
                            maxAgeMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 10: {
                            durationMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 9: {
                            waitForAccurate = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 8: {
                            maxDelayMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 7: {
                            minDistance = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 6: {
                            maxUpdates = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            expireAtMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 3: {
                            minIntervalMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 2: {
                            intervalMillis = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 1: {
                            priority = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationRequest(priority, intervalMillis, minIntervalMillis, maxDelayMillis, expireAtMillis, durationMillis, maxUpdates, minDistance, waitForAccurate, maxAgeMillis, granularity, throttleBehavior, bypass, workSource, clientInfo);
            }
            case 9: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int status = 1000;
                int wifiStatus = 1;
                int cellStatus = 1;
                long elapsedNanos = 0L;
                zzal[] statuses = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 6: {
                            ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 5: {
                            statuses = (zzal[])ParcelReader.readTypedArray(parcel, header, zzal.CREATOR);
                            continue;
                        }
                        case 4: {
                            status = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 3: {
                            elapsedNanos = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 2: {
                            wifiStatus = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 1: {
                            cellStatus = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationAvailability(status, cellStatus, wifiStatus, elapsedNanos, statuses);
            }
            case 8: {
                final int size = parcel.readInt();
                final HashMap hashMap = new HashMap(size);
                for (int index = 0; index != size; ++index) {
                    hashMap.put(parcel.readString(), parcel.readString());
                }
                return new Arguments(hashMap);
            }
            case 7: {
                return new PerfSession(parcel);
            }
            case 6: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int operation = 1;
                zzh request = null;
                IBinder listener = null;
                IBinder callback = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                if (field != '\u0004') {
                                    ParcelReader.skipField(parcel, header);
                                }
                                else {
                                    callback = ParcelReader.readBinder(parcel, header);
                                }
                            }
                            else {
                                listener = ParcelReader.readBinder(parcel, header);
                            }
                        }
                        else {
                            request = (zzh)ParcelReader.readParcelable(parcel, header, zzh.CREATOR);
                        }
                    }
                    else {
                        operation = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzj(operation, request, listener, callback);
            }
            case 5: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int uid = 0;
                ArrayList features = null;
                zze impersonator = null;
                String attributionTag = null;
                String listenerId = null;
                String packageName = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        if (field != '\u0003') {
                            if (field != '\u0004') {
                                if (field != '\u0006') {
                                    if (field != '\u0007') {
                                        if (field != '\b') {
                                            ParcelReader.skipField(parcel, header);
                                        }
                                        else {
                                            features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR);
                                        }
                                    }
                                    else {
                                        impersonator = (zze)ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                                    }
                                }
                                else {
                                    listenerId = ParcelReader.readString(parcel, header);
                                }
                            }
                            else {
                                attributionTag = ParcelReader.readString(parcel, header);
                            }
                        }
                        else {
                            packageName = ParcelReader.readString(parcel, header);
                        }
                    }
                    else {
                        uid = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zze(uid, packageName, attributionTag, listenerId, features, impersonator);
            }
            case 4: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int loiteringDelay = -1;
                float radius = 0.0f;
                long expirationTime = 0L;
                int transitionTypes = 0;
                short regionType = 0;
                String requestId = null;
                double latitude = 0.0;
                double longitude = 0.0;
                int responsiveness = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 9: {
                            loiteringDelay = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 8: {
                            responsiveness = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 7: {
                            transitionTypes = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 6: {
                            radius = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 5: {
                            longitude = ParcelReader.readDouble(parcel, header);
                            continue;
                        }
                        case 4: {
                            latitude = ParcelReader.readDouble(parcel, header);
                            continue;
                        }
                        case 3: {
                            ParcelReader.checkFieldSize(parcel, header, 4);
                            regionType = (short)parcel.readInt();
                            continue;
                        }
                        case 2: {
                            expirationTime = ParcelReader.readLong(parcel, header);
                            continue;
                        }
                        case 1: {
                            requestId = ParcelReader.readString(parcel, header);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzek(requestId, transitionTypes, regionType, latitude, longitude, radius, expirationTime, responsiveness, loiteringDelay);
            }
            case 3: {
                final int end = ParcelReader.readObjectEnd(parcel);
                boolean hideFromAppOps = false;
                boolean forceCoarseLocation = false;
                boolean exemptFromThrottle = false;
                boolean settingsIgnored = false;
                long maxWaitTimeMillis = Long.MAX_VALUE;
                ArrayList clients = null;
                LocationRequest locationRequest = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char field = (char)header;
                    if (field != '\u0001') {
                        switch (field) {
                            case 5: {
                                clients = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                                continue;
                            }
                            default: {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            case 14: {
                                maxWaitTimeMillis = ParcelReader.readLong(parcel, header);
                                continue;
                            }
                            case 13: {
                                ParcelReader.readString(parcel, header);
                                continue;
                            }
                            case 12: {
                                settingsIgnored = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            case 11: {
                                exemptFromThrottle = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            case 9: {
                                forceCoarseLocation = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            case 8: {
                                hideFromAppOps = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                        }
                    }
                    else {
                        locationRequest = (LocationRequest)ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzeg(locationRequest, clients, hideFromAppOps, forceCoarseLocation, exemptFromThrottle, settingsIgnored, maxWaitTimeMillis);
            }
            case 2: {
                return new LibraryCard(parcel.readInt(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date)parcel.readSerializable(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 1: {
                return new Counter(parcel);
            }
            case 0: {
                final int end = ParcelReader.readObjectEnd(parcel);
                float strokeWidth = 0.0f;
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int strokeJointType = 0;
                float zIndex = 0.0f;
                ArrayList points = null;
                final ArrayList holes = new ArrayList();
                ArrayList strokePattern = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char)header) {
                        default: {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        case 12: {
                            strokePattern = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR);
                            continue;
                        }
                        case 11: {
                            strokeJointType = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 10: {
                            clickable = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 9: {
                            geodesic = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 8: {
                            visible = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        case 7: {
                            zIndex = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 6: {
                            fillColor = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 5: {
                            strokeColor = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        case 4: {
                            strokeWidth = ParcelReader.readFloat(parcel, header);
                            continue;
                        }
                        case 3: {
                            final ClassLoader classLoader = ParcelCreator.class.getClassLoader();
                            final int size = ParcelReader.readFieldSize(parcel, header);
                            final int position = parcel.dataPosition();
                            if (size == 0) {
                                continue;
                            }
                            parcel.readList(holes, classLoader);
                            parcel.setDataPosition(position + size);
                            continue;
                        }
                        case 2: {
                            points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PolygonOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, strokePattern);
            }
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        switch (this.kind) {
            default: {
                return new MapStyleOptions[size];
            }
            case 28: {
                return new LatLngBounds[size];
            }
            case 27: {
                return new FeatureStyle[size];
            }
            case 26: {
                return new CircleOptions[size];
            }
            case 25: {
                return new VisibleRegion[size];
            }
            case 24: {
                return new Tile[size];
            }
            case 23: {
                return new StrokeStyle[size];
            }
            case 22: {
                return new StreetViewPanoramaOrientation[size];
            }
            case 21: {
                return new StreetViewPanoramaOptions[size];
            }
            case 20: {
                return new GeofencingRequest[size];
            }
            case 19: {
                return new DeviceOrientation[size];
            }
            case 18: {
                return new CurrentLocationRequest[size];
            }
            case 17: {
                return new ActivityTransitionRequest[size];
            }
            case 16: {
                return new ActivityTransition[size];
            }
            case 15: {
                return new zzb[size];
            }
            case 14: {
                return new SleepSegmentRequest[size];
            }
            case 13: {
                return new SleepClassifyEvent[size];
            }
            case 12: {
                return new LocationSettingsStates[size];
            }
            case 11: {
                return new LocationSettingsRequest[size];
            }
            case 10: {
                return new LocationRequest[size];
            }
            case 9: {
                return new LocationAvailability[size];
            }
            case 8: {
                return new Arguments[size];
            }
            case 7: {
                return new PerfSession[size];
            }
            case 6: {
                return new zzj[size];
            }
            case 5: {
                return new zze[size];
            }
            case 4: {
                return new zzek[size];
            }
            case 3: {
                return new com.google.android.gms.internal.location.zzeg[size];
            }
            case 2: {
                return new LibraryCard[size];
            }
            case 1: {
                return new Counter[size];
            }
            case 0: {
                return new PolygonOptions[size];
            }
        }
    }
}
