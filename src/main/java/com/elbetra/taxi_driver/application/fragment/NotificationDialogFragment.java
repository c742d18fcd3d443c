/*
 * Shows a dialog with no title bar holding a start point, one or two end points and a name. It
 * closes after five seconds or when its button is pressed. The caller fills the four strings
 * through the setters before showing. The strings are saved to and restored from the instance
 * state bundle, so a recreated fragment shows the same text. The delayed dismiss is posted in
 * onCreateView and removed in onDismiss.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.obnolix.godtaxi.driver.R;

public class NotificationDialogFragment extends DialogFragment {

	private Button backbtn;
	private TextView startpointView,endpointView,secondEndPointView,nameView;
	private String startpoint,endpoint,secondEndPoint,name;
	/**
	 * Created on the thread that builds the fragment and bound to that thread's looper; used only
	 * for the auto-dismiss.
	 */
	private final Handler handler = new Handler();
	private final Runnable runnable = new Runnable() {
	            
		@Override
		public void run() {
				// Dismisses only if the dialog is still showing.
				if (getDialog().isShowing()) {
					getDialog().dismiss();
				}
			}
	};
	
	static NotificationDialogFragment newInstance() {
		NotificationDialogFragment f = new NotificationDialogFragment();
	    return f;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Dialog);
		// A null bundle means a first creation, so the strings set by the caller are kept.
		if (savedInstanceState != null) {
			startpoint = savedInstanceState.getString("startpoint");
			endpoint = savedInstanceState.getString("endpoint");
			secondEndPoint = savedInstanceState.getString("secondEndPoint");
			name = savedInstanceState.getString("name");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("startpoint", startpoint);
		outState.putString("endpoint", endpoint);
		outState.putString("secondEndPoint", secondEndPoint);
		outState.putString("name", name);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View v = inflater.inflate(R.layout.notification_dialog_fragment, container);
		backbtn = (Button)v.findViewById(R.id.backBtn);
		startpointView = (TextView)v.findViewById(R.id.startPoint);
		endpointView = (TextView)v.findViewById(R.id.endPoint);
		secondEndPointView = (TextView)v.findViewById(R.id.endPoint2);
		nameView = (TextView)v.findViewById(R.id.name);
		// Closes the dialog after 5000 ms; onDismiss removes this callback so a manual close
		// leaves nothing pending.
		handler.postDelayed(runnable, 5000);
		
		backbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				getDialog().dismiss();
			}
		});
		startpointView.setText(startpoint);
		endpointView.setText(endpoint);
		// An empty second end point hides its row; the value must be non-null here because equals
		// is called on it.
		if(secondEndPoint.equals("")) {
			secondEndPointView.setVisibility(View.GONE);
		}else{
			secondEndPointView.setText(secondEndPoint);
		}
		nameView.setText(name);
		return v;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		handler.removeCallbacks(runnable);
		super.onDismiss(dialog);
	}

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getSecondEndPoint() {
		return secondEndPoint;
	}

	public void setSecondEndPoint(String secondEndPoint) {
		this.secondEndPoint = secondEndPoint;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStartpoint() {
		return startpoint;
	}

	public void setStartpoint(String startpoint) {
		this.startpoint = startpoint;
	}
}
