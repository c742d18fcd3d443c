/*
 * Public show methods build a view from a binding, or an AlertDialog from a builder, and wire its
 * buttons to the caller's callback interface. They then pass it to showDialog or showPopupWindow,
 * which record it in the static fields and clear that record in a dismiss listener. createDialog
 * and createPopupWindow apply this instance's isCanceledOnTouchOutside, so two managers made with
 * different flags build dialogs that close differently. The ad dialog and
 * buildOneButtonAlertDialogBuilder bypass that recording. Several dialogs read or write the
 * "userInformation" preferences, and every popup method needs an Activity context.
 */
package com.elbetra.taxi_driver.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.CustomTextFieldDialogInterface;
import com.elbetra.taxi_driver.application.connector.CustomThreeHoriDialogInterface;
import com.elbetra.taxi_driver.application.connector.CustomTwoHoriDialogInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.application.connector.RightSideMenuItemClickedInterface;
import com.elbetra.taxi_driver.application.controller.LoginActivity;
import com.elbetra.taxi_driver.application.controller.SMSAuthActivity;
import com.elbetra.taxi_driver.model.RejectDialogModel;
import com.obnolix.godtaxi.driver.R;
import com.obnolix.godtaxi.driver.databinding.CustomGpsCheckingDialogLayoutBinding;
import com.obnolix.godtaxi.driver.databinding.CustomGpsErrorDialogBinding;
import com.obnolix.godtaxi.driver.databinding.CustomNormalDialogBinding;
import com.obnolix.godtaxi.driver.databinding.DialogEpaymentPayasyougoWarningBinding;
import com.obnolix.godtaxi.driver.databinding.DialogEpaymentReservedpriceWarningBinding;
import com.obnolix.godtaxi.driver.databinding.DialogFirstTimePermissionBinding;
import com.obnolix.godtaxi.driver.databinding.DialogOrderFilterBinding;
import com.obnolix.godtaxi.driver.databinding.DialogOwnerOrderRemindBinding;
import com.obnolix.godtaxi.driver.databinding.DialogPopupWebviewBinding;
import com.obnolix.godtaxi.driver.databinding.DialogRightSideMenuBinding;
import com.obnolix.godtaxi.driver.databinding.DialogViewImageWindowBinding;
import com.obnolix.godtaxi.driver.databinding.DialogWaitingClientConfirmPriceBinding;
import com.obnolix.godtaxi.driver.databinding.NotificationDialogFragmentBinding;
import com.obnolix.godtaxi.driver.databinding.RightSideMenuGridItemBinding;
import com.obnolix.godtaxi.driver.databinding.UnlockMultiDialogBinding;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

/**
 * Toasts, alerts and the app's custom dialogs. getInstance is always chained, so every call gets a
 * fresh manager for the given context; what has to outlive one call (the dialog that dismiss()
 * closes, the popup window, the popup ad image) is kept in static fields and cleared when it
 * closes.
 * <p>
 * Full-screen panels (right-side menu, notices, first-time permission, order alerts) are
 * PopupWindows: a non-focusable one leaves the back key to the activity, which asks
 * isPopupWindowShowing() before leaving. Everything else is a Dialog.
 */
public class DialogManager {

    private static final String TAG = "DialogManager";

    /** The last dialog shown; dismiss() closes it. */
    private static Dialog currentDialog;
    /** The popup window on screen, if any. */
    private static PopupWindow popupWindow;
    /** The image view of the popup ad while it is shown. */
    private static ImageView popupADImageView;

    /**
     * Used for inflating, resources, preferences and starting activities; showPopupWindow casts it
     * to Activity, so the popup methods need an activity context.
     */
    private final Context mContext;
    /** Whether a touch outside closes the dialogs and popups built by this call. */
    private final boolean isCanceledOnTouchOutside;

    /**
     * Callback of the order filter dialog. selectedText is one of the R.string.order_* labels.
     */
    public interface OrderFilterDialogInterface {
        void onButtonClicked(String selectedText);
    }

    /**
     * A new manager on every call, with nothing cached per context; only the static dialog, popup
     * and ad-image fields carry over from one call to the next.
     */
    public static DialogManager getInstance(Context context, boolean isCanceledOnTouchOutside) {
        return new DialogManager(context, isCanceledOnTouchOutside);
    }

    private DialogManager(Context context, boolean isCanceledOnTouchOutside) {
        this.mContext = context;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
    }

    /**
     * Static, so an activity can ask without building a manager; true only while the popup last
     * recorded by showPopupWindow is still on screen.
     */
    public static boolean isPopupWindowShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * The text size follows the toast size chosen in the settings.
     */
    public void showToast(String message) {
        // The Toast is made with the message only to get its duration; its view is replaced below
        // by a plain TextView so the text size can follow the setting.
        Toast toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        TextView toastTextView = new TextView(mContext);
        toastTextView.setText(message);
        toastTextView.setTextSize(UtilToolsManager.getInstance(mContext).getToastSize());
        toastTextView.setTextColor(Color.WHITE);
        // An ARGB colour: black with alpha 0xCC, so the background is mostly opaque.
        toastTextView.setBackgroundColor(0xCC000000);
        // dpToPx truncates, e.g. 12 dp at density 2.75 gives 33 px of padding on each side.
        int padding = dpToPx(12);
        toastTextView.setPadding(padding, padding, padding, padding);
        toast.setView(toastTextView);
        toast.show();
    }

