/*
 * Empty module whose only effect is to include ApplicationModule, so installing it brings in every
 * binding that ApplicationModule declares.
 */
package com.soltavik.nexusmobile.di;

import dagger.Module;

@Module(
    includes = ApplicationModule.class
)
public final class HiltWrapper_ApplicationModule {
}
