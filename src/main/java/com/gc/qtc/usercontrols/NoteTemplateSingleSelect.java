/*
 * Builds a captioned Spinner of note templates loaded through NoteTemplate.List, with a blank
 * first entry that stands for no selection. Create lays out the caption and spinner and then
 * starts the load. The load callback fills DataList and DataAdapter and selects the blank entry.
 * GetText, GetValue and SetText read or move the spinner's selection and give empty or null
 * results when no real template is chosen. Each selection colors the shown text with the accent
 * color and sends message 0 to the optional Handler.
 */
package com.gc.qtc.usercontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import com.gc.qtc.dal.NoteTemplate;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NoteTemplateSingleSelect extends LinearLayout {

    /**
     * After loading, this is the same list object the adapter shows, including the blank entry at
     * index 0.
     */
    private List<NoteTemplate> DataList;
    private ArrayAdapter DataAdapter;
    private Spinner SingleSelectControl;

    public NoteTemplateSingleSelect(Context Context, AttributeSet Attrs) {
        super(Context, Attrs);
    }



    public void Create(String Caption, Integer CaptionFont, String CaptionPosition, Float CaptionWeight, Float ControlWeight, Boolean HideKeyboard, Handler handler, String Value) {

        try {

            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            SingleselectDropdownBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.singleselect_dropdown, this, true);

            SingleSelectControl = dataBinding.SingleSelectSpinner;
            SingleSelectControl.setDropDownVerticalOffset(50);//Set dropdown vertical offset

            ImageView DropDownImage = dataBinding.DropDownImage;
            // Tapping the arrow image opens the spinner just as tapping the spinner would.
            DropDownImage.setOnClickListener(V -> SingleSelectControl.performClick());

            TextView CaptionText = dataBinding.CaptionText;
            // The caption is always shown here; a null Caption gives empty text.
            CaptionText.setText(Caption);
            CaptionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionFont, R.style.TextSmallNormalBase));

            LinearLayout SingleSelectMainLayout = dataBinding.SelectSelectMainLayout;
            View SingleSelectControlLayout = dataBinding.ControlLayout;

            LinearLayout.LayoutParams MultiselectControlLayoutLp = (LinearLayout.LayoutParams) SingleSelectMainLayout.getLayoutParams();

            LinearLayout.LayoutParams MultiselectAutoCompleteLayoutLp = (LinearLayout.LayoutParams) SingleSelectControlLayout.getLayoutParams();

            LinearLayout.LayoutParams CaptionLayoutLp = (LinearLayout.LayoutParams) CaptionText.getLayoutParams();

            // CaptionPosition must not be null. TopLeft stacks the caption over the spinner at
            // full width. Left splits the row by CaptionWeight and ControlWeight. Other values
            // keep the inflated params.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name())) {

                MultiselectAutoCompleteLayoutLp.width = LayoutParams.MATCH_PARENT;
                CaptionLayoutLp.width = LayoutParams.MATCH_PARENT;

                MultiselectControlLayoutLp.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                SingleSelectMainLayout.setOrientation(VERTICAL);

                //Set dropdown width
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);

            } else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name())) {

                CaptionLayoutLp.width = 0;
                CaptionLayoutLp.weight = CaptionWeight;

                MultiselectAutoCompleteLayoutLp.width = 0;
                MultiselectAutoCompleteLayoutLp.weight = ControlWeight;

                MultiselectControlLayoutLp.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                SingleSelectMainLayout.setOrientation(HORIZONTAL);
            }

            SingleSelectControlLayout.setLayoutParams(MultiselectAutoCompleteLayoutLp);
            CaptionText.setLayoutParams(CaptionLayoutLp);

            // The selection listener is attached only after the first layout pass, and the layout
            // listener removes itself so it runs just once.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {

                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {

                            if(view != null){
                                // The view can be null, hence the check; the cast holds because
                                // simple_spinner_item's root is a TextView.
                                @SuppressLint("ResourceType") int Color = ContextCompat.getColor(App.GetAppContext(), R.color.colorAccent);

                                ((TextView) view).setTextColor(Color);
                            }

                            if (handler != null) {
                                handler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }

                    });
                }
            });

            NoteTemplate Request = new NoteTemplate();
            Request.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object Response) {

                    try {

                        // The response arrives as a plain Object and is cast to the expected list;
                        // if Helper.IsNotNullList rejects it, the spinner gets no adapter.
                        List<NoteTemplate> ListNoteTemplate = (List<NoteTemplate>) Response;

                        if (Helper.IsNotNullList(ListNoteTemplate)) {

                            DataList = ListNoteTemplate;

                            // The placeholder has a null ID and an empty Template. It is inserted
                            // into the list already stored in DataList, so positions in DataList
                            // and in the adapter match.
                            NoteTemplate DisplayPleaseSelect = new NoteTemplate();
                            DisplayPleaseSelect.NoteTemplateID = null;
                            DisplayPleaseSelect.Template = "";
                            ListNoteTemplate.add(0, DisplayPleaseSelect);

                            // ArrayAdapter shows each NoteTemplate using its toString.
                            DataAdapter = new ArrayAdapter(App.GetAppContext(), android.R.layout.simple_spinner_item, ListNoteTemplate);
                            DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            SingleSelectControl.setAdapter(DataAdapter);
                            SingleSelectControl.setSelection(0);

                        }

                    } catch (Exception ex) {
                        Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplateSingleSelect", "LoadDropDownData():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                @Override
                public void OnFailure(String Message) {
                }

            };

            // Value is passed only to the list request; it does not choose a selection.
            Request.List(Value);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplateSingleSelect", "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }



    public String GetText() {
        String ReturnValue = "";
        try{

            // getItemAtPosition returns null when no adapter is set or nothing is selected
            // (position -1), and that gives an empty string.
            NoteTemplate SelectedValue = (NoteTemplate) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());

            // The placeholder's Template is empty, so it also yields an empty string; a null
            // Template throws here and is only logged.
            if(SelectedValue != null && !SelectedValue.Template.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select"))) {
                ReturnValue = SelectedValue.Template;
            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplateSingleSelect", "GetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return ReturnValue;
    }

    public Integer GetValue() {
        Integer Value = null;
        try {

            NoteTemplate SelectedValue = (NoteTemplate) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());

            // The placeholder has a null ID, so selecting it gives the same result as no
            // selection.
            if (SelectedValue != null)
                Value = (SelectedValue.NoteTemplateID);

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplateSingleSelect", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            Value = null;
        }
        return Value;
    }

    public void SetText(String Text) {
        try {

            // A null Text throws here and is only logged; non-empty Text is ignored until the data
            // has loaded and DataAdapter is set.
            if(Text.isEmpty()){
                SingleSelectControl.setSelection(0);
            }
            else if (DataAdapter != null && Helper.IsNotNullList(DataList)) {

                // The first item whose Template matches by Helper.EqualsIgnoreCase wins, and the
                // placeholder is compared too.
                NoteTemplate Item = DataList.stream()
                        .filter(ListItem -> Helper.EqualsIgnoreCase(ListItem.Template, Text))
                        .findFirst()
                        .orElse(null);

                // false skips the selection animation. No match selects the placeholder.
                SingleSelectControl.setSelection(Math.max(0, DataAdapter.getPosition(Item)), false);

            }

        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTemplateSingleSelect", "SetText():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }


}
