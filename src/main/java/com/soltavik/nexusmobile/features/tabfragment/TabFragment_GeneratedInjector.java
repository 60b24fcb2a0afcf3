package com.soltavik.nexusmobile.features.tabfragment;

import dagger.hilt.codegen.OriginatingElement;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.processor.internal.root.RootProcessor")
@OriginatingElement(
    topLevelClass = TabFragment.class
)
public interface TabFragment_GeneratedInjector {
  void injectTabFragment(TabFragment tabFragment);
}
