/*
 * Builds a captioned work-order autocomplete field whose layout, style and suggestion source are
 * all set by one Create call made after construction. Create inflates a data-bound layout into
 * this view and places the caption above or beside the input. It then loads suggestions
 * asynchronously from one of three sources, chosen by EntityType and by the fragment shown in the
 * content frame. The callbacks install an adapter, and the merge and open-order sources also keep
 * WorkOrdersList, which GetValue searches to map the typed text back to an id. GetText and
 * GetValue read the input, so Create must run first.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.DropDownOpenWorkOrder;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.dal.WorkOrderMerge;
import com.gc.qtc.data.Adapter.UserControls.WorkOrderAutoCompleteAdapter;
import com.gc.qtc.databinding.WorkorderAutocompleteBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.view.WorkOrder.MergeWO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Create additionally requires API R; the stream calls and removeIf used in the load callbacks
 * rely on API 24 (N) library support.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class WorkOrderAutoCompleteControl extends LinearLayout
{
    /**
     * Assigned only in Create and null until then, so GetText and GetValue before Create fail
     * inside their try blocks and return their defaults.
     */
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * Replaced on each successful load with either a plain ArrayAdapter or
     * WorkOrderAutoCompleteAdapter; every source fills it with DropdownItem objects.
     */
    private ArrayAdapter DataAdapter;
    /**
     * Set only by the merge and open-order loads; the EntityType load leaves it unchanged, so
     * GetValue then finds nothing unless an earlier load set it.
     */
    private List<DropDownOpenWorkOrder> WorkOrdersList;

    @SuppressLint("ClickableViewAccessibility")
    public WorkOrderAutoCompleteControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void Create(String Caption, Integer CaptionStyle, String CaptionPosition, Float ColumnWeight, Float CaptionWeight, String EntityType, long EntityID, boolean AllowMandatory, Handler handler)
    {
        try
        {
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());

            // Attaching to this control (last argument true) makes the inflated layout its child,
            // so the binding's views are part of this view.
            WorkorderAutocompleteBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.workorder_autocomplete, this, true);

            AutoCompleteControl = viewBinding.WorkOrderControl;

            LinearLayout WorkOrderParent = viewBinding.WorkOrderLayout;
            View WorkOrderLayout = viewBinding.WorkOrderControlLayout;
            TextView WorkOrderCaption = viewBinding.WorkOrderCaptionText;
            View ImageView = viewBinding.WorkOrderDropdownImage;

            // The caption keeps its layout text when Caption is null or empty.
            if (Helper.IsNotNullOrEmpty(Caption)) WorkOrderCaption.setText(Caption);

            // A null CaptionStyle falls back to R.style.TextSmallNormalBase through
            // NullDefaults.orDefault.
            WorkOrderCaption.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionStyle, R.style.TextSmallNormalBase));

            // This overwrites any text set above, building the mandatory label from the raw
            // Caption argument.
            if (AllowMandatory) WorkOrderCaption.setText(Helper.GetMandatoryLabel(Caption));

            // Each cast throws ClassCastException if a view's parent is not a LinearLayout; the
            // outer catch logs it and the remaining setup is skipped.
            LinearLayout.LayoutParams ParentlayoutParam = (LinearLayout.LayoutParams)WorkOrderParent.getLayoutParams();
            LinearLayout.LayoutParams DeptlayoutParam = (LinearLayout.LayoutParams)WorkOrderLayout.getLayoutParams();
            LinearLayout.LayoutParams CaptionlayoutParam = (LinearLayout.LayoutParams)WorkOrderCaption.getLayoutParams();

            // A null CaptionPosition throws here and is logged by the outer catch; a value other
            // than TopLeft or Left leaves the inflated layout params unchanged.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name()))
            {
                DeptlayoutParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                CaptionlayoutParam.width = LinearLayout.LayoutParams.MATCH_PARENT;
                WorkOrderParent.setOrientation(LinearLayout.VERTICAL);
            }
            else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name()))
            {
                // With zero widths, the weights split the row: CaptionWeight 1 and ColumnWeight 3
                // give the caption a quarter and the input three quarters. A null weight throws on
                // unboxing.
                CaptionlayoutParam.width = 0;
                CaptionlayoutParam.weight = CaptionWeight;

                DeptlayoutParam.width = 0;
                DeptlayoutParam.weight = ColumnWeight;

                ParentlayoutParam.setLayoutDirection(LinearLayout.HORIZONTAL);
                WorkOrderParent.setOrientation(LinearLayout.HORIZONTAL);
            }

            // The edited params are set back on the views so the new widths and weights take
            // effect.
            WorkOrderLayout.setLayoutParams(DeptlayoutParam);
            WorkOrderCaption.setLayoutParams(CaptionlayoutParam);

            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.autocomplete_background));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // Suggestions start filtering after the first typed character.
            AutoCompleteControl.setThreshold(1);
            // Touching the field opens the list even before typing; returning false lets normal
            // touch handling (focus, cursor) continue.
            AutoCompleteControl.setOnTouchListener((v, e) -> { AutoCompleteControl.showDropDown(); return false; });

            AutoCompleteControl.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
            {
                try
                {
                    // The cast holds because every load below fills the adapter with DropdownItem
                    // objects. Passing false to setText keeps the chosen text from restarting
                    // filtering and reopening the list.
                    DropdownItem selectedItem = (DropdownItem) parent.getItemAtPosition(position);
                    AutoCompleteControl.setText(selectedItem.ItemText,false);

                    // The owner gets an empty message with what 0 only when an item is picked from
                    // the list, not when text is typed.
                    if (handler != null) handler.sendEmptyMessage(0);
                }
                catch (Exception e)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteControl", "AutoCompleteControl.setOnItemClickListener():" + e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
                }
            });

            // The dropdown image opens the same list as touching the field.
            ImageView.setOnTouchListener((v, e) -> { AutoCompleteControl.showDropDown(); return false; });

            // A null EntityType throws here and is caught by the outer catch. A non-empty value
            // loads work orders for that entity.
            if (!EntityType.isEmpty())
            {
                WorkOrder WO = new WorkOrder();
                WO.EntityType =EntityType;
                WO.EntityID = EntityID;

                WO.CallBack = new CustomCallBack()
                {
                    @Override
                    public void OnFailure(String Message)
                    {
                        Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteControl", "Create()" + "OnFailure:" + Message);
                    }

                    @Override
                    public void OnSuccess(Object obj)
                    {
                        try
                        {
                            List<WorkOrder> list = (List<WorkOrder>) obj;

                            if (list != null && list.size() > 0)
                            {
                                // Keeps only work orders whose StatusDescription matches the
                                // Completed value ignoring case, and shows each by its customer
                                // work order number with its id as the item value.
                                List<DropdownItem> dropdownite = list.stream().filter(wo -> Helper.EqualsIgnoreCase(wo.StatusDescription,Constants.WorkOrderStatus.Completed.GetValue()))
                                        .map(wo -> new DropdownItem(wo.CustomerWorkOrderNumber, String.valueOf(wo.WorkOrderID))).collect(Collectors.toList());

                                // Sorts on trimmed text ignoring case, character by character:
                                // "wo-2", " WO-10" and "wo-1" become "wo-1", " WO-10", "wo-2".
                                Collections.sort(dropdownite, (item1, item2) -> item1.ItemText.trim().compareToIgnoreCase(item2.ItemText.trim()));

                                // WorkOrdersList is not set on this path, so GetValue cannot map a
                                // selection from this list back to an id.
                                DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_list_item_1, dropdownite);

                                AutoCompleteControl.setAdapter(DataAdapter);
                                DataAdapter.notifyDataSetChanged();

                            }
                        }
                        catch (Exception ex)
                        {
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteControl", "OnCreate():" + Arrays.toString(ex.getStackTrace())+ex.getMessage()+ex.getLocalizedMessage());
                        }
                    }
                };

                WO.List(false);
            }
            else
            {
                // The fragment in flContent selects between the merge source and the open-order
                // source; each callback on both paths hides this progress indicator again.
                LoadingDialog.ShowProgress("");

                // Assumes the application context is an AppCompatActivity; any other type throws
                // ClassCastException, which the outer catch logs.
                FragmentManager fm = ((AppCompatActivity)App.GetAppContext()).getSupportFragmentManager();
                Fragment fragment = fm.findFragmentById(R.id.flContent);

                if(fragment instanceof MergeWO)
                {
                    WorkOrder order = new WorkOrder();
                    // Reads the current order through a direct Item call, parsing the
                    // "WorkOrderID" string argument of Global.CurrentFragment as a long. A missing
                    // or non-numeric argument throws and is logged by the outer catch.
                    WorkOrder WO = order.Item(Long.valueOf((Global.CurrentFragment.getArguments().getString("WorkOrderID"))));

                    WorkOrderMerge WMerge = new WorkOrderMerge();

                    WMerge.CallBack = new CustomCallBack()
                    {
                        @Override
                        public void OnFailure(String Message)
                        {
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteControl", "Create()" + "OnFailure:" + Message);
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object obj)
                        {
                            List<WorkOrderMerge> list = (List<WorkOrderMerge>) obj;

                            if (Helper.IsNotNullList(list))
                            {
                                // Drops the entry whose id equals the current order's id, so the
                                // current order is not offered in its own list.
                                list.removeIf(t -> t.WorkOrderID == WO.WorkOrderID);

                                // Keeps id and description pairs for GetValue, while the display
                                // items use the description as text and the id as value.
                                WorkOrdersList = list.stream().map(opensWO -> new DropDownOpenWorkOrder(opensWO.WorkOrderID, opensWO.Description)).collect(Collectors.toList());
                                List<DropdownItem> dropdownite = list.stream().map(wo -> new DropdownItem(wo.Description, String.valueOf(wo.WorkOrderID))).collect(Collectors.toList());

                                Collections.sort(dropdownite, (item1, item2) -> item1.ItemText.trim().compareToIgnoreCase(item2.ItemText.trim()));

                                DataAdapter = new WorkOrderAutoCompleteAdapter(App.GetAppContext(), dropdownite);

                                AutoCompleteControl.setAdapter(DataAdapter);
                                DataAdapter.notifyDataSetChanged();

                                LoadingDialog.HideProgress();
                            }
                            else LoadingDialog.HideProgress();
                        }
                    };
                    // Loads merge candidates for the current order's entity type and id.
                    WMerge.List(WO.EntityType,WO.EntityID);
                }
                else
                {
                    // Default source: the list of open work orders, each shown by its number.
                    DropDownOpenWorkOrder WO = new DropDownOpenWorkOrder();

                    WO.CallBack = new CustomCallBack()
                    {
                        @Override
                        public void OnFailure(String Message)
                        {
                            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteControl", "Create()" + "OnFailure:" + Message);
                            LoadingDialog.HideProgress();
                        }

                        @Override
                        public void OnSuccess(Object obj)
                        {
                            List<DropDownOpenWorkOrder> list = (List<DropDownOpenWorkOrder>) obj;

                            if (list != null && list.size() > 0)
                            {
                                // The full unfiltered list is kept so GetValue can match the typed
                                // number back to its id.
                                WorkOrdersList = list;

                                List<DropdownItem> dropdownite = list.stream().map(wo -> new DropdownItem(wo.WorkOrderNumber, String.valueOf(wo.WorkOrderID))).collect(Collectors.toList());

                                Collections.sort(dropdownite, (item1, item2) -> item1.ItemText.trim().compareToIgnoreCase(item2.ItemText.trim()));

                                DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_list_item_1, dropdownite);

                                AutoCompleteControl.setAdapter(DataAdapter);
                                DataAdapter.notifyDataSetChanged();

                                // A positive EntityID preselects the first order with a non-zero
                                // id equal to it. Unlike the item click, this setText has no false
                                // argument, so it runs the filter.
                                if (EntityID > 0)
                                {
                                    DropDownOpenWorkOrder selectedWO = list.stream().filter(wo -> Helper.IsNotNullOrZero(wo.WorkOrderID) && wo.WorkOrderID == EntityID).findFirst().orElse(null);

                                    if (selectedWO != null) AutoCompleteControl.setText(selectedWO.WorkOrderNumber);
                                }
                                LoadingDialog.HideProgress();
                            }
                            else LoadingDialog.HideProgress();
                        }
                    };
                    WO.List();
                }
            }
        }
        catch(Exception ex)
        {
            // Any exception during setup is logged here; the control keeps whatever was built
            // before the failure.
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteControl", "Create():Error:" + ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
        }
    }

    public String GetText()
    {
        // Stays "" when reading the field throws, for example before Create.
        String Value = "";

        try
        {
            Value = AutoCompleteControl.getText().toString();
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return Value;
    }

    /**
     * Finds the first WorkOrdersList entry whose non-empty WorkOrderNumber equals the field text,
     * ignoring case, and returns its id. Typing "wo-12" matches "WO-12". The result is 0 when
     * there is no list, no match or an error, and is never null.
     */
    public Long GetValue()
    {
        long Value = 0;

        try
        {
            if(Helper.IsNotNullList(WorkOrdersList))
            {
                DropDownOpenWorkOrder WorkOrder = WorkOrdersList.stream().filter(wo-> Helper.IsNotNullOrEmpty(wo.WorkOrderNumber) && wo.WorkOrderNumber.equalsIgnoreCase(AutoCompleteControl.getText().toString())).findFirst().orElse(null);
                Value = WorkOrder != null ? WorkOrder.WorkOrderID : 0;
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "WorkOrderAutoCompleteControl", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return Value;
    }
}
