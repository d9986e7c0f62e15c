/*
 * Builds a labelled dropdown of fuel types. The caption and spinner are inflated into this layout
 * and arranged above or beside each other according to the caption position. The spinner is then
 * filled from the list handed to a CompanyFuelType callback. Create must run before any other
 * call: it sets the spinner field, and the callback fills the shared adapter and list that
 * SetValue reads. The getters read the spinner's current selection as an item, an ID or a name,
 * and turn failures into log entries plus a default result.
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

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.CompanyFuelType;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SetValue calls DataList.stream(), and java.util.stream needs API level 24.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ProductSingleSelectControl extends LinearLayout {
    private Spinner SingleSelectControl;
    private ArrayAdapter DataAdapter;
    /**
     * Starts empty and is replaced as a whole by the load callback, so SetValue searches only the
     * last list that was loaded.
     */
    private List<CompanyFuelType> DataList=new ArrayList<>();

    public ProductSingleSelectControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }


    /**
     * Call once per instance: inflate attaches to this view, so a second call would add a second
     * caption and spinner. A null captionposition, or a null weight in the Left case, throws
     * inside the try, so the rest of the setup is skipped and only a log entry is written.
     */
    public void Create(String caption, Integer captiontextstyle, String captionposition,
                       Float captionWeight, Float controlweight, int preSelectedValue,
                       boolean isMandatory, Handler OnChangeHandler) {
        try {
            LayoutInflater layoutInflater= LayoutInflater.from(App.GetAppContext());
            SingleselectDropdownBinding binding=DataBindingUtil.inflate(layoutInflater,R.layout.singleselect_dropdown,
                    this,true);

            SingleSelectControl = binding.SingleSelectSpinner;

            // The popup opens 50 pixels below the spinner's top edge.
            SingleSelectControl.setDropDownVerticalOffset(50);


            // Tapping the arrow image opens the same popup as tapping the spinner itself.
            binding.DropDownImage.setOnClickListener(V -> {
                SingleSelectControl.performClick();
            });

            TextView textView = binding.CaptionText;
            textView.setText(caption);
            int textappearance=R.style.TextSmallNormalBase;
            // A null style falls back to TextSmallNormalBase; any non-null resource ID replaces
            // it.
            if (captiontextstyle != null) {
                textappearance = captiontextstyle;
            }
            textView.setTextAppearance(App.GetAppContext(), textappearance);
            LinearLayout mainLayout = binding.SelectSelectMainLayout;
            View controlLayout=binding.ControlLayout;
            LinearLayout.LayoutParams parentparams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
            LinearLayout.LayoutParams paramscontrol = (LinearLayout.LayoutParams) controlLayout.getLayoutParams();
            LinearLayout.LayoutParams paramstextview = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Replaces the plain caption set above with the mandatory-label form of the same text.
            if(isMandatory){
                textView.setText(Helper.GetMandatoryLabel(caption));
            }
            // TopLeft stacks the caption over the spinner, each at full width. Left puts them side
            // by side, and any other value leaves the inflated layout params as they are.
            if (captionposition.equals(Constants.CaptionPosition.TopLeft.name())) {
                paramscontrol.width = LayoutParams.MATCH_PARENT;

                paramstextview.width = LayoutParams.MATCH_PARENT;

                parentparams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                mainLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            } else if (captionposition.equals(Constants.CaptionPosition.Left.name())) {
                // A width of 0 lets the weights share the row, so captionWeight 1 and
                // controlweight 2 give the caption one third of the width and the spinner two
                // thirds.
                paramstextview.width = 0;
                paramstextview.weight = captionWeight;

                paramscontrol.width = 0;
                paramscontrol.weight = controlweight;


                parentparams.setLayoutDirection(LinearLayout.HORIZONTAL);
                mainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }


            // Sets the changed params back on the views so the new widths and weights are applied.
            controlLayout.setLayoutParams(paramscontrol);
            textView.setLayoutParams(paramstextview);

            // The item-selected listener is attached only after the spinner's first layout pass.
            // The layout listener removes itself at once, so it runs a single time.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    getSingleSelectControl().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    getSingleSelectControl().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View View, int position, long id) {
                            // The selected row view can be null, so the accent colour is applied
                            // only when a view exists.
                            if(View!=null)
                            {
                                ((TextView) View).setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            }
                            // Sends message code 0 with no position or value. Receivers must call
                            // GetValue, GetText or GetItem to learn the selection.
                            if (OnChangeHandler != null) {
                                OnChangeHandler.sendEmptyMessage(0);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });


                }
            });

            // The load result arrives through the callback, and the adapter is built only there.
            CompanyFuelType obj=new CompanyFuelType();

            obj.CallBack=new CustomCallBack() {
                @Override
                public void OnSuccess(Object data) {
                    List<CompanyFuelType> datalist = (List<CompanyFuelType>) data;

                    // On a null or empty list no adapter is set. The getters then find no item and
                    // return their defaults (null, "" or 0).
                    if (Helper.IsNotNullList(datalist)) {

                        setDataList(datalist);
                        setDataAdapter(new ArrayAdapter<CompanyFuelType>(App.GetAppContext(),
                                android.R.layout.simple_spinner_item, datalist));
                        getDataAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        getSingleSelectControl().setAdapter(getDataAdapter());
                        // A value of 0 or below means no preselection, so the spinner keeps its
                        // first item.
                        if (preSelectedValue > 0) {
                            SetValue(preSelectedValue);
                        }
                    }

                }

                @Override
                public void OnFailure(String errormsg) {
                    // A failed load is only logged, and the spinner stays without items.
                    Helper.WriteToLog(Constants.AlertType.Error, "ProductSingleSelectControl","Create()OnFailure:"+errormsg);
                }
            };
            obj.List();


        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ProductSingleSelectControl","Create:"+ex.getMessage()+ex.getLocalizedMessage()+Arrays
                    .toString(ex.getStackTrace()));
        }
    }


    /**
     * Returns the selected CompanyFuelType, or null if the lookup throws.
     */
    public CompanyFuelType  GetItem()
    {
        CompanyFuelType obj=null;
        try {
             obj=(CompanyFuelType)getSingleSelectControl().getItemAtPosition(getSingleSelectControl().getSelectedItemPosition());
        }
        catch (Exception ex)
        {

            Helper.WriteToLog(Constants.AlertType.Error, "ProductSingleSelectControl" ,"GetValue():"+ex.getMessage()+ex.getLocalizedMessage()+Arrays
                    .toString(ex.getStackTrace()));
        }

        return obj;
    }

    public String GetText() {
        String name = "";
        try {


            Object selItem = getSingleSelectControl().getItemAtPosition(getSingleSelectControl().getSelectedItemPosition());
            if (selItem != null) {
                CompanyFuelType obj = (CompanyFuelType) selItem;
                // The placeholder row, matched case-insensitively against the localized "Please
                // Select" label, reads as an empty name. A null ProductName throws and also yields
                // "".
                if (!obj.ProductName.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                    name = obj.ProductName;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ProductSingleSelectControl","GetText():"+ex.getMessage()+ex.getLocalizedMessage()+Arrays
                    .toString(ex.getStackTrace()));
        }
        return name;
    }

    /**
     * Returns the selected FuelTypeID, or 0 when nothing is selected or the lookup fails.
     */
    public Integer GetValue() {
        int productid = 0;
        try {


            Object selItem = getSingleSelectControl().getItemAtPosition(getSingleSelectControl().getSelectedItemPosition());
            if (selItem != null) {
                CompanyFuelType obj = (CompanyFuelType) selItem;
                productid = obj.FuelTypeID;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ProductSingleSelectControl" ,"GetValue():"+ex.getMessage()+ex.getLocalizedMessage()+Arrays
                    .toString(ex.getStackTrace()));

        }
        return productid;
    }


    public void SetValue(int productid) {
        try {

            // Before the load callback has run, both fields are unset, so the call does nothing.
            if (DataAdapter != null && Helper.IsNotNullList(DataList)) {
                // Takes the first entry with a matching ID. For example, with IDs 3, 7 and 9 and
                // productid 7, it picks the second entry, whose adapter position is 1.
                CompanyFuelType cat = DataList.stream()
                        .filter(mmrE -> mmrE.FuelTypeID == productid).findFirst()
                        .orElse(null);
                int position = DataAdapter.getPosition(cat);

                // Passing false selects the item without animating the change.
                getSingleSelectControl().setSelection(position, false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "ProductSingleSelectControl","SetValue():"+ex.getMessage()+ex.getLocalizedMessage()+Arrays
                    .toString(ex.getStackTrace()));
        }
    }

    private Spinner getSingleSelectControl() {
        return SingleSelectControl;
    }

    private ArrayAdapter getDataAdapter() {
        return DataAdapter;
    }

    private void setDataAdapter(ArrayAdapter adapter) {
        this.DataAdapter = adapter;
    }

    private void setDataList(List<CompanyFuelType> dataList) {
        DataList = dataList;
    }


}
