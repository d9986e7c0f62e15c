/*
 * Holds typed references to the views of the workordertasksview layout: a header control, an
 * add-task area made of a RelativeLayout and a LinearLayout, a label, a no-tasks TextView and a
 * RecyclerView. The static inflate overloads fill in the default DataBindingComponent when the
 * caller gives none, and all of them end in inflateInternal with the workordertasksview layout id.
 * bind wraps an already inflated root. Every field is final and is set once in the constructor,
 * from views that the concrete subclass has located.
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

public abstract class WorkordertasksviewBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout WorkOrderAddTaskContainer;
	@NonNull
	public final RelativeLayout WorkOrderAddTaskLayout;
	@NonNull
	public final WorkOrderHeaderControl WorkOrderHeaderTasksControl;
	@NonNull
	public final TextView WorkOrderNoTasksTextView;
	@NonNull
	public final TextView WorkOrderTasksLabel;
	@NonNull
	public final RecyclerView WorkOrderTasksList;

	/**
	 * Parameters follow field name order. A subclass must pass each view in its position; the two
	 * TextView parameters show that a swap would still compile but would put the label and the
	 * no-tasks view in each other's fields.
	 */
	protected WorkordertasksviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout WorkOrderAddTaskContainer, RelativeLayout WorkOrderAddTaskLayout,
			WorkOrderHeaderControl WorkOrderHeaderTasksControl, TextView WorkOrderNoTasksTextView,
			TextView WorkOrderTasksLabel, RecyclerView WorkOrderTasksList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.WorkOrderAddTaskContainer = WorkOrderAddTaskContainer;
		this.WorkOrderAddTaskLayout = WorkOrderAddTaskLayout;
		this.WorkOrderHeaderTasksControl = WorkOrderHeaderTasksControl;
		this.WorkOrderNoTasksTextView = WorkOrderNoTasksTextView;
		this.WorkOrderTasksLabel = WorkOrderTasksLabel;
		this.WorkOrderTasksList = WorkOrderTasksList;
	}
	@NonNull
	public static WorkordertasksviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static WorkordertasksviewBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as passing a null parent and attachToRoot false, with the default component.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static WorkordertasksviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// When root is null, attachToRoot has no effect and the inflated tree stays detached.
		// Otherwise a true value adds it to root.
		return (WorkordertasksviewBinding)ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.workordertasksview, root, attachToRoot, bindingComponent);
	}
	@NonNull
	@Deprecated
	public static WorkordertasksviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (WorkordertasksviewBinding)ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.workordertasksview, null, false, bindingComponent);
	}
	public static WorkordertasksviewBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static WorkordertasksviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view is expected to be the root of a workordertasksview layout, so that the cast to
		// this binding type holds.
		return (WorkordertasksviewBinding)ViewDataBinding.bind(bindingComponent, view, com.gc.qtc.R.layout.workordertasksview);
	}
}