    public void showOneButtonAlertDialogBuilder(String message, boolean isCancelable, final DownloadAppAlertInterface mInterface) {
        // Same as the four-argument form, with the confirm string as the button text.
        showOneButtonAlertDialogBuilder(mContext.getResources().getString(R.string.confirm), message, isCancelable, mInterface);
    }

    /**
     * The button calls onOkClick. A cancelable dialog closed by the back key (or an outside touch)
     * calls onCancelClick.
     */
    public void showOneButtonAlertDialogBuilder(String buttonText, String message, boolean isCancelable, final DownloadAppAlertInterface mInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setCancelable(isCancelable);
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mInterface.onOkClick();
            }
        });
        // A cancel listener runs for the back key or an outside touch but not for the positive
        // button, so onOkClick and onCancelClick never both run for one close.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mInterface.onCancelClick();
            }
        });
        AlertDialog alertDialog = builder.create();
        // showDialog records the dialog for dismiss() and applies the outside-touch flag.
        showDialog(alertDialog);
        // Dialog.setCanceledOnTouchOutside(true), called inside showDialog, also makes a dialog
        // cancelable; setting isCancelable again afterwards keeps a non-cancelable dialog from
        // closing on back or an outside touch.
        alertDialog.setCancelable(isCancelable);
    }

    /**
     * A refused API call: status 827 sends the driver to the store listing and ends the app, 401
     * goes back to login, anything else is a toast.
     */
    public void showApiError(String message, String code) {
        // code must not be null, as equals is called on it; any other code, including "", falls
        // through to the toast.
        if (code.equals("827")) {
            showOneButtonAlertDialogBuilder(message, false, new DownloadAppAlertInterface() {
                @Override
                public void onOkClick() {
                    // The store intent is started before System.exit(0) ends the process, so the
                    // store listing opens while the app itself goes away.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obnolix.godtaxi.driver")));
                    System.exit(0);
                }

                @Override
                public void onCancelClick() {
                }
            });
        } else if (code.equals("401")) {
            // Not cancelable, so the only way out is the button, which leads to login.
            showOneButtonAlertDialogBuilder(message, false, new DownloadAppAlertInterface() {
                @Override
                public void onOkClick() {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, so
                    // LoginActivity becomes the only screen and back cannot return to the refused
                    // one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                }
            });
        } else {
            showToast(message);
        }
    }

    public void showTwoButtonAlertDialogBuilder(String message, boolean isCancelable, final DownloadAppAlertInterface mInterface) {
        showTwoButtonAlertDialogBuilder(mContext.getResources().getString(R.string.confirm), mContext.getResources().getString(R.string.cancel), message, isCancelable, mInterface);
    }

    /**
     * The ok button calls onOkClick; the cancel button, and closing a cancelable dialog, call
     * onCancelClick.
     */
    public void showTwoButtonAlertDialogBuilder(String okText, String cancelText, String message, boolean isCancelable, final DownloadAppAlertInterface mInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setCancelable(isCancelable);
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mInterface.onOkClick();
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mInterface.onCancelClick();
            }
        });
        // The negative button and a cancel both end in onCancelClick, so callers cannot tell them
        // apart.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mInterface.onCancelClick();
            }
        });
        AlertDialog alertDialog = builder.create();
        showDialog(alertDialog);
        // As in the one-button form, isCancelable is restored after showDialog.
        alertDialog.setCancelable(isCancelable);
    }

    /**
     * Built but not shown: the caller shows it when needed. Its button calls onOkClick.
     */
    public AlertDialog buildOneButtonAlertDialogBuilder(String message, final DownloadAppAlertInterface mInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(mContext.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mInterface.onOkClick();
            }
        });
        // Not passed through showDialog, so dismiss() does not close it and the outside-touch flag
        // is not applied; being non-cancelable, it closes only through its button.
        return builder.create();
    }

    /**
     * A message with the confirm button (onOkClick) and a button with the given text
     * (onCancelClick). A null title shows none.
     */
    public void showAlertDialogBuilderCustom(String message, String title, String buttonText, final DownloadAppAlertInterface mInterface) {
        // Builder dialogs are cancelable by default, and no cancel listener is set, so back or an
        // outside touch closes this one without either callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mInterface.onOkClick();
            }
        });
        builder.setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mInterface.onCancelClick();
            }
        });
        showDialog(builder.create());
    }

    public void showImageViewDialog(Bitmap bitmap, String callerTag) {
        Log.d(TAG, "showImageViewDialog: " + callerTag);
        DialogViewImageWindowBinding binding = DialogViewImageWindowBinding.inflate(LayoutInflater.from(mContext));
        // Cancelable; it also closes on an outside touch when this manager was made with that
        // flag.
        final Dialog dialog = createDialog(binding.getRoot(), true);
        binding.dialogImageView.setImageBitmap(bitmap);
        binding.backBtn.setText("返回");
        binding.backBtn.setOnClickListener(v -> dialog.dismiss());
        showDialog(dialog);
    }

    /**
     * One line of text, started with text and hinted with hint. Confirm hands the entered text back;
     * cancel just closes.
     */
    public void showTextFieldDialog(String text, String hint, final CustomTextFieldDialogInterface mInterface) {
        final EditText editText = new EditText(mContext);
        editText.setSingleLine(true);
        editText.setText(text);
        editText.setHint(hint);
        // Puts the cursor after the prefilled text, so typing adds to it.
        editText.setSelection(editText.getText().length());

        FrameLayout container = new FrameLayout(mContext);
        int padding = dpToPx(20);
        // Half the side padding on top and none at the bottom, e.g. 20 dp at density 3 gives 60 px
        // sides and 30 px top.
        container.setPadding(padding, padding / 2, padding, 0);
        container.addView(editText);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(container);
        builder.setPositiveButton(mContext.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The text is read at click time, so the callback gets what is in the field then,
                // possibly "".
                mInterface.onConfirmBtnClicked(editText.getText().toString());
            }
        });
        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), null);
        showDialog(builder.create());
    }

    /**
     * Four choices: the first three call onLeft/onMiddle/onRightBtnClicked and the fourth
     * onLastBtnClicked. Cancel just closes.
     */
    public void showCustomThreeBtnDialog(String leftText, String middleText, String rightText, String lastText, final CustomThreeHoriDialogInterface mInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // setItems shows a list rather than buttons; tapping an item also closes the dialog.
        builder.setItems(new String[]{leftText, middleText, rightText, lastText}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    mInterface.onLeftBtnClicked();
                } else if (which == 1) {
                    mInterface.onMiddleBtnClicked();
                } else if (which == 2) {
                    mInterface.onRightBtnClicked();
                } else {
                    mInterface.onLastBtnClicked();
                }
            }
        });
        // A null listener: cancel only closes the dialog, with no callback.
        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), null);
        showDialog(builder.create());
    }

    /**
     * A message with one button. For the tag "SMSAuthActivity" with isSuccess true the button also
     * moves the verification flow to its success screen (3).
     */
    public void showCustomNormalDialog(final String callerTag, String message, final boolean isSuccess) {
        CustomNormalDialogBinding binding = CustomNormalDialogBinding.inflate(LayoutInflater.from(mContext));
        // A success message is not cancelable, so the driver has to use the button, and the switch
        // to screen 3 cannot be skipped by back or an outside touch.
        final Dialog dialog = createDialog(binding.getRoot(), !isSuccess);
        binding.customNormalDialogTitle.setText(message);
        binding.customNormalDialogBtn.setText(mContext.getResources().getString(R.string.confirm));
        binding.customNormalDialogBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // The instanceof check keeps the cast from throwing when the tag matches but the
            // context is another class.
            if (isSuccess && callerTag.equals("SMSAuthActivity") && mContext instanceof SMSAuthActivity) {
                ((SMSAuthActivity) mContext).switchToDetailAuthFragment(3);
            }
        });
        showDialog(dialog);
    }

    /**
     * Ticks the e-payment methods set in paymentMethod (bits 0x4 to 0x100). Confirm hands back the
     * whole new bit mask as text; bits outside the e-payment methods are kept.
     */
    public void showEPaymentUpdateDialog(final int paymentMethod, final CustomTextFieldDialogInterface mInterface) {
        // Parallel arrays: list item i is shown as methodNames[i] and stands for methodBits[i].
        final String[] methodNames = {"PayME", "支付寶", "Tap & Go", "微信支付", "八達通", "轉數快", "O! ePay"};
        final int[] methodBits = {0x4, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100};
        final boolean[] checkedItems = new boolean[methodBits.length];
        for (int i = 0; i < methodBits.length; i++) {
            // e.g. paymentMethod 0x45 (0x40 | 0x4 | 0x1) ticks the first and fifth items; bit 0x1
            // has no item.
            checkedItems[i] = (paymentMethod & methodBits[i]) != 0;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMultiChoiceItems(methodNames, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // The same array was given to setMultiChoiceItems, so it holds the current ticks
                // until confirm reads it.
                checkedItems[which] = isChecked;
            }
        });
        builder.setPositiveButton(mContext.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starting from the original mask keeps the bits that have no item; e.g. 0x45 with
                // the first item unticked and the second ticked gives 0x45 & ~0x4 = 0x41, then |
                // 0x8 = 0x49.
                int selectedPaymentMethod = paymentMethod;
                for (int i = 0; i < methodBits.length; i++) {
                    if (checkedItems[i]) {
                        selectedPaymentMethod |= methodBits[i];
                    } else {
                        selectedPaymentMethod &= ~methodBits[i];
                    }
                }
                // Handed back as decimal text through the text-field callback, e.g. 0x49 as "73".
                mInterface.onConfirmBtnClicked(String.valueOf(selectedPaymentMethod));
            }
        });
        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), null);
        showDialog(builder.create());
    }

    /**
     * A web page in a popup over the caller's screen (the activity showing layoutRes). With canBack
     * the back key and the back button close it; without, only its second button does.
     * isFullScreen makes it cover the whole screen rather than most of it.
     */
    public void showLatestNoticeDialog(int layoutRes, String url, boolean canBack, boolean isFullScreen) {
        Log.d(TAG, "showLatestNoticeDialog: " + url);
        DialogPopupWebviewBinding binding = DialogPopupWebviewBinding.inflate(LayoutInflater.from(mContext));
        binding.noticeWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link taps inside this WebView instead of passing
        // them to a browser.
        binding.noticeWebView.setWebViewClient(new WebViewClient());
        binding.noticeWebView.loadUrl(url);

        // e.g. a 1080 x 1920 screen gives a 972 x 1536 popup; full screen uses MATCH_PARENT for
        // both sides.
        int width = isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9f);
        int height = isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8f);
        // canBack doubles as focusability: a focusable popup takes the back key and closes on it,
        // while a non-focusable one leaves the key to the activity.
        final PopupWindow window = createPopupWindow(binding.getRoot(), width, height, canBack);
        // Only one of the two buttons is shown, and either one just closes the popup.
        if (canBack) {
            binding.backBtn2.setVisibility(View.GONE);
            binding.backBtn.setText("返回");
            binding.backBtn.setOnClickListener(v -> window.dismiss());
        } else {
            binding.backBtn.setVisibility(View.GONE);
            binding.backBtn2.setText("關閉");
            binding.backBtn2.setOnClickListener(v -> window.dismiss());
        }
        showPopupWindow(window, Gravity.CENTER);
    }

    /**
     * The privacy policy and permission notice, which has to be agreed with the checkbox before
     * confirm saves the agreement. Not focusable, so the back key stays with the caller.
     */
    public void showFirstTimePermissionDialog(int layoutRes, String privacyUrl) {
        final DialogFirstTimePermissionBinding binding = DialogFirstTimePermissionBinding.inflate(LayoutInflater.from(mContext));
        binding.noticeWebView.setWebViewClient(new WebViewClient());
        binding.noticeWebView.loadUrl(privacyUrl);
        binding.confirmCheckboxTitle.setText("本人已閱讀並同意私隱政策及權限使用說明");
        binding.confirmBtn.setText(mContext.getResources().getString(R.string.confirm));
        binding.cancelBtn.setText(mContext.getResources().getString(R.string.cancel));

        // Full screen and not focusable, so the back key stays with the activity while the notice
        // is up.
        final PopupWindow window = createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // Set before the listener is attached, so the button starts out matching the box's initial
        // state; after that the listener keeps them in step.
        binding.confirmBtn.setEnabled(binding.confirmCheckbox.isChecked());
        binding.confirmCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> binding.confirmBtn.setEnabled(isChecked));
        // toggle() fires the checked-change listener, so tapping the label also enables or
        // disables confirm.
        binding.confirmCheckboxTitle.setOnClickListener(v -> binding.confirmCheckbox.toggle());
        binding.confirmBtn.setOnClickListener(v -> {
            // The agreement is saved before the popup closes; cancel closes without saving, so the
            // stored flag stays as it was.
            UtilToolsManager.getInstance(mContext).setIsAgreedTnC(true);
            window.dismiss();
        });
        binding.cancelBtn.setOnClickListener(v -> window.dismiss());
        showPopupWindow(window, Gravity.CENTER);
    }

    /**
     * Waits for the location service to store a first position, then closes and calls
     * onCancelClick, where the caller reads it.
     */
    public void showGPSCheckingDialog(final DownloadAppAlertInterface mInterface) {
        CustomGpsCheckingDialogLayoutBinding binding = CustomGpsCheckingDialogLayoutBinding.inflate(LayoutInflater.from(mContext));
        binding.customGpsCheckingDialogTitle.setText("正在檢查GPS定位，請稍候…");
        // Not cancelable, so only the timer or dismiss() closes it.
        final Dialog dialog = createDialog(binding.getRoot(), false);
        showDialog(dialog);
        // After a fixed 3000 ms on the main thread the callback runs whatever the location state,
        // even when dismiss() has already closed the dialog; the isShowing check only skips the
        // dismiss then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                mInterface.onCancelClick();
            }
        }, 3000);
    }

    public void showGPSCheckingErrorDialog() {
        CustomGpsErrorDialogBinding binding = CustomGpsErrorDialogBinding.inflate(LayoutInflater.from(mContext));
        // Built directly rather than through createDialog, so it keeps a title bar, which carries
        // the message here, and stays cancelable.
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("未能取得你的位置，請確認已開啟GPS定位後再試");
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        binding.customGpsErrorDialogBtn.setText(mContext.getResources().getString(R.string.confirm));
        binding.customGpsErrorDialogBtn.setOnClickListener(v -> dialog.dismiss());
        showDialog(dialog);
    }

    /**
     * The side menu. A tapped item hands back its label, which is the text of its R.string entry.
     */
    public void showRightSideMenuDialog(String version, String points, final RightSideMenuItemClickedInterface mInterface) {
        final DialogRightSideMenuBinding binding = DialogRightSideMenuBinding.inflate(LayoutInflater.from(mContext));
        // Focusable, so the back key closes the menu.
        final PopupWindow window = createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // Driver fields missing from userInformation show as empty text.
        SharedPreferences userPref = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        binding.versionNumberTextview.setText(version);
        binding.rightSideMenuDriverPointsTv.setText(points);
        binding.rightSideMenuDriverNameTv.setText(userPref.getString("nickName", ""));
        binding.rightSideMenuDriverPhoneTv.setText(userPref.getString("phone", ""));

        // Looked up before the popup is shown; an empty result hides the location line rather than
        // showing a blank one.
        String currentLocation = getCurrentLocationAddress(userPref);
        if (currentLocation.length() == 0) {
            binding.currentLocationTextview.setVisibility(View.GONE);
        } else {
            binding.currentLocationTextview.setText(currentLocation);
        }

        // labels and icons are parallel and must keep the same length and order, since getView
        // indexes both by position while getCount counts labels only.
        final int[] labels = {R.string.personal_particulars, R.string.license_plate, R.string.my_wallet, R.string.transaction_record,
                R.string.god_taxi_redemption_point, R.string.group_and_blacklist, R.string.notification,
                R.string.latest_news, R.string.latest_event, R.string.traffic_news, R.string.advertisement,
                R.string.usage_tutorial, R.string.setting, R.string.contact_us};
        final int[] icons = {R.drawable.right_side_menu_profile, R.drawable.right_side_menu_license_plate, R.drawable.right_side_menu_record, R.drawable.right_side_menu_record,
                R.drawable.right_side_menu_point, R.drawable.right_side_menu_block, R.drawable.right_side_menu_notice,
                R.drawable.right_side_menu_latest_news, R.drawable.right_side_menu_latest_news, R.drawable.right_side_menu_traffic, R.drawable.right_side_menu_adv,
                R.drawable.right_side_menu_usage_tutorial, R.drawable.right_side_menu_setting, R.drawable.right_side_menu_contact_us};

        binding.rightSideMenuGridview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return labels.length;
            }

            @Override
            public Object getItem(int position) {
                return mContext.getResources().getString(labels[position]);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                RightSideMenuGridItemBinding itemBinding;
                // A recycled item view carries its binding in its tag, so only new views are
                // inflated.
                if (convertView == null) {
                    // Inflated against the parent with attachToParent false, so the grid's layout
                    // params apply and the adapter returns the view itself.
                    itemBinding = RightSideMenuGridItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                    convertView = itemBinding.getRoot();
                    convertView.setTag(itemBinding);
                } else {
                    itemBinding = (RightSideMenuGridItemBinding) convertView.getTag();
                }
                itemBinding.rightSideMenuBottomMenuTv.setText(labels[position]);
                itemBinding.rightSideMenuBottomMenuIv.setImageResource(icons[position]);
                return convertView;
            }
        });
        binding.rightSideMenuGridview.setOnItemClickListener((parent, view, position, id) -> {
            // The popup closes before the callback runs.
            window.dismiss();
            // The label is handed back as the resolved string, so callers have to compare it with
            // getString of the same resource in the same locale.
            mInterface.onItemClicked(mContext.getResources().getString(labels[position]));
        });
        binding.rightSideMenuLogoutBtn.setText("登出");
        binding.rightSideMenuLogoutBtn.setOnClickListener(v -> {
            window.dismiss();
            mInterface.onLogoutItemClicked();
        });
        binding.rightSideMenuToggleButton.setOnClickListener(v -> window.dismiss());
        // Anchored at the top end of the activity's content; both sides are MATCH_PARENT, so it
        // fills the screen.
        showPopupWindow(window, Gravity.END | Gravity.TOP);
    }

    /**
     * An order event pushed to the record screen: the order, the driver who took it and their
     * response. Not focusable, so it stays until one of its buttons is used.
     */
    public void showPopupWindowAlert(RejectDialogModel model) {
        final UnlockMultiDialogBinding binding = UnlockMultiDialogBinding.inflate(LayoutInflater.from(mContext));
        // Full width, wrapping its height, and not focusable: the back key still reaches the
        // activity, which can ask isPopupWindowShowing().
        final PopupWindow window = createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        binding.unlockMultiTitleTextview.setText("訂單通知");
        binding.unlockMultiOrderTextview.setText("訂單編號：" + model.getoID());
        String startPoint = model.getStartPoint();
        binding.unlockMultiStartpointTextview.setText(startPoint == null ? "" : startPoint);
        String endPoint = model.getEndPoint() == null ? "" : model.getEndPoint();
        if (model.getSecondEndPoint() != null && model.getSecondEndPoint().length() != 0) {
            // A second stop goes before the final one, e.g. second "A" and end "B" show "A → B";
            // without a second stop only the end shows.
            endPoint = model.getSecondEndPoint() + " → " + endPoint;
        }
        binding.unlockMultiEndPointTextview.setText(endPoint);
        binding.unlockMultiTimeTextview.setText(model.getCreateDate() == null ? "" : model.getCreateDate());
        binding.driverName.setText(model.getTakenByName() == null ? "" : model.getTakenByName());
        binding.unlockMultiDriverTextview.setText("接單司機：");
        binding.unlockMultiDriverPhoneTextview.setText(model.getTakenByPhone() == null ? "" : model.getTakenByPhone());
        binding.unlockMultiLicenseTextview.setText(model.getTakeByLicense() == null ? "" : model.getTakeByLicense());
        binding.unlockMultiResponseTextview.setText(model.getDriverResponse() == null ? "" : model.getDriverResponse());

        final String clientPhone = model.getClientPhone();
        final String driverPhone = model.getTakenByPhone();
        binding.unlockMultiCallCustomerBtn.setText("致電乘客");
        // A null or empty number hides its call button, so callPhone never gets an empty number
        // from this popup.
        binding.unlockMultiCallCustomerBtn.setVisibility(clientPhone == null || clientPhone.length() == 0 ? View.GONE : View.VISIBLE);
        binding.unlockMultiCallCustomerBtn.setOnClickListener(v -> callPhone(clientPhone));
        binding.unlockMultiCallDriverBtn.setVisibility(driverPhone == null || driverPhone.length() == 0 ? View.GONE : View.VISIBLE);
        binding.unlockMultiCallDriverBtn.setOnClickListener(v -> callPhone(driverPhone));
        binding.unlockMultiUnlockBtn.setText(mContext.getResources().getString(R.string.confirm));
        // Both buttons only close the popup.
        binding.unlockMultiUnlockBtn.setOnClickListener(v -> window.dismiss());
        binding.unlockMultiSkipBtn.setText("略過");
        binding.unlockMultiSkipBtn.setOnClickListener(v -> window.dismiss());
        showPopupWindow(window, Gravity.CENTER);
    }

    /**
     * A short notice about an order taken by, or released by, another driver. It closes by itself
     * after five seconds.
     */
    public void showShortNotiDialog(String to, String secondEndPoint, String takenByName, String from, String takenLocation, String status, final String phone) {
        NotificationDialogFragmentBinding binding = NotificationDialogFragmentBinding.inflate(LayoutInflater.from(mContext));
        final Dialog dialog = createDialog(binding.getRoot(), true);

        // The constant comes first, so a null status falls to the last branch, the taken-order
        // text.
        if ("releaseOrder".equals(status)) {
            binding.titleTextView.setText("訂單已被釋放");
            binding.driverInOrReleaseTextView.setText("釋放司機：");
        } else if ("futureOrder".equals(status)) {
            binding.titleTextView.setText("預約訂單提醒");
            binding.driverInOrReleaseTextView.setText("接單司機：");
        } else {
            binding.titleTextView.setText("訂單已被接");
            binding.driverInOrReleaseTextView.setText("接單司機：");
        }
        binding.startPoint.setText(from);
        binding.endPoint.setText(to);
        if (secondEndPoint == null || secondEndPoint.length() == 0) {
            binding.endPoint2.setVisibility(View.GONE);
        } else {
            binding.endPoint2.setText(secondEndPoint);
        }
        binding.name.setText(takenByName);
        if (takenLocation == null || takenLocation.length() == 0) {
            binding.takenLocationLayout.setVisibility(View.GONE);
        } else {
            binding.takenLocationTextView.setText(takenLocation);
        }
        if (phone == null || phone.length() == 0) {
            binding.callCustomerBtn.setVisibility(View.GONE);
        } else {
            binding.callCustomerBtn.setText("致電乘客");
            // The dialog closes before the call starts.
            binding.callCustomerBtn.setOnClickListener(v -> {
                dialog.dismiss();
                callPhone(phone);
            });
        }
        binding.okayBtn.setText(mContext.getResources().getString(R.string.confirm));
        binding.okayBtn.setOnClickListener(v -> dialog.dismiss());
        showDialog(dialog);

        // Closes itself 5000 ms after showing unless it is already closed; the delayed task holds
        // the dialog until then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, 5000);
    }

    /**
     * One button per record filter. The label of the tapped one (an R.string.order_* text) is
     * handed back.
     */
    public void showOrderFilterDialog(final OrderFilterDialogInterface mInterface) {
        DialogOrderFilterBinding binding = DialogOrderFilterBinding.inflate(LayoutInflater.from(mContext));
        final Dialog dialog = createDialog(binding.getRoot(), true);

        setupOrderFilterButton(dialog, binding.filterAllBtn, R.string.order_all, mInterface);
        setupOrderFilterButton(dialog, binding.filterEPaymentBtn, R.string.order_epayment, mInterface);
        setupOrderFilterButton(dialog, binding.filterExpiredBtn, R.string.order_expired, mInterface);
        setupOrderFilterButton(dialog, binding.filterBookedBtn, R.string.order_booked, mInterface);
        setupOrderFilterButton(dialog, binding.filterComplaintBtn, R.string.order_complaint, mInterface);
        setupOrderFilterButton(dialog, binding.filterCompletedBtn, R.string.order_completed, mInterface);
        setupOrderFilterButton(dialog, binding.filterCancelledBtn, R.string.order_cancelled, mInterface);
        setupOrderFilterButton(dialog, binding.filterHandledBtn, R.string.order_handled, mInterface);
        binding.backBtn.setText("返回");
        binding.backBtn.setOnClickListener(v -> dialog.dismiss());
        showDialog(dialog);
    }

    /**
     * The label is resolved once, and the same string is shown and handed back, so it always
     * equals getString(labelRes) for the current locale.
     */
    private void setupOrderFilterButton(final Dialog dialog, TextView button, int labelRes, final OrderFilterDialogInterface mInterface) {
        final String label = mContext.getResources().getString(labelRes);
        button.setText(label);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            mInterface.onButtonClicked(label);
        });
    }

    /**
     * Left (cancel) and right (confirm) buttons. A ticked "no warn again" box is saved as
     * userInformation/noShowEpaymentReservedPriceWarning when the driver confirms.
     */
    public void showEpaymentReservedPriceWarningDialog(String message, final CustomTwoHoriDialogInterface mInterface) {
        final DialogEpaymentReservedpriceWarningBinding binding = DialogEpaymentReservedpriceWarningBinding.inflate(LayoutInflater.from(mContext));
        // Both warnings use views of the same kinds, so they are passed to showNoWarnAgainDialog
        // with the preference key to set.
        showNoWarnAgainDialog(binding.getRoot(), binding.warningTextView, binding.noWarnAgainCheckbox, binding.cancelBtn,
                binding.confirmBtn, message, "noShowEpaymentReservedPriceWarning", mInterface);
    }

    /**
     * Same as the reserved-price warning, with userInformation/noShowEpaymentPayAsYouGoWarning.
     */
    public void showEpaymentPayAsYouGoWarningDialog(String message, final CustomTwoHoriDialogInterface mInterface) {
        final DialogEpaymentPayasyougoWarningBinding binding = DialogEpaymentPayasyougoWarningBinding.inflate(LayoutInflater.from(mContext));
        showNoWarnAgainDialog(binding.getRoot(), binding.warningTextView, binding.noWarnAgainCheckbox, binding.cancelBtn,
                binding.confirmBtn, message, "noShowEpaymentPayAsYouGoWarning", mInterface);
    }

    private void showNoWarnAgainDialog(View root, TextView warningTextView, final CheckBox noWarnAgainCheckbox, Button cancelBtn,
                                       Button confirmBtn, String message, final String flag, final CustomTwoHoriDialogInterface mInterface) {
        final Dialog dialog = createDialog(root, true);
        warningTextView.setText(message);
        noWarnAgainCheckbox.setText("不再提示");
        cancelBtn.setText(mContext.getResources().getString(R.string.cancel));
        confirmBtn.setText(mContext.getResources().getString(R.string.confirm));
        // Cancel ignores the checkbox, so the warning keeps showing next time.
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            mInterface.onLeftBtnClicked();
        });
        confirmBtn.setOnClickListener(v -> {
            if (noWarnAgainCheckbox.isChecked()) {
                // Saved before the dialog closes and the callback runs; apply() updates the
                // in-memory preferences at once, so a read inside the callback already sees true.
                saveUserInformationFlag(flag);
            }
            dialog.dismiss();
            mInterface.onRightBtnClicked();
        });
        showDialog(dialog);
    }

    /**
     * Shown after the driver's own order is created. The ticked box is saved as
     * userInformation/noShowOwnerOrderRemindDialog.
     */
    public void showOwnerOrderRemindDialog() {
        final DialogOwnerOrderRemindBinding binding = DialogOwnerOrderRemindBinding.inflate(LayoutInflater.from(mContext));
        final Dialog dialog = createDialog(binding.getRoot(), true);
        binding.noticeTextView.setText("訂單已發出。司機接單後會通知你，請留意接單司機的回應。");
        binding.checkBox.setText("不再提示");
        binding.confirmBtn.setText(mContext.getResources().getString(R.string.confirm));
        binding.confirmBtn.setOnClickListener(v -> {
            // Only a confirm with the box ticked saves the flag; back or an outside touch closes
            // without saving.
            if (binding.checkBox.isChecked()) {
                saveUserInformationFlag("noShowOwnerOrderRemindDialog");
            }
            dialog.dismiss();
        });
        showDialog(dialog);
    }

    /**
     * Stays up while the passenger confirms the price. Its button (buttonText) closes it and calls
     * onLeftBtnClicked.
     */
    public void showWaitingClientConfirmPriceDialog(String callerTag, String buttonText, final CustomTwoHoriDialogInterface mInterface) {
        Log.d(TAG, "showWaitingClientConfirmPriceDialog: " + callerTag);
        DialogWaitingClientConfirmPriceBinding binding = DialogWaitingClientConfirmPriceBinding.inflate(LayoutInflater.from(mContext));
        // Not cancelable, so it closes only through its button or dismiss().
        final Dialog dialog = createDialog(binding.getRoot(), false);
        binding.rejectTextview.setText(buttonText);
        binding.rejectBtn.setOnClickListener(v -> {
            dialog.dismiss();
            mInterface.onLeftBtnClicked();
        });
        showDialog(dialog);
    }

    /**
     * Cancel calls onLeftBtnClicked, delete calls onRightBtnClicked.
     */
    public void showDeleteCarDialog(final CustomTwoHoriDialogInterface mInterface) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("確定刪除此車輛資料？");
        // No cancel listener is set, so back or an outside touch closes it without either
        // callback.
        builder.setNegativeButton(mContext.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mInterface.onLeftBtnClicked();
            }
        });
        builder.setPositiveButton("刪除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mInterface.onRightBtnClicked();
            }
        });
        showDialog(builder.create());
    }

    /**
     * A full-screen ad in the current orientation. The close button appears after closeBtnDelay
     * seconds. Tapping the ad reports clickStatAction and opens link.
     */
    public void showADImageViewDialog(final String imgPort, final String imgLand, String closeBtnDelay, final String link, final String clickStatAction) {
        FrameLayout layout = new FrameLayout(mContext);
        // An ARGB colour: translucent black behind the image.
        layout.setBackgroundColor(0x99000000);

        final ImageView adImageView = new ImageView(mContext);
        adImageView.setId(R.id.ad_image_view);
        layout.addView(adImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView closeBtn = new TextView(mContext);
        closeBtn.setText("✕");
        closeBtn.setTextSize(28);
        closeBtn.setTextColor(Color.WHITE);
        int padding = dpToPx(16);
        closeBtn.setPadding(padding, padding, padding, padding);
        // Hidden until the delay set below passes.
        closeBtn.setVisibility(View.GONE);
        layout.addView(closeBtn, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        // Full-screen theme and not cancelable, so back does nothing; only the close button or a
        // tap on a linked ad closes it.
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        // Sets its own dismiss listener because this dialog never goes through showDialog:
        // currentDialog never holds it and dismiss() does not close it. popupADImageView is
        // cleared only if a newer ad has not replaced it.
        dialog.setOnDismissListener(d -> {
            if (popupADImageView == adImageView) {
                popupADImageView = null;
            }
        });
        popupADImageView = adImageView;

        // The orientation is read once here, so rotating later does not swap the image.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // fit() waits until the view is laid out and scales the image to it; centerInside
            // keeps the whole image visible.
            Picasso.get().load(imgLand).fit().centerInside().into(adImageView);
        } else {
            Picasso.get().load(imgPort).fit().centerInside().into(adImageView);
        }

        adImageView.setOnClickListener(v -> {
            // The report's result is ignored, and a null or empty action skips it.
            if (clickStatAction != null && clickStatAction.length() != 0) {
                RequestAPIManager.getInstance(mContext).reportStatisticsAction(clickStatAction, new APIDataStringResponseWithStringErrorInterface() {
                    @Override
                    public void onResponse(String response, String responseCode) {
                    }

                    @Override
                    public void onErrorResponse(String message, String errorCode) {
                    }
                });
            }
            // Without a link the tap only reports, and the ad stays open.
            if (link != null && link.length() != 0) {
                dialog.dismiss();
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
        closeBtn.setOnClickListener(v -> dialog.dismiss());

        // e.g. "3" gives 3000 ms; null, "" or text that is not a whole number leaves 0, so the
        // button shows on the next pass of the main loop.
        int delaySeconds = 0;
        try {
            delaySeconds = Integer.parseInt(closeBtnDelay);
        } catch (NumberFormatException ignored) {
            // no or bad delay: the close button shows at once
        }
        // delaySeconds * 1000L is long arithmetic, so a large delay does not overflow int.
        new Handler(Looper.getMainLooper()).postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), delaySeconds * 1000L);

        dialog.show();
    }

    /**
     * The image view of the popup ad, or null when no ad is shown.
     */
    public ImageView getPopuopADImageView() {
        return popupADImageView;
    }

    /**
     * Closes the last dialog shown through this manager, if it is still open.
     */
    public void dismiss() {
        // Only the dialog recorded by showDialog; popup windows, the ad and built-but-unshown
        // dialogs are left alone.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        // Cleared even when the dialog had already closed, so a second call does nothing.
        currentDialog = null;
    }

    private Dialog createDialog(View contentView, boolean isCancelable) {
        Dialog dialog = new Dialog(mContext);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCancelable(isCancelable);
        // An outside touch closes the dialog only when it is cancelable and the manager allows it;
        // e.g. showGPSCheckingDialog passes false, so even a manager made with true leaves it
        // open.
        dialog.setCanceledOnTouchOutside(isCancelable && isCanceledOnTouchOutside);
        return dialog;
    }

    private void showDialog(final Dialog dialog) {
        // AlertDialogs only get the outside-touch flag here, because dialogs from createDialog
        // already have it set.
        if (dialog instanceof AlertDialog) {
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        }
        // This replaces any dismiss listener set on the dialog earlier.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears the record only while this dialog is still the recorded one, so closing
                // an older dialog does not drop a newer one.
                if (currentDialog == dialog) {
                    currentDialog = null;
                }
            }
        });
        // The newest dialog takes over the record without closing the previous one; that older
        // dialog stays open, but dismiss() no longer reaches it.
        currentDialog = dialog;
        dialog.show();
        // Set after show() so the size takes effect: custom dialogs fill the width and wrap their
        // height, while AlertDialogs keep the theme's size.
        if (!(dialog instanceof AlertDialog) && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private PopupWindow createPopupWindow(View contentView, int width, int height, boolean isFocusable) {
        PopupWindow window = new PopupWindow(contentView, width, height, isFocusable);
        // The popup needs a background drawable for outside touches and the back key to close it.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(isCanceledOnTouchOutside);
        return window;
    }

    /**
     * Shown over the calling activity's content. A popup still open is closed first.
     */
    private void showPopupWindow(final PopupWindow window, int gravity) {
        // Only one popup is kept. Closing the open one runs its dismiss listener, which sets
        // popupWindow to null before the new window is recorded.
        if (isPopupWindowShowing()) {
            popupWindow.dismiss();
        }
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupWindow == window) {
                    popupWindow = null;
                }
            }
        });
        popupWindow = window;
        // mContext must be an Activity or the cast throws; the content view only serves as the
        // anchor for the popup.
        View parent = ((Activity) mContext).findViewById(android.R.id.content);
        window.showAtLocation(parent, gravity, 0, 0);
    }

    private void saveUserInformationFlag(String key) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, true);
        editor.apply();
    }

    private void callPhone(String phone) {
        // ACTION_CALL places the call at once instead of opening the dialler.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }

    /**
     * The stored position as an address, or "" when there is none or it cannot be looked up.
     */
    private String getCurrentLocationAddress(SharedPreferences userPref) {
        String currentLocation = "";
        try {
            // A missing coordinate is read as "", which parseDouble rejects, so no stored position
            // ends in the catch and returns "".
            double longitude = Double.parseDouble(userPref.getString("longitude", ""));
            double latitude = Double.parseDouble(userPref.getString("latitude", ""));

            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            // Asks for at most one address; a lookup that fails throws and is caught below.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                // Joins every address line with no separator; getMaxAddressLineIndex is -1 for an
                // address without lines, which gives "".
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i));
                }
                currentLocation = strReturnedAddress.toString();
            }
        } catch (Exception ignored) {
            // no stored position or no geocoder: the address line is hidden
        }
        return currentLocation;
    }

    private int dpToPx(int dp) {
        // Truncates rather than rounds, e.g. 16 dp at density 1.5 gives 24 px and at 2.625 gives
        // 42 px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density);
    }
}
