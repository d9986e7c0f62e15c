/*
 * Looks up the four views of a board item note layout by id and wraps them, together with the
 * LinearLayout root, in an immutable view binding. inflate creates the layout and passes its root
 * to bind. bind resolves each id in turn and builds the binding only if every lookup succeeds. A
 * missing view ends the lookup early and raises an exception naming the resource that was not
 * found.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class BoarditemnoteBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boardItemNotesUserName;

  @NonNull
  public final TextView boarditemNotes;

  @NonNull
  public final TextView boarditemNotesCreatedDate;

  @NonNull
  public final LinearLayout imageLayout;

  private BoarditemnoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boardItemNotesUserName, @NonNull TextView boarditemNotes,
      @NonNull TextView boarditemNotesCreatedDate, @NonNull LinearLayout imageLayout) {
    this.rootView = rootView;
    this.boardItemNotesUserName = boardItemNotesUserName;
    this.boarditemNotes = boarditemNotes;
    this.boarditemNotesCreatedDate = boarditemNotesCreatedDate;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoarditemnoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoarditemnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.boarditemnote, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoarditemnoteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the failure message can name the one that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the exception below. Completing all four
    // lookups returns from inside the block.
    missingId: {
      id = R.id.boardItemNotesUserName;
      TextView boardItemNotesUserName = ViewBindings.findChildViewById(rootView, id);
      if (boardItemNotesUserName == null) {
        break missingId;
      }

      id = R.id.boarditemNotes;
      TextView boarditemNotes = ViewBindings.findChildViewById(rootView, id);
      if (boarditemNotes == null) {
        break missingId;
      }

      id = R.id.boarditemNotesCreatedDate;
      TextView boarditemNotesCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (boarditemNotesCreatedDate == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      return new BoarditemnoteBinding((LinearLayout) rootView, boardItemNotesUserName,
          boarditemNotes, boarditemNotesCreatedDate, imageLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing id; for imageLayout,
    // for example, the name ends in id/imageLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
