/*
 * Declares the typed view fields of the employee certification layout and the static helpers that
 * inflate it or wrap a view already inflated from it. The fields cover a user search control and a
 * view button, an employee details block (name, QR image and four label-value rows) and a
 * RecyclerView for the certification list. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.employeecertification, and bind ends in the base
 * bind with the same id, so the library supplies the subclass that fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.gc.qtc.usercontrols.UserAutoCompleteControl;

/**
 * Binding of R.layout.employeecertification: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class EmployeecertificationBinding extends ViewDataBinding {
  /**
   * The last view in the layout: slot 11 of the subclass's binding array.
   */
  @NonNull
  public final RecyclerView employeeCertificationList;

  @NonNull
  public final TextView employeeCertificationPageDescription;

  /**
   * The project's autocomplete control, held in slot 2 right after the page description.
   */
  @NonNull
  public final UserAutoCompleteControl employeeCertificationUserAutoCompleteControl;

  @NonNull
  public final ButtonControl employeeCertificationViewButton;

  @NonNull
  public final LabelValueControl employeeDepartment;

  /**
   * The container for the employee name, QR image and label-value rows, which occupy slots 5 to 10
   * after it in slot 4.
   */
  @NonNull
  public final LinearLayout employeeDetailsLayout;

  @NonNull
  public final LabelValueControl employeeEmail;

  @NonNull
  public final LabelValueControl employeeID;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final LabelValueControl employeePhone;

  /**
   * An ImageView placed in slot 6, next to employeeName in slot 5.
   */
  @NonNull
  public final ImageView qrCodeImage;

  /**
   * The view parameters follow field order, not layout order. The subclass maps its array slots
   * into this order, for example slot 11 into employeeCertificationList first and slot 6 into
   * qrCodeImage last.
   */
  protected EmployeecertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView employeeCertificationList, TextView employeeCertificationPageDescription,
      UserAutoCompleteControl employeeCertificationUserAutoCompleteControl,
      ButtonControl employeeCertificationViewButton, LabelValueControl employeeDepartment,
      LinearLayout employeeDetailsLayout, LabelValueControl employeeEmail,
      LabelValueControl employeeID, TextView employeeName, LabelValueControl employeePhone,
      ImageView qrCodeImage) {
    // The base must be set up before the fields; it holds the root view and the count of tracked
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeCertificationList = employeeCertificationList;
    this.employeeCertificationPageDescription = employeeCertificationPageDescription;
    this.employeeCertificationUserAutoCompleteControl = employeeCertificationUserAutoCompleteControl;
    this.employeeCertificationViewButton = employeeCertificationViewButton;
    this.employeeDepartment = employeeDepartment;
    this.employeeDetailsLayout = employeeDetailsLayout;
    this.employeeEmail = employeeEmail;
    this.employeeID = employeeID;
    this.employeeName = employeeName;
    this.employeePhone = employeePhone;
    this.qrCodeImage = qrCodeImage;
  }

  @NonNull
  public static EmployeecertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails
   * for another reason.
   */
  @NonNull
  @Deprecated
  public static EmployeecertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters; with true the inflated
    // tree is added to root.
    return ViewDataBinding.<EmployeecertificationBinding>inflateInternal(inflater, R.layout.employeecertification, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeecertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to attach to, this delegates to the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeecertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmployeecertificationBinding>inflateInternal(inflater, R.layout.employeecertification, null, false, component);
  }

  public static EmployeecertificationBinding bind(@NonNull View view) {
    // Used when the view already exists from this layout; the default component is applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeecertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (EmployeecertificationBinding) bind(component, view, R.layout.employeecertification);
  }
}
