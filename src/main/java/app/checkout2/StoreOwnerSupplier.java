/*
 * Returns, for a lazily resolved owner, either its ViewModelStore or its default ViewModel
 * creation extras, picked by the id given at construction. Every invoke calls owner.getValue(), so
 * the Lazy resolves the owner on first use and later calls see the same value. The store branches
 * cast the owner to ViewModelStoreOwner and fail with ClassCastException if it is not one, whereas
 * the extras branches test with instanceof and fall back to EmptyExtras.INSTANCE. The many cases
 * differ only in which of these two results they return.
 */
package app.checkout2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import viewmodel.EmptyExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
  /**
   * Selects the branch in invoke; negative ids, even ones like -2, land in the default case and
   * yield creation extras.
   */
  public final int id;
  
  /**
   * Holds the owner; it is read through getValue on each invoke and not kept in a field of this
   * object.
   */
  public final Lazy owner;
  
  /**
   * super(0) runs before the field writes, as Java requires; both fields are final, so the id and
   * owner are fixed for the object's life.
   */
  public StoreOwnerSupplier(Lazy lazyValue, int value) {
    // Passes 0 to Lambda, which matches get taking no parameters.
    super(0);
    this.id = value;
    this.owner = lazyValue;
  }
  
  @Override
  public final Object invoke() {
    // Declared once and reused by every extras case; it is null whenever the owner lacks a default
    // factory.
    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
    Object viewModelStoreOwner;
    // Even ids yield the owner's ViewModelStore, odd ids (and any id above 28) its creation extras.
    switch (this.id) {
      // Reached by ids above 28 or below 0, e.g. 29 or -1; gives the same result as the odd cases.
      default:
        viewModelStoreOwner = this.owner.getValue();
        // instanceof is false for null, so a null owner yields EmptyExtras here instead of a
        // NullPointerException.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        // The null test sends owners without a default factory to the EmptyExtras return below.
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        // Fallback so the extras path never returns null.
        return EmptyExtras.INSTANCE;
      case 28:
        // Casting null succeeds, so a null owner fails on getViewModelStore with
        // NullPointerException; a non-owner value fails the cast with ClassCastException.
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      // Same code as the default branch, so moving 27 out of the switch would not change its
      // result.
      case 27:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 26:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      case 25:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      // Example: new StoreOwnerSupplier(lazy, 24).invoke() returns the ViewModelStore, while id 25
      // returns creation extras.
      case 24:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      case 23:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      // Even ids from 2 to 28 all run this same store lookup as id 0.
      case 22:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      case 21:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 20:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      // Odd ids from 1 to 27 all repeat the extras lookup; a change to one copy must be made in
      // each to keep them alike.
      case 19:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 18:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      case 17:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 16:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      // Example: id 15 with an owner that is a ViewModelStoreOwner but has no default factory
      // returns EmptyExtras.INSTANCE.
      case 15:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 14:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      case 13:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 12:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      case 11:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 10:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      // The result is returned as Object, so callers must cast it to the type their id implies.
      case 9:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 8:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      case 7:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 6:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      case 5:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 4:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      // Extras come from the owner's own default factory when it has one, so different owners can
      // give different extras for the same id.
      case 3:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      case 2:
        return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
      // Id 1 is the lowest extras id; id 0 below falls through to the shared store lookup.
      case 1:
        viewModelStoreOwner = this.owner.getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          hasDefaultViewModelProviderFactory = null;
        } 
        if (hasDefaultViewModelProviderFactory != null)
          return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras(); 
        return EmptyExtras.INSTANCE;
      // Breaks instead of returning, so id 0 alone uses the lookup after the switch.
      case 0:
        break;
    } 
    // Only id 0 reaches this point; every other case returns inside the switch.
    viewModelStoreOwner = this.owner.getValue();
    return ((ViewModelStoreOwner)viewModelStoreOwner).getViewModelStore();
  }
}
