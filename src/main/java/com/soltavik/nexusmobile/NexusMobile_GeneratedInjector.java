/*
 * Declares the method through which Hilt's singleton component injects the fields of NexusMobile.
 */
package com.soltavik.nexusmobile;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NexusMobile.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NexusMobile_GeneratedInjector {
  void injectNexusMobile(NexusMobile nexusMobile);
}
