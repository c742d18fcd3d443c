/*
 * Builds the driver's order-entry form. onCreateView inflates the form, wires every control to one
 * shared click listener, and restores the taxi type and a default cash payment from
 * SharedPreferences. Selections live in two long bitmasks: flag for order options and epaymentFlag
 * for payment methods. Boolean and counter fields mirror those bits and must stay in step with
 * them, because bits are added and subtracted rather than OR-ed. Submitting goes through
 * checkEditText and then createOrderAPI, or through getMyGroupAPI first when a group is needed;
 * createOldOrderAPI resends an order that reActiveOrder loaded into the form. Voice input comes
 * back through onActivityResult, where splitString breaks a spoken route into start, end and
 * middle stops.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.elbetra.taxi_driver.application.connector.APIDataStringResponseWithStringErrorInterface;
import com.elbetra.taxi_driver.application.connector.CustomTextFieldDialogInterface;
import com.elbetra.taxi_driver.application.connector.CustomThreeHoriDialogInterface;
import com.elbetra.taxi_driver.application.connector.DownloadAppAlertInterface;
import com.elbetra.taxi_driver.application.connector.Response;
import com.elbetra.taxi_driver.application.controller.HomeActivity;
import com.elbetra.taxi_driver.application.controller.LoginActivity;
import com.elbetra.taxi_driver.manager.DialogManager;
import com.elbetra.taxi_driver.manager.RequestAPIManager;
import com.elbetra.taxi_driver.manager.UtilToolsManager;
import com.elbetra.taxi_driver.model.CheckOrderObject;
import com.elbetra.taxi_driver.model.FetchGroupObject;
import com.obnolix.godtaxi.driver.R;

import java.util.ArrayList;
import java.util.List;

public class MakeOrderFragment extends Fragment{

    /**
     * Toggle states for the tunnel, nine-boy, full-pay and any-tunnel options; each mirrors one
     * bit of flag. Being static, they are shared by every instance of this fragment and outlive
     * view recreation, while flag is per instance, which is why onCreateView re-derives three of
     * them from flag. Red-type and green-type tunnel options have separate booleans because the
     * same three buttons stand for different bits depending on the taxi type.
     */
    private static boolean isAnyTunnelBtnSelected = false, isEastTunnelBtnSelected = false, isWestTunnelBtnSelected = false, isRedTunnelSelected = false, isNineBoySelected = false, isFullPaySelected = false, isCityTunnelBtnSelected = false, isFastTunnelBtnSelected = false, isTaiTunnelBtnSelected = false;
    /**
     * Current taxi type as the rest of the code reads it: 0 sends base bit 4096, 1 sends 8192, and
     * any other value (in practice 2) sends 16384. The red/green button cycles it 0, 1, 2, 0.
     * Being static, the value is shared across instances until onCreateView or cleanEnterData
     * reloads it from the taxiType preference.
     */
    private static int isGreenTypeTaxiSelected=0, carTypeSelected=0;

	private Button bookingBtn, extrButton, finishBtn1, cleanBtn, redGreenBtn, confirmBtn;
    private Button startPointBtn, endPointBtn1, endPointBtn2;
    private TextView activeUser, anytunnelBtn, westTunnelBtn, eastTunnelBtn, nineBoyBtn, fullPayBtn, redTunnelBtn, adminreActiveorderbtn;
    private Button createOrderAliPayBtn, createOrderTapNGoBtn, createOrderWechatPayBtn, createOrderOctopusBtn, createOrderPaymeBtn, createOrderFpsBtn, createOrderOepayBtn, createOrderCashBtn;
    private Button switchCarSeatBtn, switchCarCategoryBtn;
    private ImageButton micBtn;
	private EditText phone;
	
	/**
	 * Tip amount as text, passed to the API unchanged. It is null on a new instance and set to "0"
	 * by cleanEnterData. It is copied from a loaded order only when flag bit 0x400 or 0x200 is
	 * set, and replaced by whatever ExtraDialogFragment returns through onFinish.
	 */
	private String tips;
    /**
     * timeNeeded holds the part after the comma returned by the booking dialog, or a loaded
     * order's value; null or empty is sent to the API as null. remarkString is set only by
     * reActiveOrder and sent only by createOldOrderAPI.
     */
    private String timeNeeded, remarkString;
    /**
     * Id of the order loaded by reActiveOrder, turned into text; the empty string means no order
     * is being re-activated. It is cleared after a successful resend and by cleanEnterData.
     */
    private String reActiveOId = "";
	/**
	 * flag is the order option mask, for example 1 full pay, 4 nine-boy, and
	 * 0x8000/0x10000/0x20000 or 0x80000/0x40000/0x2000000 for the tunnel buttons per taxi type;
	 * the taxi-type bit is added only at send time. epaymentFlag holds one bit per payment button:
	 * 1, 4, 8, 16, 32, 64, 128 and 256. Both start at 0 on a new instance.
	 */
	private long flag = 0, epaymentFlag = 0;
    /**
     * Seat limit sent with every order: -1 for no limit, otherwise 4, 5 or 6, as chosen by the
     * seat switch or restored by reActiveOrder. Static, so all instances share it; cleanEnterData
     * resets it to -1.
     */
    private static int noOfSeats = -1;
    /**
     * Car category sent with every order: the empty string for no limit, otherwise "hybrid" or
     * "electric". Static and shared across instances; reActiveOrder maps any other loaded value,
     * null included, back to the empty string.
     */
    private static String carType = "";
    private ConstraintLayout progressbarLayout;
    /**
     * Group names shown in the picker dialog. They are filled in the same order as publicResult,
     * so a tapped position indexes both; only the group request in getMyGroupAPI builds them.
     */
    private String[] groupListArray;
    private RequestAPIManager mRequestAPIManager;
    private UtilToolsManager mUtilToolsManager;
    /**
     * Groups parsed from the last group response. ShowAlertDialogAndList reads the group id at the
     * tapped position from this list, so it must not change between building groupListArray and
     * the tap.
     */
    private List<FetchGroupObject.DataObject> publicResult;
    /**
     * Instance counter for the seat switch, kept in 0..3 by the modulo in the click handler. State
     * 0 pairs with noOfSeats -1, and states 1, 2 and 3 pair with 4, 5 and 6 seats.
     */
    private int carSeatState = 0;//no seat limits
    /**
     * Counter for the category switch, kept in 0..2. Unlike carSeatState it is static, so all
     * instances share its value. State 0 pairs with an empty carType, 1 with "hybrid" and 2 with
     * "electric".
     */
    private static int carCategoryState = 0;//no car limits
    /**
     * Stays null when the device reports no recognition service; every use checks for null, and
     * onDestroy releases it.
     */
    private SpeechRecognizer speechRecognizer; //only use for voice recognition

    /**
     * Inflates the form, looks up every control, installs the emoji and space watchers, and
     * registers one listener that dispatches on the clicked view. It then sets the initial taxi
     * type from the taxiType preference and makes cash the default payment. Runs each time the
     * view is created, so some static option fields are re-derived here from the instance flag,
     * which is 0 on a fresh fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    	View view = inflater.inflate(R.layout.make_order_fragment, container, false);

    	progressbarLayout = view.findViewById(R.id.progressbarLayout);
    	startPointBtn = (Button) view.findViewById(R.id.startPointBtn);
    	endPointBtn1 = (Button) view.findViewById(R.id.endPointBtn1);
    	endPointBtn2 = (Button) view.findViewById(R.id.endPointBtn2);
    	extrButton = (Button) view.findViewById(R.id.extreBtn);
    	bookingBtn = (Button) view.findViewById(R.id.bookingBtn);
		finishBtn1 = (Button) view.findViewById(R.id.finishBtn1);
        cleanBtn = (Button) view.findViewById(R.id.cleanBtn);
        redGreenBtn = (Button) view.findViewById(R.id.red_green_option_btn);
        anytunnelBtn = (TextView) view.findViewById(R.id.any_tunnel_btn);
        micBtn = (ImageButton) view.findViewById(R.id.micBtn);

		phone = (EditText) view.findViewById(R.id.phone);
		activeUser = (TextView) view.findViewById(R.id.activeUser);
		confirmBtn = (Button) view.findViewById(R.id.confirmBtn);
		westTunnelBtn = (TextView) view.findViewById(R.id.city_west_tunnel_btn);//city_west_tunnel_btn
                eastTunnelBtn = (TextView) view.findViewById(R.id.fast_east_tunnel_btn);
                redTunnelBtn = (TextView) view.findViewById(R.id.tai_red_tunnel_btn);
                nineBoyBtn = (TextView) view.findViewById(R.id.nine_boy_btn);//nine_boy_btn
                fullPayBtn = (TextView) view.findViewById(R.id.full_pay_btn);//full_pay_btn
                adminreActiveorderbtn = (TextView) view.findViewById(R.id.admin_reActive_order_btn);//admin_reActive_order_btn
        // Both managers are fetched as shared instances bound to the activity and are unregistered
        // again in onDestroy.
        mRequestAPIManager = RequestAPIManager.getInstance(getActivity());
        mUtilToolsManager = UtilToolsManager.getInstance(getActivity());

                // Route fields reject emoji through the shared input filter; the text watchers
                // below reset a field to its placeholder when its text becomes the marker string.
                endPointBtn1.setFilters(new InputFilter[] {UtilToolsManager.EMOJI_FILTER});
                endPointBtn2.setFilters(new InputFilter[] {UtilToolsManager.EMOJI_FILTER});
                startPointBtn.setFilters(new InputFilter[] {UtilToolsManager.EMOJI_FILTER});

        createOrderPaymeBtn = (Button) view.findViewById(R.id.create_order_payme_btn);
        createOrderAliPayBtn = (Button) view.findViewById(R.id.create_order_alipay_btn);
        createOrderTapNGoBtn = (Button) view.findViewById(R.id.create_order_tapngo_btn);
        createOrderWechatPayBtn = (Button) view.findViewById(R.id.create_order_wechatpay_btn);
        createOrderOctopusBtn = (Button) view.findViewById(R.id.create_order_octopus_btn);
        createOrderFpsBtn = (Button) view.findViewById(R.id.create_order_fps_btn);
        createOrderOepayBtn = (Button) view.findViewById(R.id.create_order_oepay_btn);
        createOrderCashBtn = (Button) view.findViewById(R.id.create_order_cash_btn);



        switchCarSeatBtn = (Button) view.findViewById(R.id.switch_car_seat_btn);
        switchCarCategoryBtn = (Button) view.findViewById(R.id.switch_car_category_btn);


        // The recognizer is created only when the platform reports a recognition service.
        // Otherwise speechRecognizer stays null and voice input relies on the RecognizerIntent
        // activity launched from the click handler.
        if (SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext());
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle bundle) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float v) {
                }

                @Override
                public void onBufferReceived(byte[] bytes) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onError(int i) {
                }

                // Results arriving through this listener are only logged; the form is filled from
                // the activity result in onActivityResult instead.
                @Override
                public void onResults(Bundle results) {
                    // Handle the speech recognition results here
                    String recognizedText = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0);
                    Log.d("RecognitionListener", "onResults: " + recognizedText);
                }

                @Override
                public void onPartialResults(Bundle bundle) {
                }

                @Override
                public void onEvent(int i, Bundle bundle) {
                }
            });
        }


        // When the whole text equals the marker string, the field is reset to the end point 1
        // placeholder and a toast says emoji are not allowed.
        endPointBtn1.addTextChangedListener(new TextWatcher() {


            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if(s.toString().equals("is_string_contains_emoji")){
                    endPointBtn1.setText(getActivity().getResources().getString(R.string.end_point_1));
                    DialogManager.getInstance(getActivity(),false).showToast(getResources().getString(R.string.should_not_enter_emoji));
                }
            }
        });

        // Same reset as above for the middle stop field, using the end point 2 placeholder.
        endPointBtn2.addTextChangedListener(new TextWatcher() {


            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if(s.toString().equals("is_string_contains_emoji")){
                    endPointBtn2.setText(getActivity().getResources().getString(R.string.end_point_2));
                    DialogManager.getInstance(getActivity(),false).showToast(getResources().getString(R.string.should_not_enter_emoji));
                }
            }
        });

        // Same reset for the start field, using the start point placeholder.
        startPointBtn.addTextChangedListener(new TextWatcher() {


            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if(s.toString().equals("is_string_contains_emoji")){
                    startPointBtn.setText(getActivity().getResources().getString(R.string.start_point));
                    DialogManager.getInstance(getActivity(),false).showToast(getResources().getString(R.string.should_not_enter_emoji));
                }
            }
        });


        // Strips every space from the phone number as it is typed, so checkEditText later sees
        // only the characters that were not spaces.
        phone.addTextChangedListener(new TextWatcher() {


            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Removes all the spaces from the entered text
                String withoutSpaces = s.toString().replaceAll(" ", "");
                // Calling setText fires this watcher again. On that second pass the text has no
                // spaces, the strings are equal and nothing more happens, so this comparison is
                // what stops an endless loop. Example: "1234 5678" becomes "12345678", and the
                // next pass leaves it alone.
                if (!s.toString().equals(withoutSpaces)) {
                    phone.setText(withoutSpaces);
                }
            }
        });


            		// Single handler for every control registered below. It compares the clicked
            		// view by identity, so a control that is not registered there never reaches
            		// its branch.
            		View.OnClickListener listener = new View.OnClickListener() {
						
						public void onClick(final View v) {

                            // Opens a text dialog pre-filled with the current start text; the
                            // confirmed text replaces it.
                            if (v == startPointBtn) {

                                DialogManager.getInstance(getActivity(), true).showTextFieldDialog(startPointBtn.getText().toString(), getActivity().getResources().getString(R.string.please_enter_start_point), new CustomTextFieldDialogInterface() {
                                    @Override
                                    public void onConfirmBtnClicked(String text) {
                                        // Empty or whitespace-only input puts the start point
                                        // placeholder back instead of leaving an empty label.
                                        if (text.length() == 0 || text.trim().length() == 0) {
                                            startPointBtn.setText(getActivity().getResources().getString(R.string.start_point));
                                        } else {
                                            startPointBtn.setText(text);
                                        }

                                    }
                                });


                            } else if (v == confirmBtn) {

                                // call the createOrderAPI
                                if (MakeOrderFragment.isGreenTypeTaxiSelected == 1) {
                                    // Confirm submits without a group. The taxi type picks the
                                    // base bit (1 gives 8192, 0 gives 4096, any other value 16384)
                                    // and gID is empty. An empty phone field is filled from the
                                    // saved number first, so the validation sees that number.
                                    if (phone.getText().toString().equals(""))
                                        getAndSetSavedPhoneNumber();
                                    if(checkEditText())
                                        createOrderAPI(8192, "");
                                } else if (MakeOrderFragment.isGreenTypeTaxiSelected == 0) {
                                    if (phone.getText().toString().equals(""))
                                        getAndSetSavedPhoneNumber();
                                    if(checkEditText())
                                        createOrderAPI(4096, "");
                                } else {
                                    if (phone.getText().toString().equals(""))
                                        getAndSetSavedPhoneNumber();
                                    if(checkEditText())
                                        createOrderAPI(16384, "");
                                }

                            } else if (v == redGreenBtn) {

                                // Cycles the taxi type 0, 1, 2, 0; from 2 the increment gives 3,
                                // which wraps to 0.
                                isGreenTypeTaxiSelected++;
                                if (isGreenTypeTaxiSelected > 2) {
                                    isGreenTypeTaxiSelected = 0;
                                }
                                // changeRGBtnView must run first: it clears the tunnel booleans
                                // and bits. changeTunnelView then relabels and repaints the shared
                                // tunnel buttons for the new type.
                                changeRGBtnView();
                                changeTunnelView();

                            } else if (v == anytunnelBtn) {

                                // Toggles the any-tunnel bit 134217728 (0x8000000). The boolean
                                // decides whether to add or subtract, so it must match the bit:
                                // from flag 0, selecting gives 134217728 and deselecting returns
                                // to 0.
                                if (isAnyTunnelBtnSelected) {
                                    flag -= 134217728L;
                                    anytunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
                                } else {
                                    flag += 134217728L;
                                    anytunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_deep_blue_btn));
                                }
                                isAnyTunnelBtnSelected = !isAnyTunnelBtnSelected;

                            } else if (v == endPointBtn1) {

                                // Same dialog flow as the start field, for the first end point.
                                DialogManager.getInstance(getActivity(), true).showTextFieldDialog(endPointBtn1.getText().toString(), getActivity().getResources().getString(R.string.please_enter_end_point_1), new CustomTextFieldDialogInterface() {
                                    @Override
                                    public void onConfirmBtnClicked(String text) {
                                        if (text.length() == 0 || text.trim().length() == 0) {
                                            endPointBtn1.setText(getActivity().getResources().getString(R.string.end_point_1));
                                        } else {
                                            endPointBtn1.setText(text);
                                        }

                                    }
                                });

                            } else if(v == endPointBtn2) {

                                DialogManager.getInstance(getActivity(),true).showTextFieldDialog(endPointBtn2.getText().toString(), getActivity().getResources().getString(R.string.please_enter_end_point_2), new CustomTextFieldDialogInterface() {
                                    @Override
                                    public void onConfirmBtnClicked(String text) {
                                        if(text.length() == 0 || text.trim().length() == 0) {
                                            endPointBtn2.setText(getActivity().getResources().getString(R.string.end_point_2));
                                        } else {
                                            endPointBtn2.setText(text);
                                        }

                                    }
                                });

        					}else if (v == extrButton) {

            					// Opens the extras dialog, which can replace flag and tips as a
            					// whole.
            					showExtra();
        
        					} else if (v == bookingBtn) {

            					// Opens the booking dialog, whose result sets the button label and
            					// timeNeeded.
            					showBooking();

        					} else if (v == finishBtn1) {

            					// call the createOrder API
            					if (phone.getText().toString().equals(""))
            						getAndSetSavedPhoneNumber();
            					// This path needs a group: getMyGroupAPI either uses the saved
            					// main group or asks the user to pick one before creating the
            					// order. The saved phone is filled in beforehand when the field is
            					// empty.
            					getMyGroupAPI();

        					} else if (v == cleanBtn) {

            					// Asks for confirmation before wiping the form. Only the positive
            					// button calls cleanEnterData; the negative one just closes the
            					// dialog.
            					new AlertDialog.Builder(getActivity())
                					.setMessage(getActivity().getResources().getString(R.string.confirm_delete_data))
                					.setPositiveButton(android.R.string.yes,
                    				new DialogInterface.OnClickListener() {
                        				public void onClick(DialogInterface dialog, int which) {
                            				// continue with delete
											cleanEnterData();
                        				}
                    				})
                					.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        					public void onClick(DialogInterface dialog, int which) {
                            					// do nothing
                        					}
                    					})
                					.show();

        					} else if (v == micBtn) {

            					// Requests one result in the zh-HK locale with the free-form
            					// language model; the prompt describes the spoken route format
            					// that splitString parses.
            					Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    				.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                    				.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                    				.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-HK")
                    				.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "zh-HK")
                    				.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true)
                    				.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form")
                    				.putExtra(RecognizerIntent.EXTRA_PROMPT, "輸入格式:A到B(到C),\n支持 去, 到, 過, 返");
            					// If the in-process recognizer exists, it is also started with the
            					// same intent, alongside the activity launched below.
            					if (speechRecognizer != null) {
                                    speechRecognizer.startListening(intent);
                                }
            					try {

                					// Request code 1 routes the result to the route parser in
                					// onActivityResult. The three route fields are reset to their
                					// placeholders after a successful launch, so a result that
                					// yields only two parts leaves the middle stop at its
                					// placeholder.
                					startActivityForResult(intent, 1);
                					startPointBtn.setText(getActivity().getResources().getString(R.string.start_point));
                					endPointBtn1.setText(getActivity().getResources().getString(R.string.end_point_1));
                					endPointBtn2.setText(getActivity().getResources().getString(R.string.end_point_2));
            					} catch (ActivityNotFoundException a) {

                					// Devices without a speech activity get a toast. The route
                					// fields keep their previous text, because
                					// startActivityForResult threw before the resets above ran.
                					DialogManager.getInstance(getActivity(), false).showToast(getActivity().getResources().getString(R.string.device_not_support_speech));
                
            					}

        					} else if (v == phone) {


                                // Tapping the phone field offers four choices through a custom
                                // dialog: voice entry, the call log, editing the saved phone
                                // number, and manual entry.
                                String voiceEnter = getActivity().getResources().getString(R.string.voice_enter);
                                String phoneRecord = getActivity().getResources().getString(R.string.phone_record);
                                String resetSavedPhone = getActivity().getResources().getString(R.string.reset_saved_phone);
                                String enterManually = getActivity().getResources().getString(R.string.enter_manually);

                                DialogManager.getInstance(getActivity(),false).showCustomThreeBtnDialog(voiceEnter, phoneRecord, resetSavedPhone, enterManually, new CustomThreeHoriDialogInterface() {
                            @Override
                            public void onLeftBtnClicked() {
                                //voice Enter
                                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                                // Voice entry for a phone number uses request code 11;
                                // onActivityResult converts that result and checks it for eight
                                // digits.
                                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-HK");
                                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "zh-HK");
                                intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, "zh-HK");
                                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "電話號碼");
                                if (speechRecognizer != null) {
                                    speechRecognizer.startListening(intent);
                                }
                                try {

                                    startActivityForResult(intent, 11);

                                } catch (ActivityNotFoundException a) {

                                    DialogManager.getInstance(getActivity(),false).showToast(getActivity().getResources().getString(R.string.device_not_support_speech));

                                }
                            }

                            @Override
                            public void onMiddleBtnClicked() {
                                //custom phone record
                                showPhone();
                            }

                            @Override
                            public void onRightBtnClicked() {
                                //reset saved phone number
                                String savedPhone = getActivity().getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("userPhoneForRef", "");
                                // Edits the number stored under userPhoneForRef in the
                                // userInformation preferences, the same value
                                // getAndSetSavedPhoneNumber uses to fill an empty phone field.
                                DialogManager.getInstance(getActivity(),true).showTextFieldDialog(savedPhone, getActivity().getResources().getString(R.string.reset_saved_phone_hint), new CustomTextFieldDialogInterface() {
                                    @Override
                                    public void onConfirmBtnClicked(String phoneNumber) {
                                        if (phoneNumber.length() == 0 || phoneNumber.trim().length() == 0) {
                                            DialogManager.getInstance(getActivity(),false).showToast(getActivity().getResources().getString(R.string.reset_saved_phone_empty_error));
                                        } else {

                                            // The saved number only has to be numeric here; its
                                            // length is not checked until checkEditText runs at
                                            // submit time.
                                            if (!UtilToolsManager.isNumeric(phoneNumber)) {
                                                DialogManager.getInstance(getActivity(),false).showToast(getActivity().getResources().getString(R.string.please_enter_digits));
                                            } else {
                                                // commit writes synchronously, so the new value is
                                                // stored before the phone field is updated and the
                                                // success toast shows.
                                                SharedPreferences.Editor editor= getActivity().getSharedPreferences("userInformation",Context.MODE_PRIVATE).edit();
                                                editor.putString("userPhoneForRef",phoneNumber);
                                                editor.commit();
                                                phone.setText(phoneNumber);
                                                DialogManager.getInstance(getActivity(),false).showToast(getActivity().getResources().getString(R.string.success));
                                            }

                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLastBtnClicked() {
                                //Enter phone manually

                                DialogManager.getInstance(getActivity(),true).showTextFieldDialog("", getActivity().getResources().getString(R.string.please_enter_phonenum), new CustomTextFieldDialogInterface() {
                                    @Override
                                    public void onConfirmBtnClicked(String phoneNumber) {
                                        if (phoneNumber.length() == 0 || phoneNumber.trim().length() == 0) {
                                            DialogManager.getInstance(getActivity(),false).showToast(getActivity().getResources().getString(R.string.reset_saved_phone_empty_error));
                                        } else {

                                            // Manual entry must be numeric and exactly eight
                                            // characters long. Only then does it replace the phone
                                            // field, and it is not saved to preferences.
                                            if (!UtilToolsManager.isNumeric(phoneNumber)) {
                                                DialogManager.getInstance(getActivity(),false).showToast(getActivity().getResources().getString(R.string.please_enter_digits));
                                            } else if (phoneNumber.length() != 8) {
                                                DialogManager.getInstance(getActivity(),false).showToast(getActivity().getResources().getString(R.string.not_valid_phonenum_8_digit));
                                            } else {
                                                phone.setText(phoneNumber);
                                            }
                                        }
                                    }
                                });


                                        }
                                    });

                                } else if (v == adminreActiveorderbtn) {
                                    //resend the last order through the API

                                    if (MakeOrderFragment.isGreenTypeTaxiSelected == 0) {

                                        // Resends the loaded order with the base bit of the
                                        // current taxi type: 0 gives 4096, 1 gives 8192, 2 gives
                                        // 16384. A type outside 0..2 sends nothing.
                                        createOldOrderAPI(4096);

                                    } else if (MakeOrderFragment.isGreenTypeTaxiSelected == 1) {

                                        createOldOrderAPI(8192);


                                    } else if (MakeOrderFragment.isGreenTypeTaxiSelected == 2) {

                                        createOldOrderAPI(16384);

                                    }

                                } else if (v == westTunnelBtn) {

                                    // The west button stands for bit 524288 (0x80000) under type 1
                                    // and bit 131072 (0x20000) under type 0. Under type 2 the
                                    // click does nothing, and changeTunnelView also makes the
                                    // button unclickable then.
                                    if (MakeOrderFragment.isGreenTypeTaxiSelected == 1) {

                                        if (isCityTunnelBtnSelected) {

                                            flag -= 524288L;
                                            westTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));

                                        } else {

                                            flag += 524288L;
                                            westTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_purple_tunnel_btn));

                                        }
                                        isCityTunnelBtnSelected = !isCityTunnelBtnSelected;
                                    } else if (MakeOrderFragment.isGreenTypeTaxiSelected == 0) {

                                        // Type 0 keeps its own boolean, so the two meanings of
                                        // this button are tracked separately and each one adds or
                                        // removes only its own bit.
                                        if (isWestTunnelBtnSelected) {

                                            westTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));
                                            flag -= 131072L;

                                        } else {

                                            westTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_purple_tunnel_btn));
                                            flag += 131072L;

                                        }
                                        isWestTunnelBtnSelected = !isWestTunnelBtnSelected;

                                    }

                                } else if (v == eastTunnelBtn) {
                                    // The east button toggles bit 33554432 (0x2000000), with its
                                    // own selected drawable, under type 1, and bit 32768 (0x8000)
                                    // under type 0.
                                    if (MakeOrderFragment.isGreenTypeTaxiSelected == 1) {

                                        if (isFastTunnelBtnSelected) {

                                            flag -= 33554432L;
                                            eastTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_fast_line_btn));

                                        } else {

                                            flag += 33554432L;
                                            eastTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_fast_line_selected_btn));

                                        }

                                        isFastTunnelBtnSelected = !isFastTunnelBtnSelected;

                                    } else if (MakeOrderFragment.isGreenTypeTaxiSelected == 0) {

                                        if (isEastTunnelBtnSelected) {

                                            flag -= 32768L;
                                            eastTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));

                                        } else {

                                            flag += 32768L;
                                            eastTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_tunnel_btn));

                                        }
                                        isEastTunnelBtnSelected = !isEastTunnelBtnSelected;

                                    }

                                } else if (v == redTunnelBtn) {
                                    // The red button toggles bit 262144 (0x40000) under type 1 and
                                    // bit 65536 (0x10000) under type 0, with the same pink
                                    // drawable for both.
                                    if (MakeOrderFragment.isGreenTypeTaxiSelected == 1) {

                                        if (isTaiTunnelBtnSelected) {

                                            flag -= 262144L;
                                            redTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));

                                        } else {

                                            flag += 262144L;
                                            redTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_pink_tunnel_btn));

                                        }
                                        isTaiTunnelBtnSelected = !isTaiTunnelBtnSelected;
                                    } else if (MakeOrderFragment.isGreenTypeTaxiSelected == 0) {

                                        if (isRedTunnelSelected) {

                                            flag -= 65536L;
                                            redTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));

                                        } else {

                                            flag += 65536L;
                                            redTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_pink_tunnel_btn));

                                        }

                                        isRedTunnelSelected = !isRedTunnelSelected;

                                    }

                                } else if (v == switchCarSeatBtn) {

                                    // Advances the seat state through 0..3 and wraps, for example
                                    // 3 + 1 = 4 and 4 % 4 = 0. Each state sets the label, drawable
                                    // and noOfSeats together.
                                    carSeatState = (carSeatState + 1) % 4;

                                    switch (carSeatState) {
                                        case 0:
                                            switchCarSeatBtn.setText("4/5/6人座");
                                            switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option1));
                                            MakeOrderFragment.noOfSeats = -1;
                                            break;
                                        case 1:
                                            switchCarSeatBtn.setText("4人座");
                                            switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option2));
                                            MakeOrderFragment.noOfSeats = 4;
                                            break;
                                        case 2:
                                            switchCarSeatBtn.setText("5人座");
                                            switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option3));
                                            MakeOrderFragment.noOfSeats = 5;
                                            break;
                                        case 3:
                                            switchCarSeatBtn.setText("6人座");
                                            switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option4));
                                            MakeOrderFragment.noOfSeats = 6;
                                            break;
                                    }

                                } else if (v == switchCarCategoryBtn) {

                                    // Advances the category state through 0..2, so from 2 the next
                                    // click gives 0 and carType goes back to the empty string.
                                    carCategoryState = (carCategoryState + 1) % 3;

                                    switch (carCategoryState) {
                                        case 0:
                                            switchCarCategoryBtn.setText("混能/純電動");
                                            switchCarCategoryBtn.setBackground(getResources().getDrawable(R.drawable.option1));
                                            MakeOrderFragment.carType = "";
                                            break;
                                        case 1:
                                            switchCarCategoryBtn.setText("混能");
                                            switchCarCategoryBtn.setBackground(getResources().getDrawable(R.drawable.option2));
                                            MakeOrderFragment.carType = "hybrid";
                                            break;
                                        case 2:
                                            switchCarCategoryBtn.setText("純電動");
                                            switchCarCategoryBtn.setBackground(getResources().getDrawable(R.drawable.option3));
                                            MakeOrderFragment.carType = "electric";
                                            break;
                                    }
                                } else if (v == nineBoyBtn) {

                                    // checkTunnelButtonOption handles the case where nine-boy or
                                    // full pay is already on and then returns true. Only when
                                    // neither is on does this branch toggle bit 4 itself.
                                    boolean optionSelected = checkTunnelButtonOption(v);

                                    if (!optionSelected) {

                                        if (isNineBoySelected) {

                                            nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
                                            flag -= 4L;

                                        } else {

                                            nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.nine_boy_btn));
                                            flag += 4L;

                                        }
                                        isNineBoySelected = !isNineBoySelected;

                                    }

                                } else if (v == fullPayBtn) {

                                    // Same arrangement for full pay, bit 1: with flag 0 the helper
                                    // returns false and this branch adds 1.
                                    boolean optionSelected = checkTunnelButtonOption(v);

                                    if (!optionSelected) {

                                        if (isFullPaySelected) {

                                            fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
                                            flag -= 1L;

                                        } else {

                                            fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_orange_btn));
                                            flag += 1L;

                                        }
                                        isFullPaySelected = !isFullPaySelected;

                                    }

                                } else if (v == createOrderPaymeBtn) {


                                    // Each payment button tests its own bit with AND before adding
                                    // or subtracting it, so repeated clicks cannot add a bit
                                    // twice. This button uses bit 4; the following buttons use 8,
                                    // 16, 32, 64, 128 and 256.
                                    if ((epaymentFlag & 4L) != 0) {

                                        epaymentFlag -= 4L;
                                        createOrderPaymeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

                                    } else {

                                        epaymentFlag += 4L;
                                        createOrderPaymeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));

                                    }


                                } else if (v == createOrderAliPayBtn) {

                                    if ((epaymentFlag & 8L) != 0) {

                                        epaymentFlag -= 8L;
                                        createOrderAliPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

                                    } else {

                                        epaymentFlag += 8L;
                                        createOrderAliPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));

                                    }


                                } else if (v == createOrderTapNGoBtn) {

                                    if ((epaymentFlag & 0x10L) != 0) {

                                        epaymentFlag -= 16L;
                                        createOrderTapNGoBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

                                    } else {

                                        epaymentFlag += 16L;
                                        createOrderTapNGoBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));

                                    }


                                } else if (v == createOrderWechatPayBtn) {

                                    if ((epaymentFlag & 0x20L) != 0) {

                                        epaymentFlag -= 32L;
                                        createOrderWechatPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

                                    } else {

                                        epaymentFlag += 32L;
                                        createOrderWechatPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));

                                    }


                                } else if (v == createOrderOctopusBtn) {

                                    if ((epaymentFlag & 0x40L) != 0) {

                                        epaymentFlag -= 64L;
                                        createOrderOctopusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

                                    } else {

                                        epaymentFlag += 64L;
                                        createOrderOctopusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));

                                    }


                                } else if (v == createOrderFpsBtn) {

                                    if ((epaymentFlag & 0x80L) != 0) {

                                        epaymentFlag -= 128L;
                                        createOrderFpsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

                                    } else {

                                        epaymentFlag += 128L;
                                        createOrderFpsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));

                                    }


                                } else if (v == createOrderOepayBtn) {

                                    if ((epaymentFlag & 0x100L) != 0) {

                                        epaymentFlag -= 256L;
                                        createOrderOepayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

                                    } else {

                                        epaymentFlag += 256L;
                                        createOrderOepayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));

                                    }


                                } else if (v == createOrderCashBtn) {


                                    // Cash uses bit 1. Deselecting it can leave epaymentFlag at 0,
                                    // which createOrderAPI rejects with a toast asking for a
                                    // payment method.
                                    if ((epaymentFlag & 1L) != 0) {

                                        epaymentFlag -= 1L;
                                        createOrderCashBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

                                    } else {

                                        epaymentFlag += 1L;
                                        createOrderCashBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));

                                    }


                                }

        					}
        };

        // Every view handled by the listener above must be registered here, otherwise its click
        // branch is never reached.
        startPointBtn.setOnClickListener(listener);
        endPointBtn1.setOnClickListener(listener);
        endPointBtn2.setOnClickListener(listener);
        extrButton.setOnClickListener(listener);
        bookingBtn.setOnClickListener(listener);
        finishBtn1.setOnClickListener(listener);
        cleanBtn.setOnClickListener(listener);
        micBtn.setOnClickListener(listener);
        phone.setOnClickListener(listener);
        adminreActiveorderbtn.setOnClickListener(listener);
        westTunnelBtn.setOnClickListener(listener);
        eastTunnelBtn.setOnClickListener(listener);
        nineBoyBtn.setOnClickListener(listener);
        fullPayBtn.setOnClickListener(listener);
        redTunnelBtn.setOnClickListener(listener);
        anytunnelBtn.setOnClickListener(listener);
        redGreenBtn.setOnClickListener(listener);
        confirmBtn.setOnClickListener(listener);

        createOrderPaymeBtn.setOnClickListener(listener);
        createOrderAliPayBtn.setOnClickListener(listener);
        createOrderTapNGoBtn.setOnClickListener(listener);
        createOrderWechatPayBtn.setOnClickListener(listener);
        createOrderOctopusBtn.setOnClickListener(listener);
        createOrderFpsBtn.setOnClickListener(listener);
        createOrderOepayBtn.setOnClickListener(listener);
        createOrderCashBtn.setOnClickListener(listener);
        switchCarSeatBtn.setOnClickListener(listener);
        switchCarCategoryBtn.setOnClickListener(listener);

		// userInformation holds the taxi type and the saved phone number; startUpData holds the
		// active driver counts shown in the header.
		SharedPreferences sharedPreferences = getActivity().getApplicationContext().getSharedPreferences(
            "userInformation", Context.MODE_PRIVATE);
		SharedPreferences startUpDataPreferences = getActivity().getSharedPreferences(
            "startUpData", Context.MODE_PRIVATE);

		// A missing preference counts as RED. Any value other than RED or GREEN, compared
		// case-insensitively, falls into the type 2 branch.
		String taxiType = sharedPreferences.getString("taxiType", "RED");

		// These three statics are re-derived from the instance flag. On a fresh fragment flag is
		// 0, so all three become false, matching the unselected drawables.
		isAnyTunnelBtnSelected = (flag & 0x8000000L) != 0;
		isNineBoySelected = (flag & 4L) != 0;
		isFullPaySelected = (flag & 1L) != 0;

		// Each branch sets the type, runs changeRGBtnView before changeTunnelView, and shows the
		// matching active driver count, which defaults to 200 when the key is absent.
		if (taxiType.equalsIgnoreCase("RED")) {

			isGreenTypeTaxiSelected = 0;
			changeRGBtnView();
			changeTunnelView();
			activeUser.setText(getActivity().getResources().getString(R.string.driver) + ": "+startUpDataPreferences.getString("activeRedDriver", "200"));

		} else if (taxiType.equalsIgnoreCase("GREEN")) {

			isGreenTypeTaxiSelected = 1;
			changeRGBtnView();
			changeTunnelView();
			activeUser.setText(getActivity().getResources().getString(R.string.driver) + ": "+startUpDataPreferences.getString("activeGreenDriver", "200"));

		} else {

			isGreenTypeTaxiSelected = 2;
			changeRGBtnView();
			changeTunnelView();
			activeUser.setText(getActivity().getResources().getString(R.string.driver) + ": "+startUpDataPreferences.getString("activeBlueDriver", "200"));
		}

        /**
         * Select cash payment by default if it is not selected yet
         */
        if ((epaymentFlag & 1L) == 0) {
            // On a new instance epaymentFlag is 0, so this sets it to 1 and highlights cash; by
            // default the payment check in createOrderAPI therefore passes.
            epaymentFlag += 1L;
            createOrderCashBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
        }


        return view;
    }

    /**
     * Loads the order stored in UtilToolsManager into the form and then clears it. A null order
     * leaves the form untouched. Any exception is swallowed; if reActiveOrder throws,
     * clearReActiveOrder is skipped and the stored order stays for the next call.
     */
    public void reActiveOldOrder() {

        try {
            CheckOrderObject.OrderDataObject order = mUtilToolsManager.getReActiveOrder();
            if (order == null)
                return;
            else {
                // The order's own checkOwn value decides whether the resend button is shown.
                reActiveOrder(order, order.getCheckOwn());
                mUtilToolsManager.clearReActiveOrder();
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Copies the saved number into the phone field; the local variable shadows the field, hence
     * this.phone. With nothing saved the field becomes empty, and checkEditText then rejects it
     * because it does not match [0-9]+.
     */
    private void getAndSetSavedPhoneNumber() {

        String phone = getActivity().getSharedPreferences("userInformation", Context.MODE_PRIVATE).getString("userPhoneForRef", "");
        this.phone.setText(phone);

    }

    /**
     * Applies the current taxi type to the red/green button and to the nine-boy and full-pay
     * buttons. Every branch first clears the tunnel selections, since the tunnel buttons change
     * meaning between types.
     */
    private void changeRGBtnView() {

        if (isGreenTypeTaxiSelected == 0) {

            redGreenBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_red_btn));
            clearTunnelSelectedFlagAndView();
            nineBoyBtn.setVisibility(View.VISIBLE);
            fullPayBtn.setAlpha(1.0f);
            nineBoyBtn.setAlpha(1.0f);

            fullPayBtn.setClickable(true);
            nineBoyBtn.setClickable(true);

        } else if (isGreenTypeTaxiSelected == 1) {

            redGreenBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_green_btn));
            clearTunnelSelectedFlagAndView();
            nineBoyBtn.setVisibility(View.VISIBLE);
            fullPayBtn.setAlpha(1.0f);
            nineBoyBtn.setAlpha(1.0f);

            fullPayBtn.setClickable(true);
            nineBoyBtn.setClickable(true);

        } else {

            redGreenBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.regis_blue_taxi_btn));
            clearTunnelSelectedFlagAndView();

            //No full pay and 9 Boy for Blue Taxi
            if ((flag & 4L) != 0) {
                // Bits are removed only when set, so the subtraction cannot borrow from other
                // bits; for example, flag 5 (bits 4 and 1) becomes 0 after both blocks.
                isNineBoySelected = false;
                flag -= 4L;
                nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
            }

            if ((flag & 1L) != 0) {
                isFullPaySelected = false;
                flag -= 1L;
                fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
            }

            // Under type 2 the two buttons stay visible but are dimmed to half alpha and made
            // unclickable; types 0 and 1 restore full alpha and clicks.
            fullPayBtn.setAlpha(0.5f);
            nineBoyBtn.setAlpha(0.5f);

            fullPayBtn.setClickable(false);
            nineBoyBtn.setClickable(false);

        }

    }

    /**
     * Resets all six tunnel booleans and removes their bits from flag: 0x8000, 0x20000 and 0x10000
     * for type 0, and 0x2000000, 0x80000 and 0x40000 for type 1. The any-tunnel bit 0x8000000 and
     * the button drawables are left alone; changeTunnelView repaints the drawables for types 0 and
     * 1.
     */
    private void clearTunnelSelectedFlagAndView() {

        isEastTunnelBtnSelected = false;
        isWestTunnelBtnSelected = false;
        isRedTunnelSelected = false;

        isFastTunnelBtnSelected = false;
        isCityTunnelBtnSelected = false;
        isTaiTunnelBtnSelected = false;

        // Testing before subtracting turns each step into a true bit clear: flag 0x8004 loses
        // 0x8000 and keeps 4, while flag 4 is left as it is.
        if ((flag & 0x8000L) != 0)
            flag -= 32768L;

        if ((flag & 0x20000L) != 0)
            flag -= 131072L;

        if ((flag & 0x10000L) != 0)
            flag -= 65536L;


        if ((flag & 0x2000000L) != 0)
            flag -= 33554432L;

        if ((flag & 0x80000L) != 0)
            flag -= 524288L;

        if ((flag & 0x40000L) != 0)
            flag -= 262144L;

    }

    /**
     * Relabels and enables the three tunnel buttons for the current type. Types 1 and 0 restore
     * full alpha, clickability and unselected drawables, each with its own labels. Any other type
     * dims and disables the tunnel buttons and finishBtn1, but leaves adminreActiveorderbtn
     * enabled.
     */
    private void changeTunnelView() {

        // Skipped when the fragment is not attached, because the labels need the activity's
        // resources.
        if (isAdded()) {

            if (isGreenTypeTaxiSelected == 1) {

                eastTunnelBtn.setAlpha(1.0f);
                eastTunnelBtn.setClickable(true);
                anytunnelBtn.setAlpha(1.0f);
                anytunnelBtn.setClickable(true);
                westTunnelBtn.setAlpha(1.0f);
                westTunnelBtn.setClickable(true);
                redTunnelBtn.setAlpha(1.0f);
                redTunnelBtn.setClickable(true);
                finishBtn1.setAlpha(1.0f);
                finishBtn1.setClickable(true);
                adminreActiveorderbtn.setAlpha(1.0f);
                adminreActiveorderbtn.setClickable(true);

                eastTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_fast_line_btn));

                // Converts 45 dp to pixels and rounds to the nearest pixel: at density 2.0, 45 *
                // 2.0 + 0.5 = 90.5, which truncates to 90; at density 3.0 it gives 135. Type 0
                // sets this padding back to 0.
                int paddingDp = 45;
                float density = getResources().getDisplayMetrics().density;
                int paddingPixel = (int)(paddingDp * density + 0.5f);
                eastTunnelBtn.setPadding(0, paddingPixel,0, 0);
                eastTunnelBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

                eastTunnelBtn.setText(getActivity().getResources().getString(R.string.high_speed_line));

                westTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));
                westTunnelBtn.setText(getActivity().getResources().getString(R.string.city));

                redTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));
                redTunnelBtn.setText(getActivity().getResources().getString(R.string.lam));

            } else if (isGreenTypeTaxiSelected == 0) {

                eastTunnelBtn.setAlpha(1.0f);
                eastTunnelBtn.setClickable(true);
                anytunnelBtn.setAlpha(1.0f);
                anytunnelBtn.setClickable(true);
                westTunnelBtn.setAlpha(1.0f);
                westTunnelBtn.setClickable(true);
                redTunnelBtn.setAlpha(1.0f);
                redTunnelBtn.setClickable(true);
                finishBtn1.setAlpha(1.0f);
                finishBtn1.setClickable(true);
                adminreActiveorderbtn.setAlpha(1.0f);
                adminreActiveorderbtn.setClickable(true);

                eastTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));
                eastTunnelBtn.setPadding(0, 0, 0, 0);
                eastTunnelBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
                eastTunnelBtn.setText(getActivity().getResources().getString(R.string.east));

                westTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));
                westTunnelBtn.setText(getActivity().getResources().getString(R.string.west));

                redTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_tunnel_btn));
                redTunnelBtn.setText(getActivity().getResources().getString(R.string.red));

            } else {

                // Only alpha and clickability change for this type; the labels and drawables of
                // the previous type stay on the buttons.
                eastTunnelBtn.setAlpha(0.5f);
                eastTunnelBtn.setClickable(false);
                anytunnelBtn.setAlpha(0.5f);
                anytunnelBtn.setClickable(false);
                westTunnelBtn.setAlpha(0.5f);
                westTunnelBtn.setClickable(false);
                redTunnelBtn.setAlpha(0.5f);
                redTunnelBtn.setClickable(false);
                finishBtn1.setAlpha(0.5f);
                finishBtn1.setClickable(false);
                adminreActiveorderbtn.setAlpha(1.0f);
                adminreActiveorderbtn.setClickable(true);

            }
        }
    }

    /**
     * Keeps nine-boy (bit 4) and full pay (bit 1) from both being on through a click. With neither
     * selected, it returns false and does nothing, leaving the caller to toggle. Otherwise it
     * handles the click itself, switching the other option off when needed, and returns true.
     */
    private boolean checkTunnelButtonOption(View v) {


        // With neither option on there is nothing to exclude, so the caller's plain toggle
        // applies.
        if (!isNineBoySelected && !isFullPaySelected)
            return false;

        if (v == nineBoyBtn) {

            if (!isNineBoySelected) {

                isNineBoySelected = true;
                isFullPaySelected = false;

                flag += 4L;
                nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.nine_boy_btn));

                // Turning nine-boy on while full pay is on removes bit 1: flag 1 becomes 5 after
                // adding 4, then 4 after clearing 1.
                if ((flag & 1L) != 0) {

                    flag -= 1L;
                    fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));

                }

            } else {

                isNineBoySelected = false;

                flag -= 4L;
                nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));

            }

        } else if (v == fullPayBtn) {

            if (!isFullPaySelected) {

                isFullPaySelected = true;
                isNineBoySelected = false;

                flag += 1L;
                fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_orange_btn));

                if ((flag & 4L) != 0) {

                    flag -= 4L;
                    nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));

                }

            } else {

                isFullPaySelected = false;

                flag -= 1L;
                fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));

            }

        }

        // Reaching here means the click was fully handled, so the caller skips its own toggle.
        return true;
    }

    /**
     * Fills the whole form from a loaded order so createOldOrderAPI can resend it. The taxi-type
     * bit is stripped from flag and turned into isGreenTypeTaxiSelected, because the send methods
     * add the base bit again. Tunnel, seat, category, nine-boy, any-tunnel, full-pay and payment
     * highlights are then derived from the restored values. Does nothing when the fragment is not
     * attached.
     */
    public void reActiveOrder(CheckOrderObject.OrderDataObject object, int checkOwn) {

        if (isAdded()) {

            startPointBtn.setText(object.getStartPoint());
            endPointBtn1.setText(object.getEndPoint());
            // A null or empty second end point shows the literal middle-stop placeholder, which
            // both send methods turn back into null.
            if (object.getSecondEndPoint() == null || object.getSecondEndPoint().length() == 0) {
                endPointBtn2.setText("中途");
            } else {
                endPointBtn2.setText(object.getSecondEndPoint());
            }
            phone.setText(object.getClientPhone());

            // flag and epaymentFlag are replaced wholesale by the order's values rather than
            // merged, so earlier selections are discarded.
            flag = object.getFlags();
            epaymentFlag = object.getPaymentMethod();
            MakeOrderFragment.carType = object.getTaxiCategory();
            MakeOrderFragment.noOfSeats = object.getNoOfSeats();
            reActiveOId = object.getoID() + "";
            // Tips are copied only when bit 0x400 or 0x200 is set; otherwise the previous tips
            // value stays.
            if ((flag & 0x400L) != 0 || (flag & 0x200L) != 0) {
                tips = object.getTips() + "";
            }


            // A stop count of 2 adds 268435456 (0x10000000) and a count of 3 adds 536870912
            // (0x20000000) to flag; other counts add nothing.
            if (object.getStops() == 2) {
                flag += 268435456L;
            } else if (object.getStops() == 3) {
                flag += 536870912L;
            }

            if (object.getTimeNeeded() != null && object.getTimeNeeded().length() != 0)
                timeNeeded = object.getTimeNeeded();


            // Only the first taxi-type bit found is used and removed, checked in the order 0x1000,
            // 0x2000, 0x4000. Example: flags 4097 has 0x1000 set, so flag becomes 1 and the type
            // becomes 0. If none is set, the current type is kept.
            if ((flag & 0x1000L) != 0) {
                flag -= 4096L;
                MakeOrderFragment.isGreenTypeTaxiSelected = 0;
                redGreenBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_red_btn));

                nineBoyBtn.setVisibility(View.VISIBLE);
                fullPayBtn.setAlpha(1.0f);
                nineBoyBtn.setAlpha(1.0f);
                fullPayBtn.setClickable(true);
                nineBoyBtn.setClickable(true);


            } else if ((flag & 0x2000L) != 0) {
                flag -= 8192L;
                MakeOrderFragment.isGreenTypeTaxiSelected = 1;
                redGreenBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_green_btn));

                nineBoyBtn.setVisibility(View.VISIBLE);
                fullPayBtn.setAlpha(1.0f);
                nineBoyBtn.setAlpha(1.0f);
                fullPayBtn.setClickable(true);
                nineBoyBtn.setClickable(true);

            } else if ((flag & 0x4000L) != 0) {
                flag -= 16384L;
                MakeOrderFragment.isGreenTypeTaxiSelected = 2;
                redGreenBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.regis_blue_taxi_btn));

                fullPayBtn.setAlpha(0.5f);
                nineBoyBtn.setAlpha(0.5f);
                fullPayBtn.setClickable(false);
                nineBoyBtn.setClickable(false);
            }

            remarkString = object.getRemarks();
            // changeTunnelView runs once the type is known and repaints the tunnel buttons as
            // unselected; the blocks below then highlight those whose bits the order carries.
            changeTunnelView();

            // Only types 0 and 1 restore tunnel selections, each from its own three bits; a type 2
            // order leaves them unselected.
            if (MakeOrderFragment.isGreenTypeTaxiSelected == 0) {

                if ((flag & 0x8000L) != 0) {
                    isEastTunnelBtnSelected = true;
                    eastTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_tunnel_btn));
                }
                if ((flag & 0x20000L) != 0) {
                    isWestTunnelBtnSelected = true;
                    westTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_purple_tunnel_btn));
                }
                if ((flag & 0x10000L) != 0) {
                    isRedTunnelSelected = true;
                    redTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_pink_tunnel_btn));
                }

            } else if (MakeOrderFragment.isGreenTypeTaxiSelected == 1) {

                if ((flag & 0x2000000L) != 0) {
                    isFastTunnelBtnSelected = true;
                    eastTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_fast_line_selected_btn));
                }
                if ((flag & 0x80000L) != 0) {
                    isCityTunnelBtnSelected = true;
                    westTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_purple_tunnel_btn));
                }
                if ((flag & 0x40000L) != 0) {
                    isTaiTunnelBtnSelected = true;
                    redTunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_pink_tunnel_btn));
                }

            }

            // Maps the loaded seat count to the switch state; any value other than 4, 5 or 6
            // becomes state 0 with noOfSeats -1.
            if (MakeOrderFragment.noOfSeats == 4)  {  //4人
                carSeatState = 1;
                switchCarSeatBtn.setText("4人座");
                switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option2));
            }
            else if (MakeOrderFragment.noOfSeats == 5){ //5人
                carSeatState = 2;
                switchCarSeatBtn.setText("5人座");
                switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option3));
            }
            else if (MakeOrderFragment.noOfSeats == 6){ //6人
                carSeatState = 3;
                switchCarSeatBtn.setText("6人座");
                switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option4));
            }
            else { //no seat limits
                carSeatState = 0;
                switchCarSeatBtn.setText("4/5/6人座");
                switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option1));
                MakeOrderFragment.noOfSeats = -1;
            }

            // Matches the category case-insensitively and checks for null; anything else becomes
            // the no-limit state with an empty carType.
            if (MakeOrderFragment.carType != null && MakeOrderFragment.carType.equalsIgnoreCase("hybrid")){ //混能
                carCategoryState = 1;
                switchCarCategoryBtn.setText("混能");
                switchCarCategoryBtn.setBackground(getResources().getDrawable(R.drawable.option2));
            }
            else if (MakeOrderFragment.carType != null && MakeOrderFragment.carType.equalsIgnoreCase("electric")) { //純電動
                carCategoryState = 2;
                switchCarCategoryBtn.setText("純電動");
                switchCarCategoryBtn.setBackground(getResources().getDrawable(R.drawable.option3));
            }
            else { //no car limits
                carCategoryState = 0;
                switchCarCategoryBtn.setText("混能/純電動");
                switchCarCategoryBtn.setBackground(getResources().getDrawable(R.drawable.option1));
                MakeOrderFragment.carType = "";
            }

            Log.d("MakeOrderFragment", "reActiveOrder: carType: " + MakeOrderFragment.carType);

            // The nine-boy, any-tunnel and full-pay booleans and drawables are set from bits 4,
            // 0x8000000 and 1, so they match the restored flag in both directions.
            if ((flag & 4L) != 0) {
                isNineBoySelected = true;
                nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.nine_boy_btn));
            } else {
                isNineBoySelected = false;
                nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
            }

            if ((flag & 0x8000000L) != 0) {
                isAnyTunnelBtnSelected = true;
                anytunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_deep_blue_btn));
            } else {
                isAnyTunnelBtnSelected = false;
                anytunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
            }

            if ((flag & 1L) != 0) {
                isFullPaySelected = true;
                fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_orange_btn));
            } else {
                isFullPaySelected = false;
                fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
            }

            // Payment highlights come from the order's paymentMethod bits, the same value just
            // stored in epaymentFlag, so the buttons and the mask agree.
            if ((object.getPaymentMethod() & 4) != 0) {
                createOrderPaymeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            } else {
                createOrderPaymeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            }

            if ((object.getPaymentMethod() & 8) != 0) {
                createOrderAliPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            } else {
                createOrderAliPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            }

            if ((object.getPaymentMethod() & 0x10) != 0) {
                createOrderTapNGoBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            } else {
                createOrderTapNGoBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            }

            if ((object.getPaymentMethod() & 0x20) != 0) {
                createOrderWechatPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            } else {
                createOrderWechatPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            }

            if ((object.getPaymentMethod() & 0x40) != 0) {
                createOrderOctopusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            } else {
                createOrderOctopusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            }

            if ((object.getPaymentMethod() & 0x80) != 0) {
                createOrderFpsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            } else {
                createOrderFpsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            }

            if ((object.getPaymentMethod() & 0x100) != 0) {
                createOrderOepayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            } else {
                createOrderOepayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            }

            if ((object.getPaymentMethod() & 1) != 0) {
                createOrderCashBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            } else {
                createOrderCashBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            }

            // The resend button is shown only when checkOwn is 2. It is not hidden here for other
            // values; only cleanEnterData hides it.
            if (checkOwn == 2) {
                adminreActiveorderbtn.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Resets the form and all selections to their defaults: placeholders, an empty phone, flag 0,
     * tips "0", no booking time, no re-activated order, and only cash selected. Returns early
     * without an activity; the view updates also require the fragment to be attached.
     */
    public void cleanEnterData() {
        if (getActivity() == null) {
            return;
        }
        if (isAdded()) {
            startPointBtn.setText(getActivity().getResources().getString(R.string.start_point));
            endPointBtn1.setText(getActivity().getResources().getString(R.string.end_point_1));
            endPointBtn2.setText(getActivity().getResources().getString(R.string.end_point_2));
            phone.setText("");
            bookingBtn.setText(getActivity().getResources().getString(R.string.booking));

            // flag is zeroed before changeRGBtnView runs, so the bit clears inside it find nothing
            // to remove.
            flag = 0;
            tips = "0";
            timeNeeded = null;
            reActiveOId = "";
            epaymentFlag = 0;

            SharedPreferences mSharedPreferences = getActivity().getApplicationContext().getSharedPreferences(
                    "userInformation", Context.MODE_PRIVATE);

            // The taxi type returns to the stored preference, with the same RED default and the
            // same fallback to type 2 as in onCreateView.
            String taxiType = mSharedPreferences.getString("taxiType", "RED");

            // clean the state
            if (taxiType.equalsIgnoreCase("RED")) {

                isGreenTypeTaxiSelected = 0;
                changeRGBtnView();
                changeTunnelView();

            } else if (taxiType.equalsIgnoreCase("GREEN")) {

                isGreenTypeTaxiSelected = 1;
                changeRGBtnView();
                changeTunnelView();

            } else {
                isGreenTypeTaxiSelected = 2;
                changeRGBtnView();
                changeTunnelView();

            }

            isNineBoySelected = false;
            nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));

            isFullPaySelected = false;
            fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));


            // clean switch car seat and switch car category
            MakeOrderFragment.noOfSeats = -1;
            // The seat and category switches return to their no-limit states, matching noOfSeats
            // -1 and an empty carType.
            carSeatState = 0;
            switchCarSeatBtn.setText("4/5/6人座");
            switchCarSeatBtn.setBackground(getResources().getDrawable(R.drawable.option1));

            MakeOrderFragment.carType = "";
            carCategoryState = 0;
            switchCarCategoryBtn.setText("混能/純電動");
            switchCarCategoryBtn.setBackground(getResources().getDrawable(R.drawable.option1));

            // clean any tunnel and reActiveOrder button
            isAnyTunnelBtnSelected = false;
            anytunnelBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
            // The resend button stays hidden until reActiveOrder shows it again for an order with
            // checkOwn 2.
            adminreActiveorderbtn.setVisibility(Button.GONE);

            // clean payment method
            createOrderPaymeBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            createOrderAliPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            createOrderTapNGoBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            createOrderWechatPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            createOrderOctopusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            createOrderFpsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));
            createOrderOepayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_regis_square));

            /**
             * Select cash payment by default if it is not selected yet
             */
            if ((epaymentFlag & 1L) == 0) {
                // epaymentFlag was just set to 0, so this block always runs here: the mask becomes
                // 1 and cash is highlighted, which is why cash is absent from the reset list
                // above.
                epaymentFlag += 1L;
                createOrderCashBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_light_blue_btn));
            }


        }
    }
    /**
     * Shows a picker listing groupListArray. Tapping a name creates the order with the group id at
     * the same position in publicResult and the base bit of the current taxi type. The Cancel
     * button's listener does nothing, so the dialog just closes.
     */
    private void ShowAlertDialogAndList(){

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle(getActivity().getResources().getString(R.string.please_select_group));


        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {

                // Validation runs once before the saved phone is filled in and again after it;
                // both checks must pass for the request to be sent.
                if (checkEditText()) {
                    if (isGreenTypeTaxiSelected == 1) {
                        if (phone.getText().toString().equals(""))
                            getAndSetSavedPhoneNumber();
                        // position is the tapped item's index, valid for publicResult because
                        // getMyGroupAPI built both arrays together.
                        if (checkEditText())
                            createOrderAPI(8192, publicResult.get(position).getgID());
                    } else if (isGreenTypeTaxiSelected == 0) {
                        if (phone.getText().toString().equals(""))
                            getAndSetSavedPhoneNumber();
                        if (checkEditText())
                            createOrderAPI(4096, publicResult.get(position).getgID());
                    } else {
                        if (phone.getText().toString().equals(""))
                            getAndSetSavedPhoneNumber();
                        if (checkEditText())
                            createOrderAPI(16384, publicResult.get(position).getgID());
                    }
                }
            }
        };

        DialogInterface.OnClickListener listener2 = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int position) {

            }
        };


        builder1.setItems(groupListArray,listener);

        builder1.setNeutralButton(getActivity().getResources().getString(R.string.cancel), listener2);
        AlertDialog dialog = builder1.show();
        // Looks up the platform's alertTitle view id by name in order to center the dialog title.
        int titleID = getActivity().getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = (TextView) dialog.findViewById(titleID);
        title.setGravity(Gravity.CENTER);

    }


    /**
     * Creates the order under a group. With a main group saved under myMainGroupID in GroupData,
     * it sends at once. If that value is null, empty or "nothing", it fetches the user's groups
     * behind a loading mask and lets the user choose in ShowAlertDialogAndList.
     */
    private void getMyGroupAPI() {

        SharedPreferences sharedPreferences = getActivity().getApplicationContext().getSharedPreferences(
                "GroupData", Context.MODE_PRIVATE);

        String mainGID = sharedPreferences.getString("myMainGroupID","");

        if(mainGID==null || mainGID.length()==0 || mainGID.equals("nothing")) {
            // get the groups from the API and let the user pick one
            showLoadingMask();

            mRequestAPIManager.getMyGroupAPIRequest(true, new APIDataStringResponseWithStringErrorInterface() {
                @Override
                public void onResponse(String response, String extra) {

                    // The mask is hidden first in both callbacks, so it comes down whatever the
                    // outcome.
                    MakeOrderFragment.this.hideLoadingHUD();

                    Gson gson = new Gson();
                    // Gson parses the response text into FetchGroupObject. Its data list becomes
                    // publicResult and the names are copied in the same order, so index i refers
                    // to the same group in both.
                    FetchGroupObject object = gson.fromJson(response, FetchGroupObject.class);
                    publicResult=object.getData();
                    groupListArray=new String[publicResult.size()];
                    for(int i=0;i<publicResult.size();i++)
                        groupListArray[i]=publicResult.get(i).getGroupName();
                    ShowAlertDialogAndList();

                }

                @Override
                public void onErrorResponse(String response, String code) {
                    MakeOrderFragment.this.hideLoadingHUD();
                    // The error code arrives as text and is parsed as an integer, so it must be
                    // numeric. Code 827 offers the store page, 401 sends the user to login, and
                    // any other code shows the server text in a toast.
                    if (Integer.parseInt(code) == 827) {
                        // show update application
                        DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface() {
                            @Override
                            public void onOkClick() {
                                // OK opens the app's store listing through a market: URI and then
                                // ends the process with System.exit(0).
                                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                                startActivity(goToMarket);
                                System.exit(0);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });

                    } else if (Integer.parseInt(code) == 401) {
                        // go back to login activity
                        DialogManager.getInstance(getActivity(),false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface() {
                            @Override
                            public void onOkClick() {
                                // NEW_TASK together with CLEAR_TASK starts login in a fresh task,
                                // removing the current activities from the back stack.
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });

                    } else {
                        // show toast
                        DialogManager.getInstance(getActivity(), false).showToast(response);
                    }

                }
            });
        }
        // if have main group, set the group id to that group
        else{
            // Same taxi-type to base-bit mapping as the confirm button, with the saved main group
            // id as gID.
            if (isGreenTypeTaxiSelected == 1) {
                if (phone.getText().toString().equals(""))
                    getAndSetSavedPhoneNumber();
                if (checkEditText())
                    createOrderAPI(8192, mainGID);
            } else if (isGreenTypeTaxiSelected == 0) {
                if (phone.getText().toString().equals(""))
                    getAndSetSavedPhoneNumber();
                if (checkEditText())
                    createOrderAPI(4096, mainGID);
            } else {
                if (phone.getText().toString().equals(""))
                    getAndSetSavedPhoneNumber();
                if (checkEditText())
                    createOrderAPI(16384, mainGID);
            }

        }
    }

    /**
     * Sends a new order. The parameter flag, the taxi-type base bit, shadows the field, so
     * this.flag is the option mask, and the two are summed into the request. It requires at least
     * one payment bit, forces full pay for 16384, and turns placeholders and empty strings into
     * null. On success it clears the form and switches to the take-order tab.
     */
    private void createOrderAPI(int flag , String gID){

        // check if user has selected payment method
        if (checkIsAllPaymentDisabled(epaymentFlag)) {
            // Stops before anything is changed or sent when checkIsAllPaymentDisabled finds none
            // of the payment bits set.
            DialogManager.getInstance(getActivity(), false).showToast(getResources().getString(R.string.please_select_payment_method));
            return;
        }


        /**
         * Blue taxi orders always carry the full pay flag.
         */
        if (flag == 16384) {

            // For base bit 16384, full-pay bit 1 is set on the field itself, so it stays set after
            // the call until cleanEnterData runs.
            if ((this.flag & 1L) == 0) {
                this.flag += 1L;
            }
        }

        // The addition happens before the string join because Java evaluates left to right:
        // this.flag 5 and flag 4096 give "4101". Despite its name, this value is the option mask;
        // epayinput carries the payment bits.
        String paymentMethod = this.flag + flag + "";
        String epayinput = epaymentFlag + "";
        String carType = MakeOrderFragment.carType;
        int noOfSeats = MakeOrderFragment.noOfSeats;
        String clientPhone = phone.getText().toString();
        String startPoint = startPointBtn.getText().toString();
        String endPoint1 = endPointBtn1.getText().toString();
        String endPoint2 = endPointBtn2.getText().toString();
        // The literal middle-stop placeholder means no second end point, which is sent as null.
        if (endPoint2.equals("中途")) {
            endPoint2 = null;
        }
        String timeNeeded = this.timeNeeded;
        if (timeNeeded == null || timeNeeded.equals("")) {
            timeNeeded = null;
        }
        String tips = this.tips;
        if (tips != null && tips.equals("0")) {
        }
        // An empty group id, as the confirm button passes, is sent as null.
        if (gID.length() == 0) {
            gID = null;
        }

        // The mask stays visible until one of the callbacks hides it.
        showLoadingMask();

        mRequestAPIManager.createOrderAPIRequest(epayinput, paymentMethod, carType, noOfSeats, clientPhone, startPoint, endPoint1, endPoint2, gID, timeNeeded, tips, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String extra) {

                MakeOrderFragment.this.hideLoadingHUD();

                // A successful order clears the form before HomeActivity switches to the
                // take-order tab.
                MakeOrderFragment.this.cleanEnterData();

                Log.d("MakeOrderFragment", "createOrderAPIRequest onResponse: " + response);
                HomeActivity.goTakeOrderTab();
                // The reminder dialog is shown after each success unless the
                // noShowOwnerOrderRemindDialog preference is true.
                SharedPreferences mSharedPreferences1 = getActivity().getSharedPreferences("userInformation", Context.MODE_PRIVATE);
                if (!mSharedPreferences1.getBoolean("noShowOwnerOrderRemindDialog", false))
                    DialogManager.getInstance(getActivity(), false).showOwnerOrderRemindDialog();
            }

            @Override
            public void onErrorResponse(String response, String code) {

                MakeOrderFragment.this.hideLoadingHUD();

                // Error handling matches getMyGroupAPI: 827 offers the store page and exits, 401
                // returns to login, and any other code shows the server text.
                if (Integer.parseInt(code) == 827) {
                    // show update application
                    DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                            startActivity(goToMarket);
                            System.exit(0);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                } else if (Integer.parseInt(code) == 401) {
                    // go back to login activity
                    DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                } else {
                    // show toast
                    DialogManager.getInstance(getActivity(), false).showToast(response);
                }

            }
        });

    }

    /**
     * Splits a spoken route on the first of the four separator characters, tried in array order,
     * that occurs in the phrase. Returns the parts when there are two or three, otherwise null.
     * Examples: "A到B" gives [A, B], "A到B到C" gives [A, B, C], "A到B到C到D" gives four parts and so
     * null, and a phrase with no separator gives null.
     */
    public String[] splitString(String phrase) {


        // Order matters: "A去B到C" contains both 去 and 到, and 去 is tried first, giving [A, B到C].
        String[] matchStartWords = {"去","到","過","返"};
        String[] routeArray = new String[3];
        boolean foundFlag = false;
        int index = 0;
        while (index < matchStartWords.length) {
            String word = matchStartWords[index];
            if (phrase.indexOf(word)!=-1){
                // split treats the word as a regular expression, and these single characters are
                // not special in one. Trailing empty parts are dropped, so "A到" yields [A] of
                // length 1 and the method returns null, while "到B" yields ["", B].
                routeArray = phrase.split(word);
                if (routeArray.length == 3){
                    return routeArray;

                }else if (routeArray.length == 2){
                    return routeArray;
                }
                foundFlag = true;
                break;
            }
            index++;
        }
        if (!foundFlag){

            return null;


    }
        return null;

    }

    /**
     * Handles the two speech requests: code 1 parses a route into the start, first end point and
     * middle stop fields, and code 11 converts a spoken phone number. Only the first entry of the
     * result list is used. A null data intent, as after cancelling, changes nothing for code 1 and
     * shows an invalid-number toast for code 11.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 1: {
                if (data != null) {
                    ArrayList<String> array = data.getStringArrayListExtra("android.speech.extra.RESULTS");

                    String request = array.get(0);

                    // The route is split once, and then its parts are tried again, so two
                    // different separators can describe three places.
                    String[] routeMatchArray = splitString(request);
                    if (routeMatchArray!=null){
                        // When the second part splits again, "A去B到C" gives [A, B到C] and then [B,
                        // C], so A becomes the start, C the final end point and B the middle stop.
                        String[] routeMatchArray1 = splitString(routeMatchArray[1]);
                        if (routeMatchArray1!=null){
                            startPointBtn.setText(routeMatchArray[0]);
                            endPointBtn1.setText(routeMatchArray1[1]);
                            endPointBtn2.setText(routeMatchArray1[0]);

                        }else{
                            // Otherwise the first part may split: "A到B去C" is split on 去 first into
                            // [A到B, C] and then into [A, B], so A is the start, C the end point
                            // and B the middle stop.
                            String[] routeMatchArray0= splitString(routeMatchArray[0]);
                            if(routeMatchArray0!=null){
                                startPointBtn.setText(routeMatchArray0[0]);
                                endPointBtn1.setText(routeMatchArray[1]);
                                endPointBtn2.setText(routeMatchArray0[1]);

                            }else{
                                // With one separator used throughout, three parts map as start,
                                // middle, end: "A到B到C" gives start A, end point C and middle stop
                                // B. Two parts fill only the start and end point, so the middle
                                // stop keeps the placeholder set when the mic was tapped.
                                if (routeMatchArray.length==3) {
                                    startPointBtn.setText(routeMatchArray[0]);
                                    endPointBtn1.setText(routeMatchArray[2]);
                                    endPointBtn2.setText(routeMatchArray[1]);
                                } else if (routeMatchArray.length == 2) {
                                    startPointBtn.setText(routeMatchArray[0]);
                                    endPointBtn1.setText(routeMatchArray[1]);

                                }
                            }
                        }
                    }else{
                        // No separator, or too many parts: the long toast repeats the recognized
                        // text, so the driver can see what was heard.
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.invalid_input_please_try_again) + ":" + request, Toast.LENGTH_LONG).show();
                    }
                }
                break;

            }

            case 11: {

                if (data != null) {
                    ArrayList<String> arrayPOC = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    String contentPOC = arrayPOC.get(0);
                    // Spaces are removed, then the text goes through chineseWordToNumber. It is
                    // written to the phone field only when it converts to a number and is eight
                    // digits; otherwise a toast says which test failed.
                    String reContentPOC = contentPOC.replace(" ", "");
                    String parsedPOCPhone = UtilToolsManager.chineseWordToNumber(reContentPOC);
                    if (UtilToolsManager.canBeConvertedToNumber(parsedPOCPhone)) {
                        if (UtilToolsManager.isEightDigitNumber(parsedPOCPhone))
                            phone.setText(parsedPOCPhone);
                        else
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.number_must_be_eight_digit), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.number_string_not_valid), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.number_string_not_valid), Toast.LENGTH_LONG).show();
                }

                break;
            }
        }
    }


    /**
     * Opens the location dialog and writes the chosen text into whichever of the three route
     * fields v is; any other v leaves the form unchanged.
     */
    public void showLocation(final View v) {
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        LocationDialogFragment locationDialogFragment = LocationDialogFragment.newInstance(0);

        locationDialogFragment.setResponse(new Response() {

            public void onFinish(String data) {
                if (v == startPointBtn) {
                    startPointBtn.setText(data);
                } else if (v == endPointBtn1) {
                    endPointBtn1.setText(data);
                } else if (v == endPointBtn2) {
                    endPointBtn2.setText(data);
                }
            }

            @Override
            public void onFinishInt(long data) {

            }

        });

        locationDialogFragment.show(ft, "dialog");
    }

    /**
     * Opens the extras dialog seeded with the current flag and tips, sending null tips as "0". The
     * onFinish result replaces tips. The onFinishInt result replaces flag entirely and
     * resynchronizes the full-pay and nine-boy booleans and drawables.
     */
    public void showExtra() {
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        ExtraDialogFragment extraDialogFragment = ExtraDialogFragment.newInstance();

        extraDialogFragment.setFlag(flag);

        if (tips == null) {
            extraDialogFragment.setTips("0");
        } else {
            extraDialogFragment.setTips(tips);
        }

        extraDialogFragment.setResponse(new Response() {

            public void onFinish(String data) {
                tips = data;
            }

            public void onFinishInt(long data) {

                // The dialog's mask is taken as it is, tunnel bits included; only bits 1 and 4 are
                // mirrored back into booleans and drawables below.
                flag = data;
                if ((flag & 1L) == 0) {
                    fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
                    isFullPaySelected = false;

                } else {

                    fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_orange_btn));
                    isFullPaySelected = true;

                }
                // Bit 0x400 or bit 0x100000 forces full pay on. Example: the dialog returns 1024
                // (0x400) without bit 1, so flag becomes 1025 and full pay is shown as selected.
                if ((flag & 0x400L) != 0) {

                    if ((flag & 1L) == 0) {
                        flag += 1L;
                        fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_orange_btn));
                        isFullPaySelected = true;
                    }

                }
                if ((flag & 0x100000L) != 0) {

                    if ((flag & 1L) == 0) {
                        flag += 1L;
                        fullPayBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_deep_orange_btn));
                        isFullPaySelected = true;
                    }

                }
                if ((flag & 4L) == 0) {
                    nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_square_49_btn));
                    isNineBoySelected = false;
                } else {
                    nineBoyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.nine_boy_btn));
                    isNineBoySelected = true;
                }
            }

        });

        // setCancelable(true) is applied after show and lets the user cancel the dialog.
        extraDialogFragment.show(ft, "dialog");
        extraDialogFragment.setCancelable(true);


    }

    /**
     * Opens the booking dialog. Its text result must contain a comma: the part before it becomes
     * the booking button label and the part after it becomes timeNeeded, so "label,time" gives
     * "label" and "time". Without a comma, index 1 does not exist and the lookup throws.
     */
    public void showBooking() {
        FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
        BookDialogFragment bookDialogFragment = BookDialogFragment.newInstance();

        bookDialogFragment.setResponse(new Response() {
            public void onFinish(String data) {

                String[] resultString = data.split(",");

                bookingBtn.setText(resultString[0]);
                timeNeeded = resultString[1];

            }

            public void onFinishInt(long data) {
            }

        });

        bookDialogFragment.show(ft, "dialog");
    }

    public void showPhone() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("content://call_log/calls")));
    }

    /**
     * Validates the form before sending, stopping at the first failure with a toast and false. The
     * start and end checks compare against fixed literal placeholder texts. The phone must consist
     * only of the digits 0-9 and be exactly eight characters. Example: "1234567" passes the digit
     * test but fails on length, and "" fails the digit test because + needs at least one digit.
     */
    private boolean checkEditText() {

        if (startPointBtn.getText().toString().equals("起點")) {
            DialogManager.getInstance(getActivity(), false).showToast(getActivity().getResources().getString(R.string.please_enter_start_point));
            return false;
        } else if (endPointBtn1.getText().toString().equals("終點")) {
            DialogManager.getInstance(getActivity(), false).showToast(getActivity().getResources().getString(R.string.please_enter_end_point_1));
            return false;
        } else if (phone.getText().toString().equals("請輸入客人電話")) {
            DialogManager.getInstance(getActivity(), false).showToast(getActivity().getResources().getString(R.string.please_enter_phone_number));
            return false;
        } else if (!phone.getText().toString().matches("[0-9]+")) {
            DialogManager.getInstance(getActivity(), false).showToast(getActivity().getResources().getString(R.string.phone_number_wrong_format));
            return false;
        } else if (phone.getText().toString().length() != 8) {
            DialogManager.getInstance(getActivity(), false).showToast(getActivity().getResources().getString(R.string.phone_must_equal_8_digit));
            return false;
        }

        return true;
    }

    /**
     * Resends a re-activated order. One taxi-type bit still present in the field is removed first,
     * then the given base bit is added into the request. It also sends reActiveOId and
     * remarkString; unlike createOrderAPI, it neither checks the payment bits nor forces full pay.
     */
    private void createOldOrderAPI(int flag) {

        // Only the first set bit among 0x1000, 0x2000 and 0x4000 is removed. Example: a field of
        // 8196 (8192 + 4) with type 0 becomes 4, and the request carries "4100".
        if ((this.flag & 0x1000L) != 0) {
            this.flag -= 4096L;
        } else if ((this.flag & 0x2000L) != 0) {
            this.flag -= 8192L;

        } else if ((this.flag & 0x4000L) != 0) {
            this.flag -= 16384L;
        }

        // Same left-to-right numeric sum before the string conversion as in createOrderAPI.
        String paymentMethod = this.flag + flag + "";
        String epayinput=epaymentFlag+"";
        String carType = MakeOrderFragment.carType;
        int noOfSeats = MakeOrderFragment.noOfSeats;
        String clientPhone = phone.getText().toString();
        String startPoint = startPointBtn.getText().toString();
        String endPoint1 = endPointBtn1.getText().toString();
        String endPoint2 = endPointBtn2.getText().toString();
        if (endPoint2.equals("中途"))
            endPoint2 = null;

        // The id of the loaded order; it is empty when none was loaded.
        String reActiveOId = this.reActiveOId;
        String timeNeeded = this.timeNeeded;
        if (timeNeeded == null || timeNeeded.equals("")) {
            timeNeeded = null;
        }


        showLoadingMask();

        mRequestAPIManager.createOldOrderAPIRequest(epayinput, paymentMethod, carType, noOfSeats, clientPhone, startPoint, endPoint1, endPoint2, reActiveOId, timeNeeded, tips, remarkString, new APIDataStringResponseWithStringErrorInterface() {
            @Override
            public void onResponse(String response, String extra) {

                MakeOrderFragment.this.hideLoadingHUD();

                // After success the re-activated id is cleared here and again through
                // cleanEnterData, then the take-order tab opens.
                MakeOrderFragment.this.reActiveOId = "";
                MakeOrderFragment.this.cleanEnterData();
                HomeActivity.goTakeOrderTab();
                SharedPreferences mSharedPreferences1 = getActivity().getSharedPreferences("userInformation", Context.MODE_PRIVATE);
                if (!mSharedPreferences1.getBoolean("noShowOwnerOrderRemindDialog",false))
                    DialogManager.getInstance(getActivity(),false).showOwnerOrderRemindDialog();
            }

            @Override
            public void onErrorResponse(String response, String code) {

                MakeOrderFragment.this.hideLoadingHUD();

                if (Integer.parseInt(code) == 827) {
                    // show update application
                    DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.obnolix.godtaxi.driver"));
                            startActivity(goToMarket);
                            System.exit(0);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                } else if (Integer.parseInt(code) == 401) {
                    // go back to login activity
                    DialogManager.getInstance(getActivity(), false).showOneButtonAlertDialogBuilder(response, false, new DownloadAppAlertInterface() {
                        @Override
                        public void onOkClick() {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                } else {
                    // show toast
                    DialogManager.getInstance(getActivity(), false).showToast(response);
                }

            }
        });

    }

    /**
     * Hides the loading mask, detaches both managers from the activity, and releases the
     * recognizer if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        hideLoadingHUD();

        // The activity is still reachable here, because a fragment's onDestroy runs before it is
        // detached.
        mRequestAPIManager.unregister(getActivity());
        mUtilToolsManager.unregister(getActivity());

        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
    }

    /**
     * Shows the progress overlay; every request path hides it again in both of its callbacks.
     */
    private void showLoadingMask() {
        progressbarLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoadingHUD() {
        progressbarLayout.setVisibility(View.GONE);
    }

    /**
     * Returns true when none of the eight payment bits 1, 4, 8, 0x10, 0x20, 0x40, 0x80 and 0x100
     * is set. Examples: 0 gives true; 257 (bits 1 and 0x100) gives false; 2 gives true because bit
     * 2 is not tested.
     */
    private boolean checkIsAllPaymentDisabled(long paymentEnableFlag) {

        boolean allPaymentIsDisabled = true;

        if ((paymentEnableFlag & 1L) != 0) {
            allPaymentIsDisabled = false;
        }

        if ((paymentEnableFlag & 4L) != 0) {
            allPaymentIsDisabled = false;
        }

        if ((paymentEnableFlag & 8L) != 0) {
            allPaymentIsDisabled = false;
        }

        if ((paymentEnableFlag & 0x10L) != 0) {
            allPaymentIsDisabled = false;
        }

        if ((paymentEnableFlag & 0x20L) != 0) {
            allPaymentIsDisabled = false;
        }

        if ((paymentEnableFlag & 0x40L) != 0) {
            allPaymentIsDisabled = false;
        }

        if ((paymentEnableFlag & 0x80L) != 0) {
            allPaymentIsDisabled = false;
        }

        if ((paymentEnableFlag & 0x100L) != 0) {
            allPaymentIsDisabled = false;
        }

        return allPaymentIsDisabled;
    }

}
