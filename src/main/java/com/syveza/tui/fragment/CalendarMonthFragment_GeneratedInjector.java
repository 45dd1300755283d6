/*
 * Installed in the fragment component, so that component provides this method, and calling it with
 * a fragment fills its @Inject fields, such as restService.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects CalendarMonthFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = CalendarMonthFragment.class
)
@GeneratedEntryPoint
public interface CalendarMonthFragment_GeneratedInjector {
  void injectCalendarMonthFragment(CalendarMonthFragment calendarMonthFragment);
}
