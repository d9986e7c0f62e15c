/*
 * Gives typed, non-null access to the two id-bearing views of the equipmentrequestlist layout, a
 * TextView and a ListView. Its static factories either inflate that layout or wrap a view that is
 * already inflated. The short factories add DataBindingUtil's default component and forward to the
 * overloads that take a component. Those overloads call ViewDataBinding, which returns a concrete
 * subclass whose constructor passes both views up to this one.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;

public abstract class EquipmentrequestlistBinding extends ViewDataBinding {
    @NonNull
    public final TextView equipmentRequestDescription;
    @NonNull
    public final ListView equipmentRequestList;
    
    /**
     * Binds a view tree that already exists instead of inflating a new one.
     */
    public static EquipmentrequestlistBinding bind(@NonNull View v) {
         return bind(v, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static EquipmentrequestlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
         // With attachToRoot false, root only supplies layout params and the caller must add
         // getRoot() to a parent.
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    
    public static EquipmentrequestlistBinding bind(@NonNull View v, @Nullable Object component) {
         // The layout id tells ViewDataBinding which layout the given view must come from.
         return (EquipmentrequestlistBinding)ViewDataBinding.bind(component, v, R.layout.equipmentrequestlist);
    }
    @Deprecated
    
    @NonNull
    public static EquipmentrequestlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
         return (EquipmentrequestlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequestlist, root, attachToRoot, component);
    }
    
    @NonNull
    public static EquipmentrequestlistBinding inflate(@NonNull LayoutInflater inflater) {
         // Same as the three-argument inflate with a null parent and attachToRoot false.
         return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    
    @NonNull
    public static EquipmentrequestlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
         // A null parent means the inflated root gets no layout params from a parent and is
         // attached nowhere.
         return (EquipmentrequestlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equipmentrequestlist, null, false, component);
    }
    
    /**
     * The subclass has already looked up both views; _localFieldCount is the count of observed
     * fields and goes straight to ViewDataBinding.
     */
    protected EquipmentrequestlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, 
      TextView equipmentRequestDescription,
      ListView equipmentRequestList) {
         super(_bindingComponent, _root, _localFieldCount);
         this.equipmentRequestDescription = equipmentRequestDescription;
         this.equipmentRequestList = equipmentRequestList;
    }
}
