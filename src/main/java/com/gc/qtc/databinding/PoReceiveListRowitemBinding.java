/*
 * Declares typed view handles for the po_receive_list_rowitem row layout: one LinearLayout, three
 * TextViews and one ImageView, each a final field set once in the constructor. Callers get an
 * instance in one of two ways: they inflate the layout through a static inflate overload, or they
 * attach to an already inflated row view through bind. Both routes end in ViewDataBinding helpers
 * keyed on R.layout.po_receive_list_rowitem, which build the concrete subclass. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * Deprecated variants that take one.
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

import com.gc.qtc.R;

public abstract class PoReceiveListRowitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout poReceiveListColumnContentContainer;

  @NonNull
  public final TextView poReceiveListColumnContentPONumber;

  @NonNull
  public final TextView poReceiveListColumnContentTobereceive;

  @NonNull
  public final TextView poReceiveListColumnContentVendor;

  @NonNull
  public final ImageView poReceiveListColumnContentViewDetailImage;

  protected PoReceiveListRowitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout poReceiveListColumnContentContainer, TextView poReceiveListColumnContentPONumber,
      TextView poReceiveListColumnContentTobereceive, TextView poReceiveListColumnContentVendor,
      ImageView poReceiveListColumnContentViewDetailImage) {
    // The subclass passes a local field count of 0 here because the row observes no fields. The
    // view fields below are assigned after this call and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.poReceiveListColumnContentContainer = poReceiveListColumnContentContainer;
    this.poReceiveListColumnContentPONumber = poReceiveListColumnContentPONumber;
    this.poReceiveListColumnContentTobereceive = poReceiveListColumnContentTobereceive;
    this.poReceiveListColumnContentVendor = poReceiveListColumnContentVendor;
    this.poReceiveListColumnContentViewDetailImage = poReceiveListColumnContentViewDetailImage;
  }

  @NonNull
  public static PoReceiveListRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoReceiveListRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the row is added
    // to root; with false, root only supplies layout params for the new row.
    return ViewDataBinding.<PoReceiveListRowitemBinding>inflateInternal(inflater, R.layout.po_receive_list_rowitem, root, attachToRoot, component);
  }

  @NonNull
  public static PoReceiveListRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoReceiveListRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row detached and without parent layout params, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<PoReceiveListRowitemBinding>inflateInternal(inflater, R.layout.po_receive_list_rowitem, null, false, component);
  }

  public static PoReceiveListRowitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoReceiveListRowitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of po_receive_list_rowitem, because the base bind
    // helper resolves the binding by that layout id.
    return (PoReceiveListRowitemBinding)bind(component, view, R.layout.po_receive_list_rowitem);
  }
}
