/*
 * An EditText that reports a backspace pressed while it is already empty to a registered listener,
 * and consumes that key press. A caller, typically managing several code-entry boxes, uses the
 * callback to react, for example by moving focus back; every other key goes to the normal EditText
 * handling.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CodeEditText extends AppCompatEditText {
    private BackspaceListener backspaceListener;

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener is only notified on a DEL key-down with empty text. With text present, the
        // normal deletion happens instead.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getText() != null && getText().length() == 0) {
                if (backspaceListener != null) {
                    backspaceListener.onBackspacePressed(this);
                    // Returning true consumes the key only when a listener exists; without one,
                    // the event falls through to super.
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pass null to stop the callbacks.
     */
    public void setBackspaceListener(BackspaceListener backspaceListener) {
        this.backspaceListener = backspaceListener;
    }

    public interface BackspaceListener {
        void onBackspacePressed(CodeEditText editText);
    }
}
