/*
 * Binds the logbook note editor layout without data-binding expressions. inflate loads
 * R.layout.logbook_control and passes the result to bind, which looks up each of eleven required
 * child views by id and builds an immutable holder of them. The root must be a CoordinatorLayout
 * and every listed id must exist below it; otherwise bind throws instead of returning a partly
 * filled object. Callers reach the controls through the public final fields and the root through
 * getRoot.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.NoteTemplateSingleSelect;
import com.gc.qtc.usercontrols.NoteTypeSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.VoiceRecorderControl;
import com.google.android.flexbox.FlexboxLayout;

public final class LogbookControlBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout LogBookAttachments;

  @NonNull
  public final FlexboxLayout LogBookNotesAttachmentsList;

  @NonNull
  public final ButtonControl logBookCancelButton;

  @NonNull
  public final TextAreaControl logBookNoteComments;

  @NonNull
  public final NoteTemplateSingleSelect logBookNoteTemplateSelect;

  @NonNull
  public final NoteTypeSingleSelect logBookNoteTypeSelect;

  @NonNull
  public final RecyclerView logBookPhotoAttachmentsList;

  @NonNull
  public final AttachmentPhotoSelect logBookPhotoSelect;

  @NonNull
  public final ButtonControl logBookSaveButton;

  @NonNull
  public final VoiceRecorderControl logBookVoiceRecorder;

  @NonNull
  public final View separator;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private LogbookControlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout LogBookAttachments,
      @NonNull FlexboxLayout LogBookNotesAttachmentsList,
      @NonNull ButtonControl logBookCancelButton,
      @NonNull TextAreaControl logBookNoteComments,
      @NonNull NoteTemplateSingleSelect logBookNoteTemplateSelect,
      @NonNull NoteTypeSingleSelect logBookNoteTypeSelect,
      @NonNull RecyclerView logBookPhotoAttachmentsList,
      @NonNull AttachmentPhotoSelect logBookPhotoSelect, @NonNull ButtonControl logBookSaveButton,
      @NonNull VoiceRecorderControl logBookVoiceRecorder, @NonNull View separator) {
    this.rootView = rootView;
    this.LogBookAttachments = LogBookAttachments;
    this.LogBookNotesAttachmentsList = LogBookNotesAttachmentsList;
    this.logBookCancelButton = logBookCancelButton;
    this.logBookNoteComments = logBookNoteComments;
    this.logBookNoteTemplateSelect = logBookNoteTemplateSelect;
    this.logBookNoteTypeSelect = logBookNoteTypeSelect;
    this.logBookPhotoAttachmentsList = logBookPhotoAttachmentsList;
    this.logBookPhotoSelect = logBookPhotoSelect;
    this.logBookSaveButton = logBookSaveButton;
    this.logBookVoiceRecorder = logBookVoiceRecorder;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and its layout attributes have no parent
   * to resolve against.
   */
  @NonNull
  public static LogbookControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogbookControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // parameters while the add is done below as a separate step.
    View root = inflater.inflate(R.layout.logbook_control, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogbookControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found, skipping the constructor. Lookups run in this fixed order, so when several views are
    // missing only the first one listed here is reported.
    missingId: {
      id = R.id.LogBookAttachments;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      LinearLayout LogBookAttachments = ViewBindings.findChildViewById(rootView, id);
      if (LogBookAttachments == null) {
        break missingId;
      }

      id = R.id.LogBookNotesAttachmentsList;
      FlexboxLayout LogBookNotesAttachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (LogBookNotesAttachmentsList == null) {
        break missingId;
      }

      id = R.id.logBookCancelButton;
      ButtonControl logBookCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (logBookCancelButton == null) {
        break missingId;
      }

      id = R.id.logBookNoteComments;
      TextAreaControl logBookNoteComments = ViewBindings.findChildViewById(rootView, id);
      if (logBookNoteComments == null) {
        break missingId;
      }

      id = R.id.logBookNoteTemplateSelect;
      NoteTemplateSingleSelect logBookNoteTemplateSelect = ViewBindings.findChildViewById(rootView, id);
      if (logBookNoteTemplateSelect == null) {
        break missingId;
      }

      id = R.id.logBookNoteTypeSelect;
      NoteTypeSingleSelect logBookNoteTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (logBookNoteTypeSelect == null) {
        break missingId;
      }

      id = R.id.logBookPhotoAttachmentsList;
      RecyclerView logBookPhotoAttachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (logBookPhotoAttachmentsList == null) {
        break missingId;
      }

      id = R.id.logBookPhotoSelect;
      AttachmentPhotoSelect logBookPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (logBookPhotoSelect == null) {
        break missingId;
      }

      id = R.id.logBookSaveButton;
      ButtonControl logBookSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (logBookSaveButton == null) {
        break missingId;
      }

      id = R.id.logBookVoiceRecorder;
      VoiceRecorderControl logBookVoiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (logBookVoiceRecorder == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a CoordinatorLayout, even if
      // every child was found.
      return new LogbookControlBinding((CoordinatorLayout) rootView, LogBookAttachments,
          LogBookNotesAttachmentsList, logBookCancelButton, logBookNoteComments,
          logBookNoteTemplateSelect, logBookNoteTypeSelect, logBookPhotoAttachmentsList,
          logBookPhotoSelect, logBookSaveButton, logBookVoiceRecorder, separator);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
