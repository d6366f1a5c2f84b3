package app.support;

import B.v_2;

import B5.o_2;

import app.ui.binding2.TabbedPagerBinding2;

import J4.i0_2;

import K4.D2_2;
import K4.T2_2;
import K4.V2_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.camera.core.impl.S_2;
import androidx.camera.core.impl.Z_2;
import androidx.emoji2.text.p_2;
import androidx.fragment.app.A_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.w_2;

import app.checkout.CheckoutSuccessFragment;

import com.selsanex.ui.fragments.webcontent.WebContentFragment;

import java.nio.MappedByteBuffer;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import n8.I_2;

import q.U_2;
import q.W_2;
import q.l_2;
import q.m_2;

import w.K_2;
import w.M_2;
import w.X_2;
import w.h0_2;
import w.z_2;

/**
 * Runs one of several small tasks; the type picks the task and the target is what it acts on.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 24 takes the default branch.
     */
    public final int type;
    /**
     * Cast in run() to the type its branch expects, so a type and target that do not match throw
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Keeps only the holder; label and extra are not stored.
     */
    public DispatchRunnable(N6.j_2 holder, String label, O6.g_2 extra) {
        this.type = 3;
        this.target = holder;
    }

    /**
     * Keeps only the target; config is not stored.
     */
    public DispatchRunnable(z_2 target, S_2 config) {
        this.type = 17;
        this.target = target;
    }

    private void flushPendingTask() {
        K_2 state = (K_2) this.target;
        synchronized (state.G) {
            state.I = null;
            M_2 pending = state.H;
            if (pending != null) {
                // H is cleared before e() runs, so the same pending item is not passed twice.
                state.H = null;
                state.e(pending);
            }
        }
    }

    private void closeAll() {
        X_2 state = (X_2) this.target;
        Object lock;
        lock = state.i;
        synchronized (lock) {
            // The j flag makes closing happen once; later calls under the same lock do nothing.
            if (!state.j) {
                state.k.close();
                state.l.release();
                state.o.a();
                state.j = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean flag = false;
        switch (this.type) {
            case 0: {
                List list = (List) this.target;
                for (h0_2 item : (List<h0_2>) list) {
                    // Items with no listener set under Z_2.u are skipped; each listener gets a
                    // read-only view of the whole list.
                    h0.a_2 listener = (h0.a_2) item.e.j(Z_2.u, null);
                    if (listener != null) {
                        listener.accept(Collections.unmodifiableList(list));
                    }
                }
                return;
            }
            case 1: {
                v_2 binding = (v_2) this.target;
                B.c_2 task = binding.g;
                if (task != null) {
                    task.b();
                    // Cleared after b() so a second run does nothing.
                    binding.g = null;
                }
                return;
            }
            case 2: {
                View view = (View) this.target;
                W7.j_2.f("$this_setViewFocus", view);
                view.setFocusable(true);
                view.requestFocus();
                // Event type 8 is sent after focus is requested.
                view.sendAccessibilityEvent(8);
                return;
            }
            case 3: {
                N6.j_2 holder = (N6.j_2) this.target;
                holder.getClass();
                ValueUtils.requireNull(holder.a.a.get());
                return;
            }
            case 4:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 5: {
                androidx.activity.i_2 holder = (androidx.activity.i_2) this.target;
                Runnable runnable = holder.z;
                if (runnable != null) {
                    runnable.run();
                    // The runnable is dropped only after it ran; if run() throws, z stays set.
                    holder.z = null;
                    return;
                }
                return;
            }
            case 6:
                androidx.activity.j_2.a((androidx.activity.j_2) this.target);
                return;
            case 7: {
                l_2 session = (l_2) this.target;
                // Reopens only while the state is PENDING_OPEN; any other state leaves the session
                // alone.
                if (session.c.B == m_2.PENDING_OPEN) {
                    session.c.v(false);
                    return;
                }
                return;
            }
            case 8:
                ((A5.a_2) this.target).cancel(true);
                return;
            case 9: {
                p_2 loader = (p_2) this.target;
                Object lock;
                lock = loader.B;
                synchronized (lock) {
                    // With no callback registered, the font load is skipped.
                    if (loader.F == null) {
                        return;
                    }
                }
                try {
                    e0.f result = loader.d();
                    int resultCode = result.e;
                    if (resultCode == 2) {
                        Object lock2;
                        lock2 = loader.B;
                        synchronized (lock2) {
                            ;
                        }
                    }
                    o_2 repo;
                    // Any result code other than 0 throws and reaches the catch below, which
                    // reports to the callback.
                    if (resultCode == 0) {
                        try {
                            int i = d0.g_2.a;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            p5.e_2 helper = loader.A;
                            Context context = loader.y;
                            helper.getClass();
                            e0.f[] fontFamily = {result};
                            Typeface typeface = Y.g_2.a.b(context, fontFamily, 0);
                            MappedByteBuffer buffer = D2_2.e(loader.y, result.a);
                            // A missing buffer or typeface counts as failure and is reported
                            // through the callback.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                repo = new o_2(typeface, V2_2.a(buffer));
                            } finally {
                                int i2 = d0.g_2.a;
                                Trace.endSection();
                            }
                        } finally {
                            int i3 = d0.g_2.a;
                            Trace.endSection();
                        }
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    // The callback is read under the lock since F can be cleared from elsewhere.
                    synchronized (loader.B) {
                        T2_2 callback = loader.F;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // b() runs on both the success and failure paths.
                    loader.b();
                } catch (Throwable e) {
                    Object lock3;
                    lock3 = loader.B;
                    synchronized (lock3) {
                        T2_2 callback = loader.F;
                        if (callback != null) {
                            callback.a(e);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 10: {
                A_2 fragment = (A_2) this.target;
                androidx.fragment.app.h0_2 handler = fragment.p0;
                Bundle bundle = fragment.B;
                handler.D.d(bundle);
                // The bundle is dropped after it is handed on, so it is restored once.
                fragment.B = null;
                return;
            }
            case 11:
                for (Object item : ((androidx.fragment.app.X_2) this.target).n) {
                    ValueUtils.requireNull(item);
                    throw null;
                }
                return;
            case 12: {
                J_2 owner = (J_2) this.target;
                W7.j_2.f("this$0", owner);
                int i = owner.z;
                w_2 registry = owner.D;
                // A z count of 0 sends ON_PAUSE and sets A.
                if (i == 0) {
                    owner.A = true;
                    registry.d(androidx.lifecycle.o_2.ON_PAUSE);
                }
                // ON_STOP follows only when y is also 0 and the pause step has set A.
                if (owner.y == 0 && owner.A) {
                    registry.d(androidx.lifecycle.o_2.ON_STOP);
                    owner.B = true;
                    return;
                }
                return;
            }
            case 13: {
                e4.k_2 holder = (e4.k_2) this.target;
                holder.getClass();
                A2.h_2 task = new A2.h_2(23, holder);
                ((f4.j_2) holder.d).r(task);
                return;
            }
            case 14: {
                r_2 dialog = (CheckoutSuccessFragment) this.target;
                W7.j_2.f("this$0", dialog);
                dialog.f0(false, false);
                return;
            }
            case 15: {
                WebContentFragment webContentFragment = (WebContentFragment) this.target;
                W7.j_2.f("this$0", webContentFragment);
                TabbedPagerBinding2 binding = webContentFragment.binding;
                // A null binding throws instead of switching pages.
                if (binding == null) {
                    W7.j_2.m("binding");
                    throw null;
                }
                binding.viewPager.setCurrentItem(1);
                return;
            }
            case 16:
                ((androidx.camera.core.impl.e_2) this.target).a();
                return;
            case 17:
                ((z_2) this.target).a();
                return;
            case 18: {
                W4.c_2 request = (W4.c_2) this.target;
                // Skipped once z is set; the check expects the state to be REOPENING before
                // reopening.
                if (!request.z) {
                    i0_2.e(null, ((q.o_2) request.B).f.B == m_2.REOPENING ? true : flag);
                    ((q.o_2) request.B).f.v(true);
                    return;
                }
                return;
            }
            case 19:
                // Calls c() on each session with the session itself as the argument.
                for (U_2 session : (LinkedHashSet<U_2>) this.target) {
                    session.getClass();
                    session.c(session);
                }
                return;
            case 20: {
                U_2 session = (U_2) this.target;
                session.g(session);
                return;
            }
            case 21:
                W_2.t((W_2) this.target);
                return;
            case 22:
                flushPendingTask();
                return;
            case 23:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 24:
                closeAll();
                return;
            default:
                ((H.l_2) ((I_2) this.target).d).cancel(true);
                return;
        }
    }
}
