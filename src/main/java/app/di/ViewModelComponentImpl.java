package app.di;

import app.camera.CameraManagerBase;

import java.util.Collections;
import java.util.Map;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Builds view model objects from the app and activity components it is given.
 */
public final class ViewModelComponentImpl
    implements
        frames.FramesInjector,
        stages.StagesInjector,
        entry.EntryInjector,
        navigationargs.ArgsInjector,
        shells.ShellsInjector,
        hosts.HostsInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

  public final ViewModelComponentImpl self = this;
  public final DaggerAppComponent appComponent;
  public final ActivityComponentImpl activityComponent;

  public ViewModelComponentImpl(
      DaggerAppComponent appComponent,
      ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  // Builds the factory from the view model class-name keys, each mapped to TRUE.
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    MapBuilder keySource = MapBuilder.newMapBuilder(50);
    Boolean present = Boolean.TRUE;
    keySource.put("a3.f", present);
    keySource.put("a2.k", present);
    keySource.put("d3.b", present);
    keySource.put("M2.k", present);
    keySource.put("f3.b", present);
    keySource.put("m3.n", present);
    keySource.put("y2.r", present);
    keySource.put("u2.i", present);
    keySource.put("h2.f", present);
    keySource.put("k2.c", present);
    keySource.put("g2.s", present);
    keySource.put("Y2.i", present);
    keySource.put("g2.C", present);
    keySource.put("C2.l", present);
    keySource.put("r2.d", present);
    keySource.put("q2.n", present);
    keySource.put("s2.o", present);
    keySource.put("g2.K", present);
    keySource.put("U2.k", present);
    keySource.put("U2.n", present);
    keySource.put("A2.f0", present);
    keySource.put("u2.A", present);
    keySource.put("v2.e", present);
    keySource.put("w2.g", present);
    keySource.put("I2.q", present);
    keySource.put("G2.i", present);
    keySource.put("E2.r", present);
    keySource.put("V2.q", present);
    keySource.put("c2.c", present);
    keySource.put("g2.Q", present);
    keySource.put("n2.i", present);
    keySource.put("S2.q", present);
    keySource.put("W2.g", present);
    keySource.put("d2.o", present);
    keySource.put("b3.q", present);
    keySource.put("j2.v", present);
    keySource.put("k3.q", present);
    keySource.put("k3.x", present);
    keySource.put("e2.e", present);
    keySource.put("Q2.q", present);
    keySource.put("N2.q", present);
    keySource.put("K2.J", present);
    keySource.put("X2.E", present);
    keySource.put("Z2.l", present);
    keySource.put("f3.e", present);
    keySource.put("f2.q", present);
    keySource.put("c3.h", present);
    keySource.put("s3.k", present);
    keySource.put("h3.j", present);
    keySource.put("g3.m", present);
    // The map is wrapped read-only, so the factory cannot change which keys are present.
    Map map = keySource.build();
    Map keyMap = LazyClassKeyMap.of(map);
    ActivityComponentImpl activity = this.activityComponent;
    DaggerAppComponent app = this.appComponent;
    // The source gets both components, so objects it builds can reach app and activity scoped
    // bindings.
    CameraManagerBase componentSource = new CameraManagerBase(app, 1, activity);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, componentSource);
  }

}
