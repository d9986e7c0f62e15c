/*
 * Wraps an inflated voice recorder layout and exposes its five required child views as typed final
 * fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root view to bind. Both paths finish in bind, which looks up each child by ID and
 * builds the instance only if every child is found. The binding holds no state beyond these view
 * references.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

/**
 * Instances come only from bind, so each non-null field has been checked against the view tree.
 */
public final class VoiceRecorderControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView voiceRecordedList;

  @NonNull
  public final TextView voiceRecorderAttachmentInstructionLabel;

  @NonNull
  public final ButtonControl voiceRecorderButtonStart;

  @NonNull
  public final Chronometer voiceRecorderTimer;

  private VoiceRecorderControlBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull RecyclerView voiceRecordedList,
      @NonNull TextView voiceRecorderAttachmentInstructionLabel,
      @NonNull ButtonControl voiceRecorderButtonStart, @NonNull Chronometer voiceRecorderTimer) {
    this.rootView = rootView;
    this.separator = separator;
    this.voiceRecordedList = voiceRecordedList;
    this.voiceRecorderAttachmentInstructionLabel = voiceRecorderAttachmentInstructionLabel;
    this.voiceRecorderButtonStart = voiceRecorderButtonStart;
    this.voiceRecorderTimer = voiceRecorderTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecorderControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecorderControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, even when a parent is given, so the parent's
    // layout params still apply to root. The explicit addView then attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.voice_recorder_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecorderControlBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up at that moment. After a break it still names the view
    // that was missing, and the failure message below reports that ID.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.voiceRecordedList;
      RecyclerView voiceRecordedList = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordedList == null) {
        break missingId;
      }

      id = R.id.voiceRecorderAttachmentInstructionLabel;
      TextView voiceRecorderAttachmentInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorderAttachmentInstructionLabel == null) {
        break missingId;
      }

      id = R.id.voiceRecorderButtonStart;
      ButtonControl voiceRecorderButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorderButtonStart == null) {
        break missingId;
      }

      id = R.id.voiceRecorderTimer;
      Chronometer voiceRecorderTimer = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorderTimer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root view to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new VoiceRecorderControlBinding((LinearLayout) rootView, separator, voiceRecordedList,
          voiceRecorderAttachmentInstructionLabel, voiceRecorderButtonStart, voiceRecorderTimer);
    }
    // Converts the numeric ID into its resource name, so the exception text names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
