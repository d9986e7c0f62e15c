/*
 * Binds the list_item_file layout with plain view binding: a RelativeLayout root holding a file
 * name text and a state icon. inflate inflates detached, then adds the root to parent only when
 * asked, and bind looks up both children by id and builds the holder, failing at once when either
 * is absent. Unlike the data binding classes here, it keeps no dirty state and runs no binding
 * pass.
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

public final class ListItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TextView fileName;
  
  @NonNull
  public final ImageView fileStateIcon;
  
  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached item with no parent layout params.
    return inflate(inflater, (ViewGroup)null, false);
  }
  
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself rather than the parent, which bind needs,
    // while parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_file, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  private ListItemFileBinding(@NonNull RelativeLayout rootView, @NonNull TextView fileName, @NonNull ImageView fileStateIcon) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileStateIcon = fileStateIcon;
  }
  
  @NonNull
  public static ListItemFileBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id = R.id.file_name;
    // The icon is looked up only after the name is found, so id always holds the first missing
    // view.
    TextView fileName = (TextView)ViewBindings.findChildViewById(rootView, R.id.file_name);
    if (fileName != null) {
      id = R.id.file_state_icon;
      ImageView fileStateIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.file_state_icon);
      if (fileStateIcon != null)
        return new ListItemFileBinding((RelativeLayout)rootView, fileName, fileStateIcon); 
    }
    // getResourceName turns the id into its full resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
