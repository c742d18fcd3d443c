/*
 * Wraps an inflated layout holding a LinearLayout named tab, a ViewPager, an overlay FrameLayout
 * and a network-disconnected mask, exposing its 14 child views as typed final fields. Creation
 * goes through inflate and then bind, or through bind alone on an existing tree. bind checks each
 * ID in order and constructs the object only once all of them are found, so no field of a returned
 * instance is null. The first missing ID ends in a NullPointerException naming it, and the root
 * must be a ConstraintLayout.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnolix.godtaxi.driver.R;

public final class ActivityMain2Binding implements ViewBinding {
    /**
     * Root of the inflated tree, set by casting bind's argument to ConstraintLayout and returned
     * unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView button1;

    public final LinearLayout button1Layout;

    public final TextView button1Line;

    public final TextView button2;

    public final TextView button2Line;

    public final TextView button3;

    public final TextView button3Line;

    public final TextView driverPointTextView;

    /**
     * Despite its name, imageButton is typed as a LinearLayout, so code using it gets LinearLayout
     * methods and not those of an image button.
     */
    public final LinearLayout imageButton;

    public final ViewPager pager;

    public final LinearLayout networkDisconnectedMaskLayout;

    public final Button networkDisconnectedMaskButton;

    public final FrameLayout overlayContainer;

    public final LinearLayout tab;

    /**
     * Parameter order differs from the field declarations: the mask button comes before the mask
     * layout, and pager comes next to last. The call in bind must therefore follow this signature;
     * swapping two LinearLayout or two TextView arguments would still compile but would bind the
     * wrong views.
     */
    private ActivityMain2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView button1,
            @NonNull LinearLayout button1Layout, @NonNull TextView button1Line, @NonNull TextView button2,
            @NonNull TextView button2Line, @NonNull TextView button3, @NonNull TextView button3Line,
            @NonNull TextView driverPointTextView, @NonNull LinearLayout imageButton,
            @NonNull Button networkDisconnectedMaskButton, @NonNull LinearLayout networkDisconnectedMaskLayout,
            @NonNull FrameLayout overlayContainer, @NonNull ViewPager pager, @NonNull LinearLayout tab) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button1Layout = button1Layout;
        this.button1Line = button1Line;
        this.button2 = button2;
        this.button2Line = button2Line;
        this.button3 = button3;
        this.button3Line = button3Line;
        this.driverPointTextView = driverPointTextView;
        this.imageButton = imageButton;
        this.networkDisconnectedMaskButton = networkDisconnectedMaskButton;
        this.networkDisconnectedMaskLayout = networkDisconnectedMaskLayout;
        this.overlayContainer = overlayContainer;
        this.pager = pager;
        this.tab = tab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent,
        // while a non-null parent still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMain2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first failure and jump to the throw with id unchanged. With button1
        // and button1Layout found but button1Line absent, for example, the error names button1Line
        // and button2 onward are never searched.
        missingId: {
            id = R.id.button1;
            TextView button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button1Layout;
            LinearLayout button1Layout = ViewBindings.findChildViewById(rootView, id);
            if (button1Layout == null) {
                break missingId;
            }

            id = R.id.button1Line;
            TextView button1Line = ViewBindings.findChildViewById(rootView, id);
            if (button1Line == null) {
                break missingId;
            }

            id = R.id.button2;
            TextView button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button2Line;
            TextView button2Line = ViewBindings.findChildViewById(rootView, id);
            if (button2Line == null) {
                break missingId;
            }

            id = R.id.button3;
            TextView button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.button3Line;
            TextView button3Line = ViewBindings.findChildViewById(rootView, id);
            if (button3Line == null) {
                break missingId;
            }

            id = R.id.driverPointTextView;
            TextView driverPointTextView = ViewBindings.findChildViewById(rootView, id);
            if (driverPointTextView == null) {
                break missingId;
            }

            id = R.id.imageButton;
            LinearLayout imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.network_disconnected_mask_button;
            Button networkDisconnectedMaskButton = ViewBindings.findChildViewById(rootView, id);
            if (networkDisconnectedMaskButton == null) {
                break missingId;
            }

            id = R.id.network_disconnected_mask_layout;
            LinearLayout networkDisconnectedMaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (networkDisconnectedMaskLayout == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.pager;
            // The ViewPager is only located here; the binding sets no adapter or pages on it.
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tab;
            LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // Runs only after all 14 lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout, and the argument order must match the constructor's.
            return new ActivityMain2Binding((ConstraintLayout) rootView, button1, button1Layout,
                    button1Line, button2, button2Line, button3, button3Line, driverPointTextView,
                    imageButton, networkDisconnectedMaskButton, networkDisconnectedMaskLayout,
                    overlayContainer, pager, tab);
        }
        // Converts the ID left over from the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
