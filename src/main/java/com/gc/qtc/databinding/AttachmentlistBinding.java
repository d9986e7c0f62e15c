/*
 * Declares the typed view fields of the attachmentlist layout and the static entry points that
 * create or attach a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.attachmentlist, and each bind overload ends in ViewDataBinding.bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The fields are final
 * and set once in the constructor, which a subclass calls with views already located in the
 * inflated layout.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.GeofenceMultiselectControl;
import com.gc.qtc.usercontrols.QRCodeControl;

public abstract class AttachmentlistBinding extends ViewDataBinding {
    @NonNull
    public final ListView AttachmentListData;
    @NonNull
    public final LinearLayout AttachmentListLayout;
    @NonNull
    public final TextView AttachmentListNoResultText;
    @NonNull
    public final ButtonControl AttachmentSearchButtonControl;
    @NonNull
    public final EditText AttachmentSearchByKeyword;
    @NonNull
    public final GeofenceMultiselectControl AttachmentSearchJobsiteControl;
    @NonNull
    public final LinearLayout AttachmentSearchLayout;
    @NonNull
    public final ImageView AttachmentSearchLensIcon;
    @NonNull
    public final RelativeLayout AttachmentSearchOptionLayout;
    @NonNull
    public final TextView ColumnHeaderAttachmentManufacturer;
    @NonNull
    public final TextView ColumnHeaderAttachmentName;
    @NonNull
    public final TextView ColumnHeaderCategory;
    @NonNull
    public final TextView ColumnHeaderViewDetail;
    @NonNull
    public final QRCodeControl attachmentListViewQRCodeControl;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
     * view arguments must arrive in exactly this order, because each is stored into the field of
     * the same name and only the parameter types are checked.
     */
    protected AttachmentlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView AttachmentListData, LinearLayout AttachmentListLayout, TextView AttachmentListNoResultText,
        ButtonControl AttachmentSearchButtonControl, EditText AttachmentSearchByKeyword,
        GeofenceMultiselectControl AttachmentSearchJobsiteControl, LinearLayout AttachmentSearchLayout,
        ImageView AttachmentSearchLensIcon, RelativeLayout AttachmentSearchOptionLayout,
        TextView ColumnHeaderAttachmentManufacturer, TextView ColumnHeaderAttachmentName,
        TextView ColumnHeaderCategory, TextView ColumnHeaderViewDetail,
        QRCodeControl attachmentListViewQRCodeControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AttachmentListData = AttachmentListData;
        this.AttachmentListLayout = AttachmentListLayout;
        this.AttachmentListNoResultText = AttachmentListNoResultText;
        this.AttachmentSearchButtonControl = AttachmentSearchButtonControl;
        this.AttachmentSearchByKeyword = AttachmentSearchByKeyword;
        this.AttachmentSearchJobsiteControl = AttachmentSearchJobsiteControl;
        this.AttachmentSearchLayout = AttachmentSearchLayout;
        this.AttachmentSearchLensIcon = AttachmentSearchLensIcon;
        this.AttachmentSearchOptionLayout = AttachmentSearchOptionLayout;
        this.ColumnHeaderAttachmentManufacturer = ColumnHeaderAttachmentManufacturer;
        this.ColumnHeaderAttachmentName = ColumnHeaderAttachmentName;
        this.ColumnHeaderCategory = ColumnHeaderCategory;
        this.ColumnHeaderViewDetail = ColumnHeaderViewDetail;
        this.attachmentListViewQRCodeControl = attachmentListViewQRCodeControl;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only supplies layout
     * parameters and the caller must add the returned view itself.
     */
    @NonNull
    public static AttachmentlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttachmentlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttachmentlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false as parent and attach flag, which is the path the one-argument
        // overload takes.
        return (AttachmentlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attachmentlist, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AttachmentlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in this call, so the layout resource named here governs every
        // one of them.
        return (AttachmentlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.attachmentlist, root, attachToRoot, component);
    }
    public static AttachmentlistBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from the attachmentlist layout instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttachmentlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed must be the root of an attachmentlist layout for this lookup keyed by
        // R.layout.attachmentlist to produce this type.
        return (AttachmentlistBinding) ViewDataBinding.bind(component, view, R.layout.attachmentlist);
    }
}
