package com.cydevel.italian.ui.home.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StreakFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StreakFragment_GeneratedInjector {
  void injectStreakFragment(StreakFragment streakFragment);
}
