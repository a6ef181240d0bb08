// Stand-in for a Material Components internal, whose members the served library does not make public.
package com.google.android.material.datepicker;

/** A date picker's calendar, whose header toggles between the day and the year selector. */
public class MaterialCalendar {
    public void toggleVisibleSelector() {
    }
}
