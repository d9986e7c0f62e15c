/*
 * Declares typed handles for the workordertimeentries_item layout: four LabelValueControl rows, a
 * created-by container with its label, edit and delete ImageViews, a ButtonControl, an action
 * button layout, a CardView and a RelativeLayout. It also provides the static entry points that
 * produce a binding for that layout. The inflate overloads either supply DataBindingUtil's default
 * component and forward, or call inflateInternal with the workordertimeentries_item id. The bind
 * overloads wrap a view that is already inflated. The constructor does nothing beyond storing the
 * twelve views it receives, each once, in a final field. The concrete subclass chooses which
 * located view fills each parameter.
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
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class WorkordertimeentriesItemBinding extends ViewDataBinding {
	@NonNull
	public final LabelValueControl WorkOrderTimeEntriesDetailsOfWork;
	@NonNull
	public final LabelValueControl WorkOrderTimeEntriesDuration;
	@NonNull
	public final LabelValueControl WorkOrderTimeEntriesTask;
	@NonNull
	public final LabelValueControl WorkOrderTimeEntriesWorkDoneOn;
	@NonNull
	public final LinearLayout WorkOrderTimeEntryCreatedBy;
	@NonNull
	public final TextView WorkOrderTimeEntryCreatedByLabel;
	@NonNull
	public final ImageView WorkOrderTimeEntryHeaderDeleteIcon;
	@NonNull
	public final ImageView WorkOrderTimeEntryHeaderEditIcon;
	@NonNull
	public final ButtonControl WorkOrderTimeEntryViewButton;
	@NonNull
	public final LinearLayout actionButtonLayout;
	@NonNull
	public final CardView fieldTaskTimeEntriesListCardView;
	@NonNull
	public final RelativeLayout mainView;

	/**
	 * Parameters follow field name order, and upper-case names sort before lower-case ones, which
	 * puts actionButtonLayout, fieldTaskTimeEntriesListCardView and mainView after all the
	 * WorkOrder names. A subclass must match these positions, since several parameters share a
	 * type and a swap would still compile.
	 */
	protected WorkordertimeentriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LabelValueControl WorkOrderTimeEntriesDetailsOfWork, LabelValueControl WorkOrderTimeEntriesDuration,
			LabelValueControl WorkOrderTimeEntriesTask, LabelValueControl WorkOrderTimeEntriesWorkDoneOn,
			LinearLayout WorkOrderTimeEntryCreatedBy, TextView WorkOrderTimeEntryCreatedByLabel,
			ImageView WorkOrderTimeEntryHeaderDeleteIcon, ImageView WorkOrderTimeEntryHeaderEditIcon,
			ButtonControl WorkOrderTimeEntryViewButton, LinearLayout actionButtonLayout,
			CardView fieldTaskTimeEntriesListCardView, RelativeLayout mainView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.WorkOrderTimeEntriesDetailsOfWork = WorkOrderTimeEntriesDetailsOfWork;
		this.WorkOrderTimeEntriesDuration = WorkOrderTimeEntriesDuration;
		this.WorkOrderTimeEntriesTask = WorkOrderTimeEntriesTask;
		this.WorkOrderTimeEntriesWorkDoneOn = WorkOrderTimeEntriesWorkDoneOn;
		this.WorkOrderTimeEntryCreatedBy = WorkOrderTimeEntryCreatedBy;
		this.WorkOrderTimeEntryCreatedByLabel = WorkOrderTimeEntryCreatedByLabel;
		this.WorkOrderTimeEntryHeaderDeleteIcon = WorkOrderTimeEntryHeaderDeleteIcon;
		this.WorkOrderTimeEntryHeaderEditIcon = WorkOrderTimeEntryHeaderEditIcon;
		this.WorkOrderTimeEntryViewButton = WorkOrderTimeEntryViewButton;
		this.actionButtonLayout = actionButtonLayout;
		this.fieldTaskTimeEntriesListCardView = fieldTaskTimeEntriesListCardView;
		this.mainView = mainView;
	}
	@NonNull
	public static WorkordertimeentriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with the default component. The four-argument overload does the inflation.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static WorkordertimeentriesItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent and attachToRoot false, so the tree comes back detached, with no parent
		// layout params on its root.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static WorkordertimeentriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast relies on DataBindingUtil resolving the workordertimeentries_item id to its
		// concrete binding class. When root is null, attachToRoot has no effect.
		return (WorkordertimeentriesItemBinding)ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.workordertimeentries_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	@Deprecated
	public static WorkordertimeentriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Same as the four-argument overload with a null root and attachToRoot false.
		return (WorkordertimeentriesItemBinding)ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.workordertimeentries_item, null, false, bindingComponent);
	}
	public static WorkordertimeentriesItemBinding bind(@NonNull View view) {
		// Forwards with DataBindingUtil's default component.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static WorkordertimeentriesItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view is expected to be the root of a workordertimeentries_item layout, so that the
		// result can be cast to this type.
		return (WorkordertimeentriesItemBinding)ViewDataBinding.bind(bindingComponent, view, com.gc.qtc.R.layout.workordertimeentries_item);
	}
}
