/*
 * Installs one emoji-dropping filter from every constructor, so the view behaves the same whether
 * it is inflated from XML or built in code.
 */
package com.elbetra.taxi_driver.utils;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elbetra.taxi_driver.manager.UtilToolsManager;

/**
 * EditText that drops typed or pasted emoji (UtilToolsManager.EMOJI_FILTER_RETURN_EMPTY).
 */
public class EFEditText extends AppCompatEditText {

    public EFEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EFEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EFEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        // setFilters replaces every existing filter, including one set by an XML maxLength
        // attribute, so any length limit must be added to this array instead.
        setFilters(new InputFilter[]{UtilToolsManager.EMOJI_FILTER_RETURN_EMPTY});
    }
}
