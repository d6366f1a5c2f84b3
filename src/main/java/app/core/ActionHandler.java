/*
 * Registers one location callback with the Google Play services location client and removes it
 * again. The constructor builds the client, the request and the LocationCallbackHolder once, and
 * both requestUpdates and removeUpdates read those same final fields, so the holder registered is
 * the one whose key is later unregistered. requestUpdates wraps the holder in a ListenerHolder
 * bound to a looper, builds register and unregister steps from it, and posts them to the client's
 * GoogleApiManager handler. removeUpdates asks the client to unregister by a key built from the
 * same holder and its class's simple name.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.zach;
import com.google.android.gms.common.api.internal.zaci;
import com.google.android.gms.common.api.internal.zaf;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbp;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActionHandler {

    public final zzbp client;
    public final LocationRequest locationRequest;
    public final LocationCallbackHolder listener;

    /**
     * The request's settings are fixed here for every later call. The Function1 is not invoked
     * here; it is only stored inside the holder.
     */
    public ActionHandler(final Context context, final Function1 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.client = new zzbp(context);
        LocationRequest request = LocationRequest.j();
        request.b0();
        request.A_3 = 5000L;
        com.google.android.gms.location.zzae.zza(100);
        request.y = 100;
        this.locationRequest = request;
        this.listener = new LocationCallbackHolder(listener);
    }

    /**
     * Starts listening for the user's location, reporting the result to [listener].
     */
    public final void requestUpdates() {
        zzbp client = this.client;
        LocationRequest locationRequest = this.locationRequest;
        LocationCallbackHolder locationCallbackHolder = this.listener;
        // Delivery is bound to the main looper. Only if that is null does it fall back to the
        // calling thread's looper, which must exist or checkNotNull throws NullPointerException.
        Looper mainLooper = Looper.getMainLooper();
        client.getClass();
        if (mainLooper == null) {
            mainLooper = Looper.myLooper();
            Preconditions.checkNotNull(mainLooper, "invalid null looper");
        }
        String simpleName = LocationCallbackHolder.class.getSimpleName();
        Preconditions.checkNotNull(locationCallbackHolder, "Listener must not be null");
        // The holder wraps the same listener instance that removeUpdates later builds its key
        // from, with the class's simple name as the listener type.
        ListenerHolder listenerHolder = ListenerHolders.createListenerHolder(locationCallbackHolder, mainLooper, simpleName);
        G4.b_2 callbackWrapper = new G4.b_2(client, listenerHolder);
        A3.d_2 registerCall = new A3.d_2(callbackWrapper, 16, locationRequest);
        J.h_2 builder = new J.h_2(2);
        builder.c = registerCall;
        builder.d = callbackWrapper;
        builder.e = listenerHolder;
        builder.b = 2436;
        // The key is read and checked before the register and unregister steps are built, and the
        // unregister step takes it as an argument.
        ListenerHolder.ListenerKey listenerKey = listenerHolder.getListenerKey();
        Preconditions.checkNotNull(listenerKey, "Key must not be null");
        ListenerHolder heldListener = (ListenerHolder) builder.e;
        int methodKey = builder.b;
        app.util.C_2 registerMethod = new app.util.C_2(builder, heldListener, methodKey);
        g2.w_2 unregisterMethod = new g2.w_2(builder, listenerKey);
        // If the holder's key has been cleared, registration stops here with NullPointerException,
        // before the manager is touched.
        Preconditions.checkNotNull(heldListener.getListenerKey(), "Listener has already been released.");
        GoogleApiManager apiManager = client.h;
        apiManager.getClass();
        // The task source is handed to the manager before the registration that carries it is
        // built and posted.
        TaskCompletionSource taskSource = new TaskCompletionSource();
        apiManager.zaL(taskSource, methodKey, client);
        zaf registration = new zaf(new zaci(registerMethod, unregisterMethod), taskSource);
        AtomicInteger counter = apiManager.zao;
        zach message = new zach(registration, counter.get(), client);
        Handler handler = apiManager.zat;
        // The work goes to the manager's handler as a message, so requestUpdates may return before
        // registration happens, and it gives its caller no task or result.
        handler.sendMessage(handler.obtainMessage(8, message));
    }

    /**
     * Stops listening for the user's location.
     */
    public final void removeUpdates() {
        // Removal matches by simple name and the same holder instance, not by the Function1 it
        // wraps.
        GoogleApi api = this.client;
        api.getClass();
        String simpleName = LocationCallbackHolder.class.getSimpleName();
        LocationCallbackHolder locationCallbackHolder = this.listener;
        Preconditions.checkNotNull(locationCallbackHolder, "Listener must not be null");
        Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
        // Unregistration returns a task; a continuation is attached here and nothing is returned,
        // so callers of removeUpdates cannot see whether removal succeeded.
        api.doUnregisterEventListener(ListenerHolders.createListenerKey(locationCallbackHolder, simpleName), 2418).continueWith(y.a_2.A, p5.e_2.z);
    }
}
