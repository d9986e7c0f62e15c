/*
 * Holds the views of the map marker layout: a LinearLayout root with an icon ImageView and a label
 * TextView. Inflation always runs without attaching and then adds the root to the parent itself
 * when asked. Both inflate paths finish in bind, which checks that both child views exist before
 * building the immutable holder.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class MapcontrolMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markericon;

  @NonNull
  public final TextView markerlabel;

  private MapcontrolMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView markericon,
      @NonNull TextView markerlabel) {
    this.rootView = rootView;
    this.markericon = markericon;
    this.markerlabel = markerlabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapcontrolMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapcontrolMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mapcontrol_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapcontrolMarkerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.markericon;
      ImageView markericon = ViewBindings.findChildViewById(rootView, id);
      if (markericon == null) {
        break missingId;
      }

      // id is updated before each lookup so that a break reports the view that failed; for
      // example, a present icon and a missing label reports R.id.markerlabel.
      id = R.id.markerlabel;
      TextView markerlabel = ViewBindings.findChildViewById(rootView, id);
      if (markerlabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new MapcontrolMarkerBinding((LinearLayout) rootView, markericon, markerlabel);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
