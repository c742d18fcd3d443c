/*
 * Runs the driver's home screen: a three-page ViewPager of order fragments with tab labels and
 * underlines, a stack of WebView popups in an overlay, and a bound socket service whose server
 * events are relayed to the rest of the app as local broadcasts. onCreate registers the broadcast
 * receivers, wires the clicks and pages, and restarts the location foreground service. onStart
 * binds to SocketService, and onServiceConnected stores the socket, removes and then re-adds every
 * event listener, and connects. A handShake reply starts a 30-second getOrderList poll. onStop and
 * onDestroy undo the listeners, the poll and the binding, in that order, and clear socket,
 * socketService and isBound so the next onStart binds again.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.ActivityCommunicatorForMainAct2;
import com.elbetra.taxi_driver.application.connector.FragmentCommunicatorForMainAct2;
import com.elbetra.taxi_driver.application.connector.RightSideMenuItemClickedInterface;
import com.elbetra.taxi_driver.application.fragment.CheckOrderFragment;
import com.elbetra.taxi_driver.application.fragment.MakeOrderFragment;
import com.elbetra.taxi_driver.application.fragment.TakeOrderFragment;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.HandshakeJsonModel;
import com.elbetra.taxi_driver.model.NotifcationOrderObject;
import com.elbetra.taxi_driver.model.RejectDialogModel;
import com.elbetra.taxi_driver.services.LocationUpdatesService;
import com.elbetra.taxi_driver.services.SocketService;
import com.obnolix.godtaxi.driver.R;

import io.socket.client.Socket;

import java.util.Locale;

/**
 * Implements the fragment-to-activity callbacks, so fragments can update the tab labels and the
 * points display and switch pages through setTitleTake, setTitleRecord, setDriverPoints and
 * switchToTargetFragment.
 */
