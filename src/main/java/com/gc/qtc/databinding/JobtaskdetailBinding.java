/*
 * Holds final, typed references to the views of the jobtaskdetail layout, so callers reach each
 * list, header, button and separator directly instead of searching the view tree. Instances come
 * only from the static inflate and bind methods. Those methods hand the layout id to
 * ViewDataBinding, and a concrete subclass such as JobtaskdetailBindingImpl fills the fields
 * through the protected constructor. The short overloads add DataBindingUtil's default component
 * and forward to the deprecated overloads that take one, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Beyond these fields, the class keeps no
 * state of its own.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.JobTaskDetailHeader;

public abstract class JobtaskdetailBinding extends ViewDataBinding {
  /**
   * Both button fields have type Button, so nothing at compile time stops them being swapped; the
   * subclass passes slot 3 here and slot 2 to AddWorkLogButton, which matches its id table.
   */
  @NonNull
  public final Button AddNotesButton;

  @NonNull
  public final Button AddWorkLogButton;

  @NonNull
  public final TextView EquipmentLabelText;

  @NonNull
  public final ImageView JobTaskAddAssetButton;

  @NonNull
  public final LinearLayout JobTaskAddAssetContainer;

  @NonNull
  public final ImageView JobTaskAddEquipmentButton;

  @NonNull
  public final LinearLayout JobTaskAddEquipmentContainer;

  @NonNull
  public final LinearLayout JobTaskAssetListGridContainer;

  @NonNull
  public final RelativeLayout JobTaskConsumableMaterialContainer;

  /**
   * The field has the same name as its type, so inside this class the bare name
   * JobTaskDetailHeader in an expression refers to the field, not the class.
   */
  @NonNull
  public final JobTaskDetailHeader JobTaskDetailHeader;

  @NonNull
  public final RelativeLayout JobTaskDetailsWorkrelatedMaterialContainer;

  @NonNull
  public final RelativeLayout JobTaskEquipmentListGridContainer;

  @NonNull
  public final RelativeLayout JobTaskEquipmentListLabelView;

  @NonNull
  public final RelativeLayout JobTaskWorkLogContainer;

  /**
   * Six RecyclerView fields share one type, so their position in the constructor is the only thing
   * that ties each one to the right list in the layout.
   */
  @NonNull
  public final RecyclerView JobtaskAssetList;

  @NonNull
  public final RecyclerView JobtaskConsumableList;

  @NonNull
  public final RecyclerView JobtaskEquipmentList;

  @NonNull
  public final RecyclerView JobtaskPersonnelList;

  @NonNull
  public final RecyclerView JobtaskWorkLogList;

  @NonNull
  public final RecyclerView JobtaskWorkMaterialsList;

  @NonNull
  public final TextView NoAssetMessageTextView;

  @NonNull
  public final TextView NoEquipmentMessageText;

  @NonNull
  public final TextView NoPersonnelMessageTextView;

  @NonNull
  public final TextView assetHeader;

  @NonNull
  public final View assetSeperator;

  @NonNull
  public final TextView consumableHeader;

  @NonNull
  public final View consumableseparator;

  @NonNull
  public final View equipmentSeparator;

  @NonNull
  public final RelativeLayout jobTaskDetailsPersonnelListGridContainer;

  @NonNull
  public final RelativeLayout jobTaskDetailsPersonnelListLabelView;

  @NonNull
  public final ImageView jobTaskDetailsPersonnelListPlusIcon;

  @NonNull
  public final LinearLayout jobTaskDetailsPersonnelListPlusIconContainer;

  @NonNull
  public final TextView personnelHeader;

  @NonNull
  public final LinearLayout personnelListContainer;

  @NonNull
  public final View personnelseparator;

  @NonNull
  public final TextView workLogHeader;

  @NonNull
  public final LinearLayout workLogListContainer;

  @NonNull
  public final View workLogSeparator;

  @NonNull
  public final TextView workMaterialHeader;

  @NonNull
  public final LinearLayout workMaterialListContainer;

  @NonNull
  public final View workMaterialSeparator;

  /**
   * Arguments are positional and must follow the order the subclass uses when it calls super. Many
   * neighbouring parameters share a type (six RecyclerViews, several TextViews and plain Views),
   * so a reordering still compiles but wires views to the wrong fields.
   */
  protected JobtaskdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button AddNotesButton, Button AddWorkLogButton, TextView EquipmentLabelText,
      ImageView JobTaskAddAssetButton, LinearLayout JobTaskAddAssetContainer,
      ImageView JobTaskAddEquipmentButton, LinearLayout JobTaskAddEquipmentContainer,
      LinearLayout JobTaskAssetListGridContainer,
      RelativeLayout JobTaskConsumableMaterialContainer, JobTaskDetailHeader JobTaskDetailHeader,
      RelativeLayout JobTaskDetailsWorkrelatedMaterialContainer,
      RelativeLayout JobTaskEquipmentListGridContainer,
      RelativeLayout JobTaskEquipmentListLabelView, RelativeLayout JobTaskWorkLogContainer,
      RecyclerView JobtaskAssetList, RecyclerView JobtaskConsumableList,
      RecyclerView JobtaskEquipmentList, RecyclerView JobtaskPersonnelList,
      RecyclerView JobtaskWorkLogList, RecyclerView JobtaskWorkMaterialsList,
      TextView NoAssetMessageTextView, TextView NoEquipmentMessageText,
      TextView NoPersonnelMessageTextView, TextView assetHeader, View assetSeperator,
      TextView consumableHeader, View consumableseparator, View equipmentSeparator,
      RelativeLayout jobTaskDetailsPersonnelListGridContainer,
      RelativeLayout jobTaskDetailsPersonnelListLabelView,
      ImageView jobTaskDetailsPersonnelListPlusIcon,
      LinearLayout jobTaskDetailsPersonnelListPlusIconContainer, TextView personnelHeader,
      LinearLayout personnelListContainer, View personnelseparator, TextView workLogHeader,
      LinearLayout workLogListContainer, View workLogSeparator, TextView workMaterialHeader,
      LinearLayout workMaterialListContainer, View workMaterialSeparator) {
    // ViewDataBinding uses the field count to size its table of observed fields;
    // JobtaskdetailBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddNotesButton = AddNotesButton;
    this.AddWorkLogButton = AddWorkLogButton;
    this.EquipmentLabelText = EquipmentLabelText;
    this.JobTaskAddAssetButton = JobTaskAddAssetButton;
    this.JobTaskAddAssetContainer = JobTaskAddAssetContainer;
    this.JobTaskAddEquipmentButton = JobTaskAddEquipmentButton;
    this.JobTaskAddEquipmentContainer = JobTaskAddEquipmentContainer;
    this.JobTaskAssetListGridContainer = JobTaskAssetListGridContainer;
    this.JobTaskConsumableMaterialContainer = JobTaskConsumableMaterialContainer;
    this.JobTaskDetailHeader = JobTaskDetailHeader;
    this.JobTaskDetailsWorkrelatedMaterialContainer = JobTaskDetailsWorkrelatedMaterialContainer;
    this.JobTaskEquipmentListGridContainer = JobTaskEquipmentListGridContainer;
    this.JobTaskEquipmentListLabelView = JobTaskEquipmentListLabelView;
    this.JobTaskWorkLogContainer = JobTaskWorkLogContainer;
    this.JobtaskAssetList = JobtaskAssetList;
    this.JobtaskConsumableList = JobtaskConsumableList;
    this.JobtaskEquipmentList = JobtaskEquipmentList;
    this.JobtaskPersonnelList = JobtaskPersonnelList;
    this.JobtaskWorkLogList = JobtaskWorkLogList;
    this.JobtaskWorkMaterialsList = JobtaskWorkMaterialsList;
    this.NoAssetMessageTextView = NoAssetMessageTextView;
    this.NoEquipmentMessageText = NoEquipmentMessageText;
    this.NoPersonnelMessageTextView = NoPersonnelMessageTextView;
    this.assetHeader = assetHeader;
    this.assetSeperator = assetSeperator;
    this.consumableHeader = consumableHeader;
    this.consumableseparator = consumableseparator;
    this.equipmentSeparator = equipmentSeparator;
    this.jobTaskDetailsPersonnelListGridContainer = jobTaskDetailsPersonnelListGridContainer;
    this.jobTaskDetailsPersonnelListLabelView = jobTaskDetailsPersonnelListLabelView;
    this.jobTaskDetailsPersonnelListPlusIcon = jobTaskDetailsPersonnelListPlusIcon;
    this.jobTaskDetailsPersonnelListPlusIconContainer = jobTaskDetailsPersonnelListPlusIconContainer;
    this.personnelHeader = personnelHeader;
    this.personnelListContainer = personnelListContainer;
    this.personnelseparator = personnelseparator;
    this.workLogHeader = workLogHeader;
    this.workLogListContainer = workLogListContainer;
    this.workLogSeparator = workLogSeparator;
    this.workMaterialHeader = workMaterialHeader;
    this.workMaterialListContainer = workMaterialListContainer;
    this.workMaterialSeparator = workMaterialSeparator;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, a non-null root only
   * supplies layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static JobtaskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, because the two-argument overload passes a null
   * root and false.
   */
  @NonNull
  public static JobtaskdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one, and both pass the jobtaskdetail layout id
   * to inflateInternal together with the component, which may be null.
   */
  @Deprecated
  @NonNull
  public static JobtaskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (JobtaskdetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobtaskdetail, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false, so the returned
   * tree is not placed in any parent.
   */
  @Deprecated
  @NonNull
  public static JobtaskdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JobtaskdetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jobtaskdetail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static JobtaskdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to ViewDataBinding.bind together with the jobtaskdetail layout id, and the
   * result is cast to this type.
   */
  @Deprecated
  public static JobtaskdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobtaskdetailBinding)ViewDataBinding.bind(component, view, R.layout.jobtaskdetail);
  }
}
