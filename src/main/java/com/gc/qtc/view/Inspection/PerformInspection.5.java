package com.gc.qtc.view.Inspection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Equipment;
import com.gc.qtc.dal.InspectionTemplateGrade;
import com.gc.qtc.dal.InspectionTemplateTask;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.usercontrols.AssetAutoCompleteControl;
import com.gc.qtc.usercontrols.AttachmentAutoCompleteControl;
import com.gc.qtc.usercontrols.DateInputControl;
import com.gc.qtc.usercontrols.DateTimeInputControl;
import com.gc.qtc.usercontrols.EquipmentAutoCompleteControl;
import com.gc.qtc.usercontrols.ExpandableControl;
import com.gc.qtc.usercontrols.MultiselectControl;
import com.gc.qtc.usercontrols.NullDefaults;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.QRCodeControl;
import com.gc.qtc.usercontrols.SignaturePadControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;
import com.gc.qtc.usercontrols.TimeInputControl;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stream and Optional calls below need API 24, which is the reason for the class-level
 * RequiresApi.
 */
@SuppressLint("UseSparseArrays")
@RequiresApi(api = Build.VERSION_CODES.N)
public class PerformInspection extends Fragment {

    /**
     * Views built from the application context take the app theme, not the hosting activity's.
     * This field is set at construction, before the fragment is attached.
     */
    private final Context Context = App.GetAppContext();

    private List<InspectionTemplateTask> InspectionTemplateTaskList = new ArrayList<>();
    private List<InspectionTemplateGrade> InspectionTemplateGradeList = new ArrayList<>();

    private Long InspectionTemplateID;

