package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

/**
 * Binding of R.layout.documentlibraryheader: one field per view of that layout that has an id. The
 * fields are final and set once by the constructor.
 */
public abstract class DocumentlibraryheaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentLibraryListHeaderDocumentName;

  protected DocumentlibraryheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView documentLibraryListHeaderDocumentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentLibraryListHeaderDocumentName = documentLibraryListHeaderDocumentName;
  }

  @NonNull
  public static DocumentlibraryheaderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DocumentlibraryheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentlibraryheaderBinding>inflateInternal(inflater, R.layout.documentlibraryheader, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentlibraryheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentlibraryheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DocumentlibraryheaderBinding>inflateInternal(inflater, R.layout.documentlibraryheader, null, false, component);
  }

  public static DocumentlibraryheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentlibraryheaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentlibraryheaderBinding) bind(component, view, R.layout.documentlibraryheader);
  }
}
