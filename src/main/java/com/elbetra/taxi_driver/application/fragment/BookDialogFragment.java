/*
 * Shows a dialog with today, tomorrow and back buttons; today and tomorrow each open a 24-hour
 * TimePickerDialog. The picker's callback builds the booking Calendar, formats it, reports it
 * through response and closes the dialog. setResponse must be called before a time is picked,
 * because the callback calls response.onFinish without a check.
 */
package com.elbetra.taxi_driver.application.fragment;

import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elbetra.taxi_driver.application.connector.Response;
import com.obnolix.godtaxi.driver.R;
import com.obnolix.godtaxi.driver.databinding.BookDialogFragmentBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a booking time today or tomorrow. The result goes to response.onFinish as
 * "label,time": the label for the booking button (e.g. "今日預約 14:30") and the time as
 * "yyyy-MM-dd HH:mm:ss", which is sent as the order's timeNeeded. The back button closes without a
 * result.
 */
public class BookDialogFragment extends DialogFragment {

	private BookDialogFragmentBinding binding;
	private Response response;

	static BookDialogFragment newInstance() {
		BookDialogFragment f = new BookDialogFragment();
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
		binding = BookDialogFragmentBinding.inflate(inflater, container, false);

		binding.todayBtn.setText(getResources().getString(R.string.booking_today));
		binding.tmrBtn.setText(getResources().getString(R.string.booking_tomorrow));
		binding.backBtn.setText("返回");

		binding.todayBtn.setOnClickListener(v -> showTimePicker(0, getResources().getString(R.string.booking_today)));
		binding.tmrBtn.setOnClickListener(v -> showTimePicker(1, getResources().getString(R.string.booking_tomorrow)));
		binding.backBtn.setOnClickListener(v -> getDialog().dismiss());

		return binding.getRoot();
	}

	/**
	 * dayOffset 0 is today and 1 tomorrow; the picker starts at the current time.
	 */
	private void showTimePicker(final int dayOffset, final String label) {
		Calendar now = Calendar.getInstance();
		// The picker starts at the current hour and minute, and the final true gives the 24-hour
		// view, matching the HH formats below.
		new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
			Calendar bookingTime = Calendar.getInstance();
			// Adding days through Calendar rolls across month and year ends, so tomorrow on the
			// last day of a month becomes the 1st of the next.
			bookingTime.add(Calendar.DAY_OF_MONTH, dayOffset);
			bookingTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
			bookingTime.set(Calendar.MINUTE, minute);
			// Seconds are zeroed so timeNeeded always ends in ":00"; milliseconds stay but are
			// never formatted.
			bookingTime.set(Calendar.SECOND, 0);

			String timeLabel = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(bookingTime.getTime());
			String timeNeeded = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(bookingTime.getTime());
			// The result is the label, a space, the HH:mm time, a comma, and then the full
			// timestamp.
			response.onFinish(label + " " + timeLabel + "," + timeNeeded);
			getDialog().dismiss();
		}, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
	}

	public void setResponse(Response response) {
		this.response = response;
	}
}
