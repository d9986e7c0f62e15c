/*
 * Exposes the views of the manageboarditem layout as public final fields. It also holds
 * boardSelectControl, the binding object of a nested singleselect_dropdown layout. Its inflate and
 * bind entry points mirror those of the attachment binding, keyed to R.layout.manageboarditem. The
 * non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call the framework. The concrete subclass locates the views and hands
 * them to the protected constructor, which stores each one as given.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.GeofenceSingleSelect;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.UserSingleSelect;

/**
 * Field names keep the case of their view IDs, as the R.id names in the subclass show, so several
 * start with a capital letter. Renaming an ID in the layout renames the field that callers use.
 */
public abstract class ManageboarditemBinding extends ViewDataBinding {
  @NonNull
  public final AssetAutoCompleteControl BoardDescriptionAssetControl;

  @NonNull
  public final AttachmentAutoCompleteControl BoardDescriptionAttachmentControl;

  @NonNull
  public final EquipmentAutoCompleteControl BoardDescriptionEquipmentControl;

  @NonNull
  public final GeofenceSingleSelect BoardDescriptionJobsiteControl;

  @NonNull
  public final ButtonControl BoardItemCloseButton;

  @NonNull
  public final TextAreaControl BoardItemDescriptionControl;

  @NonNull
  public final DateInputControl BoardItemDueDateControl;

  @NonNull
  public final TextInputControl BoardItemEmailTextBox;

  @NonNull
  public final ButtonControl BoardItemEntityCancelButton;

  @NonNull
  public final ButtonControl BoardItemEntitySelectButton;

  @NonNull
  public final TextInputControl BoardItemPhoneTextBox;

  @NonNull
  public final ButtonControl BoardItemSaveButton;

  @NonNull
  public final TextInputControl BoardItemSubjectTextBox;

  @NonNull
  public final UserSingleSelect BoardItemUserSelectControl;

  /**
   * This field is a binding, not a view: it reaches the included layout's views through its own
   * fields. The subclass runs its bindings along with its own.
   */
  @NonNull
  public final SingleselectDropdownBinding boardSelectControl;

  @NonNull
  public final LinearLayout descEntityImageLayout;

  @NonNull
  public final LinearLayout entityLayout;

  @NonNull
  public final ImageView selectAssetImg;

  @NonNull
  public final ImageView selectAttachmentImg;

  @NonNull
  public final LinearLayout selectBoardLayout;

  @NonNull
  public final ImageView selectEquipmentImg;

  @NonNull
  public final ImageView selectJobsiteImg;

  /**
   * Takes twenty-two references sorted by name with capitalised names first, so
   * BoardDescriptionAssetControl leads and selectJobsiteImg ends. The subclass must match this
   * order exactly. The repeated ButtonControl, TextInputControl, LinearLayout and ImageView
   * parameters would accept a swapped view silently.
   */
  protected ManageboarditemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetAutoCompleteControl BoardDescriptionAssetControl,
      AttachmentAutoCompleteControl BoardDescriptionAttachmentControl,
      EquipmentAutoCompleteControl BoardDescriptionEquipmentControl,
      GeofenceSingleSelect BoardDescriptionJobsiteControl, ButtonControl BoardItemCloseButton,
      TextAreaControl BoardItemDescriptionControl, DateInputControl BoardItemDueDateControl,
      TextInputControl BoardItemEmailTextBox, ButtonControl BoardItemEntityCancelButton,
      ButtonControl BoardItemEntitySelectButton, TextInputControl BoardItemPhoneTextBox,
      ButtonControl BoardItemSaveButton, TextInputControl BoardItemSubjectTextBox,
      UserSingleSelect BoardItemUserSelectControl, SingleselectDropdownBinding boardSelectControl,
      LinearLayout descEntityImageLayout, LinearLayout entityLayout, ImageView selectAssetImg,
      ImageView selectAttachmentImg, LinearLayout selectBoardLayout, ImageView selectEquipmentImg,
      ImageView selectJobsiteImg) {
    // The subclass passes 1 here: one observed field, the nested dropdown binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.BoardDescriptionAssetControl = BoardDescriptionAssetControl;
    this.BoardDescriptionAttachmentControl = BoardDescriptionAttachmentControl;
    this.BoardDescriptionEquipmentControl = BoardDescriptionEquipmentControl;
    this.BoardDescriptionJobsiteControl = BoardDescriptionJobsiteControl;
    this.BoardItemCloseButton = BoardItemCloseButton;
    this.BoardItemDescriptionControl = BoardItemDescriptionControl;
    this.BoardItemDueDateControl = BoardItemDueDateControl;
    this.BoardItemEmailTextBox = BoardItemEmailTextBox;
    this.BoardItemEntityCancelButton = BoardItemEntityCancelButton;
    this.BoardItemEntitySelectButton = BoardItemEntitySelectButton;
    this.BoardItemPhoneTextBox = BoardItemPhoneTextBox;
    this.BoardItemSaveButton = BoardItemSaveButton;
    this.BoardItemSubjectTextBox = BoardItemSubjectTextBox;
    this.BoardItemUserSelectControl = BoardItemUserSelectControl;
    this.boardSelectControl = boardSelectControl;
    this.descEntityImageLayout = descEntityImageLayout;
    this.entityLayout = entityLayout;
    this.selectAssetImg = selectAssetImg;
    this.selectAttachmentImg = selectAttachmentImg;
    this.selectBoardLayout = selectBoardLayout;
    this.selectEquipmentImg = selectEquipmentImg;
    this.selectJobsiteImg = selectJobsiteImg;
  }

  @NonNull
  public static ManageboarditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageboarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageboarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root. With a root and false, the root only supplies
    // layout params, and the view is not added.
    return ViewDataBinding.<ManageboarditemBinding>inflateInternal(inflater, R.layout.manageboarditem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageboarditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageboarditemBinding>inflateInternal(inflater, R.layout.manageboarditem, null, false, component);
  }

  public static ManageboarditemBinding bind(@NonNull View view) {
    // Works only on a view that is the root of this layout, since the framework picks the binding
    // class from R.layout.manageboarditem. The cast below relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageboarditemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageboarditemBinding)bind(component, view, R.layout.manageboarditem);
  }
}
