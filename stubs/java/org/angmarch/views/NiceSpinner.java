/*
 * Stand-in for org.angmarch.views.NiceSpinner of the nice-spinner library, which no Maven
 * repository reachable here serves. It holds only the members the app's code calls, written from
 * those calls: a TextView (layouts and view bindings find it as a View) showing the selected item;
 * a click drops down the items in a ListPopupWindow, and picking one selects it and tells the
 * listeners.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private final List<AdapterView.OnItemClickListener> onItemClickListeners = new ArrayList<>();
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private ListPopupWindow popupWindow;
    private int selectedIndex;

    public NiceSpinner(Context context) {
        super(context);
        setClickable(true);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Shows these items, the first one selected. */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        setSelectedIndex(0);
    }

    /** Selects the item at this position without telling the listeners. */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(position)));
    }

    public Object getItemAtPosition(int position) {
        return items.get(position);
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        onItemClickListeners.add(onItemClickListener);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener onSpinnerItemSelectedListener) {
        this.onSpinnerItemSelectedListener = onSpinnerItemSelectedListener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (isEnabled() && !items.isEmpty()) {
            showDropDown();
        }
        return true;
    }

    private void showDropDown() {
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(getContext());
            popupWindow.setAnchorView(this);
            popupWindow.setModal(true);
            popupWindow.setOnItemClickListener((parent, view, position, id) -> {
                setSelectedIndex(position);
                popupWindow.dismiss();
                for (AdapterView.OnItemClickListener listener : new ArrayList<>(onItemClickListeners)) {
                    listener.onItemClick(parent, view, position, id);
                }
                if (onSpinnerItemSelectedListener != null) {
                    onSpinnerItemSelectedListener.onItemSelected(this, view, position, id);
                }
            });
        }
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items)));
        popupWindow.show();
    }
}
