package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holds the switching providers for indices 0 to 49.
 */
public final class ProviderHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

  /**
   * Field names match the index passed to each provider, so providerIndexN always selects case N.
   */
  public final SwitchingProvider providerIndex0;
  public final SwitchingProvider providerIndex1;
  public final SwitchingProvider providerIndex2;
  public final SwitchingProvider providerIndex3;
  public final SwitchingProvider providerIndex4;
  public final SwitchingProvider providerIndex5;
  public final SwitchingProvider providerIndex6;
  public final SwitchingProvider providerIndex7;
  public final SwitchingProvider providerIndex8;
  public final SwitchingProvider providerIndex9;
  public final SwitchingProvider providerIndex10;
  public final SwitchingProvider providerIndex11;
  public final SwitchingProvider providerIndex12;
  public final SwitchingProvider providerIndex13;
  public final SwitchingProvider providerIndex14;
  public final SwitchingProvider providerIndex15;
  public final SwitchingProvider providerIndex16;
  public final SwitchingProvider providerIndex17;
  public final SwitchingProvider providerIndex18;
  public final SwitchingProvider providerIndex19;
  public final SwitchingProvider providerIndex20;
  public final SwitchingProvider providerIndex21;
  public final SwitchingProvider providerIndex22;
  public final SwitchingProvider providerIndex23;
  public final SwitchingProvider providerIndex24;
  public final SwitchingProvider providerIndex25;
  public final SwitchingProvider providerIndex26;
  public final SwitchingProvider providerIndex27;
  public final SwitchingProvider providerIndex28;
  public final SwitchingProvider providerIndex29;
  public final SwitchingProvider providerIndex30;
  public final SwitchingProvider providerIndex31;
  public final SwitchingProvider providerIndex32;
  public final SwitchingProvider providerIndex33;
  public final SwitchingProvider providerIndex34;
  public final SwitchingProvider providerIndex35;
  public final SwitchingProvider providerIndex36;
  public final SwitchingProvider providerIndex37;
  public final SwitchingProvider providerIndex38;
  public final SwitchingProvider providerIndex39;
  public final SwitchingProvider providerIndex40;
  public final SwitchingProvider providerIndex41;
  public final SwitchingProvider providerIndex42;
  public final SwitchingProvider providerIndex43;
  public final SwitchingProvider providerIndex44;
  public final SwitchingProvider providerIndex45;
  public final SwitchingProvider providerIndex46;
  public final SwitchingProvider providerIndex47;
  public final SwitchingProvider providerIndex48;
  public final SwitchingProvider providerIndex49;

  /**
   * Each provider gets the app component, its own index from 0 to 49 and the same trailing value
   * 1. The activity component is accepted but never stored or used here. To add a provider, add a
   * field and a constructor line with the next index, keeping the name and the index equal, or the
   * field would select a different case than its name says.
   */
  public ProviderHolder(DaggerAppComponent appComponent, ActivityComponentImpl activityComponent) {
    this.providerIndex0 = new SwitchingProvider(appComponent, 0, 1);
    this.providerIndex1 = new SwitchingProvider(appComponent, 1, 1);
    this.providerIndex2 = new SwitchingProvider(appComponent, 2, 1);
    this.providerIndex3 = new SwitchingProvider(appComponent, 3, 1);
    this.providerIndex4 = new SwitchingProvider(appComponent, 4, 1);
    this.providerIndex5 = new SwitchingProvider(appComponent, 5, 1);
    this.providerIndex6 = new SwitchingProvider(appComponent, 6, 1);
    this.providerIndex7 = new SwitchingProvider(appComponent, 7, 1);
    this.providerIndex8 = new SwitchingProvider(appComponent, 8, 1);
    this.providerIndex9 = new SwitchingProvider(appComponent, 9, 1);
    this.providerIndex10 = new SwitchingProvider(appComponent, 10, 1);
    this.providerIndex11 = new SwitchingProvider(appComponent, 11, 1);
    this.providerIndex12 = new SwitchingProvider(appComponent, 12, 1);
    this.providerIndex13 = new SwitchingProvider(appComponent, 13, 1);
    this.providerIndex14 = new SwitchingProvider(appComponent, 14, 1);
    this.providerIndex15 = new SwitchingProvider(appComponent, 15, 1);
    this.providerIndex16 = new SwitchingProvider(appComponent, 16, 1);
    this.providerIndex17 = new SwitchingProvider(appComponent, 17, 1);
    this.providerIndex18 = new SwitchingProvider(appComponent, 18, 1);
    this.providerIndex19 = new SwitchingProvider(appComponent, 19, 1);
    this.providerIndex20 = new SwitchingProvider(appComponent, 20, 1);
    this.providerIndex21 = new SwitchingProvider(appComponent, 21, 1);
    this.providerIndex22 = new SwitchingProvider(appComponent, 22, 1);
    this.providerIndex23 = new SwitchingProvider(appComponent, 23, 1);
    this.providerIndex24 = new SwitchingProvider(appComponent, 24, 1);
    this.providerIndex25 = new SwitchingProvider(appComponent, 25, 1);
    this.providerIndex26 = new SwitchingProvider(appComponent, 26, 1);
    this.providerIndex27 = new SwitchingProvider(appComponent, 27, 1);
    this.providerIndex28 = new SwitchingProvider(appComponent, 28, 1);
    this.providerIndex29 = new SwitchingProvider(appComponent, 29, 1);
    this.providerIndex30 = new SwitchingProvider(appComponent, 30, 1);
    this.providerIndex31 = new SwitchingProvider(appComponent, 31, 1);
    this.providerIndex32 = new SwitchingProvider(appComponent, 32, 1);
    this.providerIndex33 = new SwitchingProvider(appComponent, 33, 1);
    this.providerIndex34 = new SwitchingProvider(appComponent, 34, 1);
    this.providerIndex35 = new SwitchingProvider(appComponent, 35, 1);
    this.providerIndex36 = new SwitchingProvider(appComponent, 36, 1);
    this.providerIndex37 = new SwitchingProvider(appComponent, 37, 1);
    this.providerIndex38 = new SwitchingProvider(appComponent, 38, 1);
    this.providerIndex39 = new SwitchingProvider(appComponent, 39, 1);
    this.providerIndex40 = new SwitchingProvider(appComponent, 40, 1);
    this.providerIndex41 = new SwitchingProvider(appComponent, 41, 1);
    this.providerIndex42 = new SwitchingProvider(appComponent, 42, 1);
    this.providerIndex43 = new SwitchingProvider(appComponent, 43, 1);
    this.providerIndex44 = new SwitchingProvider(appComponent, 44, 1);
    this.providerIndex45 = new SwitchingProvider(appComponent, 45, 1);
    this.providerIndex46 = new SwitchingProvider(appComponent, 46, 1);
    this.providerIndex47 = new SwitchingProvider(appComponent, 47, 1);
    this.providerIndex48 = new SwitchingProvider(appComponent, 48, 1);
    this.providerIndex49 = new SwitchingProvider(appComponent, 49, 1);

  }

}
