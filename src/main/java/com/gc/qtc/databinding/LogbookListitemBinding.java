/*
 * Gives typed access to the views of one logbook list entry under the Android data binding
 * library: a card with a header text, edit and delete icons, labelled date, note type and
 * description, an attachment area with status text and a flexbox of attachments, and a separator.
 * Each static bind and inflate overload ends in the library's bind or inflateInternal with
 * R.layout.logbook_listitem, and the binding the library builds is cast to this type. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the thirteen views that a subclass has already located.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.LabelValueControl;
import com.google.android.flexbox.FlexboxLayout;

public abstract class LogbookListitemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout logBookAttachmentContainer;

  @NonNull
  public final TextView logBookAttachmentStatus;

  @NonNull
  public final FlexboxLayout logBookAttachmentsLayout;

  @NonNull
  public final LabelValueControl logBookDate;

  @NonNull
  public final LabelValueControl logBookDescription;

  @NonNull
  public final ImageView logBookHeaderDeleteIcon;

  @NonNull
  public final ImageView logBookHeaderEditIcon;

  @NonNull
  public final CardView logBookList;

  @NonNull
  public final TextView logBookListHeaderText;

  @NonNull
  public final LinearLayout logBookListHeaderView;

  @NonNull
  public final LabelValueControl logBookNoteType;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View separator;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each of the thirteen views is stored as
   * given, so arguments must follow the parameter order, not the layout order.
   */
  protected LogbookListitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout logBookAttachmentContainer, TextView logBookAttachmentStatus,
      FlexboxLayout logBookAttachmentsLayout, LabelValueControl logBookDate,
      LabelValueControl logBookDescription, ImageView logBookHeaderDeleteIcon,
      ImageView logBookHeaderEditIcon, CardView logBookList, TextView logBookListHeaderText,
      LinearLayout logBookListHeaderView, LabelValueControl logBookNoteType,
      RelativeLayout relativeLayout, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logBookAttachmentContainer = logBookAttachmentContainer;
    this.logBookAttachmentStatus = logBookAttachmentStatus;
    this.logBookAttachmentsLayout = logBookAttachmentsLayout;
    this.logBookDate = logBookDate;
    this.logBookDescription = logBookDescription;
    this.logBookHeaderDeleteIcon = logBookHeaderDeleteIcon;
    this.logBookHeaderEditIcon = logBookHeaderEditIcon;
    this.logBookList = logBookList;
    this.logBookListHeaderText = logBookListHeaderText;
    this.logBookListHeaderView = logBookListHeaderView;
    this.logBookNoteType = logBookNoteType;
    this.relativeLayout = relativeLayout;
    this.separator = separator;
  }

  /**
   * Wraps a view already inflated from the list item layout, using the default binding component.
   */
  public static LogbookListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters for the entry, which matters when inflating list
   * rows inside their container; attachToRoot decides whether the entry is also added to that
   * root.
   */
  @NonNull
  public static LogbookListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogbookListitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogbookListitemBinding)bind(component, view, R.layout.logbook_listitem);
  }

  @Deprecated
  @NonNull
  public static LogbookListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LogbookListitemBinding)inflateInternal(inflater, R.layout.logbook_listitem, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the entry is returned detached and its
   * root layout attributes are not resolved against a parent.
   */
  @NonNull
  public static LogbookListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogbookListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LogbookListitemBinding)inflateInternal(inflater, R.layout.logbook_listitem, null, false, component);
  }
}
