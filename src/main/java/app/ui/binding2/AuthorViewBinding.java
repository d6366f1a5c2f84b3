/*
 * Fills a user card row from a UserCardData. setAuthor stores the card and raises dirty bit 0x1,
 * and invalidateAll raises 0x2; each then requests a rebind. executeBindings takes and clears the
 * bits under the object lock. If either bit is set, it copies the card onto the avatar visibility,
 * the name, action and detail texts, the name colour and the follow button's content description.
 */
package app.ui.binding2;

import com.selsanex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import de.hdodenhof.circleimageview.CircleImageView;

import app.barcode.internal.BindingAdapters;
import app.settings.UserCardData;
import app.support2.StringCaseUtils;
import app.support2.ViewBindingAdapters;

public final class AuthorViewBinding extends AuthorItemBinding {

   public static final SparseIntArray viewIds = new SparseIntArray();

   static {
      // Gives the follow button slot 5 in the array mapBindings builds, which the private
      // constructor reads back.
      viewIds.put(R.id.followButton, 5);
   }

   /**
    * Starts with every bit set, so hasPendingBindings is true until invalidateAll replaces the
    * value with 0x2.
    */
   public long dirtyFlags = -1L;
   public final LinearLayoutButton followButton;

   public AuthorViewBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 6, null, viewIds));
   }
   /**
    * Takes the mapped views by slot: 0 is the follow button, 1 the name, 2 the avatar, 3 the
    * detail text and 4 the action text. Slot 5 is cast to a layout but not kept. Tags are cleared
    * and the root is tagged before invalidateAll schedules the first full bind.
    */
   private AuthorViewBinding(View root, Object[] object) {
      super(null, root, (CircleImageView) object[2], (TextView) object[1], (TextView) object[4], (TextView) object[3]);
      LinearLayout followLayout = (LinearLayout) object[5];
      this.avatar.setTag(null);
      this.nameText.setTag(null);
      this.actionText.setTag(null);
      this.followButton = (LinearLayoutButton) object[0];
      this.followButton.setTag(null);
      this.detailText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (AuthorViewBinding.this) {
         dirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (AuthorViewBinding.this) {
         return !(dirtyFlags == 0);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (AuthorViewBinding.this) {
         // Copying and zeroing the bits in one locked step means a setter that runs mid-pass
         // leaves its bit for the next pass instead of losing it.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      UserCardData UserCard = AuthorViewBinding.this.author;

      String avatarUrl = null;
      String action;
      String name;
      String assignedColor;
      String showAction;
      boolean showAvatar;
      String showName;

      // Mask 0x3 covers a new author (0x1) and a full invalidation (0x2). With a null author the
      // texts, colour and description are all set to null.
      if ((dirtyFlags & 0x3L) != 0) {
         if (UserCard != null) {
            assignedColor = UserCard.assignedColor;
            showAction = UserCard.contentDescription;
            action = UserCard.actionText;
            avatarUrl = UserCard.avatarUrl;
            name = UserCard.name;
         } else {
            assignedColor = null;
            action = null;
            name = null;
            showAction = null;
         }
         showAvatar = StringCaseUtils.hasText(avatarUrl);
         showName = StringCaseUtils.upperFirst(name);
      } else {
         action = null;
         name = null;
         showAction = null;
         showName = null;
         showAvatar = false;
         assignedColor = null;
      }

      if ((dirtyFlags & 0x3L) != 0) {
         ViewBindingAdapters.setVisible(this.avatar, showAvatar);
         BindingAdapters.setText(this.nameText, showName);
         ViewBindingAdapters.setAssignedColor(this.nameText, assignedColor);
         BindingAdapters.setText(this.actionText, action);
         // The detail text receives the raw name, while the name text receives its upperFirst
         // form.
         BindingAdapters.setText(this.detailText, name);
         if (ViewDataBinding.SDK_INT >= 4) {
            followButton.setContentDescription(showAction);
         }
      }
   }

   @Override
   public final void setAuthor(UserCardData author) {
      this.author = author;
      synchronized (AuthorViewBinding.this) {
         dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(98);
      requestRebind();
   }
}
