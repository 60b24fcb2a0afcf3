/*
 * Declares the single method through which Hilt injects a SingleScreenPlaybackFragment's fields.
 */
package com.soltavik.nexusmobile.features.singlescreen;

public interface SingleScreenPlaybackFragment_GeneratedInjector {
  void injectSingleScreenPlaybackFragment(SingleScreenPlaybackFragment fragment);
}
