/*
 * Wraps the inflated incoming-call layout so that callers reach its 29 child views through typed
 * final fields instead of repeated ID lookups. Callers either go through inflate, which always
 * ends in bind, or hand an already inflated tree straight to bind. bind looks up every required
 * view by ID in a fixed order and constructs the object only once all of them are found, so no
 * public field of a returned instance is null. If any lookup fails, bind throws a
 * NullPointerException naming the resource of the first view it could not find. The root passed in
 * must be a ConstraintLayout, or the cast in bind fails.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class ActivityIncomingCallBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed only through getRoot; bind fills it by
     * casting the view it was given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields fall into call-control, incoming-call and outgoing-call groups, plus
     * the background and debug views; each is assigned once in the constructor and, because bind
     * checks every lookup first, none is null on an instance bind returns.
     */
    public final ConstraintLayout callControlButtonsContainer;

    public final LinearLayout callControlCallStatusContainer;

    public final ProgressBar callControlCallStatusProgressBar;

    public final TextView callControlCallStatusText;

    public final TextView callControlCallTimerText;

    public final ConstraintLayout callControlCallerContainer;

    public final TextView callControlCallerName;

    public final TextView callControlCallerTitle;

    public final TextView callControlCloseButton;

    public final TextView callControlMuteButton;

    public final TextView callControlSpeakerButton;

    public final ImageView bgImage;

    public final ScrollView debugScrollView;

    public final LinearLayout debugView;

    public final TextView incomingCallAnswerButton;

    public final ConstraintLayout incomingCallButtonsContainer;

    public final TextView incomingCallCallStatusText;

    public final ConstraintLayout incomingCallCallerContainer;

    public final TextView incomingCallCallerName;

    public final TextView incomingCallCallerTitle;

    public final TextView incomingCallRejectButton;

    public final ConstraintLayout outgoingCallButtonsContainer;

    public final TextView outgoingCallCallStatusText;

    public final ConstraintLayout outgoingCallCallerContainer;

    public final TextView outgoingCallCallerName;

    public final TextView outgoingCallCallerTitle;

    public final TextView outgoingCallMuteButton;

    public final TextView outgoingCallRejectButton;

    public final TextView outgoingCallSpeakerButton;

    /**
     * Private so that instances come only from bind after all lookups have succeeded. The
     * parameter order puts bgImage right after the root, unlike the field declarations, so the
     * call in bind must follow this signature and not the field list. Two views of the same type
     * passed in swapped positions would still compile but would bind the wrong widgets.
     */
    private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
            @NonNull ConstraintLayout callControlButtonsContainer,
            @NonNull LinearLayout callControlCallStatusContainer,
            @NonNull ProgressBar callControlCallStatusProgressBar, @NonNull TextView callControlCallStatusText,
            @NonNull TextView callControlCallTimerText, @NonNull ConstraintLayout callControlCallerContainer,
            @NonNull TextView callControlCallerName, @NonNull TextView callControlCallerTitle,
            @NonNull TextView callControlCloseButton, @NonNull TextView callControlMuteButton,
            @NonNull TextView callControlSpeakerButton, @NonNull ScrollView debugScrollView,
            @NonNull LinearLayout debugView, @NonNull TextView incomingCallAnswerButton,
            @NonNull ConstraintLayout incomingCallButtonsContainer, @NonNull TextView incomingCallCallStatusText,
            @NonNull ConstraintLayout incomingCallCallerContainer, @NonNull TextView incomingCallCallerName,
            @NonNull TextView incomingCallCallerTitle, @NonNull TextView incomingCallRejectButton,
            @NonNull ConstraintLayout outgoingCallButtonsContainer, @NonNull TextView outgoingCallCallStatusText,
            @NonNull ConstraintLayout outgoingCallCallerContainer, @NonNull TextView outgoingCallCallerName,
            @NonNull TextView outgoingCallCallerTitle, @NonNull TextView outgoingCallMuteButton,
            @NonNull TextView outgoingCallRejectButton, @NonNull TextView outgoingCallSpeakerButton) {
        // The constructor only stores references and does no lookups or null checks of its own; it
        // relies on bind to have verified every argument.
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.callControlButtonsContainer = callControlButtonsContainer;
        this.callControlCallStatusContainer = callControlCallStatusContainer;
        this.callControlCallStatusProgressBar = callControlCallStatusProgressBar;
        this.callControlCallStatusText = callControlCallStatusText;
        this.callControlCallTimerText = callControlCallTimerText;
        this.callControlCallerContainer = callControlCallerContainer;
        this.callControlCallerName = callControlCallerName;
        this.callControlCallerTitle = callControlCallerTitle;
        this.callControlCloseButton = callControlCloseButton;
        this.callControlMuteButton = callControlMuteButton;
        this.callControlSpeakerButton = callControlSpeakerButton;
        this.debugScrollView = debugScrollView;
        this.debugView = debugView;
        this.incomingCallAnswerButton = incomingCallAnswerButton;
        this.incomingCallButtonsContainer = incomingCallButtonsContainer;
        this.incomingCallCallStatusText = incomingCallCallStatusText;
        this.incomingCallCallerContainer = incomingCallCallerContainer;
        this.incomingCallCallerName = incomingCallCallerName;
        this.incomingCallCallerTitle = incomingCallCallerTitle;
        this.incomingCallRejectButton = incomingCallRejectButton;
        this.outgoingCallButtonsContainer = outgoingCallButtonsContainer;
        this.outgoingCallCallStatusText = outgoingCallCallStatusText;
        this.outgoingCallCallerContainer = outgoingCallCallerContainer;
        this.outgoingCallCallerName = outgoingCallCallerName;
        this.outgoingCallCallerTitle = outgoingCallCallerTitle;
        this.outgoingCallMuteButton = outgoingCallMuteButton;
        this.outgoingCallRejectButton = outgoingCallRejectButton;
        this.outgoingCallSpeakerButton = outgoingCallSpeakerButton;
    }

    /**
     * Satisfies ViewBinding by returning the same root view that bind received; when inflate was
     * used, that is the view the layout resource was inflated into.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching, so the root gets no layout
     * parameters from a parent until something adds it to one.
     */
    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so that
        // LayoutInflater returns the layout's own root rather than the parent, while a non-null
        // parent still supplies layout parameters for that root; the root is then attached by hand
        // below.
        View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout missing any expected ID fails right after
        // inflation rather than later at first use of a field.
        return bind(root);
    }

    @NonNull
    public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup just failed and the code after the block can name it.
        int id;
        // Each break missingId leaves the block, skipping the return, and lands at the throw.
        // Lookups run in a fixed order and stop at the first failure: with bgImage present but
        // call_control_buttons_container absent, id is R.id.call_control_buttons_container when
        // the throw runs, and no later view is looked up.
        missingId: {
            id = R.id.bgImage;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches. Its generic result is cast to the local's type, so a view
            // of another class under this ID fails with a ClassCastException here rather than with
            // the missing-view error.
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.call_control_buttons_container;
            ConstraintLayout callControlButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (callControlButtonsContainer == null) {
                break missingId;
            }

            id = R.id.call_control_call_status_container;
            LinearLayout callControlCallStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (callControlCallStatusContainer == null) {
                break missingId;
            }

            id = R.id.call_control_call_status_progress_bar;
            ProgressBar callControlCallStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (callControlCallStatusProgressBar == null) {
                break missingId;
            }

            id = R.id.call_control_call_status_text;
            TextView callControlCallStatusText = ViewBindings.findChildViewById(rootView, id);
            if (callControlCallStatusText == null) {
                break missingId;
            }

            id = R.id.call_control_call_timer_text;
            TextView callControlCallTimerText = ViewBindings.findChildViewById(rootView, id);
            if (callControlCallTimerText == null) {
                break missingId;
            }

            id = R.id.call_control_caller_container;
            ConstraintLayout callControlCallerContainer = ViewBindings.findChildViewById(rootView, id);
            if (callControlCallerContainer == null) {
                break missingId;
            }

            id = R.id.call_control_caller_name;
            TextView callControlCallerName = ViewBindings.findChildViewById(rootView, id);
            if (callControlCallerName == null) {
                break missingId;
            }

            id = R.id.call_control_caller_title;
            TextView callControlCallerTitle = ViewBindings.findChildViewById(rootView, id);
            if (callControlCallerTitle == null) {
                break missingId;
            }

            id = R.id.call_control_close_button;
            TextView callControlCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (callControlCloseButton == null) {
                break missingId;
            }

            id = R.id.call_control_mute_button;
            TextView callControlMuteButton = ViewBindings.findChildViewById(rootView, id);
            if (callControlMuteButton == null) {
                break missingId;
            }

            id = R.id.call_control_speaker_button;
            TextView callControlSpeakerButton = ViewBindings.findChildViewById(rootView, id);
            if (callControlSpeakerButton == null) {
                break missingId;
            }

            id = R.id.debugScrollView;
            ScrollView debugScrollView = ViewBindings.findChildViewById(rootView, id);
            if (debugScrollView == null) {
                break missingId;
            }

            id = R.id.debugView;
            LinearLayout debugView = ViewBindings.findChildViewById(rootView, id);
            if (debugView == null) {
                break missingId;
            }

            id = R.id.incoming_call_answer_button;
            TextView incomingCallAnswerButton = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallAnswerButton == null) {
                break missingId;
            }

            id = R.id.incoming_call_buttons_container;
            ConstraintLayout incomingCallButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallButtonsContainer == null) {
                break missingId;
            }

            id = R.id.incoming_call_call_status_text;
            TextView incomingCallCallStatusText = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallCallStatusText == null) {
                break missingId;
            }

            id = R.id.incoming_call_caller_container;
            ConstraintLayout incomingCallCallerContainer = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallCallerContainer == null) {
                break missingId;
            }

            id = R.id.incoming_call_caller_name;
            TextView incomingCallCallerName = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallCallerName == null) {
                break missingId;
            }

            id = R.id.incoming_call_caller_title;
            TextView incomingCallCallerTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallCallerTitle == null) {
                break missingId;
            }

            id = R.id.incoming_call_reject_button;
            TextView incomingCallRejectButton = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallRejectButton == null) {
                break missingId;
            }

            id = R.id.outgoing_call_buttons_container;
            ConstraintLayout outgoingCallButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCallButtonsContainer == null) {
                break missingId;
            }

            id = R.id.outgoing_call_call_status_text;
            TextView outgoingCallCallStatusText = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCallCallStatusText == null) {
                break missingId;
            }

            id = R.id.outgoing_call_caller_container;
            ConstraintLayout outgoingCallCallerContainer = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCallCallerContainer == null) {
                break missingId;
            }

            id = R.id.outgoing_call_caller_name;
            TextView outgoingCallCallerName = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCallCallerName == null) {
                break missingId;
            }

            id = R.id.outgoing_call_caller_title;
            TextView outgoingCallCallerTitle = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCallCallerTitle == null) {
                break missingId;
            }

            id = R.id.outgoing_call_mute_button;
            TextView outgoingCallMuteButton = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCallMuteButton == null) {
                break missingId;
            }

            id = R.id.outgoing_call_reject_button;
            TextView outgoingCallRejectButton = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCallRejectButton == null) {
                break missingId;
            }

            id = R.id.outgoing_call_speaker_button;
            TextView outgoingCallSpeakerButton = ViewBindings.findChildViewById(rootView, id);
            if (outgoingCallSpeakerButton == null) {
                break missingId;
            }

            // Reached only when all 29 lookups returned non-null. The cast throws
            // ClassCastException if bind was handed a root that is not a ConstraintLayout, and the
            // arguments follow the constructor's order, not the field order.
            return new ActivityIncomingCallBinding((ConstraintLayout) rootView, bgImage,
                    callControlButtonsContainer, callControlCallStatusContainer,
                    callControlCallStatusProgressBar, callControlCallStatusText,
                    callControlCallTimerText, callControlCallerContainer, callControlCallerName,
                    callControlCallerTitle, callControlCloseButton, callControlMuteButton,
                    callControlSpeakerButton, debugScrollView, debugView, incomingCallAnswerButton,
                    incomingCallButtonsContainer, incomingCallCallStatusText,
                    incomingCallCallerContainer, incomingCallCallerName, incomingCallCallerTitle,
                    incomingCallRejectButton, outgoingCallButtonsContainer, outgoingCallCallStatusText,
                    outgoingCallCallerContainer, outgoingCallCallerName, outgoingCallCallerTitle,
                    outgoingCallMuteButton, outgoingCallRejectButton, outgoingCallSpeakerButton);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // identifies the view by name rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is thrown, so callers of bind and inflate need no
        // throws clause; the message ends with the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
