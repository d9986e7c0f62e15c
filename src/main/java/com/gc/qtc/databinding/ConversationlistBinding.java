/*
 * Exposes the views of the conversationlist layout as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * overload that takes one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.conversationlist. The object returned is the subclass the
 * data binding library creates for that layout id, and the cast to this type relies on that
 * mapping.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.CheckboxControl;
import com.gc.qtc.usercontrols.ConversationStatusMultiSelectControl;
import com.gc.qtc.usercontrols.ConversationTopicMultiselectControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.TextInputControl;

/**
 * Abstract holder: a subclass supplies the view references through the protected constructor and
 * implements the binding lifecycle methods.
 */
public abstract class ConversationlistBinding extends ViewDataBinding {
  @NonNull
  public final CheckboxControl assignedToMeCheckbox;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final LinearLayout conversationListCheckboxContainer;

  @NonNull
  public final RelativeLayout conversationListStatusLayout;

  @NonNull
  public final TextView conversationListStatusText;

  @NonNull
  public final LinearLayout conversationOptionsLayout;

  @NonNull
  public final ExpandableControl conversationSearchControl;

  @NonNull
  public final ConversationStatusMultiSelectControl conversationStatusControl;

  @NonNull
  public final ConversationTopicMultiselectControl conversationTopicControl;

  @NonNull
  public final CheckboxControl linkedToMeCheckbox;

  @NonNull
  public final ButtonControl searchButton;

  @NonNull
  public final TextInputControl searchTextBox;

  /**
   * Stores each view passed in. The fields are final and NonNull, so a subclass must pass a view
   * for every parameter, and _localFieldCount tells the base class how many observed fields to
   * track.
   */
  protected ConversationlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckboxControl assignedToMeCheckbox, RecyclerView conversationList,
      LinearLayout conversationListCheckboxContainer, RelativeLayout conversationListStatusLayout,
      TextView conversationListStatusText, LinearLayout conversationOptionsLayout,
      ExpandableControl conversationSearchControl,
      ConversationStatusMultiSelectControl conversationStatusControl,
      ConversationTopicMultiselectControl conversationTopicControl,
      CheckboxControl linkedToMeCheckbox, ButtonControl searchButton,
      TextInputControl searchTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedToMeCheckbox = assignedToMeCheckbox;
    this.conversationList = conversationList;
    this.conversationListCheckboxContainer = conversationListCheckboxContainer;
    this.conversationListStatusLayout = conversationListStatusLayout;
    this.conversationListStatusText = conversationListStatusText;
    this.conversationOptionsLayout = conversationOptionsLayout;
    this.conversationSearchControl = conversationSearchControl;
    this.conversationStatusControl = conversationStatusControl;
    this.conversationTopicControl = conversationTopicControl;
    this.linkedToMeCheckbox = linkedToMeCheckbox;
    this.searchButton = searchButton;
    this.searchTextBox = searchTextBox;
  }

  @NonNull
  public static ConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container. Delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged: with true the inflated view is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the binding created for R.layout.conversationlist is a subclass of this
    // type. A null component is passed on as given.
    return (ConversationlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversationlist, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConversationlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversationlist, root, attachToRoot, component);
  }

  public static ConversationlistBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order here is component, view, layout id, which differs from this method's own
    // parameter order.
    return (ConversationlistBinding) ViewDataBinding.bind(component, view, R.layout.conversationlist);
  }
}
