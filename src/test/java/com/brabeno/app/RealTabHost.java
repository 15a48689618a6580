package com.brabeno.app;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Lets TabHost run its own code: Robolectric's default shadow keeps the tabs in a list of its own, never adds
 *  their indicators to the TabWidget and calls the listener on every setCurrentTabByTag, even for the same tab. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** Its tab spec, whose default shadow keeps the indicator and content to itself. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
