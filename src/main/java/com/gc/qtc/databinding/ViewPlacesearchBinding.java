/*
 * Wraps a layout whose root is a single TextView, so callers get that root already typed without
 * any child lookups. Both inflate overloads end in bind, which casts the root to TextView.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gc.qtc.R;

public final class ViewPlacesearchBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public static ViewPlacesearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPlacesearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies layout params. Attaching is done by hand below,
        // so a true flag with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.view_placesearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ViewPlacesearchBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewPlacesearchBinding bind(@NonNull View rootView) {
        // A root that is not a TextView fails the cast with ClassCastException.
        if (rootView != null) {
            return new ViewPlacesearchBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
