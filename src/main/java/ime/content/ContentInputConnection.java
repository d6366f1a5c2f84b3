/*
 * Wraps an InputConnection so that content an input method commits is passed to the host view as a
 * receive-content payload instead of a plain commit. commitContent wraps the info, requests a read
 * grant when flag 1 is set, builds a ClipData payload with source 2 and the link URI, and passes
 * it to ViewCompatCache.performReceiveContent. The wrapped connection gets the call only when the
 * grant fails or part of the payload is returned unconsumed.
 */
package ime.content;

import actions.ContentTarget;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import content.ContentBuilder;
import content.ContentBuilderImpl;
import content.ReceivedContent;
import content.ViewCompatCache;

import app.checkout.TaggedWrapper;

public final class ContentInputConnection extends InputConnectionWrapper {
   public final ContentTarget host;

   public ContentInputConnection(InputConnection connection, ContentTarget host) {
      // Passing false makes the wrapper non-mutable, so its target connection cannot be replaced
      // later.
      super(connection, false);
      this.host = host;
   }

   @Override
   public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      InputContentInfoCompat compat;
      if (info == null) {
         compat = null;
      } else {
         compat = InputContentInfoCompat.wrap(info);
      }

      ContentTarget listener = this.host;
      listener.getClass();
      Bundle extras;
      // Flag 1 asks for a read grant on the content URI
      if ((flags & 1) != 0) {
         try {
            compat.requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            // If the grant fails, the original call goes unchanged to the wrapped connection.
            return super.commitContent(info, flags, opts);
         }

         InputContentInfo contentInfo = (InputContentInfo) compat.unwrap();
         if (opts == null) {
            extras = new Bundle();
         } else {
            // opts is copied, so adding the content info leaves the caller's bundle unchanged.
            extras = new Bundle(opts);
         }

         // The unwrapped info is stored under the androidx extra key so a receiver can read it
         // back from the extras.
         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
      } else {
         extras = opts;
      }

      ClipData clip = new ClipData(compat.getDescription(), new ClipData.Item(compat.getContentUri()));
      ContentBuilder builder;
      // API 31 and later build through TaggedWrapper; older releases fill the ContentBuilderImpl
      // fields directly.
      if (Build.VERSION.SDK_INT >= 31) {
         builder = new TaggedWrapper(clip, 2);
      } else {
         ContentBuilderImpl impl = new ContentBuilderImpl();
         builder = impl;
         impl.clip = clip;
         impl.source = 2;
      }

      builder.setLinkUri(compat.getLinkUri());
      builder.setExtras(extras);
      ReceivedContent payload = builder.build();
      // A null result means the view consumed the whole payload, so the commit counts as handled;
      // any leftover falls back to the wrapped connection.
      if (ViewCompatCache.performReceiveContent((View) listener.target, payload) == null) {
         return true;
      } else {
         return super.commitContent(info, flags, opts);
      }
   }
}