public class HomeActivity extends FragmentActivity implements
        ActivityCommunicatorForMainAct2{

    /**
     * Log tag taken from the runtime class name, shared by every Log call and by the Crashlytics
     * messages built here.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Created at the end of onCreate, but registered under "registrationComplete" only in onResume
     * (after an unregister), and unregistered in onDestroy.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Parses the "message" extra as a NotifcationOrderObject and shows a short notification dialog
     * unless the event is the driver's own order taking.
     */
    private BroadcastReceiver mGCMServerReceiver;
    /**
     * Parses the "message" extra as a RejectDialogModel and hands it to DialogManager's popup
     * alert.
     */
    private BroadcastReceiver ToRecordGCMReceiver;

    /**
     * Singleton helper, used here for the internet check behind the retry button and unregistered
     * from this activity in onDestroy.
     */
    private UtilToolsManager mUtilToolsManager;

    public FragmentCommunicatorForMainAct2 fragmentCommunicator;

    /**
     * Holds the three page fragments; onPageSelected reaches them through getItem, which returns
     * the cached instances.
     */
    private AppSectionsPagerAdapter mAppSectionsPagerAdapter;

    public static int checkOwn;

    /**
     * Four labels whose positions match the click ids in ShowAlertDialogAndList: ids 0 to 2 dial
     * hotlines, and id 3 opens the enquiry link.
     */
    private String[] taxiStringList;

    private String[] settingMenuStringLsit;

    /**
     * Two labels: position 0 opens the group screen, and any other position opens the blacklist
     * screen.
     */
    private String[] groupNBlackListStringList;

    /**
     * The "userInformation" preferences, read for the stored phone (to filter push events) and the
     * coordinates (for the traffic news popup).
     */
    SharedPreferences userPref;

    /**
     * Static so the static goTakeOrderTab and getViewPagerCurrentItem can reach it; it holds the
     * pager assigned by the latest onCreate.
     */
    static ViewPager mViewPager;
    private LinearLayout imageButton;
    /**
     * Tab labels: button1 selects page 0 and shows the record count, button2 selects page 1 and
     * shows the take-order count, button3 selects page 2.
     */
    static TextView button1;
    private LinearLayout button1Layout;
    static TextView button2;
    static TextView button3;
    /**
     * Shows the driver's points as set by setDriverPoints; its current text is passed to the
     * right-side menu when that opens.
     */
    static TextView driverPointTextView;
    /**
     * Underline strips under the three tabs; onPageSelected paints the selected page's strip light
     * blue and the others black.
     */
    static TextView button1line;
    static TextView button2line;
    static TextView button3line;
    /**
     * One listener shared by the tabs, the menu button and the retry button; it picks its action
     * by comparing the clicked view with each field.
     */
    private View.OnClickListener listener;
    /**
     * The same intent is used to start and to stop LocationUpdatesService, so both calls target
     * the same service and carry the same extra.
     */
    Intent serviceIntent;

    /**
     * Full-screen mask shown when the socket service reports that it has used up its retries; only
     * the retry button hides it, and only when the internet check passes.
     */
    private LinearLayout networkDisconnectedMaskLayout;
    private Button networkDisconnectedMaskButton;

    /**
     * Holds the popup views added by showPopup; the last child is the topmost one, which
     * onBackPressed removes and which the pause, resume and destroy helpers walk over.
     */
    private FrameLayout overlayContainer;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected, onStop and onDestroy;
     * onStart binds only while this is null and isBound is false.
     */
    private SocketService socketService;
    private boolean isBound = false;
    private Socket socket;

    /**
     * Created during construction on the main thread, so the order-list runnable it schedules runs
     * on the main looper.
     */
    private final Handler getOrderListHandler = new Handler();

    /**
     * Receives the binder from SocketService; the socket it hands out is the one every listener
     * and the poll use.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            SocketService.LocalBinder binder = (SocketService.LocalBinder) service;
            socketService = binder.getService();
            isBound = true;
            socket = socketService.getSocket();
            // Listeners are removed before being added, so a rebind that hands back the same
            // socket object does not stack duplicate handlers, which would send every broadcast
            // twice.
            removeAllSocketListeners();
            registerSocketListeners();
            if (socket != null) {

                // Connect is asked for only when the service has a socket, matching the null guard
                // in registerSocketListeners.
                socketService.connectSocket(); // Ensure the socket is connected when bound
            }
            Log.d(TAG, "onServiceConnected: ");
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Clearing all three fields lets the next onStart bind again, because it checks both
            // isBound and socketService.
            isBound = false;
            socketService = null;
            socket = null;
            Log.d(TAG, "onServiceDisconnected: ");
        }
    };

    /**
     * Registered in onCreate under four actions and told apart here by the intent action; the
     * connected action is accepted but triggers nothing.
     */
    private final BroadcastReceiver maxRetriesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.elbetra.taxi_driver.services.SocketService.MAX_RETRIES_REACHED".equals(intent.getAction())) {
                // Show fullscreen mask with retry button
                Log.d(TAG, "maxRetriesReceiver onReceive: max retries reached");

                // The mask stays up until the retry button confirms that the internet is
                // reachable.
                networkDisconnectedMaskLayout.setVisibility(View.VISIBLE);

            } else if ("com.elbetra.taxi_driver.services.SocketService.ACTION_RETRIES_COUNT".equals(intent.getAction())) {
                // Falls back to 0 when the broadcast carries no retry count.
                int retryCount = intent.getIntExtra("retryCount", 0);
                Toast.makeText(HomeActivity.this, "網絡異常，嘗試重新連接(" + retryCount+")", Toast.LENGTH_LONG).show();
            } else if ("com.elbetra.taxi_driver.services.SocketService.ACTION_BACK_TO_NORMAL".equals(intent.getAction())) {

                // Shown when the socket service reports that the connection is back to normal; the
                // mask is not touched here.
                Toast.makeText(HomeActivity.this, "網絡回復正常", Toast.LENGTH_LONG).show();

            } else if ("com.elbetra.taxi_driver.services.SocketService.ACTION_SOCKET_CONNECTED".equals(intent.getAction())) {
            }
        }
    };

    /**
     * The steps need this order: views are looked up after setContentView, receivers and listeners
     * are set before the pager starts showing fragments, and the location service restart and the
     * wallet jump are posted with delays.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        setContentView(R.layout.activity_main2);

        // Initialize the overlayContainer
        overlayContainer = findViewById(R.id.overlay_container);

        // Links read from the "startUpData" preferences, with an empty string when a key is
        // missing; these two feed the login-time popups.
        SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
        String contactUsLink = sharedPrefs.getString("rentalAdvLink", "");
        String conditionsLink = sharedPrefs.getString("conditionsLink", "");

        Intent intent = getIntent();
        if (intent != null) {

            // The login screen marks its hand-off with the value "loginAuth"; any other value or a
            // missing extra skips the login popups.
            String loginAs = intent.getStringExtra("isDirectedFromLoginAuth");

            SharedPreferences userHomePreference = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
            String notificationWebUrl = userHomePreference.getString("notificationWebUrl", null);
            Log.d(TAG, "onCreate: isDirectedFromLoginAuth: " + loginAs + ", notificationWebUrl: " + notificationWebUrl);

            // A stored notification URL wins: WebViewActivity is opened on top and the login
            // popups are not shown, even after a fresh login.
            if (notificationWebUrl != null) {
                Intent i = new Intent(HomeActivity.this, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putString("webviewUrl", notificationWebUrl);
                i.putExtras(b);
                // SINGLE_TOP reuses an existing WebViewActivity if one is already on top, instead
                // of stacking a second one.
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } else if (loginAs != null && loginAs.equals("loginAuth")) {
                // The ad popup is added first and can be closed with back; the conditions popup is
                // added last, so it sits on top, is tagged "cannotBack", and must be closed with
                // its own button before back can reach the ad.
                showPopup(contactUsLink, true);
                showPopup(conditionsLink, false);
            }
        }

        // The extra carries a string resource for the service's background-tracking text.
        serviceIntent = new Intent(this, LocationUpdatesService.class);
        serviceIntent.putExtra("inputExtra", getResources().getString(R.string.godtaxi_background_location_tracking));

        userPref = getSharedPreferences("userInformation", Context.MODE_PRIVATE);

        // The order of entries is part of the contract with ShowAlertDialogAndList's id checks;
        // reordering them changes which number is dialed.
        taxiStringList = new String[] { getBaseContext().getResources().getString(R.string.urban_taxi), getBaseContext().getResources().getString(R.string.new_territories_taxi), getBaseContext().getResources().getString(R.string.lantau_island_taxi), getBaseContext().getResources().getString(R.string.whatsapp_contact_admin) };

        groupNBlackListStringList = new String[] { getResources().getString(R.string.group), getResources().getString(R.string.blacklist)};

        // Keeps the display on while this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The default locale and the base context's resource configuration are replaced here;
        // strings fetched later through getBaseContext().getResources() use this configuration.
        Locale locale = new Locale("zh_TW");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        button1 = (TextView) findViewById(R.id.button1);
        button1Layout = (LinearLayout) findViewById(R.id.button1Layout);
        button2 = (TextView) findViewById(R.id.button2);
        button3 = (TextView) findViewById(R.id.button3);
        driverPointTextView = (TextView) findViewById(R.id.driverPointTextView);
        button1line = (TextView) findViewById(R.id.button1Line);
        button2line = (TextView) findViewById(R.id.button2Line);
        button3line = (TextView) findViewById(R.id.button3Line);
        imageButton = (LinearLayout) findViewById(R.id.imageButton);

        // Fetched before the listener is built, because the retry branch calls isInternetAvailable
        // on it.
        mUtilToolsManager = UtilToolsManager.getInstance(this);
        // Fullscreen mask for max retries
        networkDisconnectedMaskLayout = findViewById(R.id.network_disconnected_mask_layout);
        networkDisconnectedMaskButton = findViewById(R.id.network_disconnected_mask_button);

        // Register BroadcastReceiver for max retries
        LocalBroadcastManager.getInstance(this).registerReceiver(maxRetriesReceiver,
                new IntentFilter("com.elbetra.taxi_driver.services.SocketService.MAX_RETRIES_REACHED"));
        // One receiver registered under four separate filters; each filter matches one action, and
        // onReceive tells them apart by the action string.
        LocalBroadcastManager.getInstance(this).registerReceiver(maxRetriesReceiver,
                new IntentFilter("com.elbetra.taxi_driver.services.SocketService.ACTION_RETRIES_COUNT"));
        LocalBroadcastManager.getInstance(this).registerReceiver(maxRetriesReceiver,
                new IntentFilter("com.elbetra.taxi_driver.services.SocketService.ACTION_BACK_TO_NORMAL"));
        LocalBroadcastManager.getInstance(this).registerReceiver(maxRetriesReceiver,
                new IntentFilter("com.elbetra.taxi_driver.services.SocketService.ACTION_SOCKET_CONNECTED"));


        // Tab clicks only move the pager; the underline and fragment resets happen in
        // onPageSelected, which the page change triggers.
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (arg0 == button1) {
                    mViewPager.setCurrentItem(0);
                } else if (arg0 == button2) {
                    mViewPager.setCurrentItem(1);
                } else if (arg0 == button3) {
                    mViewPager.setCurrentItem(2);
                } else if (arg0 == imageButton) {
                    Log.d(TAG, "onClick: imageButton");
                    // The callback matches the clicked text against string resources, so each menu
                    // label must equal its resource string exactly or the click is ignored.
                    DialogManager.getInstance(HomeActivity.this, true).showRightSideMenuDialog("V8.2.31", driverPointTextView.getText().toString(), new RightSideMenuItemClickedInterface() {
                            @Override
                            public void onItemClicked(String clickedText) {

                                // Each branch below opens one screen or popup; the comparisons run
                                // in order and stop at the first match.
                                if (clickedText.equals(getString(R.string.personal_particulars))) {
                                    Intent i = new Intent();
                                    i.setClass(HomeActivity.this,
                                            ProfileSettingActivity.class);
                                    startActivity(i);

                                } else if (clickedText.equals(getString(R.string.group_and_blacklist))) {
                                    // Lets the driver choose between the group and blacklist
                                    // screens, as set up in showGroupNBlackListListDialog.
                                    showGroupNBlackListListDialog();
                                } else if (clickedText.equals(getString(R.string.notification))) {
                                    Intent i2 = new Intent();
                                    i2.setClass(HomeActivity.this,
                                            NoticeActivity.class);
                                    startActivity(i2);

                                } else if (clickedText.equals(getString(R.string.advertisement))) {

                                    // The link is read again at click time, so a value saved after
                                    // onCreate is used.
                                    SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                                    String contactUsLink = sharedPrefs.getString("rentalAdvLink", "");
                                    showPopup(contactUsLink, true);

                                } else if (clickedText.equals(getString(R.string.license_plate))) {
                                    Intent i3 = new Intent();
                                    i3.setClass(HomeActivity.this,
                                            CarProfileListActivity.class);
                                    startActivity(i3);
                                } else if (clickedText.equals(getString(R.string.setting))) {
                                    Intent i4 = new Intent();
                                    i4.setClass(HomeActivity.this,
                                            AppSettingActivity.class);
                                    startActivity(i4);

                                } else if (clickedText.equals(getString(R.string.contact_us))) {

                                    ShowAlertDialogAndList(0);

                                } else if (clickedText.equals(getString(R.string.god_taxi_redemption_point))) {

                                    Intent i5 = new Intent();
                                    i5.setClass(HomeActivity.this,
                                            GodTaxiPointsActivity.class);
                                    startActivity(i5);

                                } else if (clickedText.equals(getString(R.string.my_wallet))) {

                                    Intent i6 = new Intent();
                                    i6.setClass(HomeActivity.this,
                                            WalletActivity.class);
                                    startActivity(i6);

                                } else if (clickedText.equals(getString(R.string.transaction_record))) {
                                    startActivity(new Intent(HomeActivity.this, PaymentRecordActivity.class));
                                } else if (clickedText.equals(getString(R.string.traffic_news))) {
                                    // With no stored longitude or latitude the click does nothing,
                                    // so parseDouble below is never given an empty string.
                                    if (userPref.getString("longitude", "").isEmpty() || userPref.getString("latitude", "").isEmpty()) {
                                        return;
                                    }
                                    // The stored strings are parsed and put into the query as lng
                                    // and lat; the popup can be closed with back.
                                    double longitude = Double.parseDouble(userPref.getString("longitude", ""));
                                    double latitude = Double.parseDouble(userPref.getString("latitude", ""));
                                    String trafficNewsLink = "https://traffic-news.example/?type=driver&lng="+longitude+"&lat="+latitude+"&lang=tc";
                                    showPopup(trafficNewsLink, true);
                                } else if (clickedText.equals(getString(R.string.latest_news))) {
                                    SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                                    String latestNewsLink = sharedPrefs.getString("latestNewsLink", "");
                                    // The news, events and tutorial links open in WebViewActivity
                                    // rather than in the overlay, so back returns here; an empty
                                    // preference yields an empty webviewUrl.
                                    Intent i = new Intent(HomeActivity.this, WebViewActivity.class);
                                    Bundle b = new Bundle();
                                    b.putString("webviewUrl", latestNewsLink);
                                    i.putExtras(b);
                                    startActivity(i);
                                } else if (clickedText.equals(getString(R.string.latest_event))) {
                                    SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                                    String latestEventsLink = sharedPrefs.getString("latestEventsLink", "");
                                    Intent i = new Intent(HomeActivity.this, WebViewActivity.class);
                                    Bundle b = new Bundle();
                                    b.putString("webviewUrl", latestEventsLink);
                                    i.putExtras(b);
                                    startActivity(i);
                                } else if (clickedText.equals(getString(R.string.usage_tutorial))) {
                                    SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                                    String usageTutorialLink = sharedPrefs.getString("usageTutorialLink", "");
                                    Intent i = new Intent(HomeActivity.this, WebViewActivity.class);
                                    Bundle b = new Bundle();
                                    b.putString("webviewUrl", usageTutorialLink);
                                    i.putExtras(b);
                                    startActivity(i);
                                }
                            }
                            @Override
                            public void onLogoutItemClicked() {

                                // Logging out asks first; the negative button only closes the
                                // dialog.
                                new AlertDialog.Builder(HomeActivity.this)
                                        .setMessage(getBaseContext().getResources().getString(R.string.confirm_exit))
                                        .setPositiveButton(getBaseContext().getResources().getString(R.string.confirm),
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface arg0,
                                                                        int arg1) {

                                                        //stop foreground service
                                                        stopTCLocationForegroundService();
                                                        // The location service is stopped before the stored
                                                        // data is touched and before the login screen opens.
                                                        clearUserInformation();

                                                        Intent i = new Intent();
                                                        i.setClass(HomeActivity.this, LoginActivity.class);
                                                        // NEW_TASK with CLEAR_TASK empties the task, so back
                                                        // from the login screen cannot return to this
                                                        // activity.
                                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(i);

                                                    }
                                                })
                                        .setNegativeButton(getBaseContext().getResources().getString(R.string.cancel),
                                                new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface arg0,
                                                                        int arg1) {
                                                    }// do nothing
                                                }).show();

                            }
                    });

                }else if (arg0 == networkDisconnectedMaskButton) {
                    //check internet
                    if (mUtilToolsManager.isInternetAvailable()) {
                        // Reconnect socket when retry button is pressed
                        if (socketService != null) {
                            // Reconnects only through a bound service; the mask is hidden whenever
                            // the internet check passes, whether or not the service is bound.
                            socketService.connectSocket();
                        }
                        // Hide fullscreen mask
                        networkDisconnectedMaskLayout.setVisibility(View.GONE);
                    } else {
                        // network still not available, keep the mask shown
                        networkDisconnectedMaskLayout.setVisibility(View.VISIBLE);
                    }

                }
            }
        };

        // All five clickable views share one listener, which tells them apart by identity.
        networkDisconnectedMaskButton.setOnClickListener(listener);
        button1.setOnClickListener(listener);
        button2.setOnClickListener(listener);
        button3.setOnClickListener(listener);
        imageButton.setOnClickListener(listener);

        // Assigned to the static field, so the static helpers use this activity's pager from here
        // on.
        mViewPager = (ViewPager) findViewById(R.id.pager);

        // Create an adapter that when requested, will return a fragment
        // representing an object in
        // the collection.
        //
        // ViewPager and its adapters use support library fragments, so we must
        // use getSupportFragmentManager.
        mAppSectionsPagerAdapter = new AppSectionsPagerAdapter(
                getSupportFragmentManager());

        // Set up the ViewPager, attaching the adapter.
        mViewPager.setAdapter(mAppSectionsPagerAdapter);
        // With three pages, a limit of 3 keeps every page's fragment attached, so the casts in
        // onPageSelected find live fragments.
        mViewPager.setOffscreenPageLimit(3);
        // Keeps the underlines and fragment state in step with the visible page whether it changed
        // by swipe, tab click or code.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {

                // Page 0: the record page is reset to its default tab, and the make-order form on
                // page 2 is cleared.
                if (arg0 == 0) {
                    button1line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.light_blue));
                    button2line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.black));
                    button3line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.black));
                    ((CheckOrderFragment) mAppSectionsPagerAdapter.getItem(0)).resetToCheckOrderTab();
                    ((MakeOrderFragment) mAppSectionsPagerAdapter.getItem(2)).cleanEnterData();
                } else if (arg0 == 1) {
                    // Page 1: the take-order page is reset to its default tab, and the make-order
                    // form is cleared as on page 0.
                    button1line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.black));
                    button2line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.light_blue));
                    button3line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.black));
                    ((TakeOrderFragment) mAppSectionsPagerAdapter.getItem(1)).resetToTakeOrderTab();
                    ((MakeOrderFragment) mAppSectionsPagerAdapter.getItem(2)).cleanEnterData();
                } else if (arg0 == 2) {
                    // Page 2: the make-order fragment is asked to bring back an earlier order
                    // instead of being cleared.
                    button1line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.black));
                    button2line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.black));
                    button3line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.light_blue));
                    ((MakeOrderFragment) mAppSectionsPagerAdapter.getItem(2)).reActiveOldOrder();
                }
            }
        });

        // Page 1 is the starting page, so its underline is painted here as well as through the
        // page listener.
        button2line.setBackgroundColor(getBaseContext().getResources().getColor(R.color.light_blue));
        mViewPager.setCurrentItem(1);

        // Any running location service is stopped and then started again 1000 ms later, so the
        // service always runs with this activity's serviceIntent.
        if (isTCLocationMonitoringServiceRunning()) {
            stopTCLocationForegroundService();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startTCLocationForegroundService();
            }
        }, 1000);

        // The "tab" extra defaults to -1, which means no page was asked for; any other value
        // replaces the default page 1.
        if (intent != null) {
            String targetOrderId = intent.getStringExtra("showWalletOrderId");
            int tabSelected = intent.getIntExtra("tab", -1);
            if (targetOrderId != null) {
                // The wallet screen for the given order opens 1000 ms after onCreate, on top of
                // this activity.
                new Handler().postDelayed(() -> {
                    Intent walletIntent = new Intent();
                    walletIntent.setClass(this, WalletActivity.class);
                    walletIntent.putExtra("orderId", targetOrderId);
                    startActivity(walletIntent);
                }, 1000);
            }
            if (tabSelected != -1) {
                mViewPager.setCurrentItem(tabSelected);
            }
        }

        // Each push event is parsed from the "message" extra with Gson and then either shown or
        // dropped.
        mGCMServerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String output = intent.getStringExtra("message");
                Log.d(TAG, "mGCMServerReceiver onReceive: " + output);

                Gson gson = new Gson();
                NotifcationOrderObject generatedObject = gson.fromJson(output, NotifcationOrderObject.class);
                String takenByName = generatedObject.getTakenByName();

                // An "orderTakenBy" event whose phone equals the stored "phone" is the driver's
                // own taking and is dropped; every other event is shown. For example, with a
                // stored phone of 1234 and an event of that type with phone 1234, no dialog
                // appears.
                if (generatedObject.getPushStatusType().equals("orderTakenBy") && generatedObject.getPhone().equals(userPref.getString("phone", ""))) {

                }else {
                    showNotification(generatedObject.getStartPoint(), generatedObject.getEndPoint(), generatedObject.getSecondEndPoint(), takenByName, generatedObject.getTakenLocation(), generatedObject.getPushStatusType(), generatedObject.getClientPhone());
                }
            }
        };

        // Reject notices are parsed as RejectDialogModel and shown through the same DialogManager
        // instance that the menu uses.
        ToRecordGCMReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String output = intent.getStringExtra("message");
                Log.d(TAG, "ToRecordGCMReceiver onReceive: " + output);

                Gson gson = new Gson();
                RejectDialogModel generatedObject = gson.fromJson(output, RejectDialogModel.class);
                DialogManager.getInstance(HomeActivity.this, true).showPopupWindowAlert(generatedObject);

            }
        };
        // Both push receivers use plain action names as filters, which the senders must use
        // exactly.
        LocalBroadcastManager.getInstance(this).registerReceiver(mGCMServerReceiver, new IntentFilter("mGCMServerReceiver"));
        LocalBroadcastManager.getInstance(this).registerReceiver(ToRecordGCMReceiver, new IntentFilter("toRecordGCMReceiver"));

        // 初始化BroadCastReceiver
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(context);

                // 判斷是否成功
                boolean sentToken = sharedPreferences.getBoolean("sentTokenToServer", false);
                // Only logs the outcome; a missing "sentTokenToServer" flag counts as false.
                if (sentToken) {
                    Log.d(getBaseContext().getResources().getString(R.string.title_activity_main_activity2), getString(R.string.gcm_send_message));
                } else {
                    Log.d(getBaseContext().getResources().getString(R.string.title_activity_main_activity2), getString(R.string.token_error_message));
                }
            }
        };
    }

    /**
     * Does nothing when there is no socket. Each server event is rebroadcast locally under an
     * upper-case action, with args[0] as text in the "data" extra; LocalBroadcastManager delivers
     * to receivers on the main thread whatever thread the socket callback runs on.
     */
    private void registerSocketListeners() {
        if (socket == null) return;

        // Answers the server's handshake request with a signed payload of the token, the timestamp
        // and the "currentOrders" channel type.
        socket.on("handShakeRequired", args -> {
            Log.d(TAG, "onReceive: HAND_SHAKE_REQUIRED");

            try {
                Log.d(TAG, "run: emitHandShake: ");
                Gson gson = new Gson();

                // Milliseconds since the epoch, as text; the same value goes into the signed model
                // and the sent model, so the signature matches the fields that are sent.
                String timeStamp = String.valueOf(System.currentTimeMillis());

                HandshakeJsonModel handshakeJsonModel = new HandshakeJsonModel();
                SharedPreferences userInfoPref = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
                handshakeJsonModel.setToken(userInfoPref.getString("token", ""));
                handshakeJsonModel.setTs(timeStamp);
                handshakeJsonModel.setChannelType("currentOrders");

                String secret = "YOUR_HANDSHAKE_SECRET";
                String ejsonString = gson.toJson(handshakeJsonModel);
                // The HMAC-SHA256 is computed over the JSON of the model without the e field; the
                // sent model repeats the same three values and adds the signature as e.
                String meCode = UtilToolsManager.hmacSha256(secret, ejsonString);

                HandshakeJsonModel handshakeJsonModel2 = new HandshakeJsonModel();
                handshakeJsonModel2.setToken(userInfoPref.getString("token", ""));
                handshakeJsonModel2.setChannelType("currentOrders");
                handshakeJsonModel2.setTs(timeStamp);
                handshakeJsonModel2.setE(meCode);

                socket.emit("handShake", gson.toJson(handshakeJsonModel2));
            }catch (Exception e) {
                FirebaseCrashlytics crashlyticsInstance = FirebaseCrashlytics.getInstance();
                crashlyticsInstance.log(new Throwable("onHandShakeRequired error" +
                        (e.getMessage() == null ? "getMessage null " : e.getMessage())).toString());
            }
        });

        // Each handshake reply is broadcast, and the order-list poll is rescheduled; removing the
        // pending run first keeps repeated handshakes from stacking several 30-second chains.
        socket.on("handShake", args -> {
            Intent intent = new Intent("HAND_SHAKE");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

            getOrderListHandler.removeCallbacks(getOrderListRunnable);
            getOrderListHandler.postDelayed(getOrderListRunnable, 30000);
        });
        // This and the listeners below follow one pattern: a server event maps to one local
        // action, and args[0] is passed as text; removeAllSocketListeners must name the same
        // events.
        socket.on("getOrderList", args -> {
            Intent intent = new Intent("GET_ORDER_LIST");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("newOrder", args -> {
            Intent intent = new Intent("NEW_ORDER");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("occupyOrder", args -> {
            Intent intent = new Intent("OCCUPY_ORDER");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("unHoldOrder", args -> {
            Intent intent = new Intent("UNHOLD_ORDER");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("expireOrder", args -> {
            Intent intent = new Intent("EXPIRE_ORDER");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("orderTaken", args -> {
            Intent intent = new Intent("ORDER_TAKEN");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("cancelOrder", args -> {
            Intent intent = new Intent("CANCEL_ORDER");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("locationLockOff", args -> {
            Intent intent = new Intent("LOCATION_LOCK_OFF");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("updateOrder", args -> {
            Intent intent = new Intent("UPDATE_ORDER");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("orderExpireSoon", args -> {
            Intent intent = new Intent("ORDER_EXPIRE_SOON");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("ePaymentLockOff", args -> {
            Intent intent = new Intent("EPAYMENT_LOCK_OFF");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("blackListedBy", args -> {
            Intent intent = new Intent("BLACKLISTED_BY");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("unBlackListedBy", args -> {
            Intent intent = new Intent("UNBLACKLISTED_BY");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("pendingEpaymentBadge", args -> {
            Intent intent = new Intent("PENDING_EPAYMENT_BADGE");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("driverPointUpdate", args -> {
            Intent intent = new Intent("DRIVER_POINT_UPDATE");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("pendingComplaintBadge", args -> {
            Intent intent = new Intent("PENDING_COMPLAINT_BADGE");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("expiredClientOrderBadge", args -> {
            Intent intent = new Intent("EXPIRED_CLIENT_ORDER_BADGE");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
        socket.on("expiredOrderBadge", args -> {
            Intent intent = new Intent("EXPIRED_ORDER_BADGE");
            intent.putExtra("data", args[0].toString());
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });
    }

    /**
     * 設置 WebView 的基本配置
     */
    private void setupWebView(WebView webView) {
        // JavaScript and DOM storage are enabled for the loaded pages; pinch zoom works without
        // the on-screen zoom buttons.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A tel: link opens the dialer with that number and reloads the current page;
                // every other URL loads in the same WebView, and returning true tells the WebView
                // that the URL was handled here.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    view.reload();
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Passing true also removes the cache files on disk, not just the in-memory cache.
        webView.clearCache(true);

        // Returning false from onCreateWindow declines requests to open a new window, so such
        // links open nothing.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return false;
            }
        });
    }

    /**
     * When tag is true, the popup shows backBtn and can also be closed with back. When tag is
     * false, it shows backBtn2 only and is tagged "cannotBack", so onBackPressed leaves it in
     * place. Either button removes only its own popup.
     */
    private void showPopup(String url, boolean tag) {
        Log.d(TAG, "showPopup: url: " + url + ", canBack: " + tag);
        // 動態載入浮窗佈局
        View popupView = LayoutInflater.from(this).inflate(R.layout.dialog_popup_webview, overlayContainer, false);

        // 初始化 WebView
        WebView webView = popupView.findViewById(R.id.notice_webView);
        setupWebView(webView);
        // Loaded as given; an empty preference value passes an empty string.
        webView.loadUrl(url);

        TextView backButton = popupView.findViewById(R.id.backBtn);
        TextView cannotBackBtn = popupView.findViewById(R.id.backBtn2);
        if (tag) {
            cannotBackBtn.setVisibility(View.GONE);
            backButton.setOnClickListener(v -> {
                overlayContainer.removeView(popupView);
            });
        } else {
            // onBackPressed compares this exact tag string, so changing one side without the other
            // lets back close the popup.
            popupView.setTag("cannotBack");
            backButton.setVisibility(View.GONE);
            cannotBackBtn.setOnClickListener(v -> {
                overlayContainer.removeView(popupView);
            });
        }

        // 將浮窗加入 overlayContainer
        overlayContainer.addView(popupView);
    }

    /**
     * Compares the fully qualified class name with each running service; renaming or moving
     * LocationUpdatesService without updating this string makes the check always return false.
     */
    private boolean isTCLocationMonitoringServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.elbetra.taxi_driver.services.LocationUpdatesService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: bind socket service");
        // Both checks keep a second onStart from binding again while a binding exists.
        if (!isBound && socketService == null) {
            Intent intent = new Intent(this, SocketService.class);
            // BIND_AUTO_CREATE creates SocketService if it is not running; the result arrives
            // later in serviceConnection.
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // The overlay is made visible and its WebViews resumed before the token receiver is
        // registered again; any exception is only logged.
        try {
            //resume webview if needed
            resumeWebViewsInOverlay();
            try {
                // Unregistering first keeps repeated resumes from adding the same receiver twice;
                // on the first resume it is not registered yet, and that error is swallowed.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
            } catch (Exception exception) {

            }
            LocalBroadcastManager.getInstance(HomeActivity.this).registerReceiver(
                    mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(new Throwable("HomeActivity onResume Exception" + e.getMessage()).toString());
        }
    }


    @Override
    public void onPause() {
        // The overlay WebViews are paused and hidden before the platform's pause runs.
        Log.d(TAG, "onPause: ");
        //pause webview if needed
        pauseWebViewsInOverlay();
        super.onPause();
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop: ");
        // Teardown runs only when bound with a socket: listeners off, poll cancelled, socket
        // disconnected, then unbind, so no handler or poll outlives the binding.
        if (isBound && socket != null) {
            removeAllSocketListeners();
            getOrderListHandler.removeCallbacks(getOrderListRunnable);
            socketService.disconnectSocket();
            unbindService(serviceConnection);
            isBound = false;
            socketService = null;
            socket = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // WebViews are destroyed first, then every receiver registered in onCreate and onResume is
        // unregistered.
        Log.d(TAG, "onDestroy: ");
        // Clean up WebViews in the overlay
        destroyWebViewsInOverlay();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mGCMServerReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ToRecordGCMReceiver);
        mUtilToolsManager.unregister(this);
        // Reached when onStop skipped teardown because the socket was null; listeners and the poll
        // are cleared and the service unbound without a disconnect call.
        if (isBound) {
            removeAllSocketListeners();
            getOrderListHandler.removeCallbacks(getOrderListRunnable);
            unbindService(serviceConnection);
            isBound = false;
            socketService = null;
            socket = null;
        }
        // The retry receiver is unregistered once, even though it was registered under four
        // filters.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(maxRetriesReceiver);

        super.onDestroy();
    }

    /**
     * The socket.io Emitter's off(event) drops every callback for that event on this socket
     * object, not just the ones added in registerSocketListeners; the names must match that
     * method's list.
     */
    private void removeAllSocketListeners() {
        if (socket != null) {
            socket.off("handShakeRequired");
            socket.off("handShake");
            socket.off("getOrderList");
            socket.off("newOrder");
            socket.off("occupyOrder");
            socket.off("unHoldOrder");
            socket.off("expireOrder");
            socket.off("orderTaken");
            socket.off("cancelOrder");
            socket.off("locationLockOff");
            socket.off("updateOrder");
            socket.off("orderExpireSoon");
            socket.off("ePaymentLockOff");
            socket.off("blackListedBy");
            socket.off("unBlackListedBy");
            socket.off("pendingEpaymentBadge");
            socket.off("driverPointUpdate");
            socket.off("pendingComplaintBadge");
            socket.off("expiredClientOrderBadge");
            socket.off("expiredOrderBadge");
        }
    }

    /**
     * Polls only while the socket is connected: each run emits getOrderList and schedules the next
     * run 30000 ms later. If a run finds the socket disconnected, the chain ends until the next
     * handShake restarts it. For example, a handshake at 0 s gives emits at 30 s, 60 s, 90 s and
     * so on.
     */
    private final Runnable getOrderListRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (socket != null && socket.connected()) {
                    // The request carries a single space as its payload.
                    socket.emit("getOrderList", " ");
                    getOrderListHandler.postDelayed(this, 30000); // Repeat every 30 seconds
                } else {
                    Log.d(TAG, "getOrderListRunnable: socket not connected, skipping");
                }
            } catch (Exception e) {
                Log.e(TAG, "getOrderListRunnable error: " + e.getMessage());
            }
        }
    };

    /**
     * Pauses all WebView instances in the overlayContainer and hides it.
     */
    private void pauseWebViewsInOverlay() {
        // Each popup is searched for its WebView by id, and any it holds is paused; a null
        // container returns at once.
        try {
            if (overlayContainer == null) return;
            int count = overlayContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View popup = overlayContainer.getChildAt(i);
                WebView wv = popup.findViewById(R.id.notice_webView);
                if (wv != null) {
                    wv.onPause();
                    Log.d(TAG, "Paused WebView in overlay at index: " + i);
                }
            }
            // Hide overlay container to prevent SurfaceControl crash
            if (count > 0) {
                // The container is hidden only when it has children, and resumeWebViewsInOverlay
                // shows it again.
                overlayContainer.setVisibility(View.GONE);
                Log.d(TAG, "Hidden overlayContainer to prevent SurfaceControl crash");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error pausing WebViews in overlay: " + e.getMessage());
            FirebaseCrashlytics.getInstance().log(new Throwable("pauseWebViewsInOverlay error: " + e.getMessage()).toString());
        }
    }

    /**
     * Resumes all WebView instances in the overlayContainer.
     */
    private void resumeWebViewsInOverlay() {
        // Reverses pauseWebViewsInOverlay; visibility is restored even when the container has no
        // children.
        try {
            if (overlayContainer == null) return;
            // Restore overlay container visibility
            if (overlayContainer.getVisibility() != View.VISIBLE) {
                overlayContainer.setVisibility(View.VISIBLE);
                Log.d(TAG, "Restored overlayContainer visibility");
            }
            int count = overlayContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View popup = overlayContainer.getChildAt(i);
                WebView wv = popup.findViewById(R.id.notice_webView);
                if (wv != null) {
                    wv.onResume();
                    Log.d(TAG, "Resumed WebView in overlay at index: " + i);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error resuming WebViews in overlay: " + e.getMessage());
            FirebaseCrashlytics.getInstance().log(new Throwable("resumeWebViewsInOverlay error: " + e.getMessage()).toString());
        }
    }

    /**
     * Destroys all WebView instances in the overlayContainer to clean up resources.
     */
    private void destroyWebViewsInOverlay() {
        // Each WebView is paused, cleared, blanked and destroyed before the container drops all
        // popups, so none stays in the container after destroy.
        try {
            if (overlayContainer == null) return;
            int count = overlayContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View popup = overlayContainer.getChildAt(i);
                WebView wv = popup.findViewById(R.id.notice_webView);
                if (wv != null) {
                    wv.onPause();
                    wv.clearHistory();
                    wv.clearCache(true);
                    wv.loadUrl("about:blank");
                    wv.destroy();
                    Log.d(TAG, "Destroyed WebView in overlay at index: " + i);
                }
            }
            // Runs after the loop, so popups without a WebView are removed too.
            overlayContainer.removeAllViews();
        } catch (Exception e) {
            Log.e(TAG, "Error destroying WebViews in overlay: " + e.getMessage());
            FirebaseCrashlytics.getInstance().log(new Throwable("destroyWebViewsInOverlay error: " + e.getMessage()).toString());
        }
    }

    /**
     * Item ids 0 to 2 dial the hotline numbers stored in the preferences, and every other id opens
     * the stored enquiry link with ACTION_VIEW. An empty stored number still yields a "tel:" URI.
     */
    private void ShowAlertDialogAndList(int contactNumberCase) {

        AlertDialog.Builder builder = new AlertDialog.Builder(
                HomeActivity.this);
        builder.setTitle(getBaseContext().getResources().getString(R.string.please_select));

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if(id == 0) {
                    SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                    String redGodTaxiDriverHotline = sharedPrefs.getString("redGodTaxiDriverHotline", "");
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + redGodTaxiDriverHotline));
                    startActivity(intent);
                } else if(id == 1) {
                    SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                    String greenGodTaxiDriverHotline = sharedPrefs.getString("greenGodTaxiDriverHotline", "");
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + greenGodTaxiDriverHotline));
                    startActivity(intent);
                } else if (id == 2) {
                    SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                    String blueGodTaxiDriverHotline = sharedPrefs.getString("blueGodTaxiDriverHotline", "");
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + blueGodTaxiDriverHotline));
                    startActivity(intent);
                } else {
                    SharedPreferences sharedPrefs = getSharedPreferences("startUpData", Context.MODE_PRIVATE);
                    String driverCallLogAppEnquiryLink = sharedPrefs.getString("driverCallLogAppEnquiryLink", "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(driverCallLogAppEnquiryLink));
                    startActivity(intent);
                }
            }
        };

        DialogInterface.OnClickListener cancelDialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        // The items come from taxiStringList, so item position equals the id tested in the click
        // listener.
        builder.setItems(taxiStringList, dialogClickListener);

        builder.setNeutralButton(getBaseContext().getResources().getString(R.string.cancel), cancelDialogClickListener);
        AlertDialog alert = builder.show();
        // The platform's "alertTitle" view exists only after show(), which is why the title is
        // centered after the dialog appears.
        TextView messageText = (TextView) alert.findViewById(getBaseContext().getResources().getIdentifier("alertTitle", "id", "android"));
        messageText.setGravity(Gravity.CENTER);
    }

    /**
     * Id 0 opens GroupMainActivity and every other id opens BlackListActivity; Cancel only closes
     * the dialog.
     */
    private void showGroupNBlackListListDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                HomeActivity.this);
        builder.setTitle(getBaseContext().getResources().getString(R.string.please_select));

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                if(id == 0) {
                    Intent i = new Intent();
                    i.setClass(HomeActivity.this,
                            GroupMainActivity.class);
                    startActivity(i);
                } else {
                    Intent i2 = new Intent();
                    i2.setClass(HomeActivity.this,
                            BlackListActivity.class);
                    startActivity(i2);
                }
            }
        };

        DialogInterface.OnClickListener cancelDialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        builder.setItems(groupNBlackListStringList, dialogClickListener);

        builder.setNeutralButton(getBaseContext().getResources().getString(R.string.cancel), cancelDialogClickListener);
        AlertDialog alert = builder.show();
        // As in ShowAlertDialogAndList, the title view is looked up after show() so it can be
        // centered.
        TextView messageText = (TextView) alert.findViewById(getBaseContext().getResources().getIdentifier("alertTitle", "id", "android"));
        messageText.setGravity(Gravity.CENTER);
    }

    // fragment
    public static class AppSectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Cached page fragments, created lazily by getItem and replaced in instantiateItem with
         * the instance the FragmentManager actually attached, which can be a restored one after
         * the activity is recreated.
         */
        private CheckOrderFragment checkOrderFragment;
        private TakeOrderFragment takeOrderFragment;
        private MakeOrderFragment makeOrderFragment;

        public AppSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0, 1 and 2 map to the record, take-order and make-order fragments; any other
         * position also returns the make-order fragment.
         */
        @Override
        public Fragment getItem(int i) {
            // return fragments
            switch (i) {
                case 0:
                    if(checkOrderFragment == null) checkOrderFragment = new CheckOrderFragment();
                    return checkOrderFragment;

                case 1:
                    if(takeOrderFragment == null) takeOrderFragment = new TakeOrderFragment();
                    return takeOrderFragment;

                case 2:
                    if(makeOrderFragment == null){makeOrderFragment = new MakeOrderFragment();}
                    return makeOrderFragment;

                default:
                    if(makeOrderFragment == null){makeOrderFragment = new MakeOrderFragment();}
                    return makeOrderFragment;

            }

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may reuse a fragment already held by the FragmentManager instead of
            // calling getItem, so the cached field is updated to that instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                checkOrderFragment = (CheckOrderFragment) fragment;
            } else if (position == 1) {
                takeOrderFragment = (TakeOrderFragment) fragment;
            } else {
                makeOrderFragment = (MakeOrderFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles; the activity's own TextViews act as the tab labels.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * A value of "0" shows plain text. Otherwise the span starts at index 3 and ends before the
     * closing bracket: with a two-character label and value "12", the text is 6 characters long
     * and indices 3 to 5, exclusive, color "12" red.
     */
    @Override
    public void setTitleTake(String value) {
        if (value.equals("0")) {
            button2.setText(getBaseContext().getResources().getString(R.string.receive_order) + "(" + value + ")");
        } else {
            Spannable wordtoSpan = new SpannableString(getBaseContext().getResources().getString(R.string.receive_order) + "(" + value + ")");
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 3, wordtoSpan.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            button2.setText(wordtoSpan);
        }
    }

    @Override
    public void setDriverPoints(int driverPoint) {

        // The int becomes text by concatenation with an empty string.
        driverPointTextView.setText(driverPoint + "");

    }

    /**
     * isBlinking puts "*" before the label and colors the label red; a value other than "0" colors
     * the digits red. For a two-character label, value "5" and isBlinking true: f has length 3 and
     * s is "*" + label + "(5)", length 6, so indices 0 to 3 and 4 to 5 are red. An empty value
     * gives start equal to end, and the guard skips that span.
     */
    @Override
    public void setTitleRecord(String value, boolean isBlinking) {
        String fieldFlag = "";
        if (isBlinking) {
            fieldFlag = "*";
        }
        String f = fieldFlag + getBaseContext().getResources().getString(R.string.record);
        String s = f + "(" + value + ")";
        Spannable wordtoSpan = new SpannableString(s);
        if (isBlinking) {
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, f.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!value.equals("0")) {
            int start = f.length() + 1;
            int end = s.length() - 1;
            if (start < end) {
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        button1.setText(wordtoSpan);
        // Resets the tab background to transparent each time the record title is set.
        button1Layout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void switchToTargetFragment(int index) {
        // Lets fragments change the page; the page listener then updates the underlines and
        // fragment state.
        mViewPager.setCurrentItem(index);
    }

    /**
     * Static, so code without an activity reference can return to the take-order page through the
     * static pager.
     */
    public static void goTakeOrderTab() {
        mViewPager.setCurrentItem(1);
    }

    public static int getViewPagerCurrentItem(){
        return mViewPager.getCurrentItem();
    }

    /**
     * Passes the destination first and the start point fourth, matching DialogManager's parameter
     * order; any exception from building or showing the dialog is dropped.
     */
    public void showNotification(String from, String to, String secondEndPoint, String takenByName, String takenLocation, String status, String phone){
        try {
            DialogManager.getInstance(this, false).showShortNotiDialog(to, secondEndPoint, takenByName, from, takenLocation, status, phone);
        } catch (Exception ignored){

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 with RESULT_OK and an "action" of "reOrder" switches to page 2; other
        // results are ignored.
        if(requestCode==111){
            Log.d("CheckOrderFrag", "CHECK_ORDER_LIST_REQUEST_CODE: ");
           if(resultCode== Activity.RESULT_OK){
               if(data.getStringExtra("action").equals("reOrder")){
                   switchToTargetFragment(2);

               }
           }
        }
    }

    @Override
    public void onBackPressed() {
        // The topmost popup is removed unless it is tagged "cannotBack", in which case back does
        // nothing. For example, after the login popups the conditions popup is on top, so back
        // does nothing until its own button closes it; then back removes the ad popup.
        if (overlayContainer.getChildCount() > 0) {
            if (overlayContainer.getChildAt(overlayContainer.getChildCount() - 1).getTag() != null && overlayContainer.getChildAt(overlayContainer.getChildCount() - 1).getTag().equals("cannotBack")) {
                return;
            }
            overlayContainer.removeView(overlayContainer.getChildAt(overlayContainer.getChildCount() - 1));
        }else {
            // With no popups, back asks to leave unless a DialogManager popup window is showing;
            // confirming logs out the same way as the menu's logout.
            if (!DialogManager.isPopupWindowShowing()) {
                new AlertDialog.Builder(HomeActivity.this)
                        .setMessage(getBaseContext().getResources().getString(R.string.confirm_leave))
                        .setPositiveButton(getBaseContext().getResources().getString(R.string.confirm),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0,
                                                        int arg1) {
                                        //stop foreground service
                                        stopTCLocationForegroundService();
                                        clearUserInformation();

                                        Intent i = new Intent();
                                        i.setClass(HomeActivity.this, LoginActivity.class);
                                        // The task is cleared just as in the menu's logout, so
                                        // this activity cannot be returned to with back.
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(i);

                                    }
                                })
                        .setNegativeButton(getBaseContext().getResources().getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0,
                                                        int arg1) {
                                    }// do nothing
                                }).show();
            }
        }
    }

    private void startTCLocationForegroundService() {

        // ContextCompat calls startForegroundService on Android 8.0 and later, and startService on
        // older versions.
        ContextCompat.startForegroundService(this, serviceIntent);

    }

    private void stopTCLocationForegroundService() {

        // Stops the service named by the same serviceIntent that started it.
        stopService(serviceIntent);

    }

    /**
     * Only "mFBMessage" is blanked on logout; other keys in "userInformation" stay stored.
     */
    private void clearUserInformation() {
        SharedPreferences preferences = getSharedPreferences("userInformation", Context.MODE_PRIVATE);
        // apply() writes asynchronously, so the login screen can open before the write reaches
        // disk.
        preferences.edit().putString("mFBMessage", "").apply();
    }

}
