/*
 * Holds typed references to eight views of R.layout.pmperformnotes, from a RecyclerView and two
 * TextViews to two custom header controls. Static factories either inflate the layout or bind a
 * view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set, to deprecated overloads
 * that hand R.layout.pmperformnotes to ViewDataBinding.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.PMPerformHeader;
import com.gc.qtc.usercontrols.PageDetailHeader;

/**
 * Binding of R.layout.pmperformnotes: one field per view of that layout that has an id. The fields
 * are final and set once by the constructor.
 */
public abstract class PmperformnotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView AddNotesbutton;

  @NonNull
  public final LinearLayout PMAddNotesLayout;

  @NonNull
  public final RecyclerView PMNotesListView;

  @NonNull
  public final PageDetailHeader PMNotesPageHeader;

  @NonNull
  public final TextView PMNotesStatus;

  /**
   * Field and type share the name PMPerformHeader, and inside this class the plain name used as an
   * expression means this field, so static members of the type need the full name
   * com.gc.qtc.usercontrols.PMPerformHeader.
   */
  @NonNull
  public final PMPerformHeader PMPerformHeader;

  @NonNull
  public final TextView PMTimeEntriesLabel;

  @NonNull
  public final RelativeLayout pmPartsListPartsLabelView;

  /**
   * Parameters are stored in the order the subclass passes them; the two TextView parameters share
   * a type, so swapping them at the call would still compile and cross the fields.
   */
  protected PmperformnotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView AddNotesbutton, LinearLayout PMAddNotesLayout, RecyclerView PMNotesListView,
      PageDetailHeader PMNotesPageHeader, TextView PMNotesStatus, PMPerformHeader PMPerformHeader,
      TextView PMTimeEntriesLabel, RelativeLayout pmPartsListPartsLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddNotesbutton = AddNotesbutton;
    this.PMAddNotesLayout = PMAddNotesLayout;
    this.PMNotesListView = PMNotesListView;
    this.PMNotesPageHeader = PMNotesPageHeader;
    this.PMNotesStatus = PMNotesStatus;
    this.PMPerformHeader = PMPerformHeader;
    this.PMTimeEntriesLabel = PMTimeEntriesLabel;
    this.pmPartsListPartsLabelView = pmPartsListPartsLabelView;
  }

  @NonNull
  public static PmperformnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static PmperformnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PmperformnotesBinding>inflateInternal(inflater, R.layout.pmperformnotes, root, attachToRoot, component);
  }

  @NonNull
  public static PmperformnotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmperformnotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PmperformnotesBinding>inflateInternal(inflater, R.layout.pmperformnotes, null, false, component);
  }

  public static PmperformnotesBinding bind(@NonNull View view) {
    // view must be the root of an inflated R.layout.pmperformnotes tree; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmperformnotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmperformnotesBinding) bind(component, view, R.layout.pmperformnotes);
  }
}
