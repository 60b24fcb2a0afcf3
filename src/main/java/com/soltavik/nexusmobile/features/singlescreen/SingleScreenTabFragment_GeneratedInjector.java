/*
 * Declares the method through which dependencies are injected into a given
 * SingleScreenTabFragment.
 */
package com.soltavik.nexusmobile.features.singlescreen;

public interface SingleScreenTabFragment_GeneratedInjector {
  void injectSingleScreenTabFragment(SingleScreenTabFragment singleScreenTabFragment);
}
