/*
 * Gives typed access to the five views with ids in R.layout.inspectiontemplate_list: a
 * RecyclerView, an EditText, a TextView, a LinearLayout and a CheckboxControl. inflate creates a
 * new tree and bind wraps an existing one. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * Object component. InspectiontemplateListBindingImpl locates the views and hands them to the
 * constructor.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.CheckboxControl;

/**
 * Binding of R.layout.inspectiontemplate_list: one field per view of that layout that has an id.
 * The fields are final and set once by the constructor.
 */
public abstract class InspectiontemplateListBinding extends ViewDataBinding {
  /**
   * The RecyclerView is exposed only as a view; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView inspectionTemplateListView;

  @NonNull
  public final EditText inspectionTemplateSearchTextBox;

  @NonNull
  public final TextView inspectionTemplateStatusTextView;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * This is the app's own CheckboxControl type, not a platform CheckBox.
   */
  @NonNull
  public final CheckboxControl showTemplateApplicabletoJobsite;

  /**
   * Subclasses supply the views already found; _localFieldCount is 0 from
   * InspectiontemplateListBindingImpl because no fields are observed.
   */
  protected InspectiontemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView inspectionTemplateListView,
      EditText inspectionTemplateSearchTextBox, TextView inspectionTemplateStatusTextView,
      LinearLayout searchContainer, CheckboxControl showTemplateApplicabletoJobsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectionTemplateListView = inspectionTemplateListView;
    this.inspectionTemplateSearchTextBox = inspectionTemplateSearchTextBox;
    this.inspectionTemplateStatusTextView = inspectionTemplateStatusTextView;
    this.searchContainer = searchContainer;
    this.showTemplateApplicabletoJobsite = showTemplateApplicabletoJobsite;
  }

  /**
   * When attachToRoot is true, the new tree is added to root, so root must be non-null for the
   * attach to happen.
   */
  @NonNull
  public static InspectiontemplateListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static InspectiontemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.inspectiontemplate_list through DataBindingUtil with the
    // given component and returns the binding typed as InspectiontemplateListBinding.
    return ViewDataBinding.<InspectiontemplateListBinding>inflateInternal(inflater, R.layout.inspectiontemplate_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. This suits a tree the caller will place itself, such as a fragment's
   * or activity's content view.
   */
  @NonNull
  public static InspectiontemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectiontemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout parameters from the XML are not applied against any
    // container.
    return ViewDataBinding.<InspectiontemplateListBinding>inflateInternal(inflater, R.layout.inspectiontemplate_list, null, false, component);
  }

  /**
   * Binds to views that are already inflated; no new views are created.
   */
  public static InspectiontemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectiontemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an R.layout.inspectiontemplate_list tree.
    return (InspectiontemplateListBinding) bind(component, view, R.layout.inspectiontemplate_list);
  }
}
