/*
 * Lets the driver choose tunnels and a pay-double option, each toggle standing for one bit of an
 * int flag. Before showing the dialog, the caller sets the starting flag with setFlag and the
 * receiver with setResponse. When the view is built, checkFlag turns each set bit into a checked
 * toggle, and each later click adds or subtracts that toggle's bit. The three harbour toggles
 * exclude one another. The final flag goes to response.onFinishInt when back is tapped and again
 * in onStop, and it survives recreation through the saved Bundle.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ToggleButton;

import com.elbetra.taxi_driver.application.connector.Response;
import com.obnolix.godtaxi.driver.R;

public class TunnelDialogFragment extends DialogFragment {
	private Button backbtn;
	
	private ToggleButton tunnelEast;
	private ToggleButton tunnelCent;
	private ToggleButton tunnelWest;
	private ToggleButton tunnelShingMun;
	private ToggleButton tunnelLion;
	private ToggleButton tunnelTateCairn;
	private ToggleButton tunnelTaiLam;
	private ToggleButton payDouble;

	private View.OnClickListener listener;
	private Response response;
	/**
	 * Holds the bits 32768, 65536, 131072, 262144, 524288 and 16777216, as tested in checkFlag.
	 * The listener adds and subtracts these values rather than setting bits, so flag stays correct
	 * only while each toggle's checked state matches its bit.
	 */
	private int flag;

	static TunnelDialogFragment newInstance() {
		TunnelDialogFragment f = new TunnelDialogFragment();
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// A restored value overrides any flag passed to setFlag; if the key is missing, the
			// current field value is kept.
			flag = savedInstanceState.getInt("flag", flag);
		}
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The title feature must be requested before the content view is inflated and attached.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.tunnel_dialog_fragment, container);
		
		backbtn = (Button)view.findViewById(R.id.backBtn);
		tunnelEast = (ToggleButton)view.findViewById(R.id.toggleButton1);
		tunnelCent = (ToggleButton)view.findViewById(R.id.toggleButton2);
		tunnelWest = (ToggleButton)view.findViewById(R.id.toggleButton3);
		tunnelTaiLam = (ToggleButton)view.findViewById(R.id.toggleButton7);
		tunnelShingMun = (ToggleButton)view.findViewById(R.id.toggleButton4);
		tunnelTateCairn = (ToggleButton)view.findViewById(R.id.toggleButton6);
		tunnelLion = (ToggleButton)view.findViewById(R.id.toggleButton5);
		payDouble = (ToggleButton)view.findViewById(R.id.toggleButton8);
		
		// Runs after the toggles are found and before the listener is attached. setChecked does
		// not fire an OnClickListener, so restoring the toggles leaves flag unchanged.
		checkFlag();
		
		listener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back reports the flag and then dismisses. onStop also reports, so the receiver
				// may get the same value more than once.
				if (v == backbtn) {
					if (response != null) {
						response.onFinishInt(flag);
					}
					getDialog().dismiss();
					
				}else if (v == tunnelEast) {
					// Only one of the three harbour crossings can be selected
					if (tunnelCent.isChecked()) {
						// Unchecking another crossing also subtracts its bit, so flag holds at
						// most one harbour crossing bit.
						tunnelCent.setChecked(false);
						flag = flag - 65536;
					}
					if (tunnelWest.isChecked()) {
						tunnelWest.setChecked(false);
						flag = flag - 131072;
					}
					// When onClick runs, the toggle has already flipped, so isChecked gives the
					// new state. Example: flag is 65536 with Cent on and the user taps East. Cent
					// is cleared (65536 - 65536 = 0), then East is now checked, so 32768 is added,
					// giving 32768.
					if (tunnelEast.isChecked()) {
						flag = flag + 32768;
						Log.d("Andy", "flag="+flag);
					}else {
						flag = flag - 32768;
						Log.d("Andy", "flag="+flag);
					}
				}else if (v == tunnelCent) {
					// Same exclusion as the East branch, with Cent's bit 65536 as the one added or
					// removed.
					if (tunnelEast.isChecked()) {
						tunnelEast.setChecked(false);
						flag = flag - 32768;
					}
					if (tunnelWest.isChecked()) {
						tunnelWest.setChecked(false);
						flag = flag - 131072;
					}
					if (tunnelCent.isChecked()) {
						flag = flag + 65536;
						Log.d("Andy", "flag="+flag);
					}else {
						flag = flag - 65536;
						Log.d("Andy", "flag="+flag);
					}
				}else if (v == tunnelWest) {
					// Western Harbour Tunnel
					if (tunnelEast.isChecked()) {
						// West follows the same pattern, clearing East and Cent before applying
						// its own 131072.
						tunnelEast.setChecked(false);
						flag = flag - 32768;
					}
					if (tunnelCent.isChecked()) {
						tunnelCent.setChecked(false);
						flag = flag - 65536;
					}
					if (tunnelWest.isChecked()) {
						flag = flag + 131072;
						Log.d("Andy", "flag="+flag);
					}else {
						flag = flag - 131072;
						Log.d("Andy", "flag="+flag);
					}
				}else if (v == tunnelShingMun) {
					// Shing Mun Tunnel
					if (tunnelShingMun.isChecked()) {
						// Shing Mun is independent of the harbour group; only its own bit changes.
						flag = flag + 524288;
						Log.d("Andy", "flag="+flag);
					}else {
						flag = flag - 524288;
						Log.d("Andy", "flag="+flag);
					} 
				}else if (v == tunnelLion || v == tunnelTateCairn) {
					// Lion Rock Tunnel
					// Tate's Cairn Tunnel
					
				}else if (v == tunnelTaiLam) {
					// Tai Lam Tunnel
					if (tunnelTaiLam.isChecked()) {
						// Tai Lam is also independent and toggles only its own bit.
						flag = flag + 262144;
						Log.d("Andy", "flag="+flag);
					}else {
						flag = flag - 262144;
						Log.d("Andy", "flag="+flag);
					}
				}else if (v == payDouble) {
					// Pay Double Where Possible
					if (payDouble.isChecked()) {
						// Pay double is kept apart from the tunnel bits. Example: 32768 + 16777216
						// = 16809984; checkFlag would then check both East and pay double.
						flag = flag + 16777216;
						Log.d("Andy", "flag="+flag);
					}else {
						flag = flag - 16777216;
						Log.d("Andy", "flag="+flag);
					}
				}
			}
		};
		
		// One listener serves every button and tells them apart by reference comparison against
		// the stored fields.
		backbtn.setOnClickListener(listener);
		tunnelEast.setOnClickListener(listener);
		tunnelCent.setOnClickListener(listener);
		tunnelWest.setOnClickListener(listener);
		tunnelShingMun.setOnClickListener(listener);
		tunnelLion.setOnClickListener(listener);
		tunnelTateCairn.setOnClickListener(listener);
		tunnelTaiLam.setOnClickListener(listener);
		payDouble.setOnClickListener(listener);

		return view;
	}
	/**
	 * Reports the current flag whenever the dialog stops, including when the user leaves without
	 * tapping back, so the caller still gets the latest selection.
	 */
	@Override
	public void onStop() {
		super.onStop();
		Log.d("Andy", "onStop Extra");
		if (response != null) {
			response.onFinishInt(flag);
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that onCreate can restore the selection after the fragment is recreated.
		outState.putInt("flag", flag);
	}
	public void setResponse(Response response) {
		this.response = response;
	}
	/**
	 * Must be called before the view is created for checkFlag to show it; a later call changes
	 * flag but not the toggles.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
		
	}
	
	/**
	 * Only sets toggles to checked; toggles whose bit is clear keep their layout default.
	 */
	private void checkFlag() {
		if ((flag&32768)!=0) {// tunnelEast
			tunnelEast.setChecked(true);
		}
		if ((flag&65536)!=0) {//tunnelCent
			tunnelCent.setChecked(true);
		}
		if ((flag&131072)!=0) {//tunnelwest
			tunnelWest.setChecked(true);
		}
		if ((flag&524288)!=0) {//tunnelShingMun
			tunnelShingMun.setChecked(true);
		}
		if ((flag&262144)!=0) {//TaiLam
			tunnelTaiLam.setChecked(true);
		}
		if ((flag&16777216)!=0) {//payDouble
			payDouble.setChecked(true);
		}
	}
}
