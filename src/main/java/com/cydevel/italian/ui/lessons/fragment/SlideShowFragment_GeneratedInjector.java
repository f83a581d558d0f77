package com.cydevel.italian.ui.lessons.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlideShowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SlideShowFragment_GeneratedInjector {
  void injectSlideShowFragment(SlideShowFragment slideShowFragment);
}
