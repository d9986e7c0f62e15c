/*
 * Wraps the cluster_view layout, a RelativeLayout holding an image view and a text view, by
 * looking up each child by id and failing fast when one is missing. Both inflate paths inflate
 * detached, attach by hand if asked, and then go through bind, which builds the holder with final
 * fields.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class ClusterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clusterImageView;

  @NonNull
  public final TextView clusterText;

  private ClusterViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clusterImageView,
      @NonNull TextView clusterText) {
    this.rootView = rootView;
    this.clusterImageView = clusterImageView;
    this.clusterText = clusterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClusterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClusterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root itself and not the
    // parent; attaching then goes through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cluster_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClusterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the constructor while id still names the
    // missing view. For example, if clusterText is absent, id ends as R.id.clusterText and the
    // exception message gives its resource name.
    missingId: {
      id = R.id.clusterImageView;
      ImageView clusterImageView = ViewBindings.findChildViewById(rootView, id);
      if (clusterImageView == null) {
        break missingId;
      }

      id = R.id.clusterText;
      TextView clusterText = ViewBindings.findChildViewById(rootView, id);
      if (clusterText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ClusterViewBinding((RelativeLayout) rootView, clusterImageView, clusterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
