/*
 * Exposes the views of the replay_day layout as typed fields. These cover a search panel with
 * start and end date inputs and a search button, a "no data" text, and a map area with a
 * play/pause button and a MapView. They also include a nested binding for an included map-type
 * option layout. The static bind and inflate overloads resolve or inflate replay_day and cast the
 * result to this type. Those without a component forward to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.gc.qtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gc.qtc.R;
import com.gc.qtc.core.map.MapWrapperLayout;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.google.android.gms.maps.MapView;

public abstract class ReplayDayBinding extends ViewDataBinding {
    @NonNull
    public final ButtonControl btnReplyDayMapPlayPause;
    @NonNull
    public final ButtonControl btnReplyDaySearchEquipment;
    @NonNull
    public final LinearLayout replayDataStartDateEndDateContainer;
    @NonNull
    public final MapView replayDayMap;
    @NonNull
    public final LinearLayout replayDayMapContainer;
    /**
     * Parent view of the included map-type option layout.
     */
    @NonNull
    public final MapWrapperLayout replayDayMapRelativeLayout;
    @NonNull
    public final LinearLayout replayDaySeachExpandableContainer;
    @NonNull
    public final LinearLayout replayDaySeachOptionsContainer;
    @NonNull
    public final ExpandableControl replayDaySeachOptionsControl;
    /**
     * A binding object for an included layout rather than a view; its own fields reach that
     * layout's views.
     */
    @NonNull
    public final EquipmentGooglemaptypeOptionBinding replayDayViewMapOption;
    @NonNull
    public final TextView replayFilterSelectDateDescription;
    @NonNull
    public final DateInputControl replayFilterSelectEndDateInput;
    @NonNull
    public final DateInputControl replayFilterSelectStartDateInput;
    @NonNull
    public final TextView replyDayNoDataTextContainer;
    /**
     * Only assigns the references resolved by the subclass; _localFieldCount is handed to
     * ViewDataBinding.
     */
    protected ReplayDayBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonControl btnReplyDayMapPlayPause, ButtonControl btnReplyDaySearchEquipment, LinearLayout replayDataStartDateEndDateContainer, MapView replayDayMap, LinearLayout replayDayMapContainer, MapWrapperLayout replayDayMapRelativeLayout, LinearLayout replayDaySeachExpandableContainer, LinearLayout replayDaySeachOptionsContainer, ExpandableControl replayDaySeachOptionsControl, EquipmentGooglemaptypeOptionBinding replayDayViewMapOption, TextView replayFilterSelectDateDescription, DateInputControl replayFilterSelectEndDateInput, DateInputControl replayFilterSelectStartDateInput, TextView replyDayNoDataTextContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReplyDayMapPlayPause = btnReplyDayMapPlayPause;
        this.btnReplyDaySearchEquipment = btnReplyDaySearchEquipment;
        this.replayDataStartDateEndDateContainer = replayDataStartDateEndDateContainer;
        this.replayDayMap = replayDayMap;
        this.replayDayMapContainer = replayDayMapContainer;
        this.replayDayMapRelativeLayout = replayDayMapRelativeLayout;
        this.replayDaySeachExpandableContainer = replayDaySeachExpandableContainer;
        this.replayDaySeachOptionsContainer = replayDaySeachOptionsContainer;
        this.replayDaySeachOptionsControl = replayDaySeachOptionsControl;
        this.replayDayViewMapOption = replayDayViewMapOption;
        this.replayFilterSelectDateDescription = replayFilterSelectDateDescription;
        this.replayFilterSelectEndDateInput = replayFilterSelectEndDateInput;
        this.replayFilterSelectStartDateInput = replayFilterSelectStartDateInput;
        this.replyDayNoDataTextContainer = replyDayNoDataTextContainer;
    }

    public static ReplayDayBinding bind(@NonNull View view) {
        // Uses the default component and defers to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplayDayBinding bind(@NonNull View view,
                                        @Nullable Object component) {
        // Finds the binding already tied to view, or creates one, for replay_day; a view from
        // another layout breaks the cast.
        return (ReplayDayBinding)bind(component, view, R.layout.replay_day);
    }

    @NonNull
    public static ReplayDayBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplayDayBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the new hierarchy only takes layout parameters from root.
        return (ReplayDayBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.replay_day, root, attachToRoot, component);
    }

    @NonNull
    public static ReplayDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplayDayBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // Null parent and false keep the returned root unattached.
        return (ReplayDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.replay_day, (ViewGroup)null, false, component);
    }
}
