/*
 * A LinearLayout that builds a captioned auto-complete field listing fuel system meters, keeps the
 * meter the user picks and reports that pick through an optional Handler. Create must run first,
 * because it inflates the layout, assigns the AutoCompleteTextView and starts the first meter
 * load. Each load makes a FuelSystemMeter, sets its CallBack and calls List(). OnSuccess sorts the
 * meters by name, puts them in a new FuelMeterAutoCompleteAdapter and sizes the drop-down.
 * RefreshMeterList does the same load but keeps only meters of the given controller ids, or clears
 * the field when given no ids.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.FuelSystemMeter;
import com.gc.qtc.data.Adapter.UserControls.FuelMeterAutoCompleteAdapter;
import com.gc.qtc.databinding.FuelmeterAutocompleteBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class FuelMeterAutoCompleteControl extends LinearLayout {

    /**
     * Each instance holds the view from its own Create() call. GetText, SetValue and both
     * callbacks all act on that view.
     */
    private AutoCompleteTextView AutoCompleteControl;
    /**
     * The adapter last built by a load or by an empty refresh. It stays null until the first
     * successful load.
     */
    private FuelMeterAutoCompleteAdapter DataAdapter;
    /**
     * The meter picked from the drop-down, or null; GetValue reads its id.
     */
    private FuelSystemMeter SelectedMeter;

    /**
     * Only passes the context and XML attributes to LinearLayout; nothing is inflated until Create
     * is called.
     */
    @SuppressLint("ClickableViewAccessibility")
    public FuelMeterAutoCompleteControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the view, sets the caption and its layout, wires the touch and pick listeners and
     * starts the first list load. Any exception, such as a null CaptionPosition or a null weight
     * in the Left case, is logged, and the steps after it are skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void Create(String Caption,Integer CaptionStyle,String CaptionPosition,Float CaptionWeight,Float ControlWeight,boolean isMandatory,Handler Handler) {
        try {
            // With attachToParent set to true, the inflated layout is added as a child of this
            // control.
            FuelmeterAutocompleteBinding Binding=(FuelmeterAutocompleteBinding)
                    DataBindingUtil.inflate(LayoutInflater.from((App.GetAppContext())), R.layout.fuelmeter_autocomplete, this, true);

            AutoCompleteControl=Binding.FuelMeterScanned;
            LinearLayout  AutoCompleteLayout=  Binding.FuelMeterScanLayout;
            View  AutoCompleteControlLayout= Binding.FuelMeterScanControlLayout;
            TextView AutoCompleteCaptionLabel=  Binding.FuelMeterScanCaption;
            View AutoCompleteDropDownImage=  Binding.FuelMeterScanDropDownImage;

            if (Helper.IsNotNullOrEmpty(Caption)) {
                AutoCompleteCaptionLabel.setText(Caption);
            }
            CaptionStyle=NullDefaults.orDefault(CaptionStyle, R.style.TextSmallNormalBase);
            AutoCompleteCaptionLabel.setTextAppearance(App.GetAppContext(),CaptionStyle);
            // This runs after the plain caption is set, so for a mandatory field the label from
            // Helper.GetMandatoryLabel replaces it.
            if (isMandatory) {
                AutoCompleteCaptionLabel.setText(Helper.GetMandatoryLabel(Caption));
            }

            LinearLayout.LayoutParams AutoCompleteControlLayoutParams=(LinearLayout.LayoutParams)AutoCompleteControlLayout.getLayoutParams();
            LinearLayout.LayoutParams AutoCompleteCaptionLayoutParams=(LinearLayout.LayoutParams)AutoCompleteCaptionLabel.getLayoutParams();
            // TopLeft stacks the caption above the field, both full width. Only in this case is an
            // empty caption hidden.
            if ( CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                AutoCompleteControlLayoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
                AutoCompleteCaptionLayoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
                AutoCompleteLayout.setOrientation(LinearLayout.VERTICAL);
                if (Helper.IsNullOrEmpty(Caption)) {
                    AutoCompleteCaptionLabel.setVisibility(View.GONE);
                }
            }
            else  if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {
                // Width 0 with weights splits the row in proportion. For example, CaptionWeight 1
                // and ControlWeight 2 give the caption one third and the field two thirds. For any
                // other position the params are set back unchanged.
                AutoCompleteCaptionLayoutParams.width=0;
                AutoCompleteCaptionLayoutParams.weight=CaptionWeight;

                AutoCompleteControlLayoutParams.width=0;
                AutoCompleteControlLayoutParams.weight=ControlWeight;
                AutoCompleteLayout.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                AutoCompleteLayout.setOrientation(LinearLayout.HORIZONTAL);

            }
            // The params were changed in place, so setting them again makes the views lay out with
            // the new widths and weights.
            AutoCompleteControlLayout.setLayoutParams(AutoCompleteControlLayoutParams);
            AutoCompleteCaptionLabel.setLayoutParams(AutoCompleteCaptionLayoutParams);
            AutoCompleteControl.setDropDownBackgroundDrawable(getResources().getDrawable( R.drawable.autocomplete_background ));
            AutoCompleteControl.setDropDownVerticalOffset(3);
            // A threshold of 1 starts filtering after the first typed character.
            AutoCompleteControl.setThreshold(1);
            // Each touch event opens the full drop-down. Returning false lets the text view still
            // handle the touch, for the cursor and the keyboard.
            AutoCompleteControl.setOnTouchListener((paramView, paramMotionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });
            AutoCompleteControl.setOnItemClickListener((parent, view, position, rowId) -> {
                try {
                    // SelectedMeter is set here and cleared by an empty-filter refresh. Typing or
                    // SetValue leaves it alone, so GetValue can return a meter whose name no longer
                    // matches the text.
                    SelectedMeter = (FuelSystemMeter) parent.getItemAtPosition(position);
                    // Passing false sets the name without running the filter, so the drop-down
                    // does not open again.
                    AutoCompleteControl.setText(SelectedMeter.Name,false);
                    if (null!=Handler) {
                        // Sends a message with what equal to 0 and no data. The receiver must call
                        // GetValue or GetText to learn the pick.
                        Handler.sendEmptyMessage(0);
                    }

                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteControl", "Create():AutoCompleteControl.setOnItemClickListener"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
                }
            });
            // The drop-down image opens the same list as touching the field.
            AutoCompleteDropDownImage.setOnTouchListener((paramView, paramMotionEvent) -> {
                AutoCompleteControl.showDropDown();
                return false;
            });
            // This meter object serves only to load the list. Its CallBack must be set before
            // List() is called, because the result comes back through it.
            final FuelSystemMeter Meter = new FuelSystemMeter();
            Meter.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    @SuppressWarnings("unchecked")
                    List<FuelSystemMeter> List = (List<FuelSystemMeter>) result;
                    if (Helper.IsNotNullList(List)) {
                        // Names are compared trimmed and without regard to case, so " bravo" and
                        // "Alpha" sort as Alpha, then bravo.
                        Collections.sort(List, (compareMeter, toMeter) -> Helper.IsNullOrEmptyString(compareMeter.Name).trim().compareToIgnoreCase(Helper.IsNullOrEmptyString(toMeter.Name).trim()));
                        // A new adapter replaces the previous one, and the field is shared with
                        // RefreshMeterList.
                        DataAdapter=new FuelMeterAutoCompleteAdapter(App.GetAppContext(), List);

                        getAutoCompleteControl().setAdapter(getDataAdapter(FuelMeterAutoCompleteControl.this));
                        getDataAdapter(FuelMeterAutoCompleteControl.this).notifyDataSetChanged();

                        // Lists of 9 or more keep the previous drop-down height. Under 9, 8 to 9
                        // inch tablets get size*43 and every other device size*60 (5 meters give
                        // 300).
                        if (List.size() < 9) {
                            if (Helper.IsTabletDevice() && Helper.DiagonalSize()>=8 && Helper.DiagonalSize()<=9) {
                                getAutoCompleteControl().setDropDownHeight(List.size()*43);
                            } else {
                                getAutoCompleteControl().setDropDownHeight(List.size()*60);
                            }
                        }
                    }
                }

                @Override
                public void OnFailure(String error) {
                    // On failure the error is only logged, and the field keeps any adapter it had.
                    Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteControl", "Create()OnFailure:"+error);
                }
            };
            Meter.List();
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteControl", "Create():Error:"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns "" if reading the text throws, for example when Create has not run.
     */
    public String GetText() {
        try {
            return AutoCompleteControl.getText().toString();
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteControl", "GetText():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
        return "";
    }

    /**
     * Returns 0L when nothing is picked. If the id read throws, the error is logged and 0L is
     * returned as well.
     */
    public Long GetValue() {
        try {
            if (null==SelectedMeter) {
                return 0L;
            }
            else {
                return SelectedMeter.FuelSystemMeterID.longValue();
            }
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteControl", "GetValue():"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
        return 0L;
    }

    /**
     * No try block here, so this throws if Create has not yet assigned the view.
     */
    public void SetValue( String Text) {
        AutoCompleteControl.setText(Text,false);
    }

    /**
     * A null list throws on size() and is only logged. An empty list clears the field. Any other
     * list reloads all meters and keeps those that match.
     */
    public void RefreshMeterList(List<Long> FilterControllerIds) {
        try{
            if (FilterControllerIds.size()==0) {
                Helper.WriteToLog(Constants.AlertType.Info, "FuelMeterAutoCompleteControl", "RefreshMeterList:"+FilterControllerIds.size());
                // If no load has set DataAdapter yet, clear() throws. The catch below logs it, and
                // the text and SelectedMeter are left as they were.
                DataAdapter.clear();
                DataAdapter=new FuelMeterAutoCompleteAdapter(App.GetAppContext(), new ArrayList<FuelSystemMeter>());
                // The view gets its own empty adapter, separate from the one stored in
                // DataAdapter, and notifyDataSetChanged below acts on the stored one.
                AutoCompleteControl.setAdapter(new FuelMeterAutoCompleteAdapter(App.GetAppContext(), new ArrayList<FuelSystemMeter>()));
                DataAdapter.notifyDataSetChanged();
                // The call with one argument runs the filter, unlike the calls made with false.
                AutoCompleteControl.setText("");
                SelectedMeter = null;
            }
            else {
                final FuelSystemMeter Meter = new FuelSystemMeter();
                Meter.CallBack = new CustomCallBack() {
                    @Override
                    public void OnSuccess(Object result) {
                        @SuppressWarnings("unchecked")
                        List<FuelSystemMeter> List = (List<FuelSystemMeter>) result;
                        if (Helper.IsNotNullList(List)) {
                            List<FuelSystemMeter> FilteredList = new ArrayList<>();
                            // Keep only meters whose controller id is in the filter list

                            if (Helper.IsNotNullList(List)) {
                                // Each meter is added once per matching id. With ids [5, 5], a
                                // meter of controller 5 appears twice. Ids that fail
                                // Helper.IsNotNullOrZero match nothing.
                                List.forEach(FuelMeter -> {
                                    FilterControllerIds.forEach(controllerid -> {
                                        if (Helper.IsNotNullOrZero(controllerid)) {
                                            if (FuelMeter.FuelSystemControllerID!=null &&
                                                    FuelMeter.FuelSystemControllerID.equals(controllerid)) {
                                                FilteredList.add(FuelMeter);
                                            }
                                        }
                                    });
                                });
                                // From here on List is the filtered list. If Helper.IsNotNullList
                                // rejects it, the previous adapter and text are kept.
                                List=FilteredList;
                            }
                        }
                        if (Helper.IsNotNullList(List)) {
                            Collections.sort(List, (compareMeter, toMeter) -> Helper.IsNullOrEmptyString(compareMeter.Name).trim().compareToIgnoreCase(Helper.IsNullOrEmptyString(toMeter.Name).trim()));
                            DataAdapter=new FuelMeterAutoCompleteAdapter(App.GetAppContext(), List);
                            getAutoCompleteControl().setAdapter(getDataAdapter(FuelMeterAutoCompleteControl.this));
                            getDataAdapter(FuelMeterAutoCompleteControl.this).notifyDataSetChanged();
                            // Nothing follows this branch, so 8 to 9 inch tablets
                            // keep size*43 (5 meters give 215).
                            if (Helper.IsTabletDevice() && List.size() < 9) {
                                if (Helper.DiagonalSize()>=8 && Helper.DiagonalSize()<=9) {
                                    getAutoCompleteControl().setDropDownHeight(List.size()*43);
                                } else {
                                    getAutoCompleteControl().setDropDownHeight(List.size()*60);
                                }
                            }
                        }
                    }

                    @Override
                    public void OnFailure(String error) {
                        Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterAutoCompleteControl", "Create()OnFailure:"+error);
                    }
                };
                Meter.List();
            }
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "FuelMeterScan", "GetText():Error:"+e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the DataAdapter field and ignores the argument.
     */
    private FuelMeterAutoCompleteAdapter getDataAdapter(FuelMeterAutoCompleteControl fuelMeterAutoCompleteControl) {
        return this.DataAdapter;
    }

    private AutoCompleteTextView getAutoCompleteControl() {
        return AutoCompleteControl;
   }
}
