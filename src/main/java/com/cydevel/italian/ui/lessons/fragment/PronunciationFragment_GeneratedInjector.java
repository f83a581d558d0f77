package com.cydevel.italian.ui.lessons.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PronunciationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PronunciationFragment_GeneratedInjector {
  void injectPronunciationFragment(PronunciationFragment pronunciationFragment);
}