    HashMap ControlIdMap = new HashMap<String,Integer>();

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.R)
    private LinearLayout GenerateTaskType(String InspectionTaskType, String InspectionLookupTaskContent,
                                          Long InspectionTemplateTaskID, String InputValue,
                                          ExpandableControl expandableControl, LinearLayout sectionLayout, int sectionPosition) throws JSONException  {
        // Every branch adds its control to this wrapper. An unrecognised task type, or a failure
        // before any add, returns it empty.
        LinearLayout linearLayout = new LinearLayout(Context);
        try {

            if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Grade.GetInspectionTaskType())) {
                // With no grades defined, no grade controls are built and the wrapper stays empty.
                if(Helper.IsNotNullList(InspectionTemplateGradeList))
                {
                    // Arrays sized to the grade count let each click handler reach every grade's
                    // image and redraw it.
                    ImageView imageView[]=new ImageView[InspectionTemplateGradeList.size()];
                    TextView textView[]= new TextView[InspectionTemplateGradeList.size()];
                    LinearLayout gradeTaskTypeLinearLayout = new LinearLayout(Context);
                    gradeTaskTypeLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    gradeTaskTypeLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    gradeTaskTypeLinearLayout.setOrientation((LinearLayout.VERTICAL));
                    // The int 10000 becomes text as soon as it meets "", so the pieces are joined,
                    // not added. For task 7 the name is "1000074000000".
                    gradeTaskTypeLinearLayout.setId(CreateControlID(10000+"" + InspectionTemplateTaskID+"4000000"));
                    for ( int i=0;i<InspectionTemplateGradeList.size();i++) {
                        LinearLayout radioButtonItemLayout = new LinearLayout(Context);
                        radioButtonItemLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        radioButtonItemLayout.setGravity(Gravity.CENTER_VERTICAL);
                        radioButtonItemLayout.setOrientation(LinearLayout.HORIZONTAL);
                        imageView[i] = new ImageView(Context);
                        InspectionTemplateGrade inspectionTemplateGrade = InspectionTemplateGradeList.get(i);
                        String color = (String) NullDefaults.orDefault(inspectionTemplateGrade.Color, "white");
                        String gradeText = inspectionTemplateGrade.Grade != null ? inspectionTemplateGrade.Grade : "";
                        // The name joins the task ID and grade ID as text, so task 7 with grade 12
                        // gives "712".
                        imageView[i].setId(CreateControlID(""+InspectionTemplateTaskID+inspectionTemplateGrade.InspectionTemplateGradeID));
                        imageView[i].setLayoutParams(new LinearLayout.LayoutParams(60,60));
                        imageView[i].setPadding(5,0,0,0);
                        textView[i]=new TextView(Context);
                        // Precedence matters here: (i+1)*40000 is computed as an int and then
                        // appended as text. For task 7 the names are "10000740000" for the first
                        // grade and "10000780000" for the second.
                        textView[i].setId(CreateControlID(10000+""+InspectionTemplateTaskID+(i+1)*40000));
                        textView[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                        textView[i].setGravity(Gravity.END);
                        textView[i].setTextColor(getResources().getColor(R.color.colorWhite));
                        textView[i].setTextSize(20);
                        textView[i].setPadding(0,0,10,0);
                        textView[i].setVisibility(View.VISIBLE);
                        // This style is applied after the explicit color and size, so any
                        // textColor or textSize it defines replaces them.
                        textView[i].setTextAppearance(Context,R.style.TextSmallNormalBase);
                        textView[i].setText("  "+gradeText);
                        // A grade with a color gets a tinted icon; one without a color gets the
                        // plain drawable.
                        if (color != null && !color.trim().isEmpty()) {
                            int icid = R.drawable.ic_radio_round;
                            Drawable unwrappedDrawable = getResources().getDrawable(icid);
                            // SRC_ATOP paints the grade color only over the icon's opaque pixels,
                            // so its shape is kept.
                            unwrappedDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
                            imageView[i].setImageDrawable(unwrappedDrawable);
                        }
                        else
                        {
                            int icid = R.drawable.ic_radio_round;
                            imageView[i].setImageResource(icid);
                        }

                        // A null Default counts as false.
                        boolean defaultRadioGrade = false;
                        if(inspectionTemplateGrade.Default != null)
                            defaultRadioGrade =  inspectionTemplateGrade.Default;
                        // A saved value takes precedence: Default applies only when nothing was
                        // saved.
                        if(Helper.IsNotNullOrEmpty(InputValue))
                        {
                            for(int j=0;j<InspectionTemplateGradeList.size();j++)
                            {
                                // Only index i can pass the j == i test, so this loop can mark
                                // just the grade being built in this pass. InputValue must hold a
                                // numeric grade ID. Text such as "Good" makes Long.parseLong
                                // throw, and the outer catch logs it. The grade group is attached
                                // to linearLayout only after the loop, so in that case the
                                // returned layout is empty.
                                if (j==i&&Long.parseLong(InputValue)==InspectionTemplateGradeList.get(j).InspectionTemplateGradeID)
                                {
                                    String radioButtonLabel = InspectionTemplateGradeList.get(j).Color;
                                    if (radioButtonLabel != null && !radioButtonLabel.trim().isEmpty()) {
                                        int id = R.drawable.ic_radio_round_tick;
                                        Drawable unwrappedDrawable = getResources().getDrawable(id);
                                        unwrappedDrawable.setColorFilter(Color.parseColor(radioButtonLabel), PorterDuff.Mode.SRC_ATOP);
                                        imageView[j].setImageDrawable(unwrappedDrawable);
                                        // A saved grade calls ShowLinkedConditionTask while the
                                        // view is being built. Most other task types reach it only
                                        // from user input.
                                        ShowLinkedConditionTask("", InspectionTemplateTaskID);
                                    }
                                    else
                                    {
                                        int id = R.drawable.ic_radio_round_tick;
                                        imageView[j].setImageResource(id);
                                        ShowLinkedConditionTask("", InspectionTemplateTaskID);
                                    }
                                    imageView[j].setTag(InspectionTemplateGradeList.get(j).InspectionTemplateGradeID);
                                    break;
                                }

                            }
                        }
                        else if(defaultRadioGrade)
                        {
                            int imageRadioBtnViewId = R.drawable.ic_radio_round_tick;
                            Drawable drawable = getResources().getDrawable(imageRadioBtnViewId);
                            drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
                            imageView[i].setImageDrawable(drawable);
                            imageView[i].setTag(inspectionTemplateGrade.InspectionTemplateGradeID);
                        }
                        // The lambda below needs an effectively final copy of the loop index.
                        int finalI = i;
                        // Marks the clicked grade as selected and clears the others
                        imageView[i].setOnClickListener(v -> {
                            // Every grade is redrawn on each click. The clicked one gets the tick
                            // icon and the rest get the plain icon.
                            for (int j = 0; j < imageView.length; j++)
                            {
                                InspectionTemplateGrade grade = InspectionTemplateGradeList.get(j);
                                String radioButtonLabel = grade.Color;
                                int id = j == finalI ? R.drawable.ic_radio_round_tick : R.drawable.ic_radio_round;
                                if (radioButtonLabel != null && !radioButtonLabel.trim().isEmpty()) {
                                    Drawable unwrappedDrawable = getResources().getDrawable(id);
                                    unwrappedDrawable.setColorFilter(Color.parseColor(radioButtonLabel), PorterDuff.Mode.SRC_ATOP);
                                    imageView[j].setImageDrawable(unwrappedDrawable);
                                }
                                else
                                {
                                    imageView[j].setImageResource(id);
                                }
                                // The tag holds the chosen grade ID. It is cleared on every other
                                // grade, so after a click at most one image carries a tag.
                                imageView[j].setTag(j == finalI ? grade.InspectionTemplateGradeID : null);
                            }
                            ShowLinkedConditionTask("",  InspectionTemplateTaskID);
                        });
                        radioButtonItemLayout.addView(imageView[i]);
                        radioButtonItemLayout.addView(textView[i]);
                        gradeTaskTypeLinearLayout.addView(radioButtonItemLayout);
                    }
                    linearLayout.addView(gradeTaskTypeLinearLayout);
                }
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.SingleSelect.GetInspectionTaskType())) {

                LinearLayout singleSelectLayout = new LinearLayout(Context);
                try {
                    View singleSelectControl;
                    LayoutInflater layoutInflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null root drops the layout params from the XML root. They
                    // are therefore set explicitly on the next line.
                    singleSelectControl = layoutInflater.inflate(R.layout.singleselect_dropdown, null, false);
                    singleSelectControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    singleSelectLayout.addView(singleSelectControl);
                    singleSelectLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    singleSelectLayout.setOrientation(LinearLayout.VERTICAL);
                    singleSelectLayout.setId(CreateControlID("" + InspectionTemplateTaskID));
                    singleSelectLayout.setVisibility(View.VISIBLE);
                    singleSelectLayout.setGravity(Gravity.CENTER_VERTICAL);
                    Spinner dropDownView = singleSelectLayout.findViewById(R.id.SingleSelectSpinner);
                    dropDownView.setVisibility(View.VISIBLE);
                    TextView textView = singleSelectLayout.findViewById(R.id.CaptionText);
                    textView.setVisibility(View.GONE);
                    ImageView imageView = singleSelectLayout.findViewById(R.id.DropDownImage);
                    imageView.setOnClickListener(v -> {
                        dropDownView.performClick();
                    });
                    LinearLayout contrlLayout = singleSelectLayout.findViewById(R.id.SelectSelectMainLayout);
                    LinearLayout valueSelctLayout = singleSelectLayout.findViewById(R.id.ControlLayout);
                    // These params are edited in place and then set again, so the views pick up
                    // the new widths. The caption and control stack vertically at full width.
                    LinearLayout.LayoutParams controlLayoutParams=(LinearLayout.LayoutParams)valueSelctLayout.getLayoutParams();
                    LinearLayout.LayoutParams lbllayparam=(LinearLayout.LayoutParams)textView.getLayoutParams();
                    controlLayoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
                    lbllayparam.width= LinearLayout.LayoutParams.MATCH_PARENT;
                    contrlLayout.setOrientation(LinearLayout.VERTICAL);
                    valueSelctLayout.setLayoutParams(controlLayoutParams);
                    textView.setLayoutParams(lbllayparam);
                    // A null InspectionLookupTaskContent throws here. The outer catch logs it, and
                    // the spinner is left without an adapter or listener.
                    if (!InspectionLookupTaskContent.trim().isEmpty()) {
                        try {
                            // "Elements" may be a JSON string holding the array or the array
                            // itself, because getString coerces the value to text. A missing key
                            // throws JSONException.
                            String elements = new JSONObject(InspectionLookupTaskContent).getString("Elements");
                            Type type = new TypeToken<ArrayList<Element>>(){}.getType();
                            List<Element> content = new Gson().fromJson(elements,type);
                            if (content != null && content.size() > 0) {
                                List<DropdownItem> list = new ArrayList<>();
                                for (int i = 0; i < content.size(); i++) {
                                    if(content.get(i).Value != null && !content.get(i).Value.trim().isEmpty())
                                    {
                                        list.add(new DropdownItem(content.get(i).Value, content.get(i).Value));
                                    }
                                }
                                // The placeholder has a null value and always sits at position 0.
                                // The listener relies on that position.
                                list.add(0, new DropdownItem("Please Select", null));

                                // ArrayAdapter shows each item's toString() in the spinner rows.
                                @SuppressLint({"UseCompatLoadingForDrawables", "RestrictedApi"}) ArrayAdapter<DropdownItem> adapter = new ArrayAdapter<DropdownItem>(App.GetAppContext(), android.R.layout.simple_spinner_item, list);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                dropDownView.setAdapter(adapter);
                                if (InputValue != null && !InputValue.isEmpty()) {
                                    // A saved value is matched against item text, trimmed and
                                    // ignoring case. The first match wins.
                                    DropdownItem DefaultTechData = list.stream().filter(x -> (InputValue.equalsIgnoreCase(x.ItemText.trim()))).findFirst().orElse(null);
                                    // getPosition finds the very instance taken from list, so
                                    // equality is by identity here.
                                    dropDownView.setSelection(adapter.getPosition(DefaultTechData), false);
                                }
                            }

                            // Spinner also reports its current selection once it is laid out.
                            // Because of that, a value restored by setSelection above still runs
                            // this visibility logic, even though the listener is attached
                            // afterwards.
                            dropDownView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Position 0 is the "Please Select" placeholder. Picking it
                                    // does nothing, so the observation keeps whatever visibility
                                    // the last real choice gave it.
                                    if (position > 0) {
                                        try {
                                            DropdownItem selectedItem = ((DropdownItem)dropDownView.getSelectedItem());
                                            // The task is found by comparing primitive long IDs.
                                            // With no match the task is null, and only the final
                                            // ShowLinkedConditionTask call runs.
                                            InspectionTemplateTask inspectionTemplateTask = getInspectionTemplateTaskList().stream().filter(x -> x.InspectionTemplateTaskID == InspectionTemplateTaskID.longValue()).findFirst().orElse(null);
                                            Activity activity = Helper.GetActivity(getViewBinding().getRoot());
                                            // A missing activity throws here, and the catch below
                                            // logs it instead of crashing the selection.
                                            Objects.requireNonNull(activity);
                                            // For task 7 the observation layout is looked up under
                                            // the name "50007". If that view is not in the
                                            // activity, findViewById returns null and no
                                            // visibility branch below runs.
                                            LinearLayout observationLayout = activity.findViewById(getControlIdByName("5000"+String.valueOf(InspectionTemplateTaskID)));
                                            Activity mainActivity = Helper.GetActivity(getViewBinding().getRoot());
                                            Objects.requireNonNull(mainActivity);
                                            // The inner lookup's result for "10000" plus the task
                                            // ID is appended as text after "30000000". The
                                            // combined string is then looked up again to find the
                                            // enclosing section control.
                                            ExpandableControl parentSectionLayout =  mainActivity.findViewById(getControlIdByName("30000000"+getControlIdByName("10000"+String.valueOf(InspectionTemplateTaskID))));
                                            // The rules run in this order. PictureAlwaysRequired
                                            // always shows the observation. Otherwise, a match in
                                            // NonConformanceItem shows it. Otherwise,
                                            // HideObservation hides it. In SummaryView the show
                                            // paths act on the section only, while the hide paths
                                            // hide both the section and the observation layout.
                                            if(observationLayout != null && selectedItem != null && !selectedItem.ItemText.equalsIgnoreCase("Please Select") && inspectionTemplateTask != null) {
                                                if (inspectionTemplateTask.PictureAlwaysRequired == true) {
                                                    if(parentSectionLayout != null && getInspectionDetailViewType().equalsIgnoreCase("SummaryView")) {
                                                        parentSectionLayout.SetIcon("downarrow");
                                                        parentSectionLayout.setVisibility(View.VISIBLE);
                                                    }
                                                    else
                                                        observationLayout.setVisibility(View.VISIBLE);
                                                }
                                                else if (Helper.IsNotNullOrEmpty(inspectionTemplateTask.NonConformanceItem)) {
                                                    // NonConformanceItem holds one value per line, split
                                                    // on any run of CR or LF characters. For example,
                                                    // "Fail\r\nDamaged" gives ["Fail", "Damaged"], and a
                                                    // choice of "damaged" matches because the comparison
                                                    // ignores case.
                                                    if (Arrays.stream(inspectionTemplateTask.NonConformanceItem.trim().split("[\\r\\n]+")).anyMatch(x -> x.equalsIgnoreCase(selectedItem.ItemText.trim()))) {
                                                        if(parentSectionLayout != null && getInspectionDetailViewType().equalsIgnoreCase("SummaryView")) {
                                                            parentSectionLayout.setVisibility(View.VISIBLE);
                                                            parentSectionLayout.SetIcon("uparrow");
                                                        }
                                                        else
                                                            observationLayout.setVisibility(View.VISIBLE);
                                                    }
                                                    else {
                                                        if (inspectionTemplateTask.HideObservation == true) {
                                                            if(parentSectionLayout != null && getInspectionDetailViewType().equalsIgnoreCase("SummaryView"))
                                                                parentSectionLayout.setVisibility(View.GONE);
                                                            observationLayout.setVisibility(View.GONE);
                                                        }

                                                    }
                                                }
                                                else if(inspectionTemplateTask.HideObservation == true){
                                                    if(parentSectionLayout != null && getInspectionDetailViewType().equalsIgnoreCase("SummaryView"))
                                                        parentSectionLayout.setVisibility(View.GONE);
                                                    observationLayout.setVisibility(View.GONE);
                                                }
                                            }
                                            else if(observationLayout != null && inspectionTemplateTask!=null && inspectionTemplateTask.HideObservation == true){
                                                if(parentSectionLayout != null && getInspectionDetailViewType().equalsIgnoreCase("SummaryView"))
                                                    parentSectionLayout.setVisibility(View.GONE);
                                                observationLayout.setVisibility(View.GONE);
                                            }
                                            ShowLinkedConditionTask("", InspectionTemplateTaskID);
                                        } catch (Exception ex) {
                                            String errorMessage = "GenerateSingleSelect.OnCLick():" + ex.getMessage();
                                            errorMessage = errorMessage + ex.getLocalizedMessage();
                                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } catch (Exception ex) {
                            String errorMessage = "GenerateSingleSelect" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                        }
                    }
                } catch (Exception ex) {
                    String errorMessage = "GenerateTaskType():SingleSelect:" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                // The single-select layout is added even if building its contents failed part way.
                linearLayout.addView(singleSelectLayout);
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Multiselect.GetInspectionTaskType())) {
                MultiselectControl multiselectControl = new MultiselectControl(App.GetAppContext(), null);
                try {
                    int id = CreateControlID(""+InspectionTemplateTaskID);
                    List<DropdownItem> list = new ArrayList<>();
                    if (!InspectionLookupTaskContent.trim().isEmpty()) {
                        try {
                            String elements = new JSONObject(InspectionLookupTaskContent).getString("Elements");
                            Type type = new TypeToken<ArrayList<Element>>(){}.getType();
                            List<Element> content = new Gson().fromJson(elements,type);
                            if (content != null && content.size() > 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    if(content.get(i).Value != null && !content.get(i).Value.trim().isEmpty())
                                    {
                                        DropdownItem item = new DropdownItem();
                                        item.ItemText = content.get(i).Value;
                                        item.ItemValue = content.get(i).Value;
                                        item.IsSelected = false;
                                        // SelectAll marks an item as preselected; a null SelectAll
                                        // leaves it unselected.
                                        if(content.get(i).SelectAll != null && content.get(i).SelectAll == true)
                                            item.IsSelected = true;
                                        list.add(item);
                                    }
                                }
                            }
                        } catch (JSONException ex) {
                            String errorMessage = "GenerateMultiSelectItem():" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                        }
                    }
                    String captionPosition;
                    // Tablets put the caption to the left; phones put it above the control.
                    if (Helper.IsTabletDevice())
                        captionPosition = Constants.CaptionPosition.Left.name();
                    else
                        captionPosition = Constants.CaptionPosition.TopLeft.name();
                    multiselectControl.Create(id, list, "",null,captionPosition,0.0f,1.0f,InputValue);
                    multiselectControl.setId(id);
                    multiselectControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(multiselectControl);
                    AutoCompleteTextView autoCompleteTextView = multiselectControl.GetControl();
                    // The lambda parameter is named id3 because it may not reuse the name of the
                    // local id already in scope.
                    autoCompleteTextView.setOnItemClickListener((parent, view, position, id3) -> {
                        ShowLinkedConditionTask("", InspectionTemplateTaskID);
                    });

                } catch (Exception ex) {
                    String errorMessage = "GenerateTaskType():MultiSelectControl  " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);

                }

            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.RadioButton.GetInspectionTaskType())) {
                LinearLayout linearLayout1 = new LinearLayout(Context);
                linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                try {
                    View radioButton;
                    LayoutInflater layoutInflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    radioButton = layoutInflater.inflate(R.layout.inspection_radiobutton, null, false);
                    radioButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout1.addView(radioButton);
                    linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView textView = linearLayout1.findViewById(R.id.inspectionRadioButtonCaptionText);
                    textView.setVisibility(View.GONE);
                    linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout1.setId(CreateControlID(""+InspectionTemplateTaskID));
                    LinearLayout contrlLayout = linearLayout1.findViewById(R.id.inspectionRadioButtonCaptionTextInputLayout);
                    LinearLayout valueSelctLayout = linearLayout1.findViewById(R.id.inspectionRadioButtonControlLayout);
                    LinearLayout.LayoutParams controlLayoutParams=(LinearLayout.LayoutParams)valueSelctLayout.getLayoutParams();
                    LinearLayout.LayoutParams lbllayparam=(LinearLayout.LayoutParams)textView.getLayoutParams();
                    controlLayoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
                    lbllayparam.width= LinearLayout.LayoutParams.MATCH_PARENT;
                    contrlLayout.setOrientation(LinearLayout.VERTICAL);
                    valueSelctLayout.setLayoutParams(controlLayoutParams);
                    textView.setLayoutParams(lbllayparam);
                    RadioGroup radioGroup = linearLayout1.findViewById(R.id.inspectionRadioGroup);
                    if (!InspectionLookupTaskContent.trim().isEmpty()) {
                        try {
                            String elements = new JSONObject(InspectionLookupTaskContent).getString("Elements");
                            Type type = new TypeToken<ArrayList<Element>>(){}.getType();
                            List<Element> content = new Gson().fromJson(elements,type);
                            if (content != null && content.size() > 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    RadioButton radioButton2 = new RadioButton(Context);
                                    // RadioGroup tracks the checked button by view ID, so each
                                    // button gets its own generated ID.
                                    radioButton2.setId(View.generateViewId());
                                    radioButton2.setText(content.get(i).Value);
                                    radioButton2.setTextAppearance(Context,R.style.InspectionPerformedDetailRadioButtonStyle);
                                    CompoundButtonCompat.setButtonTintList(radioButton2, ContextCompat.getColorStateList(Context,R.color.colorWhite));
                                    // Unlike the other list types, blank values are not skipped. A
                                    // null Value or null SelectAll throws here. That is not a
                                    // JSONException, so the outer catch takes it, and the group
                                    // keeps the buttons added so far.
                                    if(content.get(i).Value.equalsIgnoreCase(InputValue))
                                        radioButton2.setChecked(true);
                                    else
                                        radioButton2.setChecked(content.get(i).SelectAll);
                                    radioGroup.addView(radioButton2);
                                }
                            }
                        } catch (JSONException ex) {
                            String errorMessage = "GenerateInspectionRadioButton():" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);

                        }
                    }
                    linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                    // This listener is attached after the initial checks are set, so restoring
                    // saved values does not call ShowLinkedConditionTask. Only user changes do.
                    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                        try {
                            ShowLinkedConditionTask("", InspectionTemplateTaskID);
                        } catch (Exception ex) {
                            String errorMessage = "RadioButton():" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                        }
                    });
                } catch (Exception ex) {
                    String errorMessage = "GenerateTaskType():RadioButton:" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(linearLayout1);
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Checkbox.GetInspectionTaskType())) {
                LinearLayout linearLayout1 = new LinearLayout(Context);
                // The task is looked up once at build time. If nothing matches, checkbox clicks do
                // not call ShowLinkedConditionTask.
                InspectionTemplateTask inspectionTemplateTask = InspectionTemplateTaskList.stream().filter(x -> x.InspectionTemplateTaskID == InspectionTemplateTaskID.longValue()).findFirst().orElse(null);
                linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                try {
                    View checkboxGroup;
                    LayoutInflater layoutInflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    checkboxGroup = layoutInflater.inflate(R.layout.inspection_checkbox, null, false);
                    checkboxGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout1.addView(checkboxGroup);
                    linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    TextView textView = linearLayout1.findViewById(R.id.inspectionCheckboxCaptionText);
                    textView.setVisibility(View.GONE);
                    linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout1.setId(CreateControlID("" + InspectionTemplateTaskID));
                    LinearLayout contrlLayout = linearLayout1.findViewById(R.id.inspectionCheckboxCaptionTextInputLayout);
                    LinearLayout valueSelctLayout = linearLayout1.findViewById(R.id.inspectionCheckboxControlLayout);
                    LinearLayout.LayoutParams controlLayoutParams=(LinearLayout.LayoutParams)valueSelctLayout.getLayoutParams();
                    LinearLayout.LayoutParams lbllayparam=(LinearLayout.LayoutParams)textView.getLayoutParams();
                    controlLayoutParams.width=LinearLayout.LayoutParams.MATCH_PARENT;
                    lbllayparam.width= LinearLayout.LayoutParams.MATCH_PARENT;
                    contrlLayout.setOrientation(LinearLayout.VERTICAL);
                    valueSelctLayout.setLayoutParams(controlLayoutParams);
                    textView.setLayoutParams(lbllayparam);
                    if(!InspectionLookupTaskContent.trim().isEmpty())
                    {
                        try
                        {
                            String elements = new JSONObject(InspectionLookupTaskContent).getString("Elements");
                            Type type = new TypeToken<ArrayList<Element>>(){}.getType();
                            List<Element> content = new Gson().fromJson(elements,type);
                            if (Helper.IsNotNullList(content)) {
                                for(int i=0;i<content.size();i++)
                                {
                                    if(Helper.IsNotNullOrEmpty(content.get(i).Value)) {
                                        CheckBox checkBox = new CheckBox(Context);
                                        checkBox.setId(View.generateViewId());
                                        checkBox.setText(content.get(i).Value);
                                        checkBox.setTextAppearance(Context, R.style.InspectionPerformedDetailCheckBoxStyle);
                                        CompoundButtonCompat.setButtonTintList(checkBox, ContextCompat.getColorStateList(Context,R.color.colorWhite));
                                        int index = i;
                                        // A checkbox answer stores several values joined by "|".
                                        // The bar is escaped because split takes a regex. For
                                        // example, "Red|Blue" checks Red and Blue, ignoring case.
                                        // A null InputValue throws here and the outer catch logs
                                        // it.
                                        if (Arrays.asList(InputValue.split("\\|")).stream().anyMatch(s->s.equalsIgnoreCase(content.get(index).Value))) {
                                            checkBox.setChecked(true);
                                        }
                                        valueSelctLayout.addView(checkBox);
                                        checkBox.setOnClickListener(v -> {
                                            try
                                            {
                                                if (inspectionTemplateTask != null) {
                                                    ShowLinkedConditionTask("", InspectionTemplateTaskID);
                                                }
                                            } catch (Exception ex) {
                                                String errorMessage = "GenerateInspectionCheckBox.OnCLick():" + ex.getMessage();
                                                errorMessage = errorMessage + ex.getLocalizedMessage();
                                                errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                                                Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        catch (JSONException ex)
                        {
                            String errorMessage = "GenerateInspectionCheckBox():" + ex.getMessage();
                            errorMessage = errorMessage + ex.getLocalizedMessage();
                            errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                        }
                    }
                }
                catch (Exception ex)
                {
                    String errorMessage = "GenerateInspectionCheckBox():" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(linearLayout1);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Attachment.GetInspectionTaskType()))
            {

                int id = CreateControlID(""+InspectionTemplateTaskID);
                AttachmentAutoCompleteControl attachmentScan = new AttachmentAutoCompleteControl(Context,null);
                try {
                    attachmentScan.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    attachmentScan.setGravity(Gravity.CENTER_VERTICAL);
                    attachmentScan.Create("",R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0f,0.0f,0L,true,true, false, null, String.valueOf(id));
                    attachmentScan.setId(id);
                    // A null saved value is passed to SetValue as empty text.
                    String attachmentValue = InputValue;
                    if(InputValue == null || InputValue.isEmpty())
                        attachmentValue = "";
                    attachmentScan.SetValue(attachmentValue);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateAttachmentScan():" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(attachmentScan);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Asset.GetInspectionTaskType()))
            {
                int id = CreateControlID(""+InspectionTemplateTaskID);
                AssetAutoCompleteControl assetList = new AssetAutoCompleteControl(Context,null);
                try {
                    assetList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    assetList.setGravity(Gravity.CENTER_VERTICAL);
                    assetList.Create("", R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0f,0.0f,0L, false,true, true, null, String.valueOf(id));
                    assetList.setId(id);
                    // A null saved value is passed to SetValue as empty text.
                    String assetValue = InputValue;
                    if(InputValue == null || InputValue.isEmpty())
                        assetValue = "";
                    assetList.SetValue(assetValue);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():AssetList" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(assetList);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Equipment.GetInspectionTaskType()))
            {
                int id = CreateControlID(""+InspectionTemplateTaskID);
                EquipmentAutoCompleteControl equipmentAutoCompleteControl = new EquipmentAutoCompleteControl(Context,null);
                equipmentAutoCompleteControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                equipmentAutoCompleteControl.setPadding(0,10,0,10);
                try {
                    equipmentAutoCompleteControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    equipmentAutoCompleteControl.setGravity(Gravity.CENTER_VERTICAL);
                    equipmentAutoCompleteControl.Create("", R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0f,0.0f,0L,  true, true, true, null, String.valueOf(id));
                    equipmentAutoCompleteControl.setId(id);
                    // new Handler() binds to the calling thread's Looper. This method therefore
                    // has to run on a thread that has one, such as the UI thread.
                    Handler handler = new Handler();
                    // Fills in the saved equipment once the control has loaded
                    handler.postDelayed(() -> {
                        if(InputValue != null && !InputValue.isEmpty()){
                            AutoCompleteTextView autoCompleteTextView = equipmentAutoCompleteControl.GetControl();
                            // Only the first matching row is used for the display text and tag.
                            List<Equipment> equipmentList = App.Provider.GetLocalDatabaseReader().Equipment().Where(x->x.EquipmentID == Long.parseLong(InputValue)).ToList();
                            if (equipmentList != null && !equipmentList.isEmpty()) {
                                DropdownItem dropdownItem = new DropdownItem(equipmentList.get(0).DisplayName, equipmentList.get(0).EquipmentID);
                                autoCompleteTextView.setText(dropdownItem.ItemText);
                                autoCompleteTextView.setTag(dropdownItem.ItemValue);
                            }
                        }
                    }, 1500);

                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():EquipmentList" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(equipmentAutoCompleteControl);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Date.GetInspectionTaskType())) {
                try
                {
                    DateInputControl inputDate = new DateInputControl(App.GetAppContext(), null);
                    inputDate.setId(CreateControlID(""+InspectionTemplateTaskID));
                    // Returning true marks the message as handled, so Handler.handleMessage is not
                    // called as well.
                    Handler.Callback datecallback = msg -> {
                        ShowLinkedConditionTask("", InspectionTemplateTaskID);
                        return true;
                    };
                    Handler  datehandle = new Handler(datecallback);
                    String dateInput="";
                    // A null InputValue throws here. The catch logs it, and no date control is
                    // added.
                    if(Helper.IsNotNullOrEmpty(InputValue.trim()))
                    {
                        // Saved dates are parsed in the SqlDate format and shown in
                        // PreferredDateFormat. A value in another form throws ParseException,
                        // which the catch logs.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDate.GetDateFormat());
                        Date parsedDate = simpleDateFormat.parse(InputValue);
                        dateInput=Helper.ConvertDateFormat(parsedDate, Constants.PreferredDateFormat);
                    }
                    inputDate.Create("", R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.0f, 1.0f,dateInput,false,false,"", "",null,datehandle);
                    // With no saved date the control is cleared explicitly.
                    if(dateInput.isEmpty())
                        inputDate.SetValue("");
                    inputDate.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(inputDate);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():DateInputControl" + "  " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Time.GetInspectionTaskType())) {
                try
                {
                    TimeInputControl inputTime = new TimeInputControl(App.GetAppContext(), null);
                    inputTime.setId(CreateControlID(""+InspectionTemplateTaskID));
                    String timeinput = "";
                    Handler.Callback callback = msg -> {
                        ShowLinkedConditionTask("", Long.valueOf(InspectionTemplateTaskID));
                        return true;
                    };
                    Handler timehandle = new Handler(callback);
                    // "0" is treated the same as no saved time.
                    if(Helper.IsNotNullOrEmpty(InputValue.trim()) && !(InputValue.equals("0")))
                    {
                        // A saved time is 24-hour text shown in 12-hour form. For example, "14:05"
                        // becomes "02:05 PM", with the AM/PM marker taken from the default locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        Date parsedDate = simpleDateFormat.parse(InputValue);
                        timeinput = Helper.ConvertDateFormat(parsedDate, "hh:mm aa");
                    }
                    inputTime.Create("", R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.0f, 1.0f,timeinput, false, false);
                    inputTime.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(inputTime);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():TimeInputControl: " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.DateTime.GetInspectionTaskType())) {
                try
                {
                    DateTimeInputControl inputDateTime = new DateTimeInputControl(App.GetAppContext(), null);
                    inputDateTime.setId(CreateControlID(""+InspectionTemplateTaskID));
                    Handler.Callback callback = msg -> {
                        ShowLinkedConditionTask("", Long.valueOf(InspectionTemplateTaskID));
                        return true;
                    };
                    Handler handle = new Handler(callback);
                    String dateInput="";
                    // "0" is treated the same as no saved date-time.
                    if(Helper.IsNotNullOrEmpty(InputValue.trim()) && !(InputValue.equals("0")))
                    {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.DateFormats.SqlDateTime.GetDateFormat());
                        Date parsedDate = simpleDateFormat.parse(InputValue);
                        dateInput=Helper.ConvertDateFormat(parsedDate, Constants.PreferredDateFormatWithMinutes);
                    }
                    inputDateTime.Create("", R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name():Constants.CaptionPosition.TopLeft.name(),0.0f, 1.0f,dateInput, false, false, false,"","");
                    // With no saved date-time the control is cleared explicitly.
                    if(dateInput.isEmpty())
                        inputDateTime.SetValue("");
                    inputDateTime.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                    linearLayout.addView(inputDateTime);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTaskType():DateTimeInputControl  " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.TextBox.GetInspectionTaskType())) {
                try
                {
                    TextInputControl textInputControl = new TextInputControl(App.GetAppContext(),null);
                    textInputControl.setId(CreateControlID(""+InspectionTemplateTaskID));
                    textInputControl.Create("","",R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name(): Constants.CaptionPosition.TopLeft.name(),0.0f,1.0f,InputValue,false,false,null);
                    textInputControl.GetControl().addTextChangedListener(new TextWatcher() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (expandableControl != null) {
                                callRefreshExpandableHeader(expandableControl, sectionLayout, sectionPosition);
                            }
                            // The header refresh runs on every change, including clearing the
                            // field. ShowLinkedConditionTask runs only while text remains, so
                            // clearing the field does not re-evaluate linked tasks.
                            if(s != null && !s.toString().isEmpty())
                            {
                                ShowLinkedConditionTask("", InspectionTemplateTaskID);
                            }
                        }
                    });
                    textInputControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(textInputControl);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTextInputControl(): " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Numeric.GetInspectionTaskType())) {
                LinearLayout grpLayout = new LinearLayout(Context);
                grpLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                grpLayout.setPadding(0,5,0,0);
                NumberInputControl numkeypadControl = new NumberInputControl(App.GetAppContext(),null);
                try
                {
                    numkeypadControl.setId(CreateControlID(""+InspectionTemplateTaskID));
                    numkeypadControl.Create("",R.style.TextSmallNormalBase, Helper.IsTabletDevice()?Constants.CaptionPosition.Left.name(): Constants.CaptionPosition.TopLeft.name(),0.0f,1.0f,InputValue,false,false,Integer.valueOf(10),true,null);
                    TextView textView = numkeypadControl.GetControl();
                    textView.addTextChangedListener(new TextWatcher() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (expandableControl != null) {
                                callRefreshExpandableHeader(expandableControl, sectionLayout, sectionPosition);
                            }
                            // Same rule as the text box: clearing the number refreshes the header
                            // but does not re-evaluate linked tasks.
                            if(s != null && !s.toString().isEmpty())
                            {
                                ShowLinkedConditionTask("", InspectionTemplateTaskID);
                            }
                        }
                    });
                    numkeypadControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // Set after Create, so this is the input type in effect: digits and a decimal
                    // point, with no sign flag.
                    numkeypadControl.GetControl().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    grpLayout.addView(numkeypadControl);
                    linearLayout.addView(grpLayout);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTextInputControl(): " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.MultiLineTextBox.GetInspectionTaskType())) {
                TextAreaControl textAreaControl = new TextAreaControl(App.GetAppContext(),null);
                try
                {
                    Handler.Callback callback = msg -> {
                        ShowLinkedConditionTask("", Long.valueOf(InspectionTemplateTaskID));
                        return true;
                    };
                    Handler textareaHandle = new Handler(callback);
                    textAreaControl.Create("dummy", R.style.TextSmallNormalBase,Constants.CaptionPosition.TopLeft.name(),0.0f,0.0f,300,"", InputValue,  false,false,  false,1000,textareaHandle);
                    textAreaControl.setId(CreateControlID(""+InspectionTemplateTaskID));
                    textAreaControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(textAreaControl);
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateTextInputControl(): " + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
            } else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Signature.GetInspectionTaskType()))
            {
                SignaturePadControl signaturePadControl = new SignaturePadControl(Context,null);
                signaturePadControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                try
                {
                    signaturePadControl.setGravity(Gravity.CENTER_VERTICAL);
                    signaturePadControl.setId(CreateControlID("" + InspectionTemplateTaskID));
                    signaturePadControl.Create("", 0.3f,0.7f,300,null, Constants.CaptionPosition.TopLeft.name(), "Clear Signature");
                    // A null, blank or "0" value means no signature has been stored; anything else
                    // is decoded as a Base64 image.
                    if(InputValue != null && !(InputValue.equals("0") || InputValue.trim().isEmpty()))
                    {
                        signaturePadControl.SetImage(ConvertBase64ToBitmap(InputValue));
                    }
                }
                catch(Exception ex)
                {
                    String errorMessage = "GenerateSignaturePad():" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                linearLayout.addView(signaturePadControl);
            }
            else if (InspectionTaskType.equalsIgnoreCase(Constants.InspectionTaskType.Barcode.GetInspectionTaskType())) {
                LinearLayout scanLayout = new LinearLayout(Context, null);
                scanLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                try
                {
                    View scanControl;

                    LayoutInflater layoutInflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    scanControl = layoutInflater.inflate(R.layout.inspection_barcodescan, null, false);
                    scanControl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    scanLayout.addView(scanControl);

                    scanLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    int id = CreateControlID( "" + InspectionTemplateTaskID);
                    LinearLayout cntrlLayout = scanLayout.findViewById(R.id.inspectionBarcodeScanControlLayout);
                    scanLayout.setOrientation(LinearLayout.VERTICAL);
                    scanLayout.setId(id);
                    scanLayout.setVisibility(View.VISIBLE);
                    scanLayout.setGravity(Gravity.CENTER_VERTICAL);
                    TextView textCapView = scanLayout.findViewById(R.id.inspectionBarcodeScanCaptionText);
                    textCapView.setVisibility(View.GONE);
                    LinearLayout caption = scanLayout.findViewById(R.id.inspectionBarcodeScanCaptionTextInputLayout);
                    EditText editTextScan = scanLayout.findViewById(R.id.inspectionBarcodeScanInput);
                    QRCodeControl qrCodeControl = scanLayout.findViewById(R.id.inspectionBarcodeScanImage);
                    qrCodeControl.Create(null, id+"");
                    LinearLayout.LayoutParams cntrlParams=(LinearLayout.LayoutParams) cntrlLayout.getLayoutParams();
                    LinearLayout.LayoutParams capParams=(LinearLayout.LayoutParams) textCapView.getLayoutParams();
                    cntrlParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    capParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    caption.setOrientation(LinearLayout.VERTICAL);
                    cntrlLayout.setLayoutParams(cntrlParams);
                    textCapView.setLayoutParams(capParams);

                    qrCodeControl.setOnClickListener(v -> {
                        // IntentIntegrator is given the activity, so the scan result arrives at
                        // the activity's onActivityResult, not the fragment's.
                        com.google.zxing.integration.android.IntentIntegrator barcodeIntegrator = new com.google.zxing.integration.android.IntentIntegrator(getActivity());
                        // The scanner screen may rotate with the device.
                        barcodeIntegrator.setOrientationLocked(false);
                        // This control's own request code lets the result be matched back to it
                        // when several scanners are on screen.
                        barcodeIntegrator.setRequestCode(qrCodeControl.getRequestCode());
                        barcodeIntegrator.initiateScan();
                    });

                    if(InputValue != null && !InputValue.isEmpty())
                    {
                        editTextScan.setText(InputValue);
                    }

                    // The watcher is added after the saved value is written, so restoring it does
                    // not call ShowLinkedConditionTask.
                    editTextScan.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if(!s.toString().isEmpty())
                            {
                                ShowLinkedConditionTask("", InspectionTemplateTaskID);
                            }
                        }
                        @Override
                        public void afterTextChanged(Editable s) {}
                    });
                }
                catch (Exception ex)
                {
                    String errorMessage = "GenerateInspectionBarcodeScan():" + ex.getMessage();
                    errorMessage = errorMessage + ex.getLocalizedMessage();
                    errorMessage = errorMessage + Arrays.toString(ex.getStackTrace());
                    Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
                }
                // Layout params are set again after the catch, so the scan layout is added with
                // full width even if building it failed.
                scanLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(scanLayout);
            }

        } catch (Exception exception) {
            // JSONObject.put declares JSONException, and this catch block is the reason the method
            // lists it in its throws clause.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("InspectionTemplateID", InspectionTemplateID);
            jsonObject.put("InspectionTemplateTaskID", InspectionTemplateTaskID);
            String errorMessage = "GenerateTaskType():" + new Gson().toJson(jsonObject) + " -- ";
            errorMessage = errorMessage + exception.getMessage();
            errorMessage = errorMessage + exception.getLocalizedMessage();
            errorMessage = errorMessage + Arrays.toString(exception.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error, "PerformInspection", errorMessage);
        }
        // Always returns the wrapper, which holds the control or stays empty when building failed
        // early.
        return linearLayout;
    }
    /**
     * One lookup entry. Value is the option text; SelectAll preselects it in multiselect and
     * checks it in the radio group. Single select and checkbox read only Value.
     */
    public class Element{
        @Expose
        public String Value;
        @Expose
        public Boolean SelectAll;
        public Element(Boolean SelectAll, String Value) {
            this.SelectAll = SelectAll;
            this.Value = Value;
        }
    }
}
