/*
 * Runs a one-shot permission check set up through a fluent Builder. check() narrows the requested
 * permissions to those not yet held and may show a rationale dialog. It then asks for the runtime
 * ones through an activity-result launcher registered for that request alone. Every path ends in
 * onRequestResult, which re-checks the whole set and calls the listener's granted or denied
 * callback, in the second case after an optional denied dialog. SYSTEM_ALERT_WINDOW is judged by
 * overlay ability and is never sent in the runtime request.
 */
package com.elbetra.taxi_driver.manager;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.obnolix.godtaxi.driver.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Asks for a set of permissions and tells the PermissionListener whether all of them were granted.
 * <pre>
 * TedPermission.with(activity)
 *         .setPermissionListener(listener)
 *         .setRationaleMessage(...)
 *         .setPermissions(Manifest.permission.CAMERA, ...)
 *         .check();
 * </pre>
 * Permissions already held report granted at once. Otherwise the rationale (if any) is shown, the
 * platform asks the user, and a refusal shows the denied message (if any) with a button to the
 * app's settings before onPermissionDenied. SYSTEM_ALERT_WINDOW is not a runtime permission: it
 * counts as granted when the app may draw overlays, and its settings page is the overlay one.
 * The request needs the context to be a ComponentActivity (every AppCompat/Fragment activity is).
 */
public class TedPermission {

    /**
     * Appended to each registry key so every request registers under a new key; it is static and
     * never reset, so keys stay distinct across Builders.
     */
    private static int requestCount = 0;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private PermissionListener permissionListener;
        private String rationaleTitle;
        private String rationaleMessage;
        private String rationaleConfirmText;
        private String deniedTitle;
        private String deniedMessage;
        private String gotoSettingButtonText;
        private String deniedCloseButtonText;
        /**
         * Empty by default, so check() with no permissions set reports granted at once.
         */
        private String[] permissions = new String[0];

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener permissionListener) {
            this.permissionListener = permissionListener;
            return this;
        }

        public Builder setRationaleTitle(String rationaleTitle) {
            this.rationaleTitle = rationaleTitle;
            return this;
        }

        public Builder setRationaleMessage(String rationaleMessage) {
            this.rationaleMessage = rationaleMessage;
            return this;
        }

        public Builder setRationaleConfirmText(String rationaleConfirmText) {
            this.rationaleConfirmText = rationaleConfirmText;
            return this;
        }

        public Builder setDeniedTitle(String deniedTitle) {
            this.deniedTitle = deniedTitle;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setGotoSettingButtonText(String gotoSettingButtonText) {
            this.gotoSettingButtonText = gotoSettingButtonText;
            return this;
        }

        public Builder setDeniedCloseButtonText(String deniedCloseButtonText) {
            this.deniedCloseButtonText = deniedCloseButtonText;
            return this;
        }

        /**
         * Stores the array as passed; a null array would make the for-each in
         * getNotGrantedPermissions throw a NullPointerException.
         */
        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * A listener must be set first, since every path ends in a permissionListener call with no
         * null check.
         */
        public void check() {
            final ArrayList<String> notGranted = getNotGrantedPermissions();
            if (notGranted.isEmpty()) {
                permissionListener.onPermissionGranted();
                return;
            }

            // A null or empty rationale skips the dialog. The dialog cannot be cancelled, so the
            // request starts only through its button, and a null confirm text falls back to
            // R.string.confirm.
            if (rationaleMessage != null && rationaleMessage.length() != 0) {
                new AlertDialog.Builder(context)
                        .setTitle(rationaleTitle)
                        .setMessage(rationaleMessage)
                        .setCancelable(false)
                        .setPositiveButton(rationaleConfirmText != null ? rationaleConfirmText : context.getResources().getString(R.string.confirm),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        requestPermissions(notGranted);
                                    }
                                })
                        .show();
            } else {
                requestPermissions(notGranted);
            }
        }

        /**
         * Keeps the input order, and duplicates in the input stay duplicated. Example: with CAMERA
         * held and overlays off, [CAMERA, SYSTEM_ALERT_WINDOW] gives [SYSTEM_ALERT_WINDOW].
         */
        private ArrayList<String> getNotGrantedPermissions() {
            ArrayList<String> notGranted = new ArrayList<>();
            for (String permission : permissions) {
                // SYSTEM_ALERT_WINDOW is judged by Settings.canDrawOverlays instead of
                // checkSelfPermission.
                if (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    if (!Settings.canDrawOverlays(context)) {
                        notGranted.add(permission);
                    }
                } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    notGranted.add(permission);
                }
            }
            return notGranted;
        }

        private void requestPermissions(ArrayList<String> notGranted) {
            // Works on a copy so the caller's list is untouched; remove drops only the first
            // occurrence of SYSTEM_ALERT_WINDOW.
            ArrayList<String> runtimePermissions = new ArrayList<>(notGranted);
            runtimePermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW);

            // If only the overlay permission was missing, or the context offers no activity-result
            // registry, the system prompt is skipped. The result check then still reports whatever
            // is missing.
            if (runtimePermissions.isEmpty() || !(context instanceof ComponentActivity)) {
                onRequestResult();
                return;
            }

            // One-off registration, removed again as soon as the result arrives.
            final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            // Registered on the registry with an explicit key rather than through a
            // lifecycle-bound call, so it must be unregistered by hand, which the callback does
            // first.
            launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(
                    "TedPermission#" + (requestCount++),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        onRequestResult();
                    });
            launcher[0].launch(runtimePermissions.toArray(new String[0]));
        }

        /**
         * Recomputes what is still missing across the full original set, so a permission granted
         * meanwhile counts even if it was not part of this request.
         */
        private void onRequestResult() {
            final ArrayList<String> deniedPermissions = getNotGrantedPermissions();
            if (deniedPermissions.isEmpty()) {
                permissionListener.onPermissionGranted();
                return;
            }

            // With no denied message the listener hears at once; otherwise it hears only after the
            // user taps a dialog button.
            if (deniedMessage == null || deniedMessage.length() == 0) {
                permissionListener.onPermissionDenied(deniedPermissions);
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(deniedTitle)
                    .setMessage(deniedMessage)
                    .setCancelable(false)
                    .setNegativeButton(deniedCloseButtonText != null ? deniedCloseButtonText : context.getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    permissionListener.onPermissionDenied(deniedPermissions);
                                }
                            });
            // Without a settings button text the dialog offers only the close button.
            if (gotoSettingButtonText != null) {
                builder.setPositiveButton(gotoSettingButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri packageUri = Uri.parse("package:" + context.getPackageName());
                        Intent intent;
                        // The overlay page is used only when overlay is the sole missing
                        // permission. Example: [SYSTEM_ALERT_WINDOW] opens overlay settings, while
                        // [CAMERA, SYSTEM_ALERT_WINDOW] opens app details.
                        if (deniedPermissions.size() == 1 && deniedPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
                        } else {
                            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                        }
                        context.startActivity(intent);
                        // Denied is reported right after opening settings, without waiting for the
                        // user to return; a later check() is needed to see any change.
                        permissionListener.onPermissionDenied(deniedPermissions);
                    }
                });
            }
            builder.show();
        }
    }
}
