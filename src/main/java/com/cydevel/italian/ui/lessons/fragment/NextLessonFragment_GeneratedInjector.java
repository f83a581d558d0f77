package com.cydevel.italian.ui.lessons.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NextLessonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NextLessonFragment_GeneratedInjector {
  void injectNextLessonFragment(NextLessonFragment nextLessonFragment);
}
