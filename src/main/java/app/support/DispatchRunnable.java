/*
 * Bundles a branch selector and a target into one Runnable. run() switches on type, casts target
 * to the class that branch expects, and performs one short action on it. These actions include
 * notifying camera use-case listeners, releasing camera and session resources, restoring fragment
 * view state, sending process lifecycle events and loading emoji font metadata. Both fields are
 * final, so an instance performs the same action on the same object every time it runs. The
 * target's runtime class must match the type, or the cast in that branch throws
 * ClassCastException. Types 22 and 24 go through private helpers that lock on state owned by the
 * target.
 */
package app.support;

import B.v_2;


import app.ui.binding2.TabbedPagerBinding2;



import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.camera.core.impl.S_2;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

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
import w.X_2;
import w.z_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * Runs one of several small tasks; the type picks the task and the target is what it acts on.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 24 each have their own case, and any other value
     * falls to the default branch, which expects an I_2 target.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its class must be the one that branch casts to.
     */
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a type-3 task whose target is holder.
     */
    public DispatchRunnable(N6.j_2 holder, String label, O6.g_2 extra) {
        this.type = 3;
        this.target = holder;
    }

    /**
     * Builds a type-17 task, so run() calls a() on target.
     */
    public DispatchRunnable(z_2 target, S_2 config) {
        this.type = 17;
        this.target = target;
    }

    /**
     * Under the lock state.G, clears I, then delivers a pending image H to e(). H is nulled before
     * e() is called, so a second run finds nothing pending and the same image is not handed over
     * twice.
     */
    private void flushPendingTask() {
        K_2 state = (K_2) this.target;
        synchronized (state.G) {
            state.I = null;
            ImageProxy pending = state.H;
            if (pending != null) {
                state.H = null;
                state.e(pending);
            }
        }
    }

    /**
     * The flag j makes this run at most once: the first run closes k, releases l, calls o.a() and
     * then sets j, and later runs under the same lock i do nothing. If any of the three steps
     * throws, j stays false.
     */
    private void closeAll() {
        X_2 state = (X_2) this.target;
        Object lock;
        lock = state.i;
        synchronized (lock) {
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
        // Stays false; case 18 uses it as the result when the state check fails.
        boolean flag = false;
        switch (this.type) {
            case 0: {
                // The list is cast without checking its elements, so an element that is not a
                // UseCase throws ClassCastException when the loop reaches it.
                List list = (List) this.target;
                for (UseCase item : (List<UseCase>) list) {
                    // Items with no attached-use-cases listener are skipped; each listener gets a
                    // read-only view of the whole list.
                    Consumer listener = (Consumer) item.getCurrentConfig().retrieveOption(UseCaseConfig.OPTION_ATTACHED_USE_CASES_UPDATE_LISTENER, null);
                    if (listener != null) {
                        listener.accept(Collections.unmodifiableList(list));
                    }
                }
                return;
            }
            case 1: {
                // Calls b() on the pending task g and then clears g, so a later run skips it.
                v_2 binding = (v_2) this.target;
                B.c_2 task = binding.g;
                if (task != null) {
                    task.b();
                    binding.g = null;
                }
                return;
            }
            case 2: {
                View view = (View) this.target;
                Intrinsics.checkNotNullParameter(view, "$this_setViewFocus");
                // setFocusable comes first because requestFocus has no effect on a view that
                // cannot take focus.
                view.setFocusable(true);
                view.requestFocus();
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
                // Runs the stored runnable at most once per assignment of mRunnable.
                androidx.activity.ComponentActivity.ReportFullyDrawnExecutorApi16Impl holder = (androidx.activity.ComponentActivity.ReportFullyDrawnExecutorApi16Impl) this.target;
                Runnable runnable = holder.mRunnable;
                if (runnable != null) {
                    runnable.run();
                    // The runnable is dropped only after it ran; if run() throws, mRunnable stays set.
                    holder.mRunnable = null;
                    return;
                }
                return;
            }
            case 6:
                androidx.activity.j_2.a((androidx.activity.j_2) this.target);
                return;
            case 7: {
                l_2 session = (l_2) this.target;
                // Only a session whose c.B is PENDING_OPEN is opened through v(false); a session
                // in any other state is left alone.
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
                // Returns at once when no callback is registered. Otherwise it fetches the font
                // info, requires result code 0, builds a Typeface, memory-maps the font file and
                // creates a MetadataRepo from both, which goes to onLoaded. Any Throwable,
                // including the RuntimeExceptions thrown below, goes to onFailed instead.
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                Object lock;
                lock = loader.mLock;
                synchronized (lock) {
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo result = loader.retrieveFontInfo();
                    int resultCode = result.getResultCode();
                    if (resultCode == 2) {
                        Object lock2;
                        lock2 = loader.mLock;
                        synchronized (lock2) {
                            ;
                        }
                    }
                    MetadataRepo repo;
                    if (resultCode == 0) {
                        try {
                            // The outer trace section wraps the whole typeface build; the inner
                            // one wraps only MetadataRepo.create. Each has its own finally, so the
                            // sections stay balanced when create throws.
                            TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.mFontProviderHelper;
                            Context context = loader.mContext;
                            helper.getClass();
                            FontsContractCompat.FontInfo[] fontFamily = {result};
                            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fontFamily, 0);
                            java.nio.ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.mContext, null, result.getUri());
                            // MetadataRepo.create needs both the typeface and the mapped buffer,
                            // so a null from either one is turned into a failure that reaches
                            // onFailed.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                repo = MetadataRepo.create(typeface, buffer);
                            } finally {
                                TraceCompat.endSection();
                            }
                        } finally {
                            TraceCompat.endSection();
                        }
                    } else {
                        // A code of 1, for example, produces the message "fetchFonts result is not
                        // OK. (1)", which is passed to onFailed.
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    // The callback is read under the lock since mCallback can be cleared from elsewhere.
                    synchronized (loader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    // cleanUp() runs on both the success and failure paths.
                    loader.cleanUp();
                } catch (Throwable e) {
                    Object lock3;
                    lock3 = loader.mLock;
                    synchronized (lock3) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onFailed(e);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 10: {
                // Restores the view lifecycle owner's saved registry state once, then drops the
                // bundle so a later restore cannot apply it again.
                Fragment fragment = (Fragment) this.target;
                androidx.fragment.app.FragmentViewLifecycleOwner handler = fragment.mViewLifecycleOwner;
                Bundle bundle = fragment.mSavedViewRegistryState;
                handler.performRestore(bundle);
                fragment.mSavedViewRegistryState = null;
                return;
            }
            case 11:
                for (Object item : ((androidx.fragment.app.FragmentManager) this.target).n) {
                    ValueUtils.requireNull(item);
                    throw null;
                }
                return;
            case 12: {
                // The counters are read when this runs, not when it was posted. For example,
                // resumed 0 and started 0 send ON_PAUSE and then ON_STOP; resumed 0 and started 1
                // send only ON_PAUSE.
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int i = owner.mResumedCounter;
                LifecycleRegistry registry = owner.mRegistry;
                // A resumed count of 0 sends ON_PAUSE and sets mPauseSent.
                if (i == 0) {
                    owner.mPauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP follows only when the started count is also 0 and the pause step has set mPauseSent.
                if (owner.mStartedCounter == 0 && owner.mPauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.mStopSent = true;
                    return;
                }
                return;
            }
            case 13: {
                // Wraps the holder in an A2.h_2 of kind 23 and runs it inside the event store's
                // critical section. guard must be a SQLiteEventStore, or the cast throws.
                WorkInitializer holder = (WorkInitializer) this.target;
                holder.getClass();
                A2.h_2 task = new A2.h_2(23, holder);
                ((SQLiteEventStore) holder.guard).runCriticalSection(task);
                return;
            }
            case 14: {
                DialogFragment dialog = (CheckoutSuccessFragment) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 15: {
                // Moves the pager to page index 1, the second page. An unset binding makes
                // Intrinsics throw UninitializedPropertyAccessException before the pager is
                // touched.
                WebContentFragment webContentFragment = (WebContentFragment) this.target;
                Intrinsics.checkNotNullParameter(webContentFragment, "this$0");
                TabbedPagerBinding2 binding = webContentFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                // Acts only while request.z is false. checkState throws IllegalStateException
                // unless the camera state is REOPENING, so v(true) runs only from that state.
                W4.c_2 request = (W4.c_2) this.target;
                if (!request.z) {
                    androidx.core.util.Preconditions.checkState(((q.o_2) request.B).f.B == m_2.REOPENING ? true : flag, null);
                    ((q.o_2) request.B).f.v(true);
                    return;
                }
                return;
            }
            case 19:
                // Calls c on every session in insertion order, passing each session to itself.
                for (U_2 session : (LinkedHashSet<U_2>) this.target) {
                    session.getClass();
                    session.c(session);
                }
                return;
            case 20: {
                // The session is passed to its own g.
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
