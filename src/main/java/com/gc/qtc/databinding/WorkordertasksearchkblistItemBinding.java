/*
 * Declares typed view handles for the workordertasksearchkblist_item layout and the static entry
 * points that produce them. The handles are four LabelValueControl rows, a separator view and the
 * root CardView. Each inflate overload either fills in the default DataBindingComponent and
 * forwards, or calls inflateInternal with the layout id. bind wraps a view that is already
 * inflated. The constructor only stores the views passed in, so the concrete subclass decides
 * which mapped view becomes which field.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.usercontrols.LabelValueControl;

public abstract class WorkordertasksearchkblistItemBinding extends ViewDataBinding {
	@NonNull
	public final LabelValueControl WorkOrderCauseText;
	@NonNull
	public final LabelValueControl WorkOrderDescriptionText;
	@NonNull
	public final LabelValueControl WorkOrderNumberText;
	@NonNull
	public final LabelValueControl WorkOrderResolutionText;
	@NonNull
	public final View separator;
	@NonNull
	public final CardView tsListCardView;

	/**
	 * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
	 * 0. The view parameters follow field name order, so callers must match positions rather than
	 * slot numbers.
	 */
	protected WorkordertasksearchkblistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LabelValueControl WorkOrderCauseText, LabelValueControl WorkOrderDescriptionText,
			LabelValueControl WorkOrderNumberText, LabelValueControl WorkOrderResolutionText, View separator,
			CardView tsListCardView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.WorkOrderCauseText = WorkOrderCauseText;
		this.WorkOrderDescriptionText = WorkOrderDescriptionText;
		this.WorkOrderNumberText = WorkOrderNumberText;
		this.WorkOrderResolutionText = WorkOrderResolutionText;
		this.separator = separator;
		this.tsListCardView = tsListCardView;
	}
	@NonNull
	public static WorkordertasksearchkblistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static WorkordertasksearchkblistItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static WorkordertasksearchkblistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The cast relies on DataBindingUtil mapping this layout id to its concrete binding class.
		// When root is null, attachToRoot has no effect.
		return (WorkordertasksearchkblistItemBinding)ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.workordertasksearchkblist_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	@Deprecated
	public static WorkordertasksearchkblistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (WorkordertasksearchkblistItemBinding)ViewDataBinding.inflateInternal(inflater, com.gc.qtc.R.layout.workordertasksearchkblist_item, null, false, bindingComponent);
	}
	public static WorkordertasksearchkblistItemBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static WorkordertasksearchkblistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view is expected to be the root of a workordertasksearchkblist_item layout, so that
		// the result can be cast to this type.
		return (WorkordertasksearchkblistItemBinding)ViewDataBinding.bind(bindingComponent, view, com.gc.qtc.R.layout.workordertasksearchkblist_item);
	}
}
