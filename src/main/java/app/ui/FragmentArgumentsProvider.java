/*
 * Kotlin Lambda of arity zero, matching Function0, that stores a fragment and an index and
 * computes its value only when invoke runs. Most indices read from the host activity through
 * requireActivity, so the fragment must be attached when invoked or requireActivity throws
 * IllegalStateException. Indices 16 and 21 read the fragment's arguments instead and require them
 * to be set.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.support.ValueUtils;

/**
 * Lazy value source for a fragment, chosen by switchIndex: the fragment itself,
 * its arguments, or a value read from its {@code requireActivity()} result.
 */
public final class FragmentArgumentsProvider extends Lambda implements Function0 {
  public final int switchIndex;
  public final Fragment fragment;

  public FragmentArgumentsProvider(int switchIndex, Fragment fragment) {
    // 0 is the arity passed to Lambda, matching the zero-argument invoke.
    super(0);
    this.switchIndex = switchIndex;
    this.fragment = fragment;
  }

  /**
   * The result depends only on switchIndex, and the same result repeats across the index groups.
   * Any index above 28 falls to the default, which returns the getDefaultViewModelProviderFactory() value.
   */
  @Override
  public final Object invoke() {
    // Worked mapping: 0, 4, 13, 18, 23 and 27 give the activity's ViewModelStore; 1, 5, 14, 19, 24
    // and 28 give its default creation extras; 2, 6, 15, 20 and 25, plus any other value including
    // negatives, give its default factory; and 3, 7 to 12, 17, 22 and 26 give the fragment itself.
    switch (switchIndex) {
      case 0: return fragment.requireActivity().getViewModelStore();
      case 1: return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2: return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 3: return fragment;
      case 4: return fragment.requireActivity().getViewModelStore();
      case 5: return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 6: return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 7: return fragment;
      case 8: return fragment;
      case 9: return fragment;
      case 10: return fragment;
      case 11: return fragment;
      case 12: return fragment;
      case 13: return fragment.requireActivity().getViewModelStore();
      case 14: return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 15: return fragment.requireActivity().getDefaultViewModelProviderFactory();
      // Null arguments are a hard error rather than a null result; the message names the fragment
      // through ValueUtils.concatWithFragment. Case 21 behaves the same way.
      case 16: {
        Fragment fragment0 = fragment;
        Bundle bundle = fragment0.getArguments();
        if (bundle == null) {
          throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment0, " has null arguments"));
        }
        return bundle;
      }
      case 17: return fragment;
      case 18: return fragment.requireActivity().getViewModelStore();
      case 19: return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 20: return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 21: {
        Fragment fragment0 = fragment;
        Bundle bundle = fragment0.getArguments();
        if (bundle == null) {
          throw new IllegalStateException(ValueUtils.concatWithFragment("Fragment ", fragment0, " has null arguments"));
        }
        return bundle;
      }
      case 22: return fragment;
      case 23: return fragment.requireActivity().getViewModelStore();
      case 24: return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 25: return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 26: return fragment;
      case 27: return fragment.requireActivity().getViewModelStore();
      case 28: return fragment.requireActivity().getDefaultViewModelCreationExtras();
      default: return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
  }
}
