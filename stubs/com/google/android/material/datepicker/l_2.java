// Stand-in for a Material Components internal, whose members the served library does not make public.
package com.google.android.material.datepicker;

/** A date picker's header toggle. */
public class l_2 {
    public void Z() {
    }
}
