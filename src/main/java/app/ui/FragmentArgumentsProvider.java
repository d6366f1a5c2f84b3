package app.ui;

import W7.l_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.support.ValueUtils;

/**
 * Lazy value source for a fragment, chosen by switchIndex: the fragment itself,
 * its arguments, or a value read from its {@code W()} result.
 */
public final class FragmentArgumentsProvider extends l_2 implements V7.a_2 {
  public final int switchIndex;
  public final Fragment fragment;

  public FragmentArgumentsProvider(int switchIndex, Fragment fragment) {
    super(0);
    this.switchIndex = switchIndex;
    this.fragment = fragment;
  }

  /**
   * The result depends only on switchIndex, and the same result repeats across the index groups.
   * Any index above 28 falls to the default, which returns the g() value.
   */
  @Override
  public final Object a() {
    switch (switchIndex) {
      case 0: return fragment.W().i();
      case 1: return fragment.W().h();
      case 2: return fragment.W().g();
      case 3: return fragment;
      case 4: return fragment.W().i();
      case 5: return fragment.W().h();
      case 6: return fragment.W().g();
      case 7: return fragment;
      case 8: return fragment;
      case 9: return fragment;
      case 10: return fragment;
      case 11: return fragment;
      case 12: return fragment;
      case 13: return fragment.W().i();
      case 14: return fragment.W().h();
      case 15: return fragment.W().g();
      // Throws instead of returning null when the fragment has no arguments, so callers can rely
      // on a non-null bundle.
      case 16: {
        Fragment fragment0 = fragment;
        Bundle bundle = fragment0.D;
        if (bundle == null) {
          throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment0, " has null arguments"));
        }
        return bundle;
      }
      case 17: return fragment;
      case 18: return fragment.W().i();
      case 19: return fragment.W().h();
      case 20: return fragment.W().g();
      // Same argument check as index 16.
      case 21: {
        Fragment fragment0 = fragment;
        Bundle bundle = fragment0.D;
        if (bundle == null) {
          throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment0, " has null arguments"));
        }
        return bundle;
      }
      case 22: return fragment;
      case 23: return fragment.W().i();
      case 24: return fragment.W().h();
      case 25: return fragment.W().g();
      case 26: return fragment;
      case 27: return fragment.W().i();
      case 28: return fragment.W().h();
      default: return fragment.W().g();
    }
  }
}
