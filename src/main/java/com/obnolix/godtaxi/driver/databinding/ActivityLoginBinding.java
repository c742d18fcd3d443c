/*
 * Wraps the inflated login layout so that callers reach its 13 child views through typed final
 * fields, among them six Buttons, two TextInputEditText inputs, a CheckBox and an AdView. inflate
 * always hands the new tree to bind, and bind looks up each view by ID in a fixed order,
 * constructing the object only when every lookup succeeds. A missing view ends in a
 * NullPointerException naming the first absent ID, and a root that is not a LinearLayout fails the
 * cast in bind.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.obnolix.godtaxi.driver.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind fills it by casting its argument to LinearLayout, and
     * getRoot returns that same view.
     */
    @NonNull
    private final LinearLayout rootView;

    public final Button callAdminBtn;

    public final Button downloadBtn;

    public final Button forgotPasswordBtn;

    public final AdView googleAdLoginPageAdView;

    public final TextView groupTitle;

    public final Button loginBtn;

    public final TextInputEditText phone;

    public final Button ppBtn;

    public final TextInputEditText pw;

    public final Button regBtn;

    public final CheckBox rememberMeCheckBox;

    public final LinearLayout topLinearlayout;

    public final TextView versionNumberTextview;

    /**
     * Private, so instances come only from bind after all 13 lookups succeed; here the parameter
     * order matches the field declarations.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button callAdminBtn,
            @NonNull Button downloadBtn, @NonNull Button forgotPasswordBtn,
            @NonNull AdView googleAdLoginPageAdView, @NonNull TextView groupTitle, @NonNull Button loginBtn,
            @NonNull TextInputEditText phone, @NonNull Button ppBtn, @NonNull TextInputEditText pw,
            @NonNull Button regBtn, @NonNull CheckBox rememberMeCheckBox, @NonNull LinearLayout topLinearlayout,
            @NonNull TextView versionNumberTextview) {
        this.rootView = rootView;
        this.callAdminBtn = callAdminBtn;
        this.downloadBtn = downloadBtn;
        this.forgotPasswordBtn = forgotPasswordBtn;
        this.googleAdLoginPageAdView = googleAdLoginPageAdView;
        this.groupTitle = groupTitle;
        this.loginBtn = loginBtn;
        this.phone = phone;
        this.ppBtn = ppBtn;
        this.pw = pw;
        this.regBtn = regBtn;
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.topLinearlayout = topLinearlayout;
        this.versionNumberTextview = versionNumberTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, while a given parent
        // still provides its layout parameters. Attaching is done by hand below, which requires
        // parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps to the throw with id still set to the lookup that failed. For example,
        // with call_admin_btn and downloadBtn found but forgot_password_Btn absent, the message
        // names forgot_password_Btn and the later IDs are never checked.
        missingId: {
            id = R.id.call_admin_btn;
            Button callAdminBtn = ViewBindings.findChildViewById(rootView, id);
            if (callAdminBtn == null) {
                break missingId;
            }

            id = R.id.downloadBtn;
            Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            id = R.id.forgot_password_Btn;
            Button forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordBtn == null) {
                break missingId;
            }

            id = R.id.google_ad_login_page_adView;
            // The AdView is looked up like any other view, so a layout without this ID makes the
            // whole binding fail, not just the ad.
            AdView googleAdLoginPageAdView = ViewBindings.findChildViewById(rootView, id);
            if (googleAdLoginPageAdView == null) {
                break missingId;
            }

            id = R.id.groupTitle;
            TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            Button loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.phone;
            TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.ppBtn;
            Button ppBtn = ViewBindings.findChildViewById(rootView, id);
            if (ppBtn == null) {
                break missingId;
            }

            id = R.id.pw;
            TextInputEditText pw = ViewBindings.findChildViewById(rootView, id);
            if (pw == null) {
                break missingId;
            }

            id = R.id.regBtn;
            Button regBtn = ViewBindings.findChildViewById(rootView, id);
            if (regBtn == null) {
                break missingId;
            }

            id = R.id.rememberMeCheckBox;
            CheckBox rememberMeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (rememberMeCheckBox == null) {
                break missingId;
            }

            id = R.id.top_linearlayout;
            LinearLayout topLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (topLinearlayout == null) {
                break missingId;
            }

            id = R.id.version_number_textview;
            TextView versionNumberTextview = ViewBindings.findChildViewById(rootView, id);
            if (versionNumberTextview == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new ActivityLoginBinding((LinearLayout) rootView, callAdminBtn, downloadBtn,
                    forgotPasswordBtn, googleAdLoginPageAdView, groupTitle, loginBtn, phone, ppBtn,
                    pw, regBtn, rememberMeCheckBox, topLinearlayout, versionNumberTextview);
        }
        // The failing ID is turned into its resource name so that the exception message identifies
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
