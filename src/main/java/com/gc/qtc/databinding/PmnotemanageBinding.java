package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LogBookControl;

/**
 * Binding of R.layout.pmnotemanage: one field per view of that layout that has an id. The fields
 * are final and set once by the constructor.
 */
public abstract class PmnotemanageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView PMAddNoteAttachmentsList;

  @NonNull
  public final LogBookControl PMAddNotes;

  protected PmnotemanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView PMAddNoteAttachmentsList, LogBookControl PMAddNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PMAddNoteAttachmentsList = PMAddNoteAttachmentsList;
    this.PMAddNotes = PMAddNotes;
  }

  @NonNull
  public static PmnotemanageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PmnotemanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PmnotemanageBinding>inflateInternal(inflater, R.layout.pmnotemanage, root, attachToRoot, component);
  }

  @NonNull
  public static PmnotemanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmnotemanageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PmnotemanageBinding>inflateInternal(inflater, R.layout.pmnotemanage, null, false, component);
  }

  public static PmnotemanageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmnotemanageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PmnotemanageBinding) bind(component, view, R.layout.pmnotemanage);
  }
}
