/*
 * Binds one voice recording row layout and exposes its play icon, close icon, seek bar and name
 * label. The inflate overloads feed into bind, which resolves each child by ID before constructing
 * the binding. If any child is missing, bind fails without producing a partial instance.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class VoicerecorderItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView recordedAudioCloseIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textViewRecordingname;

  private VoicerecorderItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPlay, @NonNull ImageView recordedAudioCloseIcon,
      @NonNull SeekBar seekBar, @NonNull TextView textViewRecordingname) {
    this.rootView = rootView;
    this.imageViewPlay = imageViewPlay;
    this.recordedAudioCloseIcon = recordedAudioCloseIcon;
    this.seekBar = seekBar;
    this.textViewRecordingname = textViewRecordingname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicerecorderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicerecorderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params, then attaches manually
    // below only when asked.
    View root = inflater.inflate(R.layout.voicerecorder_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicerecorderItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one that returns null breaks out with id
    // still set to that view's ID. For example, a layout without seekBar passes the two image
    // lookups and then exits with id equal to R.id.seekBar.
    missingId: {
      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.recordedAudioCloseIcon;
      ImageView recordedAudioCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordedAudioCloseIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textViewRecordingname;
      TextView textViewRecordingname = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecordingname == null) {
        break missingId;
      }

      // All four children were found. The root is cast to LinearLayout, which the layout must use
      // as its top-level element.
      return new VoicerecorderItemRowBinding((LinearLayout) rootView, imageViewPlay,
          recordedAudioCloseIcon, seekBar, textViewRecordingname);
    }
    // Builds a readable message from the resource name of the first missing ID and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
