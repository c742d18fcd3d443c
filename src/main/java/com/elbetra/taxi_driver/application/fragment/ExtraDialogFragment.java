/*
 * Shows a non-cancelable dialog of toggle buttons and a numeric text field. The dialog edits a
 * long bit mask and an amount text, then hands both back through a Response callback. The caller
 * sets the starting mask, the starting text and the callback before the dialog is shown.
 * onCreateView reads them, checks the toggles whose bits are set through checkFlag, and installs
 * one shared click listener. Each toggle click adds or subtracts that toggle's own bit constant.
 * Some toggles also clear others and remove their bits. The back button and the device back key
 * both report flag first, then the text, and then dismiss.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.elbetra.taxi_driver.application.connector.Response;
import com.obnolix.godtaxi.driver.R;

public class ExtraDialogFragment extends DialogFragment {
	
	private Button backbtn,addButton,minorButton;
	private EditText editText;
	/**
	 * One field per toggle; each is bound in onCreateView to a layout id and owns the single bit
	 * of flag that checkFlag tests for it.
	 */
	private ToggleButton fivePeopleCar,fullPay,ninetyDiscountPay,fourPeople,pets,RestrictZone,haveTime,
	corssZone,electricCord,callClient,backForth,familarClient,behalfProcess,standardPrice,additional,fastCar,fiveDollarBtn;
	private OnClickListener listener;
	/**
	 * Changed by adding or subtracting one bit constant per click, which relies on the mask and
	 * the toggle states matching; checkFlag sets the toggles from the mask when the view is built
	 * so they start out matching.
	 */
	private long flag = 0L;
	/**
	 * Starting text for the amount field; a value of "0" is shown as an empty field.
	 */
	private String tips;
	
	/**
	 * With cancel turned off, the dialog closes only through the back handler below and the back
	 * button in the layout.
	 */
	static ExtraDialogFragment newInstance() {
		ExtraDialogFragment f = new ExtraDialogFragment();
		f.setCancelable(false);
        return f;
    }
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Overrides the back key so it reports the mask and text exactly as the back button does
		// before dismissing.
		return new Dialog(getActivity(), getTheme()){
			   @Override
			   public void onBackPressed() {  
				   response.onFinishInt(flag); 
				   response.onFinish(editText.getText().toString());
			       getDialog().dismiss();  
			   }  
		};
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Dialog);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState) {
		// Removes the title bar; window features have to be requested before the dialog's content
		// is set, which DialogFragment does after this method returns.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View v = inflater.inflate(R.layout.extra_dialog_fragment, container);
		getDialog().setCanceledOnTouchOutside(false); 
		backbtn = (Button)v.findViewById(R.id.backBtn);
		addButton = (Button)v.findViewById(R.id.addBtn);
		minorButton = (Button)v.findViewById(R.id.minorBtn);
		editText = (EditText)v.findViewById(R.id.editText);
		fivePeopleCar = (ToggleButton)v.findViewById(R.id.toggleButton1);
		fullPay = (ToggleButton)v.findViewById(R.id.toggleButton2);
		ninetyDiscountPay = (ToggleButton)v.findViewById(R.id.toggleButton3);
		fourPeople = (ToggleButton)v.findViewById(R.id.toggleButton4);
		pets = (ToggleButton)v.findViewById(R.id.toggleButton5);
		RestrictZone = (ToggleButton)v.findViewById(R.id.toggleButton6);
		haveTime = (ToggleButton)v.findViewById(R.id.toggleButton7);
		corssZone = (ToggleButton)v.findViewById(R.id.toggleButton8);
		electricCord = (ToggleButton)v.findViewById(R.id.toggleButton9);
		callClient = (ToggleButton)v.findViewById(R.id.toggleButton10);
		backForth = (ToggleButton)v.findViewById(R.id.toggleButton11);
		familarClient = (ToggleButton)v.findViewById(R.id.toggleButton12);
		behalfProcess = (ToggleButton)v.findViewById(R.id.toggleButton13);
		standardPrice = (ToggleButton)v.findViewById(R.id.toggleButton14);
		additional = (ToggleButton)v.findViewById(R.id.toggleButton15);
		fastCar = (ToggleButton)v.findViewById(R.id.toggleButton16);
		fiveDollarBtn = (ToggleButton)v.findViewById(R.id.toggleButton17);
		editText.clearFocus();
		// Loads the caller's text; "0" counts as no amount and is cleared so the field shows
		// empty.
		editText.setText(tips);
		if(editText.getText().toString().equals("0")) {
			editText.setText("");
		}
		// setChecked does not fire click listeners, so checking toggles here leaves flag
		// unchanged.
		checkFlag();
		listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(v == backbtn){
					response.onFinishInt(flag); 
					response.onFinish(editText.getText().toString());
					getDialog().dismiss();
				}else if(v == addButton){
					// Empty text counts as 0, so "30" becomes "40" and "" becomes "10".
					int p = 0;
					if(!editText.getText().toString().equals("")) {
						p = Integer.parseInt(editText.getText().toString());
					}
					p = p+10;
					editText.setText(p+"");
				}else if(v == minorButton){
					int p = 0;
					if(!editText.getText().toString().equals("")) {
						p = Integer.parseInt(editText.getText().toString());
					}
					// Results at or below zero clear the field, so "10" or "" become empty rather
					// than "0" or "-10".
					p = p-10;
					if(p <= 0) {
						editText.setText("");
					}else{
						editText.setText(p+"");
					}
				}else if(v == ninetyDiscountPay){
					// Full pay and ninety-percent pay exclude each other. For example, with flag
					// 0x10000000 and fullPay checked, clicking ninetyDiscountPay unchecks fullPay
					// and brings flag to 0. The branch below then adds 0x20000000.
					if(fullPay.isChecked()) {
						fullPay.setChecked(false);
						flag = flag - 0x10000000L;
					}
					if(ninetyDiscountPay.isChecked()) {
						flag = flag + 0x20000000L;
					}else{
						flag = flag - 0x20000000L;
					}
				}else if(v == RestrictZone){
					if(RestrictZone.isChecked()) {
						flag = flag + 0x02L;
					}else{
						flag = flag - 0x02L;
					}
				}else if(v == fullPay){
					if(ninetyDiscountPay.isChecked()) {
						ninetyDiscountPay.setChecked(false);
						flag = flag - 0x20000000L;
					}
					if(fullPay.isChecked()) {
						flag = flag + 0x10000000L;
					}else{
						flag = flag - 0x10000000L;
					}
				}else if(v == fivePeopleCar){
					if(fivePeopleCar.isChecked()) {
						flag = flag + 0x200000L;
					}else{
						flag = flag - 0x200000L;
					}
				}else if(v == electricCord){
					if(electricCord.isChecked()) {
						flag = flag + 0x10L;
					}else{
						flag = flag - 0x10L;
					}
				}else if(v == familarClient){
					if(familarClient.isChecked()) {
						flag = flag + 0x20L;
					}else{
						flag = flag - 0x20L;
					}
				}else if(v == backForth){
					if(backForth.isChecked()) {
						flag = flag + 0x40L;
					}else{
						flag = flag - 0x40L;
					}
				}else if(v == pets){
					if(pets.isChecked()) {
						flag = flag + 0x80L;
					}else{
						flag = flag - 0x80L;
					}
				}else if(v == corssZone){
					if(corssZone.isChecked()) {
						flag = flag + 0x100L;
					}else{
						flag = flag - 0x100L;
					}
				}else if(v == callClient){
					// callClient and haveTime each clear fastCar and its bit, and fastCar clears
					// both of them, so fastCar is not left on together with either after a click.
					if(fastCar.isChecked()) {
						fastCar.setChecked(false);
						flag = flag - 0x04000000L;
					}
					if(callClient.isChecked()) {
						flag = flag + 0x800L;
					}else{
						flag = flag - 0x800L;
					}
				}else if(v == haveTime){
					if(fastCar.isChecked()) {
						fastCar.setChecked(false);
						flag = flag - 0x04000000L;
					}
					if(haveTime.isChecked()) {
						flag = flag + 0x400000L;
					}else{
						flag = flag - 0x400000L;
					}
				}else if(v == behalfProcess){
					if(behalfProcess.isChecked()) {
						flag = flag + 0x800000L;
					}else{
						flag = flag - 0x800000L;
					}
				}else if(v == fourPeople){
					if(fourPeople.isChecked()) {
						flag = flag + 0x1000000L;
					}else{
						flag = flag - 0x1000000L;
					}
				}else if(v == fastCar){
					if(haveTime.isChecked()) {
						haveTime.setChecked(false);
						flag = flag - 0x400000L;
					}
					if(callClient.isChecked()) {
						callClient.setChecked(false);
						flag = flag - 0x800L;
					}
					if(fastCar.isChecked()) {
						flag = flag + 0x04000000L;
					}else{
						flag = flag - 0x04000000L;
					}
				}else if(v == standardPrice){
					// standardPrice and additional exclude each other. Checking either one enables
					// the amount field and its plus and minus buttons, and unchecking it disables
					// them.
					if(additional.isChecked()) {
						flag = flag - 0x400L;
					}
					if(standardPrice.isChecked()) {
						additional.setChecked(false);
						editText.setEnabled(true);
						addButton.setEnabled(true);
						minorButton.setEnabled(true);
						flag = flag + 0x200L;
					}else{
						editText.setEnabled(false);
						addButton.setEnabled(false);
						minorButton.setEnabled(false);
						flag = flag - 0x200L;
					}
				}else if(v == additional){
					if(standardPrice.isChecked()) {
						flag = flag - 0x200L;
					}
					if(additional.isChecked()) {
						standardPrice.setChecked(false);
						editText.setEnabled(true);
						addButton.setEnabled(true);
						minorButton.setEnabled(true);
						flag = flag + 0x400L;
					}else{
						editText.setEnabled(false);
						addButton.setEnabled(false);
						minorButton.setEnabled(false);
						flag = flag - 0x400L;
						// Only this branch clears the amount when turned off; unchecking
						// standardPrice leaves the text in place.
						editText.setText("");
					}
				}else if(v == fiveDollarBtn){
					if(fiveDollarBtn.isChecked()) {
						flag = flag + 0x100000L;
					}else{
						flag = flag - 0x100000L;
					}
				}
			}};
			
		// Every control shares one listener, which tells them apart by comparing the clicked
		// view's identity.
		backbtn.setOnClickListener(listener);
		
		addButton.setOnClickListener(listener);
		minorButton.setOnClickListener(listener);
		ninetyDiscountPay.setOnClickListener(listener);
		RestrictZone.setOnClickListener(listener);
		fullPay.setOnClickListener(listener);
		fivePeopleCar.setOnClickListener(listener);
		electricCord.setOnClickListener(listener);
		familarClient.setOnClickListener(listener);
		backForth.setOnClickListener(listener);
		pets.setOnClickListener(listener);
		corssZone.setOnClickListener(listener);
		callClient.setOnClickListener(listener);
		haveTime.setOnClickListener(listener);
		behalfProcess.setOnClickListener(listener);
		fourPeople.setOnClickListener(listener);
		fastCar.setOnClickListener(listener);
		standardPrice.setOnClickListener(listener);
		additional.setOnClickListener(listener);
		fiveDollarBtn.setOnClickListener(listener);
		
		return v;
	}
	
	/**
	 * Both close paths call this without a null check, so setResponse has to run before the dialog
	 * is closed.
	 */
	private Response response;
	
	@Override
	public void onStop() {
		super.onStop();
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	/**
	 * Takes effect only if called before onCreateView, where checkFlag reads it.
	 */
	public void setFlag(long flag) {
		this.flag = flag;
	}
	
	public void setTips(String tips) {
		this.tips = tips;
	}
	
	/**
	 * Tests each bit with a mask and checks the matching toggle; it only ever checks toggles,
	 * never unchecks them. For example, flag 0x202 checks RestrictZone and standardPrice and
	 * enables the amount controls.
	 */
	private void checkFlag() {
		if ((flag & 0x02L) != 0L) {
			RestrictZone.setChecked(true);
		}
		if ((flag & 0x10000000L) != 0L) {
			fullPay.setChecked(true);
		}
		if ((flag & 0x20000000L) != 0L) {
			ninetyDiscountPay.setChecked(true);
		}
		if ((flag & 0x200000L) != 0L) {
			fivePeopleCar.setChecked(true);
		}
		if ((flag & 0x10L) != 0L) {
			electricCord.setChecked(true);
		}
		if ((flag & 0x20L) != 0L) {
			familarClient.setChecked(true);
		}
		if ((flag & 0x40L) != 0L) {
			backForth.setChecked(true);
		}
		if ((flag & 0x80L) != 0L) {
			pets.setChecked(true);
		}
		if ((flag & 0x100L) != 0L) {
			corssZone.setChecked(true);
		}
		if ((flag & 0x200L) != 0L) {
			standardPrice.setChecked(true);
			editText.setEnabled(true);
			addButton.setEnabled(true);
			minorButton.setEnabled(true);
		}
		if ((flag & 0x400L) != 0L) {
			additional.setChecked(true);
			editText.setEnabled(true);
			addButton.setEnabled(true);
			minorButton.setEnabled(true);
		}
		if ((flag & 0x800L) != 0L) {
			callClient.setChecked(true);
		}
		if ((flag & 0x400000L) != 0L) {
			haveTime.setChecked(true);
		}
		if ((flag & 0x800000L) != 0L) {
			behalfProcess.setChecked(true);
		}
		if ((flag & 0x1000000L) != 0L) {
			fourPeople.setChecked(true);
		}
		if ((flag & 0x4000000L) != 0L) {
			fastCar.setChecked(true);
		}
		if ((flag & 0x100000L) != 0L) {
			fiveDollarBtn.setChecked(true);
		}
	}
}
