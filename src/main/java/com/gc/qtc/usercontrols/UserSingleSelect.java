/*
 * Builds a labelled single-pick spinner of users. The caption is laid out from the caption
 * settings. The user list is fetched through User, optionally narrowed to the user groups named in
 * a company attribute, and shown with a blank first entry. Create and its success callback fill in
 * the spinner, DataList and DataAdapter, which GetText, GetValue and SetValue then read, so those
 * methods give nothing useful until the list has arrived. Selection changes are passed to the
 * caller's Handler as an empty message, but only after the first layout pass.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyAttribute;
import com.gc.qtc.dal.User;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class UserSingleSelect extends LinearLayout {

    private Spinner SingleSelectControl;
    /**
     * List behind the spinner; once loaded, index 0 holds the blank placeholder user, so spinner
     * positions match indexes here.
     */
    private java.util.List<User> DataList = new ArrayList<>();
    /**
     * Null until the list arrives; SetValue checks it to know the spinner has data.
     */
    private ArrayAdapter DataAdapter;

    public UserSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * CaptionPosition is compared without a null check, and the weights are unboxed in the Left
     * case. selectedvalue is applied only when it is non-null and non-zero, after the list loads.
     * mechanicGroupComapnyAttribute only needs to be non-empty to turn on group filtering; its
     * text is not otherwise read.
     */
    public void Create(String Label, Integer TextAppearance, String CaptionPosition, Float CaptionWeight, Float ControlWeight, Integer selectedvalue, boolean MandatoryField, Handler ChangeHandler,String mechanicGroupComapnyAttribute){
        try{
            LayoutInflater LayoutInflaterObj = LayoutInflater.from(App.GetAppContext());
            SingleselectDropdownBinding UserControl = DataBindingUtil.inflate(LayoutInflaterObj, R.layout.singleselect_dropdown,this,true);

            SingleSelectControl =UserControl.SingleSelectSpinner;
            SingleSelectControl.setDropDownVerticalOffset(50);
            // The arrow image opens the spinner as if the spinner itself were tapped.
            UserControl.DropDownImage.setOnClickListener(ArrowView -> SingleSelectControl.performClick());

            TextView captionTextView = UserControl.CaptionText;
            captionTextView.setText(Label);
            captionTextView.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(TextAppearance, R.style.TextSmallNormalBase));

            // Mandatory fields replace the plain caption set just above with the marked version.
            if(MandatoryField)
            {
                captionTextView.setText(Helper.GetMandatoryLabel(Label));
            }

            LinearLayout MainControlLayout = UserControl.SelectSelectMainLayout;
            View ControlLayout = UserControl.ControlLayout;
            LinearLayout.LayoutParams mainControlLayout = (LinearLayout.LayoutParams) MainControlLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) captionTextView.getLayoutParams();

            // TopLeft puts the caption above a full-width spinner. Left splits one row by weight,
            // so weights 1 and 3 give the caption a quarter. Other values keep the layout file's
            // widths.
            if(CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width= LayoutParams.MATCH_PARENT;
                textViewLayoutParams.width = LayoutParams.MATCH_PARENT;
                mainControlLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                MainControlLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            }
            else if(CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                textViewLayoutParams.width = 0;
                textViewLayoutParams.weight  = CaptionWeight;
                controlLayoutParams.width= 0;
                controlLayoutParams.weight = ControlWeight;
                mainControlLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                MainControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            ControlLayout.setLayoutParams(controlLayoutParams);
            captionTextView.setLayoutParams(textViewLayoutParams);

            // The selection listener exists only from the first layout pass on, so ChangeHandler
            // hears only selections reported after that.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //Attach the selection listener only once, after the first layout
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //To Perform Action on Selection
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // When no row view is passed, only the handler is notified and no text
                            // colour is set.
                            if (view != null) {
                                ((TextView) view).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            }
                            if(ChangeHandler != null)
                            {
                                // Sends message code 0 with no data, so receivers learn only that
                                // the selection changed and must call GetValue or GetText.
                                ChangeHandler.sendEmptyMessage(0);
                            }
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            });

            User UserObj = new User();
            UserObj.IsCache = false;
            UserObj.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error,"UserSingleSelect","Create()OnFailure:" + errorMessage);
                }
                @Override
                public void OnSuccess(Object result) {
                    java.util.List<User> UserList = (java.util.List<User>) result;
                    if (Helper.IsNotNullList(UserList)) {
                         // DataList shares the returned list, so inserting the placeholder also
                         // changes UserList, which the filter below then reads.
                         DataList = UserList;
                        //To Add Please Select
                        User IntialUserObj = new User();
                        IntialUserObj.FullName= "";
                        IntialUserObj.UserID=null;
                        // A blank user with no ID goes first so the spinner can show that nothing
                        // is chosen; GetValue returns null while it is selected.
                        DataList.add(0,IntialUserObj);

                        if (Helper.IsNotNullOrEmpty(mechanicGroupComapnyAttribute)) {
                            CompanyAttribute MechanicUserGroupAttributeObj = new CompanyAttribute();
                            // The group list comes from the company attribute looked up by a fixed
                            // name; the argument passed to Create is not used here.
                            String MechanicUserGroup = MechanicUserGroupAttributeObj.GetValue(Constants.CompanyAttributeName.WorkOrderMechanicUserGroup.GetCompanyAttributeName());
                            if (Helper.IsNotNullOrEmpty(MechanicUserGroup)) {
                                // Keeps users whose non-zero group ID appears in the comma list
                                // after spaces are removed. For example, "3, 7" becomes 3 and 7,
                                // so a user in group 7 stays and one in group 5 is dropped. A
                                // non-numeric entry makes parseInt throw.
                                java.util.List<User> FilteredUserList = UserList.stream().filter(item -> Helper.IsNotNullOrZero(item.UserGroupID) &&
                                        Arrays.stream(MechanicUserGroup.replace(" ", "").split(",")).map(Integer::parseInt).anyMatch(Integer.valueOf(item.UserGroupID)::equals)).collect(Collectors.toList());
                                      // The filtered list is a new list, so the same placeholder
                                      // object is inserted again at its front.
                                      DataList = FilteredUserList;
                                    //To Add Please Select
                                    DataList.add(0,IntialUserObj);
                            }
                        }
                        // simple_spinner_item shows each User through its toString, so the text
                        // seen depends on User.
                        DataAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, DataList);
                        DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(DataAdapter);

                        //To Select Default value
                        if(Helper.IsNotNullOrZero(selectedvalue))
                        {
                            SetValue(selectedvalue);
                        }
                    }
                }
            };
            UserObj.List();
        }
        catch(Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error,"UserSingleSelect","Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    /**
     * Reads the row at the current position. With no adapter or no selection, getItemAtPosition
     * gives null and the result is "". The blank placeholder also yields "", and a FullName equal
     * to the localized "Please Select" text is treated as no choice.
     */
    public String GetText()
    {
        String UserText = "";
        try
        {
            User SelectedItemObj =(User) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if(SelectedItemObj != null && !SelectedItemObj.FullName.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select")))
            {
                UserText = SelectedItemObj.FullName;
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"UserSingleSelect","GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return "";
        }
        return  UserText;
    }


    /**
     * Returns the selected user's UserID. The result is null when nothing is selected, when the
     * list has not loaded, or when the blank placeholder is chosen.
     */
    public Integer GetValue()
    {
        Integer UserId = null;
        try
        {
            User SelectedItemObj =(User) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if(SelectedItemObj != null)
            {
                UserId = SelectedItemObj.UserID;
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"UserSingleSelect","GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }
        return  UserId;
    }

    /**
     * Finds the first user whose non-null, non-zero ID equals value and selects its row without
     * animation. The placeholder and a null or zero value never match. An unknown ID, or a call
     * before the list loads, leaves the selection unchanged.
     */
    public void SetValue(Integer value)
    {
        try
        {
            if(DataAdapter != null && Helper.IsNotNullList(DataList)) {
                User itemToSelect = DataList.stream().filter(item -> Helper.IsNotNullOrZero(item.UserID) && item.UserID.equals(value)).findFirst().orElse(null);
                if (itemToSelect != null) {
                    // getPosition finds the same object in the adapter, which holds DataList, so
                    // this is its index there, counting the placeholder.
                    int position = DataAdapter.getPosition(itemToSelect);
                    SingleSelectControl.setSelection(position, false);
                }
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error,"UserSingleSelect","SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
