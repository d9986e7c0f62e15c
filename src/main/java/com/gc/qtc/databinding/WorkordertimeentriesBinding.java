/*
 * Holds typed references to the views of the workordertimeentries layout: a header control, an
 * add-entry area made of a RelativeLayout and a LinearLayout, a label, a no-entries TextView and a
 * RecyclerView. The two short inflate overloads fill in the default DataBindingComponent and
 * forward to the deprecated ones, which call inflateInternal with the workordertimeentries layout
 * id. The two bind overloads follow the same forwarding pattern for an existing view. The
 * constructor stores each view once in a final field, so the concrete subclass alone decides which
 * located view goes where.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.usercontrols.WorkOrderHeaderControl;

public abstract class WorkordertimeentriesBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout WorkOrderAddTimeEntryContainer;
	@NonNull
	public final RelativeLayout WorkOrderAddTimeEntryLayout;
	@NonNull
	public final WorkOrderHeaderControl WorkOrderHeaderTimeEntriesControl;
	@NonNull
	public final TextView WorkOrderNoTimeEntriesTextView;
	@NonNull
	public final TextView WorkOrderTimeEntriesLabel;
	@NonNull
	public final RecyclerView WorkOrderTimeEntriesList;

	/**
	 * Views arrive in field name order, not in layout order. _localFieldCount tells the base class
	 * how many observable fields to track, and the subclass passes 0.
	 */
	protected WorkordertimeentriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout WorkOrderAddTimeEntryContainer, RelativeLayout WorkOrderAddTimeEntryLayout,
			WorkOrderHeaderControl WorkOrderHeaderTimeEntriesControl, TextView WorkOrderNoTimeEntriesTextView,
			TextView WorkOrderTimeEntriesLabel, RecyclerView WorkOrderTimeEntriesList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.WorkOrderAddTimeEntryContainer = WorkOrderAddTimeEntryContainer;
		this.WorkOrderAddTimeEntryLayout = WorkOrderAddTimeEntryLayout;
		this.WorkOrderHeaderTimeEntriesControl = WorkOrderHeaderTimeEntriesControl;
		this.WorkOrderNoTimeEntriesTextView = WorkOrderNoTimeEntriesTextView;
		this.WorkOrderTimeEntriesLabel = WorkOrderTimeEntriesLabel;
		this.WorkOrderTimeEntriesList = WorkOrderTimeEntriesList;
	}
	@NonNull
	public static WorkordertimeentriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with DataBindingUtil's default component. The four-argument overload does the
		// inflation.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static WorkordertimeentriesBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent, so the tree is returned detached, and its root receives no layout params
		// from a parent.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static WorkordertimeentriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast depends on DataBindingUtil resolving this layout id to its concrete binding
		// class. When root is null, attachToRoot is ignored.
		return (WorkordertimeentriesBinding)ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.workordertimeentries, root, attachToRoot, bindingComponent);
	}
	@NonNull
	@Deprecated
	public static WorkordertimeentriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (WorkordertimeentriesBinding)ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.workordertimeentries, null, false, bindingComponent);
	}
	public static WorkordertimeentriesBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static WorkordertimeentriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view is expected to be the root of a workordertimeentries layout, so that the result
		// matches this type.
		return (WorkordertimeentriesBinding)ViewDataBinding.bind(bindingComponent, view, com.gc.qtc.R.layout.workordertimeentries);
	}
}
