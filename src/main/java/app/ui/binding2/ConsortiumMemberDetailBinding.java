/*
 * Binds a consortium member's long name into the description text view. setMember stores the
 * member, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x4 instead. executeBindings
 * takes and clears the flags under the lock and acts only when the 0x5 mask matches, which covers
 * both bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

import app.barcode.internal.BindingAdapters;

public final class ConsortiumMemberDetailBinding extends ConsortiumMemberBaseBinding {
  public final static SparseIntArray idToViewMap;
  
  public long dirtyFlags;
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ConsortiumMember consortiumMember = this.member;
    String str = null;
    // A null member leaves the text null, and it is still passed to bindText, so the view is bound
    // with null rather than keeping the previous name.
    if ((l1 & 0x5) != 0L && 
      consortiumMember != null)
      str = consortiumMember.getLongName(); 
    if ((l1 & 0x5) != 0L)
      BindingAdapters.bindText(descriptionView, (String)str); 
  }
  
  public final void setMember(ConsortiumMember member) {
    this.member = member;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int n, final int n2, final Object object) {
    return false;
  }
  
  static {
    // Maps four view ids to integer slots; viewsWithIds refers to this same map object.
    SparseIntArray sparseIntArray = new SparseIntArray();
    idToViewMap = sparseIntArray;
    sparseIntArray.put(2131362035, 2);
    sparseIntArray.put(2131362162, 3);
    sparseIntArray.put(2131362161, 4);
    sparseIntArray.put(2131362317, 5);
  }
  
  public ConsortiumMemberDetailBinding(final Object object, final View view,
      final LinearLayoutButton button, final TextView textView1, final LinearLayout linearLayout,
      final ImageView imageView, final TextView textView2) {
    super(object, view, button, textView1, linearLayout, imageView, textView2);
        // textView2 is another name for descriptionView, not a separate view.
        this.textView2 = this.descriptionView;
  }

    public TextView textView2;
    public static final SparseIntArray viewsWithIds = idToViewMap;
}
