/*
 * Declares the typed view references for the asset photos layout and the static ways to obtain
 * them. Callers either inflate R.layout.assetphotos through inflateInternal or attach to an
 * already inflated view through bind. Both paths return the concrete subclass cast to this type,
 * and that subclass's constructor hands each looked-up view to the protected constructor here. The
 * fields are final, so they point at the same views for the binding's whole life.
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
import com.gc.qtc.usercontrols.AttachmentPhotoSelect;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class AssetphotosBinding extends ViewDataBinding {
  @NonNull
  public final PageDetailHeader assetDetailPhotoPageDetailHeader;

  @NonNull
  public final RecyclerView assetPhotoList;

  @NonNull
  public final RelativeLayout assetPhotoListViewContainer;

  @NonNull
  public final TextView assetPhotoPageDescription;

  @NonNull
  public final ButtonControl assetPhotoSaveChangesBtnControl;

  @NonNull
  public final ButtonControl assetPhotoUploadBtnControl;

  @NonNull
  public final LinearLayout assetPhotoUploadContainer;

  @NonNull
  public final AttachmentPhotoSelect assetPhotoUploadControl;

  /**
   * Uses whatever DataBindingUtil.getDefaultComponent returns, which is null until the app sets a
   * default component.
   */
  public static AssetphotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from R.layout.assetphotos, because the
   * binding returned is the one built for that layout id.
   */
  @Deprecated
  public static AssetphotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssetphotosBinding)bind(component, view, R.layout.assetphotos);
  }

  @Deprecated
  @NonNull
  public static AssetphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetphotosBinding)inflateInternal(inflater, R.layout.assetphotos, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout attributes have nothing to resolve against and the
   * view is not attached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static AssetphotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetphotosBinding)inflateInternal(inflater, R.layout.assetphotos, null, false, component);
  }

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass in
   * this document passes 0, and the eight views arrive already cast.
   */
  protected AssetphotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageDetailHeader assetDetailPhotoPageDetailHeader, RecyclerView assetPhotoList,
      RelativeLayout assetPhotoListViewContainer, TextView assetPhotoPageDescription,
      ButtonControl assetPhotoSaveChangesBtnControl, ButtonControl assetPhotoUploadBtnControl,
      LinearLayout assetPhotoUploadContainer, AttachmentPhotoSelect assetPhotoUploadControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDetailPhotoPageDetailHeader = assetDetailPhotoPageDetailHeader;
    this.assetPhotoList = assetPhotoList;
    this.assetPhotoListViewContainer = assetPhotoListViewContainer;
    this.assetPhotoPageDescription = assetPhotoPageDescription;
    this.assetPhotoSaveChangesBtnControl = assetPhotoSaveChangesBtnControl;
    this.assetPhotoUploadBtnControl = assetPhotoUploadBtnControl;
    this.assetPhotoUploadContainer = assetPhotoUploadContainer;
    this.assetPhotoUploadControl = assetPhotoUploadControl;
  }
}
