/*
 * Binds the volume_warning_layout views to typed fields. Both inflate overloads build the tree
 * from the resource and hand its root to bind. bind resolves the seek bar, container and text by
 * ID and throws if any is absent. The root ConstraintLayout is reachable both through getRoot and
 * through volumeWarningLayout, because bind assigns the root itself to that field rather than
 * looking it up.
 */
package com.obnolix.godtaxi.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnolix.godtaxi.driver.R;

public final class VolumeWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar volumeSeekbar;

  @NonNull
  public final LinearLayout volumeWarningContainer;

  @NonNull
  public final ConstraintLayout volumeWarningLayout;

  @NonNull
  public final TextView volumeWarningText;

  private VolumeWarningLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar volumeSeekbar, @NonNull LinearLayout volumeWarningContainer,
      @NonNull ConstraintLayout volumeWarningLayout, @NonNull TextView volumeWarningText) {
    this.rootView = rootView;
    this.volumeSeekbar = volumeSeekbar;
    this.volumeWarningContainer = volumeWarningContainer;
    this.volumeWarningLayout = volumeWarningLayout;
    this.volumeWarningText = volumeWarningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.volume_warning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeWarningLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      id = R.id.volume_warning_container;
      LinearLayout volumeWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (volumeWarningContainer == null) {
        break missingId;
      }

      // Taken from rootView itself without a lookup, and id is not updated, because
      // findChildViewById searches only descendants; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout volumeWarningLayout = (ConstraintLayout) rootView;

      id = R.id.volume_warning_text;
      TextView volumeWarningText = ViewBindings.findChildViewById(rootView, id);
      if (volumeWarningText == null) {
        break missingId;
      }

      return new VolumeWarningLayoutBinding((ConstraintLayout) rootView, volumeSeekbar,
          volumeWarningContainer, volumeWarningLayout, volumeWarningText);
    }
    // Reached only after a break, when id holds one of the three child IDs whose lookup returned
    // null, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
