package config;

import dagger.internal.Provider;

import K4.Y1_2;

import N6.b_2;
import N6.h_2;
import N6.m_2;

import Q5.f;

/**
 * Builds the remote config instance named "firebase", applies settings and starts a fetch before
 * handing it back.
 */
public abstract class RemoteConfigProvider implements Provider {

    public static N6.c_2 get() {
        N6.c_2 remoteConfig = ((m_2) f.c().b(m_2.class)).b("firebase");
        h_2 builder = new h_2();
        builder.a(2L);
        h_2 settings = new h_2(builder);
        b_2 task = new b_2(remoteConfig, 0, settings);
        // The settings task is posted to the instance's own executor, so it runs after this method
        // returns and not inline.
        Y1_2.c(remoteConfig.b, task);
        remoteConfig.b();
        return remoteConfig;
    }
}
