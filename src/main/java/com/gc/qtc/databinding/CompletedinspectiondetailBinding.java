/*
 * Holds final, typed references to the 26 views of the completedinspectiondetail layout. These
 * comprise eight LabelValueControl fields, seven LinearLayout containers, five ButtonControl
 * fields, three TextViews, a PageDetailHeader, an ImageView and a RecyclerView. Static factories
 * inflate that layout or attach to a view already inflated from it. Each factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result to this type. The binding for that layout must therefore be an instance of this class,
 * supplying its views through the protected constructor.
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
import com.gc.qtc.usercontrols.PageDetailHeader;

public abstract class CompletedinspectiondetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once, in the constructor, so callers can keep a
   * reference for as long as they hold the binding.
   */
  @NonNull
  public final TextView CompletedInspectionStatusTextView;

  /**
   * Typed as a plain LinearLayout. This class adds no children, so anything shown inside comes
   * from the code that uses the field.
   */
  @NonNull
  public final LinearLayout CompletedInspectionsCommentsContainer;

  @NonNull
  public final TextView CompletedInspectionsDetailsCommentsValue;

  /**
   * First of eight LabelValueControl fields. They share one type, so only parameter position tells
   * them apart in the constructor.
   */
  @NonNull
  public final LabelValueControl CompletedInspectionsDetailsFuelMeter;

  @NonNull
  public final LabelValueControl CompletedInspectionsDetailsHourMeter;

  @NonNull
  public final LinearLayout CompletedInspectionsDetailsImagesLayout;

  @NonNull
  public final LabelValueControl CompletedInspectionsDetailsInspectedBy;

  @NonNull
  public final LabelValueControl CompletedInspectionsDetailsInspectedOn;

  @NonNull
  public final LabelValueControl CompletedInspectionsDetailsOdoMeter;

  /**
   * The only PageDetailHeader; nothing in this class configures it.
   */
  @NonNull
  public final PageDetailHeader CompletedInspectionsDetailsPageHeader;

  @NonNull
  public final LabelValueControl CompletedInspectionsDetailsProductionMeter;

  @NonNull
  public final LinearLayout CompletedInspectionsDetailsTasks;

  @NonNull
  public final LabelValueControl CompletedInspectionsDetailsTemplate;

  @NonNull
  public final LabelValueControl CompletedInspectionsDetailsTimeTaken;

  /**
   * First of five ButtonControl fields. This class attaches no listeners, so click handling is
   * wired by whoever uses the binding.
   */
  @NonNull
  public final ButtonControl CompletedInspectionsPrintPdfBtn;

  @NonNull
  public final ButtonControl CompletedInspectionsViewWOBtn;

  @NonNull
  public final LinearLayout InspectionsPhotoContainer;

  /**
   * The only ImageView; nothing here assigns it an image.
   */
  @NonNull
  public final ImageView InspectionsSignatureImage;

  @NonNull
  public final ButtonControl ReviewedInspectionButton;

  @NonNull
  public final ButtonControl ReviewedInspectionDefectFixedBtn;

  @NonNull
  public final ButtonControl ReviewedInspectionDefectNotFixedBtn;

  @NonNull
  public final LinearLayout SignatureContainer;

  @NonNull
  public final LinearLayout completeInspectionReviewLayoutContainer;

  @NonNull
  public final TextView completeInspectionReviewTitle;

  /**
   * The only RecyclerView; no adapter is set here, so the code using this binding supplies one.
   */
  @NonNull
  public final RecyclerView completedInspectionsDetailsReviewNotes;

  /**
   * Last constructor parameter; the lowercase-led names come after all the capitalised ones in the
   * parameter list.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Arguments are stored in parameter order with no checks. The same-typed runs (eight
   * LabelValueControl, seven LinearLayout, five ButtonControl, three TextView) mean that swapping
   * two such arguments compiles yet points fields at the wrong views. _localFieldCount is passed
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected CompletedinspectiondetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CompletedInspectionStatusTextView,
      LinearLayout CompletedInspectionsCommentsContainer,
      TextView CompletedInspectionsDetailsCommentsValue,
      LabelValueControl CompletedInspectionsDetailsFuelMeter,
      LabelValueControl CompletedInspectionsDetailsHourMeter,
      LinearLayout CompletedInspectionsDetailsImagesLayout,
      LabelValueControl CompletedInspectionsDetailsInspectedBy,
      LabelValueControl CompletedInspectionsDetailsInspectedOn,
      LabelValueControl CompletedInspectionsDetailsOdoMeter,
      PageDetailHeader CompletedInspectionsDetailsPageHeader,
      LabelValueControl CompletedInspectionsDetailsProductionMeter,
      LinearLayout CompletedInspectionsDetailsTasks,
      LabelValueControl CompletedInspectionsDetailsTemplate,
      LabelValueControl CompletedInspectionsDetailsTimeTaken,
      ButtonControl CompletedInspectionsPrintPdfBtn, ButtonControl CompletedInspectionsViewWOBtn,
      LinearLayout InspectionsPhotoContainer, ImageView InspectionsSignatureImage,
      ButtonControl ReviewedInspectionButton, ButtonControl ReviewedInspectionDefectFixedBtn,
      ButtonControl ReviewedInspectionDefectNotFixedBtn, LinearLayout SignatureContainer,
      LinearLayout completeInspectionReviewLayoutContainer, TextView completeInspectionReviewTitle,
      RecyclerView completedInspectionsDetailsReviewNotes, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CompletedInspectionStatusTextView = CompletedInspectionStatusTextView;
    this.CompletedInspectionsCommentsContainer = CompletedInspectionsCommentsContainer;
    this.CompletedInspectionsDetailsCommentsValue = CompletedInspectionsDetailsCommentsValue;
    this.CompletedInspectionsDetailsFuelMeter = CompletedInspectionsDetailsFuelMeter;
    this.CompletedInspectionsDetailsHourMeter = CompletedInspectionsDetailsHourMeter;
    this.CompletedInspectionsDetailsImagesLayout = CompletedInspectionsDetailsImagesLayout;
    this.CompletedInspectionsDetailsInspectedBy = CompletedInspectionsDetailsInspectedBy;
    this.CompletedInspectionsDetailsInspectedOn = CompletedInspectionsDetailsInspectedOn;
    this.CompletedInspectionsDetailsOdoMeter = CompletedInspectionsDetailsOdoMeter;
    this.CompletedInspectionsDetailsPageHeader = CompletedInspectionsDetailsPageHeader;
    this.CompletedInspectionsDetailsProductionMeter = CompletedInspectionsDetailsProductionMeter;
    this.CompletedInspectionsDetailsTasks = CompletedInspectionsDetailsTasks;
    this.CompletedInspectionsDetailsTemplate = CompletedInspectionsDetailsTemplate;
    this.CompletedInspectionsDetailsTimeTaken = CompletedInspectionsDetailsTimeTaken;
    this.CompletedInspectionsPrintPdfBtn = CompletedInspectionsPrintPdfBtn;
    this.CompletedInspectionsViewWOBtn = CompletedInspectionsViewWOBtn;
    this.InspectionsPhotoContainer = InspectionsPhotoContainer;
    this.InspectionsSignatureImage = InspectionsSignatureImage;
    this.ReviewedInspectionButton = ReviewedInspectionButton;
    this.ReviewedInspectionDefectFixedBtn = ReviewedInspectionDefectFixedBtn;
    this.ReviewedInspectionDefectNotFixedBtn = ReviewedInspectionDefectNotFixedBtn;
    this.SignatureContainer = SignatureContainer;
    this.completeInspectionReviewLayoutContainer = completeInspectionReviewLayoutContainer;
    this.completeInspectionReviewTitle = completeInspectionReviewTitle;
    this.completedInspectionsDetailsReviewNotes = completedInspectionsDetailsReviewNotes;
    this.mainLayout = mainLayout;
  }

  /**
   * Uses the default binding component. A non-null root supplies layout params, and the detail
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static CompletedinspectiondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument overload above routes here with the default
   * one.
   */
  @Deprecated
  @NonNull
  public static CompletedinspectiondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CompletedinspectiondetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.completedinspectiondetail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned view is detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static CompletedinspectiondetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the detached inflate; the one-argument overload passes the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CompletedinspectiondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CompletedinspectiondetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.completedinspectiondetail, null, false, component);
  }

  /**
   * The view must be the root of a completedinspectiondetail inflation, because
   * ViewDataBinding.bind resolves by that layout id.
   */
  public static CompletedinspectiondetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup as the overload above, but with a caller-chosen component instead of the default.
   */
  @Deprecated
  public static CompletedinspectiondetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompletedinspectiondetailBinding) ViewDataBinding.bind(component, view, R.layout.completedinspectiondetail);
  }
}
