/*
 * Gives typed access to the views of the userassetassignment layout: a notes text area, a submit
 * button, a message line, an offline notice and the layouts that hold them. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.userassetassignment. The instance that comes back has had its seven final view fields
 * filled once, through the protected constructor. Callers get a binding from one factory and then
 * read the fields directly, since nothing here holds data or listens for changes.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.TextAreaControl;

public abstract class UserassetassignmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout assetUnassignContainer;

  @NonNull
  public final RelativeLayout offlineMessageLayout;

  @NonNull
  public final TextView offlineMessageText;

  @NonNull
  public final LinearLayout userAssetAssignmentMainLayout;

  @NonNull
  public final TextView userAssetAssignmentMessage;

  @NonNull
  public final TextAreaControl userAssetAssignmentNotesInput;

  @NonNull
  public final ButtonControl userAssetAssignmentSubmitButton;

  /**
   * The view parameters are ordered alphabetically by field name, not by the slot numbers used
   * when the views are mapped, so callers must pass each view in exactly this position or it lands
   * on the wrong field.
   */
  protected UserassetassignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout assetUnassignContainer, RelativeLayout offlineMessageLayout,
      TextView offlineMessageText, LinearLayout userAssetAssignmentMainLayout,
      TextView userAssetAssignmentMessage, TextAreaControl userAssetAssignmentNotesInput,
      ButtonControl userAssetAssignmentSubmitButton) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetUnassignContainer = assetUnassignContainer;
    this.offlineMessageLayout = offlineMessageLayout;
    this.offlineMessageText = offlineMessageText;
    this.userAssetAssignmentMainLayout = userAssetAssignmentMainLayout;
    this.userAssetAssignmentMessage = userAssetAssignmentMessage;
    this.userAssetAssignmentNotesInput = userAssetAssignmentNotesInput;
    this.userAssetAssignmentSubmitButton = userAssetAssignmentSubmitButton;
  }

  /**
   * Inflates with the app-wide default binding component; with attachToRoot false, root only
   * supplies layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static UserassetassignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserassetassignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.userassetassignment and builds the binding for the
    // resulting view tree in one step.
    return ViewDataBinding.<UserassetassignmentBinding>inflateInternal(inflater, R.layout.userassetassignment, root, attachToRoot, component);
  }

  @NonNull
  public static UserassetassignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout's root view comes back detached with no parent layout
    // parameters applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserassetassignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with root null and attachToRoot false.
    return ViewDataBinding.<UserassetassignmentBinding>inflateInternal(inflater, R.layout.userassetassignment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static UserassetassignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserassetassignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast to
    // this class.
    return (UserassetassignmentBinding)bind(component, view, R.layout.userassetassignment);
  }
}
