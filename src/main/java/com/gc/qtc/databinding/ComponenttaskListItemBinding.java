/*
 * Gives typed access to the five views of the componenttask_list_item layout and provides the
 * static entry points that create that access. Each bind or inflate overload without a component
 * argument looks up DataBindingUtil's default component. It then forwards to the matching overload
 * that takes one, which casts the ViewDataBinding the library returns to this type. A subclass
 * resolves the views and hands them to the protected constructor, which stores each one once in a
 * final field.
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

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;

public abstract class ComponenttaskListItemBinding extends ViewDataBinding {

    /**
     * The view must be the root of a componenttask_list_item layout, or the binding the library
     * returns cannot be cast to this type.
     */
    public static ComponenttaskListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponenttaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponenttaskListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponenttaskListItemBinding)bind(bindingComponent, view, R.layout.componenttask_list_item);
    }

    @Deprecated
    @NonNull
    public static ComponenttaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the inflated root is not added to root, which then only supplies
        // layout params; with true it is added as a child.
        return (ComponenttaskListItemBinding)inflateInternal(inflater, R.layout.componenttask_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ComponenttaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponenttaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root has no parent and takes no layout
        // params from one until a caller adds it somewhere.
        return (ComponenttaskListItemBinding)inflateInternal(inflater, R.layout.componenttask_list_item, null, false, bindingComponent);
    }

    @NonNull
    public final LinearLayout componentTaskListButtonLabel;
    @NonNull
    public final TextView componentTaskListName;
    @NonNull
    public final ButtonControl componentTaskListSelectButton;
    @NonNull
    public final View componentTaskListSeparator2;
    @NonNull
    public final RelativeLayout mainView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views arrive already resolved and
     * stay fixed for the life of the binding.
     */
    protected ComponenttaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout componentTaskListButtonLabel, TextView componentTaskListName, ButtonControl componentTaskListSelectButton, View componentTaskListSeparator2, RelativeLayout mainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentTaskListButtonLabel = componentTaskListButtonLabel;
        this.componentTaskListName = componentTaskListName;
        this.componentTaskListSelectButton = componentTaskListSelectButton;
        this.componentTaskListSeparator2 = componentTaskListSeparator2;
        this.mainView = mainView;
    }
}
