package com.cydevel.italian.ui.lessons.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TheoryWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TheoryWebViewFragment_GeneratedInjector {
  void injectTheoryWebViewFragment(TheoryWebViewFragment theoryWebViewFragment);
}
