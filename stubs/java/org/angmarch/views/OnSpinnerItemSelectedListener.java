/*
 * Stand-in for org.angmarch.views.OnSpinnerItemSelectedListener of the nice-spinner library, which
 * no Maven repository reachable here serves. Only what the app's code uses.
 */
package org.angmarch.views;

import android.view.View;

/** Told when the user picks an item from a {@link NiceSpinner}'s drop-down. */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
