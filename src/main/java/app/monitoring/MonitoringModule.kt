package app.monitoring

import dagger.Module

/**
 * One of the module instances the application component is built with (see ValueHolder); the
 * component null-checks it before each provision it stands for. [kind] tells the instances apart.
 */
@Module
class MonitoringModule(@JvmField val kind: Int)
