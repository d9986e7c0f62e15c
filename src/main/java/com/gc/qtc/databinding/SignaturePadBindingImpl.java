/*
 * Locates the signature_pad views, passes them to SignaturePadBinding, and then runs a binding
 * cycle that only resets state. mapBindings fills a six-slot array using the sViewsWithIds table.
 * Slot 0 is the outer layout and is stored as signaturePadCaptionControlLayout. mDirtyFlags is
 * read and written under synchronized(this); it is 1 after invalidateAll and 0 after
 * executeBindings, and hasPendingBindings checks it.
 */
package com.gc.qtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignaturePadBindingImpl extends SignaturePadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    // These are slots 1 to 5 in order. The constructor reorders them; for example, slot 5 (the
    // clear caption) becomes the first superclass argument.
    sViewsWithIds.put(R.id.textSignaturePadCaptionText, 1);
    sViewsWithIds.put(R.id.signatureMainControl, 2);
    sViewsWithIds.put(R.id.signaturePadControl, 3);
    sViewsWithIds.put(R.id.signaturePad, 4);
    sViewsWithIds.put(R.id.clearSignatureCaptionText, 5);
  }

  public SignaturePadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SignaturePadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (SignaturePad) bindings[4]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        );
    // Slot 0 is the root LinearLayout, so its tag is reset to null before setRootTag attaches this
    // binding to root.
    this.signaturePadCaptionControlLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, since the superclass was given zero local fields to track.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
