package app.ui.actions;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/** Supplies the host activity's view-model store, creation extras or factory, or the fragment itself. */
public final class FragmentStoreLambda extends Lambda implements Function0 {

  public final int kind;

  public final Fragment fragment;

  public FragmentStoreLambda(int kind, Fragment fragment) {
    super(0);
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override // Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return this.fragment.requireActivity().getViewModelStore();
      case 1:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 3:
        return this.fragment.requireActivity().getViewModelStore();
      case 4:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 5:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 6:
        return this.fragment.requireActivity().getViewModelStore();
      case 7:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 8:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 9:
        return this.fragment;
      case 10:
        return this.fragment.requireActivity().getViewModelStore();
      case 11:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 12:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 13:
        return this.fragment.requireActivity().getViewModelStore();
      case 14:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 15:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 16:
        return this.fragment.requireActivity().getViewModelStore();
      case 17:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 18:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 19:
        return this.fragment;
      case 20:
        return this.fragment.requireActivity().getViewModelStore();
      case 21:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 22:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 23:
        return this.fragment.requireActivity().getViewModelStore();
      case 24:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 25:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 26:
        return this.fragment.requireActivity().getViewModelStore();
      case 27:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 28:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      default:
        return this.fragment.requireActivity().getViewModelStore();
    }
  }
}
