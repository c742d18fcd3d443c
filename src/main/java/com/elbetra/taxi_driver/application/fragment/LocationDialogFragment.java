/*
 * Builds its whole view in code: a title, a list of geocoded address strings and a back button.
 * getNearbyAddresses runs synchronously inside onCreateView. It reads the stored coordinates and
 * reverse geocodes them, and any failure gives an empty list. An empty list switches the title to
 * the no-location text and leaves nothing to tap. setResponse must be set before an item is
 * tapped, since the click handler calls it directly.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elbetra.taxi_driver.application.connector.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Offers the addresses around the driver's last stored position (userInformation longitude and
 * latitude). The tapped address goes to response.onFinish. type is the address field the dialog
 * was opened for, kept in the arguments.
 */
public class LocationDialogFragment extends DialogFragment {

	/**
	 * The upper bound passed to getFromLocation; removing empty and duplicate entries can leave
	 * fewer rows than this.
	 */
	private static final int MAX_ADDRESSES = 5;

	private Response response;

	static LocationDialogFragment newInstance(int type) {
		LocationDialogFragment f = new LocationDialogFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);

		final List<String> addresses = getNearbyAddresses();

		TextView titleTextView = new TextView(getActivity());
		titleTextView.setTextSize(18);
		titleTextView.setPadding(30, 30, 30, 30);
		// The title depends only on whether the list is empty, so a failed lookup and a lookup
		// with no results look the same.
		titleTextView.setText(addresses.isEmpty() ? "未能取得你的位置" : "請選擇地址");
		layout.addView(titleTextView);

		ListView listView = new ListView(getActivity());
		listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, addresses));
		listView.setOnItemClickListener((parent, view, position, id) -> {
			response.onFinish(addresses.get(position));
			getDialog().dismiss();
		});
		// A height of 0 with weight 1 gives the list the leftover space, which keeps the back
		// button visible under a long list.
		layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		Button backBtn = new Button(getActivity());
		backBtn.setText("返回");
		backBtn.setOnClickListener(v -> getDialog().dismiss());
		layout.addView(backBtn);

		return layout;
	}

	private List<String> getNearbyAddresses() {
		List<String> result = new ArrayList<>();
		try {
			SharedPreferences userPref = getActivity().getSharedPreferences("userInformation", Context.MODE_PRIVATE);
			// A missing or non-numeric stored value makes parseDouble throw, and the catch below
			// turns that into an empty list.
			double longitude = Double.parseDouble(userPref.getString("longitude", ""));
			double latitude = Double.parseDouble(userPref.getString("latitude", ""));

			Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
			// Geocoder takes latitude first, the reverse of the order the values are read above.
			// The lookup can also throw when no geocoding service is available, which is caught
			// the same way.
			List<Address> addresses = geocoder.getFromLocation(latitude, longitude, MAX_ADDRESSES);
			if (addresses != null) {
				for (Address address : addresses) {
					StringBuilder addressText = new StringBuilder();
					// The max line index is inclusive, hence <=. It is -1 when an address has no
					// lines, which gives empty text that the check below skips. The lines are
					// joined with no separator.
					for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
						addressText.append(address.getAddressLine(i));
					}
					// Skips empty text and repeats, so the same address returned by several
					// results appears only once.
					if (addressText.length() != 0 && !result.contains(addressText.toString())) {
						result.add(addressText.toString());
					}
				}
			}
		} catch (Exception ignored) {
			// no stored position or no geocoder: nothing to offer
		}
		return result;
	}

	public void setResponse(Response response) {
		this.response = response;
	}
}
