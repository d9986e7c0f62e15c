/*
 * Binds a layout whose root is a RelativeLayout with one required TextView child, R.id.address.
 * Both inflate overloads end in bind. Bind fails fast when that child is absent, so a returned
 * binding never holds a null address view.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.qtc.R;

public final class ViewSavedaddressBinding implements ViewBinding {
    @NonNull
    public final TextView address;
    /**
     * Same object as rootView: bind casts the root once for each of the two constructor arguments.
     */
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ViewSavedaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSavedaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually only when asked; a null parent with
        // attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.view_savedaddress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ViewSavedaddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView address, @NonNull RelativeLayout parent) {
        this.rootView = rootView;
        this.address = address;
        this.parent = parent;
    }

    @NonNull
    public static ViewSavedaddressBinding bind(@NonNull View rootView) {
        // findChildViewById searches only beneath rootView. A null result means the inflated
        // layout has no such id, which leads to the exception below.
        TextView address = (TextView) ViewBindings.findChildViewById(rootView, R.id.address);
        if (address != null) {
            RelativeLayout parent = (RelativeLayout) rootView;
            return new ViewSavedaddressBinding((RelativeLayout) rootView, address, parent);
        }
        // The message carries the full resource name looked up from R.id.address, so a missing
        // view is reported by name, not by number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.address)));
    }
}
