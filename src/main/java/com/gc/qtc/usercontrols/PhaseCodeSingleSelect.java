/*
 * Builds a labelled phase-code dropdown inside this LinearLayout. Create inflates the layout,
 * arranges the caption and spinner, and requests the phase-code list through PhaseCode.List. The
 * success callback fills the spinner with a blank entry at position 0 followed by the returned
 * codes. That full list is kept in DataList, and SetValue later rebuilds the spinner from only the
 * codes whose JobID matches a given job, optionally hiding the whole layout when that job has
 * none. GetValue and GetText read the current selection, and Create must run first because they
 * use the spinner and binding it sets up.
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
import com.gc.qtc.dal.PhaseCode;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RequiresApi(api = Build.VERSION_CODES.N)
public class PhaseCodeSingleSelect extends LinearLayout {
    private ArrayAdapter DataAdapter;
    /**
     * Full list from the last successful load, with the blank entry at index 0 because OnSuccess
     * adds it to this same list object. It stays empty until then, so when Helper.IsNotNullList
     * rejects it, SetValue only performs its final reset to position 0.
     */
    private List<PhaseCode> DataList = new ArrayList<>();
    private Spinner SingleSelectControl;
    private SingleselectDropdownBinding PhaseCodeSingleSelectBinding;

    public PhaseCodeSingleSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When selectedPhaseCodeId is above 0, it is applied through SetValue together with jobId once
     * data arrives. hideLayoutWhenJobIdIsEmpty hides the control when jobId is 0.
     */
    public void Create(String captionText, Integer captionTextAppearanceId, String captionPosition, Float captionWeight, Float controlWeight, Integer selectedPhaseCodeId, Integer jobId, Handler onItemSelectCallback,Boolean hideLayoutWhenJobIdIsEmpty) {
        try {
            LayoutInflater inflator = LayoutInflater.from(App.GetAppContext());
            PhaseCodeSingleSelectBinding = DataBindingUtil.inflate(inflator, R.layout.singleselect_dropdown, PhaseCodeSingleSelect.this, true);
            SingleSelectControl = PhaseCodeSingleSelectBinding.SingleSelectSpinner;
            SingleSelectControl.setDropDownVerticalOffset(50);
            // The arrow image has no picker of its own, so a tap on it is forwarded to the spinner
            // to open the dropdown.
            PhaseCodeSingleSelectBinding.DropDownImage.setOnClickListener(v -> {
                SingleSelectControl.performClick();
            });

            final TextView CaptionText = PhaseCodeSingleSelectBinding.CaptionText;
            CaptionText.setText(captionText);
            Integer intCaptionTextAppearanceId = NullDefaults.orDefault(captionTextAppearanceId, R.style.TextSmallNormalBase);
            CaptionText.setTextAppearance(App.GetAppContext(), intCaptionTextAppearanceId);

            LinearLayout linearLayout = PhaseCodeSingleSelectBinding.SelectSelectMainLayout;
            View ControlLayout = PhaseCodeSingleSelectBinding.ControlLayout;
            LinearLayout.LayoutParams linearLayoutLayoutParams = (LayoutParams) linearLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LayoutParams) ControlLayout.getLayoutParams();
            LinearLayout.LayoutParams captionTextLayoutParams = (LayoutParams) CaptionText.getLayoutParams();

            // TopLeft stacks the caption above a full-width control. Left places them side by side
            // and shares the width by weight, so captionWeight 1 and controlWeight 2 give the
            // caption one third and the spinner two thirds. Any other value leaves the sizes from
            // the layout file.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {
                controlLayoutParams.width = LayoutParams.MATCH_PARENT;
                captionTextLayoutParams.width = LayoutParams.MATCH_PARENT;
                linearLayoutLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            } else if (captionPosition.equals(Constants.CaptionPosition.Left.name())) {
                captionTextLayoutParams.width = 0;
                captionTextLayoutParams.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;
                linearLayoutLayoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            ControlLayout.setLayoutParams(controlLayoutParams);
            CaptionText.setLayoutParams(captionTextLayoutParams);

            // The listener removes itself on the first layout pass, so the item-selected listener
            // is attached once however often layout runs later.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // view can be null, so it is checked before casting and tinting the
                            // shown text with colorAccent.
                            if(view!=null)
                            {
                                TextView textView=(TextView)view;
                                textView.setTextColor(ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent));
                            }
                            // The handler receives only an empty message with what 0, and callers
                            // read the choice back through GetValue or GetText.
                            if(onItemSelectCallback!=null)
                            {
                                onItemSelectCallback.sendEmptyMessage(0);
                            }
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }
            });

            PhaseCode phaseCode = new PhaseCode();
            phaseCode.CallBack = new CustomCallBack() {
                @Override
                public void OnFailure(String errorMessage) {
                    Helper.WriteToLog(Constants.AlertType.Error, "PhaseCodeSingleSelect", "Create()" + "OnFailure:" + errorMessage);
                }

                @Override
                public void OnSuccess(Object result) {
                    List<PhaseCode> list = (List<PhaseCode>) result;
                    // When Helper.IsNotNullList rejects the result, nothing is bound and the
                    // spinner stays empty.
                    if (Helper.IsNotNullList(list)) {
                        // DataList and the adapter share this list, so the blank entry added next
                        // appears in both at position 0, which GetValue treats as no selection.
                        DataList=list;
                        PhaseCode nullDataDd = new PhaseCode();
                        nullDataDd.PhaseCodeID = null;
                        nullDataDd.DisplayPhaseCodeName = "";
                        list.add(0, nullDataDd);
                        DataAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                        DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(DataAdapter);
                        // SetValue rebuilds the adapter from the codes of jobId only, so a
                        // preselected code also narrows the list to that job; without a
                        // preselection the full list stays.
                        if (selectedPhaseCodeId != null && selectedPhaseCodeId > 0) {
                            SetValue(selectedPhaseCodeId,jobId,hideLayoutWhenJobIdIsEmpty);
                        }
                        // For example, jobId 0 with the flag true hides the layout even though
                        // codes were loaded, while a null jobId never hides it here.
                        if(jobId!=null && jobId==0 && hideLayoutWhenJobIdIsEmpty)
                        {
                            PhaseCodeSingleSelectBinding.SelectSelectMainLayout.setVisibility(GONE);
                        }
                    }
                }
            };
            phaseCode.List();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PhaseCodeSingleSelect", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    public String GetText() {
        String selectedText = "";
        try {
            // Any exception raised while reading the item ends in the catch below and yields an
            // empty string.
            PhaseCode item = (PhaseCode) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
            if (item != null && !item.PhaseCode1.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                selectedText = item.DisplayPhaseCodeName;
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PhaseCodeSingleSelect", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            selectedText = "";
        }
        return selectedText;
    }

    public Integer GetValue() {
        Integer selectedId = null;
        Object item = null;
        try {
            int position = SingleSelectControl.getSelectedItemPosition();
            // Position 0 is the blank entry and -1 means nothing is selected, so both return null;
            // position 3, for example, returns the PhaseCodeID of the third real code.
            if (position>0) {
                item = SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
                if (item != null) {
                    selectedId = ((PhaseCode) item).PhaseCodeID;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PhaseCodeSingleSelect", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return selectedId;
    }

    /**
     * The adapter changes only when DataList is loaded and jobId passes Helper.IsNotNullOrZero.
     * The final check still resets to the blank entry when phaseCodeId is 0.
     */
    public void SetValue(Integer phaseCodeId,Integer jobId,Boolean hideLayoutWhenJobIdIsEmpty) {
        try {
            List<PhaseCode> list;
            if(Helper.IsNotNullList(DataList) && Helper.IsNotNullOrZero(jobId))
            {
                // The filter builds a new list, so DataList keeps every job's codes and a later
                // call can switch to another job.
                list=DataList.stream().filter(code -> Helper.IsNotNullOrZero(code.JobID) && code.JobID.equals(jobId)).collect(Collectors.toList());
                if (Helper.IsNotNullList(list)) {
                    // A fresh blank entry goes at position 0 so the filtered spinner keeps the
                    // position-0 convention that GetValue relies on.
                    PhaseCode nullDataDd = new PhaseCode();
                    nullDataDd.PhaseCodeID = null;
                    nullDataDd.DisplayPhaseCodeName = "";
                    list.add(0, nullDataDd);
                    ArrayAdapter _dataAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                    _dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    _dataAdapter.notifyDataSetChanged();
                    SingleSelectControl.setAdapter(_dataAdapter);

                    if (phaseCodeId >0) {
                        // Finds the first code with this id among the job's codes, and the false
                        // argument to setSelection skips the selection animation.
                        PhaseCode item = list.stream().filter(code -> Helper.IsNotNullOrZero(code.PhaseCodeID) && code.PhaseCodeID.equals(phaseCodeId)).findFirst().orElse(null);
                        int spinnerPosition = _dataAdapter.getPosition(item);
                        SingleSelectControl.setSelection(spinnerPosition, false);
                    }
                    // Shows the layout again, which undoes an earlier hide from Create or from the
                    // empty-job branch.
                    PhaseCodeSingleSelectBinding.SelectSelectMainLayout.setVisibility(VISIBLE);
                }
                else
                {
                    // Reached when the job has no codes. For example, jobId 7 with no matching
                    // codes binds an empty adapter, and with the flag true the layout is also
                    // hidden.
                    if(hideLayoutWhenJobIdIsEmpty || jobId>0)
                    {
                        ArrayAdapter _dataAdapter = new ArrayAdapter<>(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                        _dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        SingleSelectControl.setAdapter(_dataAdapter);
                        _dataAdapter.notifyDataSetChanged();

                        if (phaseCodeId >0) {
                            PhaseCode item = list.stream().filter(code -> Helper.IsNotNullOrZero(code.PhaseCodeID) && code.PhaseCodeID.equals(phaseCodeId)).findFirst().orElse(null);
                            int spinnerPosition = _dataAdapter.getPosition(item);
                            SingleSelectControl.setSelection(spinnerPosition, false);
                        }

                        if (hideLayoutWhenJobIdIsEmpty)
                        {
                            PhaseCodeSingleSelectBinding.SelectSelectMainLayout.setVisibility(GONE);
                        }
                    }
                }
            }
            // Runs after either branch, so SetValue with phaseCodeId 0 clears the choice by
            // selecting the blank entry.
            if(phaseCodeId==0)
            {
                SingleSelectControl.setSelection(0, false);
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "PhaseCodeSingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
