/*
 * A TextView styled as a red rounded bubble that inserts itself into the view tree while it is
 * constructed. The constructor styles and hides the badge, then applyTo moves the target into a
 * new FrameLayout. Only after that does it set the FrameLayout params that place the badge in a
 * corner. The target must already sit in a ViewGroup parent, because applyTo casts getParent and
 * takes the target's place there.
 */
package com.elbetra.taxi_driver.application.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small count bubble drawn over a corner of another view. The target is wrapped, in its own
 * place in its parent, by a FrameLayout holding the target and the badge, so several badges can be
 * put on the same target. Starts hidden; setText then show() displays it.
 */
public class BadgeView extends AppCompatTextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;

    private final GradientDrawable badgeBackground = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);

        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(12);
        setGravity(Gravity.CENTER);
        int padding = dpToPx(5);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dpToPx(18));
        setMinHeight(dpToPx(18));

        // A radius of 9dp is half the 18dp minimum height, so a one-digit badge is a circle and
        // longer text becomes a pill.
        badgeBackground.setCornerRadius(dpToPx(9));
        badgeBackground.setColor(Color.RED);
        setBackground(badgeBackground);

        setVisibility(View.GONE);
        applyTo(target);
        // This runs after applyTo, so the FrameLayout params it creates replace the default params
        // that addView(this) gave the badge.
        setBadgePosition(POSITION_TOP_RIGHT);
    }

    private void applyTo(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams targetLayoutParams = target.getLayoutParams();
        // The index and LayoutParams are captured before removal, so the wrapper takes the
        // target's exact slot and size in the parent.
        int index = parent.indexOfChild(target);

        FrameLayout container = new FrameLayout(getContext());
        parent.removeView(target);
        parent.addView(container, index, targetLayoutParams);

        // The target fills the wrapper, so the wrapper's size still comes only from the target's
        // old params.
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The badge is added last, so it draws over the target.
        container.addView(this);
    }

    /**
     * POSITION_TOP_LEFT (1) or POSITION_TOP_RIGHT (2) of the target.
     */
    public void setBadgePosition(int badgePosition) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (badgePosition == POSITION_TOP_LEFT) {
            layoutParams.gravity = Gravity.TOP | Gravity.START;
        } else {
            layoutParams.gravity = Gravity.TOP | Gravity.END;
        }
        setLayoutParams(layoutParams);
    }

    public void setBadgeBackgroundColor(int badgeColor) {
        badgeBackground.setColor(badgeColor);
        // invalidate redraws with the changed drawable color.
        invalidate();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private int dpToPx(int dp) {
        // The result is truncated, not rounded: 5dp at density 2.625 gives 13.125, which becomes
        // 13px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
