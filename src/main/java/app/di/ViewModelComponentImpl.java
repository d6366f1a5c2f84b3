package app.di;

import B8.s_2;

import app.camera.CameraManagerBase;

import java.util.Collections;
import java.util.Map;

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
        C7.a_2,
        dagger.hilt.android.internal.managers.g_2,
        E7.a_2 {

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
  public final A3.d_2 createViewModelFactory() {
    s_2 keySource = new s_2(1);
    Boolean present = Boolean.TRUE;
    Map keys = keySource.a;
    keys.put("a3.f", present);
    keys.put("a2.k", present);
    keys.put("d3.b", present);
    keys.put("M2.k", present);
    keys.put("f3.b", present);
    keys.put("m3.n", present);
    keys.put("y2.r", present);
    keys.put("u2.i", present);
    keys.put("h2.f", present);
    keys.put("k2.c", present);
    keys.put("g2.s", present);
    keys.put("Y2.i", present);
    keys.put("g2.C", present);
    keys.put("C2.l", present);
    keys.put("r2.d", present);
    keys.put("q2.n", present);
    keys.put("s2.o", present);
    keys.put("g2.K", present);
    keys.put("U2.k", present);
    keys.put("U2.n", present);
    keys.put("A2.f0", present);
    keys.put("u2.A", present);
    keys.put("v2.e", present);
    keys.put("w2.g", present);
    keys.put("I2.q", present);
    keys.put("G2.i", present);
    keys.put("E2.r", present);
    keys.put("V2.q", present);
    keys.put("c2.c", present);
    keys.put("g2.Q", present);
    keys.put("n2.i", present);
    keys.put("S2.q", present);
    keys.put("W2.g", present);
    keys.put("d2.o", present);
    keys.put("b3.q", present);
    keys.put("j2.v", present);
    keys.put("k3.q", present);
    keys.put("k3.x", present);
    keys.put("e2.e", present);
    keys.put("Q2.q", present);
    keys.put("N2.q", present);
    keys.put("K2.J", present);
    keys.put("X2.E", present);
    keys.put("Z2.l", present);
    keys.put("f3.e", present);
    keys.put("f2.q", present);
    keys.put("c3.h", present);
    keys.put("s3.k", present);
    keys.put("h3.j", present);
    keys.put("g3.m", present);
    // The map is wrapped read-only, so the factory cannot change which keys are present.
    Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
    F7.b_2 keyMap = new F7.b_2(map);
    ActivityComponentImpl activity = this.activityComponent;
    DaggerAppComponent app = this.appComponent;
    // The source gets both components, so objects it builds can reach app and activity scoped
    // bindings.
    CameraManagerBase componentSource = new CameraManagerBase(app, 1, activity);
    return new A3.d_2(keyMap, 8, componentSource);
  }

}
