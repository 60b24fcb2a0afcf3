/*
 * Declares the single method through which Hilt injects a SingleScreenLiveFragment's fields.
 */
package com.soltavik.nexusmobile.features.singlescreen;

public interface SingleScreenLiveFragment_GeneratedInjector {
  void injectSingleScreenLiveFragment(SingleScreenLiveFragment fragment);
}
