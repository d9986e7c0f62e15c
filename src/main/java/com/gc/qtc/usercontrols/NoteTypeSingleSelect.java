/*
 * Shows a captioned drop-down of note types for one entity type and lets callers read or set the
 * chosen type by id or by text. Create inflates the layout, places the caption above or beside the
 * spinner, and asks NoteType for a cached list. The callback puts a blank entry first, binds the
 * list to the spinner and picks the first selection, either the given id or a default taken from
 * user attributes for the entity type. DataList and DataAdapter stay empty until that callback has
 * run, so SetValue and SetText called earlier can only select position 0. After the first layout
 * pass, every selection change colours the shown item and sends message 0 to the caller's handler.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.LayoutDirection;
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
import com.gc.qtc.dal.NoteType;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.databinding.SingleselectDropdownBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Declares API level 24 as the minimum, which the streams in SetText and SetValue need.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class NoteTypeSingleSelect extends LinearLayout
{
    /**
     * Assigned only in Create; every other method dereferences it, and their catch blocks turn the
     * null it holds before Create into a logged error.
     */
    private Spinner SingleSelectControl;
    /**
     * Becomes the very list object the adapter shows, so once loaded it holds the blank entry at
     * index 0 and its indexes match spinner positions.
     */
    private List<NoteType> DataList = new ArrayList<>();
    /**
     * Null until the note types arrive; SetText and SetValue skip their lookup while it is null.
     */
    private ArrayAdapter<NoteType> DataAdapter;

    /**
     * Only the XML-inflation constructor exists; no child views exist until Create inflates them.
     */
    public NoteTypeSingleSelect(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Must run once before any other method. CaptionPosition is compared with the TopLeft and Left
     * names, and any other value leaves the inflated layout parameters unchanged. All steps share
     * one try, so an exception stops the remaining setup and is only logged.
     */
    public void Create(String captionLabel, Integer CaptionStyle, String CaptionPosition, Float CaptionWeight, Float ControlWeight, Integer SelectedId, Boolean IsMandatory, Handler handler, String EntityType)
    {
        try
        {
            // Inflates with the application context and attaches the result to this layout, so the
            // binding's views become children of this control.
            SingleselectDropdownBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.singleselect_dropdown, this, true);
            SingleSelectControl = binding.SingleSelectSpinner;
            // Offsets the opened drop-down vertically by 50 pixels.
            SingleSelectControl.setDropDownVerticalOffset(50);
            // Tapping the arrow image opens the spinner as if the spinner itself had been tapped.
            binding.DropDownImage.setOnClickListener(v -> { SingleSelectControl.performClick();});

            TextView CaptionText = binding.CaptionText;

            CaptionText.setText(captionLabel);

            CaptionText.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(CaptionStyle, R.style.TextSmallNormalBase));

            // A mandatory field replaces the plain caption with the label Helper.GetMandatoryLabel
            // builds from the same text.
            if (IsMandatory) CaptionText.setText(Helper.GetMandatoryLabel(captionLabel));

            LinearLayout SelectSelectMainLayout = binding.SelectSelectMainLayout;
            View ControlLayout = binding.ControlLayout;

            LayoutParams  SelectSelectMainLayoutParams =         (LayoutParams) SelectSelectMainLayout.getLayoutParams();
            LayoutParams ControlLayoutParams =          (LayoutParams) ControlLayout.getLayoutParams();
            LayoutParams SingleSelectLabelLayoutParams =(LayoutParams) CaptionText.getLayoutParams();

            // Caption above the spinner: vertical stacking, with caption, control area and
            // drop-down list all as wide as the parent.
            if (CaptionPosition.equals(Constants.CaptionPosition.TopLeft.name()))
            {
                ControlLayoutParams.width = LayoutParams.MATCH_PARENT;
                SingleSelectLabelLayoutParams.width = LayoutParams.MATCH_PARENT;
                SelectSelectMainLayoutParams.setLayoutDirection(LayoutDirection.RTL);
                SelectSelectMainLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            }
            else if (CaptionPosition.equals(Constants.CaptionPosition.Left.name()))
            {
                // Caption beside the spinner: zero widths let the weights split the row, e.g.
                // CaptionWeight 0.3 and ControlWeight 0.7 give the caption 30% and the spinner
                // area 70% of the width.
                SingleSelectLabelLayoutParams.width = 0;
                SingleSelectLabelLayoutParams.weight = CaptionWeight;
                ControlLayoutParams.width = 0;
                ControlLayoutParams.weight = ControlWeight;
                SelectSelectMainLayoutParams.setLayoutDirection(LayoutDirection.LTR);
                SelectSelectMainLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // Setting the parameters back asks for a new layout, so the width and weight changes
            // take effect.
            ControlLayout.setLayoutParams(ControlLayoutParams);
            CaptionText.setLayoutParams(SingleSelectLabelLayoutParams);

            // The selection listener is attached inside a one-shot global-layout callback, so it
            // exists only after the first layout pass; the callback removes itself first, so later
            // passes do not attach another listener.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                    {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id)
                        {
                            // The view can be null, so it is checked before the cast; with the
                            // simple_spinner_item layout it is a TextView, which gets the accent
                            // colour.
                            if (selectedItemView != null)
                            {
                                ((TextView) selectedItemView).setTextColor(ContextCompat.getColor(App.GetAppContext(),R.color.colorAccent));
                            }
                            // Message 0 carries no item, so the receiver has to read the choice
                            // through GetValue or GetText.
                            if (handler != null)
                            {
                                handler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent)
                        {
                        }
                    });
                }
            });


            // Requests note types with IsCache set; the result reaches OnSuccess below, and
            // nothing else in this control fills DataList.
            NoteType GetNoteType = new NoteType();
            GetNoteType.IsCache = true;
            GetNoteType.CallBack = new CustomCallBack()
            {
                public void OnSuccess(Object result)
                {
                    try
                    {
                        List<NoteType> CacheResult = (List<NoteType>) result;

                        // Only a list that Helper.IsNotNullList accepts is bound; otherwise the
                        // spinner has no adapter, GetValue returns null and GetText returns an
                        // empty string.
                        if (Helper.IsNotNullList(CacheResult))
                        {
                            // DataList and the adapter share this list, so the blank entry
                            // inserted next is also at index 0 of DataList.
                            DataList = CacheResult;

                            // The blank row has a null id and an empty Type; while it is selected,
                            // GetValue returns null and GetText returns an empty string.
                            NoteType AddBlankType = new NoteType();
                            AddBlankType.NoteTypeID = null;
                            AddBlankType.Type = ("");
                            CacheResult.add(0, AddBlankType);

                            DataAdapter = new ArrayAdapter<NoteType>(App.GetAppContext(), android.R.layout.simple_spinner_item, CacheResult);

                            DataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            SingleSelectControl.setAdapter(DataAdapter);

                            // Starts on the blank row, so the spinner has a defined selection even
                            // when no default below matches.
                            SingleSelectControl.setSelection(0);

                            // A positive SelectedId wins over the entity default; SetValue falls
                            // back to the blank row when no entry has that id.
                            if (SelectedId > 0) {
                                SetValue(SelectedId);
                            }
                            else
                            {
                                // With no preselected id, EntityType picks which user attribute
                                // names the default note type, and SetText matches that name
                                // against Type ignoring case; an entity type outside these nine
                                // leaves the blank row selected.
                                if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.FIELDTASK.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypeFieldTask"));
                                }
                                else if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.WORKORDER.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypeWorkOrder"));
                                }
                                else if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.TIMESHEET.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypeTimeSheet"));
                                }
                                else if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.JOBSITE.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypeJobsite"));
                                }
                                else if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.EQUIPMENT.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypeEquipment"));
                                }
                                else if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.EQUIPMENTMOVES.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypeEquipmentMove"));
                                }
                                else if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.PM.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypePM"));
                                }
                                else if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.RESERVATION.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypeReservation"));
                                }
                                else if (Helper.EqualsIgnoreCase(EntityType, Constants.NoteEntityType.BOARDS.GetEntityType()))
                                {
                                    SetText(new UserAttributes().ItemString("NoteTypeBoard"));
                                }
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                        // An error while binding is logged and leaves whatever adapter and
                        // selection were set before it.
                        Helper.WriteToLog(Constants.AlertType.Error, "NoteTypeSingleSelect", "LoadDropDownData():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }

                // A failed request leaves the spinner without items; nothing is logged or retried
                // here.
                public void OnFailure(String methodName)
                {

                }
            };

            // When OnSuccess runs is up to NoteType, so callers cannot rely on the list being
            // bound when Create returns.
            GetNoteType.List(EntityType);
        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTypeSingleSelect", "Create:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Returns the selected entry's Type, or an empty string when nothing is selected, the blank
     * row is selected, the Type equals the label Helper.GetLabelFromEnglishText gives for "Please
     * Select", or reading fails.
     */
    public String GetText()
    {
        String Text = "";
        try
        {
            // With no selection the position is -1, and getItemAtPosition returns null for it
            // instead of throwing.
            NoteType dataItem = (NoteType)SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());

            if(dataItem != null && !dataItem.Type.equalsIgnoreCase(Helper.GetLabelFromEnglishText("Please Select")))
            {
                Text = dataItem.Type;
            }
        }
        catch(Exception ex)
        {
            Text = "";
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTypeSingleSelect", "GetText():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return Text;
    }

    /**
     * Returns the selected entry's NoteTypeID, which is null for the blank row, for no selection,
     * before the list has loaded and on any error.
     */
    public Integer GetValue()
    {
        Integer Value = null;
        try
        {
            NoteType dataItem = (NoteType)SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());

            if(dataItem != null)
            {
                Value = dataItem.NoteTypeID;
            }
        }
        catch(Exception ex)
        {
            Value = null;
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTypeSingleSelect", "GetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return Value;
    }

    /**
     * Selects the first entry whose Type equals Text ignoring case; an empty Text selects the
     * blank row, and a null Text throws inside the try and is only logged.
     */
    public void SetText(String Text)
    {
        try
        {
            if (Text.isEmpty())
            {
                SingleSelectControl.setSelection(0);
                return;
            }

            if(DataAdapter != null && Helper.IsNotNullList(DataList))
            {
                // A name that occurs twice selects its first occurrence. When nothing matches,
                // dataItem is null, getPosition returns -1, and Math.max turns that into 0, the
                // blank row.
                NoteType dataItem = DataList.stream().filter(note -> note.Type.equalsIgnoreCase(Text)).findFirst().orElse(null);

                // The false argument selects without animation.
                SingleSelectControl.setSelection(Math.max(0, DataAdapter.getPosition(dataItem)), false);
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTypeSingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Selects the entry whose NoteTypeID equals Value, and 0 selects the blank row; an unknown id
     * does the same through the clamp, e.g. SetValue(42) with no id 42 selects position 0.
     */
    public void SetValue(int Value)
    {
        try
        {
            if (Value == 0)
            {
                SingleSelectControl.setSelection(0);
                return;
            }

            if(DataAdapter != null && Helper.IsNotNullList(DataList))
            {
                // the blank first entry has no id
                NoteType dataItem = DataList.stream().filter(note -> Integer.valueOf(Value).equals(note.NoteTypeID)).findFirst().orElse(null);

                SingleSelectControl.setSelection(Math.max(0, DataAdapter.getPosition(dataItem)), false);
            }
        }
        catch(Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "NoteTypeSingleSelect", "SetValue():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
