/*
 * Builds a captioned drop-down of industry classifications. Create inflates the layout, arranges
 * the caption and spinner, and loads all Classification rows through a callback. The callback
 * collapses the rows into one entry per category, with that category's sorted sub-category names
 * and IDs, and feeds them to ClassificationDropDownAdapter. If ids were given, it then preselects
 * one. DataAdapter is set only in that callback, and SetValue waits 1500 ms before reading it.
 * After the first layout, each selection sends message 0 to the caller's handler, including a
 * reselection through ClassificationSpinner.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Classification;
import com.gc.qtc.data.Adapter.UserControls.ClassificationDropDownAdapter;
import com.gc.qtc.databinding.ClassificationSingleselectBinding;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ClassificationSingleSelect  extends LinearLayout  {
    /**
     * Typed as ClassificationSpinner so that setSelection also reports reselecting the current
     * row.
     */
    private ClassificationSpinner SingleSelectControl;
    /**
     * Null until the classification list arrives; SetValue's delayed selection does nothing while
     * it is null.
     */
    private ClassificationDropDownAdapter DataAdapter;

    public ClassificationSingleSelect(Context context, AttributeSet attrs)
    {
        super(context,attrs);
    }

    public void Create(String captionText, String captionTextColor, String captionPosition, Float captionWeight, Float controlWeight, Long categoryId,Long subCategoryId,Handler autoCompleteHandler)
    {
        try
        {
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            ClassificationSingleselectBinding classificationSingleSelectBinding = DataBindingUtil.inflate(inflater, R.layout.classification_singleselect, this, true);

            SingleSelectControl = classificationSingleSelectBinding.classificationSingleSelect;
            // Drops the list 50 px below the spinner's top edge.
            SingleSelectControl.setDropDownVerticalOffset(50);
            // The arrow image opens the list just as tapping the spinner does.
            classificationSingleSelectBinding.classificationDropDownImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    SingleSelectControl.performClick();
                }
            });
            TextView captionText1 = classificationSingleSelectBinding.classificationCaptionText;
            captionText1.setText(captionText);
            // captionTextColor is looked up as a style resource and applied as the caption's text
            // appearance; an empty string keeps the layout's appearance.
            if (!captionTextColor.isEmpty()) {
                captionText1.setTextAppearance(App.GetAppContext(), App.GetAppContext().getResources().getIdentifier(captionTextColor, "style", App.GetAppContext().getPackageName()));
            }

            LinearLayout captionTextInputLayout = classificationSingleSelectBinding.classificationCaptionTextInputLayout;
            View controlTextInputLayout = classificationSingleSelectBinding.classificationControlLayout;

            LinearLayout.LayoutParams layoutContainerLayoutParams = (LinearLayout.LayoutParams)captionTextInputLayout.getLayoutParams();
            LinearLayout.LayoutParams controlLayoutParams = (LinearLayout.LayoutParams)controlTextInputLayout.getLayoutParams();
            LinearLayout.LayoutParams captionLayoutParams = (LinearLayout.LayoutParams)captionText1.getLayoutParams();

            // TopLeft stacks the caption above a full-width spinner and full-width list. Left
            // places them side by side by weight, so weights 0.4 and 0.6 on a 1000 px row give 400
            // px and 600 px. Any other value keeps the inflated params.
            if (captionPosition.equals(Constants.CaptionPosition.TopLeft.name()))
            {
                controlLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                captionLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutContainerLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                captionTextInputLayout.setOrientation(LinearLayout.VERTICAL);
                SingleSelectControl.setDropDownWidth(LayoutParams.MATCH_PARENT);
            }
            else if (captionPosition.equals(Constants.CaptionPosition.Left.name()))
            {
                captionLayoutParams.width = 0;
                captionLayoutParams.weight = captionWeight;
                controlLayoutParams.width = 0;
                controlLayoutParams.weight = controlWeight;
                layoutContainerLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                captionTextInputLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            controlTextInputLayout.setLayoutParams(controlLayoutParams);
            captionText1.setLayoutParams(captionLayoutParams);

            // The selection listener is attached after the first layout pass, and the observer
            // removes itself first so the listener is attached only once.
            SingleSelectControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    SingleSelectControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SingleSelectControl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The handler is optional; with null, selections go unreported.
                            if (autoCompleteHandler != null)
                            {
                                autoCompleteHandler.sendEmptyMessage(0);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            });

            Classification classificationddl = new Classification();
            // Starts the load; results arrive in OnSuccess below as a List of Classification.
            classificationddl.List();
            classificationddl.CallBack = new CustomCallBack() {
                @Override
                public void OnSuccess(Object result) {
                    try
                    {
                        List<Classification> classificationlist = (List<Classification>) result;
                        if (Helper.IsNotNullList(classificationlist)) {
                            // Sorts by Category ignoring case. A null Category throws, and the
                            // catch below logs it and drops the whole load.
                            Collections.sort(classificationlist, (p1, p2) -> p1.Category.compareToIgnoreCase(p2.Category));
                            List<Classification> uniqueCategories = new ArrayList<>();
                            // Keeps the first row for each Category text. The match is
                            // case-sensitive, so Food and food stay separate entries even though
                            // they sort next to each other.
                            for (Classification item : classificationlist) {
                                // An empty list has nothing to search, so the first row is added
                                // directly.
                                if (Helper.IsNotNullList(uniqueCategories)) {
                                    Classification foundItem = CollectionUtils.find(uniqueCategories, p -> p.Category.equals(item.Category));
                                    if (foundItem == null) {
                                        uniqueCategories.add(item);
                                    }
                                }
                                else {
                                    uniqueCategories.add(item);
                                }
                            }
                            if (Helper.IsNotNullList(uniqueCategories)) {
                                // For each kept category, gathers every row with the same
                                // IndustryCodeCompanyCategoryID, so rows are grouped by ID even
                                // though they were deduplicated by name.
                                for (Classification uniqueCategory : uniqueCategories) {
                                    List<Classification> subCategories = new ArrayList<>();
                                    Long industryCodeCompanyCategoryID = uniqueCategory.IndustryCodeCompanyCategoryID;
                                    for (Classification item : classificationlist) {
                                        if (industryCodeCompanyCategoryID.equals(item.IndustryCodeCompanyCategoryID)) {
                                            subCategories.add(item);
                                        }
                                    }
                                    if (Helper.IsNotNullList(subCategories)) {
                                        // Null sub-category names sort first, then the rest
                                        // ignoring case.
                                        Collections.sort(subCategories, Comparator.comparing((Classification p) -> p.SubCategory, Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER)));
                                        List<String> subCategoryStringList = new ArrayList<>();
                                        for (Classification itemOfSubCategory : subCategories) {
                                            // Non-empty names are kept, deduplicated exactly and
                                            // sorted ignoring case. Rows Bakery, bakery and a null
                                            // give [Bakery, bakery]; no names leaves
                                            // SubCategoryList null instead of an empty list.
                                            if (Helper.IsNotNullOrEmpty(itemOfSubCategory.SubCategory))
                                                subCategoryStringList.add(itemOfSubCategory.SubCategory);
                                        }
                                        if (Helper.IsNotNullList(subCategoryStringList))
                                            uniqueCategory.SubCategoryList = subCategoryStringList.stream().distinct().sorted(String::compareToIgnoreCase).collect(Collectors.toList());
                                        else
                                            uniqueCategory.SubCategoryList = null;

                                        List<Long> subCategoryIDList = new ArrayList<>();
                                        for (Classification item1 : subCategories) {
                                            // IDs of zero or less are dropped and the rest are
                                            // deduplicated in sub-category order. IDs 11, 12 and 0
                                            // give [11, 12]; none leaves null.
                                            if (item1.IndustryCodeCompanySubCategoryID > 0) {
                                                subCategoryIDList.add(item1.IndustryCodeCompanySubCategoryID);
                                            }
                                        }
                                        if (Helper.IsNotNullList(subCategoryIDList)) {
                                            uniqueCategory.SubCategoryIDList = subCategoryIDList.stream().distinct().collect(Collectors.toList());
                                        }
                                        else {
                                            uniqueCategory.SubCategoryIDList = null;
                                        }
                                    }
                                }
                            }
                            // Reached only for a non-empty result. Preselection runs only when
                            // either id is positive, and both ids must be non-null for the
                            // comparison to succeed.
                            DataAdapter = new ClassificationDropDownAdapter(App.GetAppContext(), uniqueCategories);
                            SingleSelectControl.setAdapter(DataAdapter);
                            DataAdapter.notifyDataSetChanged();
                            if (categoryId > 0 || subCategoryId > 0)
                                SetValue(categoryId,subCategoryId);
                        }
                    }
                    catch (Exception ex)
                    {
                        Helper.WriteToLog(Constants.AlertType.Error, "ClassificationSingleSelect", "ObserveViewModel()onChanged():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                    }
                }
                // A failed load leaves the spinner with no adapter, so GetValue returns null and
                // SetValue's delayed selection does nothing.
                @Override
                public void OnFailure(String errorMessage) {

                }
            };
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "Create:" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the row at the current position; with no adapter or no selection,
     * AdapterView.getItemAtPosition gives null.
     */
    public Classification GetValue()
    {
        try {
            return (Classification) SingleSelectControl.getItemAtPosition(SingleSelectControl.getSelectedItemPosition());
        }
        catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "GeofenceSingleSelect", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            return null;
        }
    }

    /**
     * If either id is null, the first row is selected at once. Otherwise the choice waits 1500 ms
     * so a list still loading can arrive, and if the adapter is still missing then, nothing is
     * selected.
     */
    public void SetValue(Long categoryId,Long subCategoryId)
    {
        try {
            if (categoryId == null || subCategoryId == null)
            {
                SingleSelectControl.setSelection(0);
            }
            else {
                Handler handler = new Handler();
                handler.postDelayed(()-> {
                    if (DataAdapter != null) {
                        // A positive subCategoryId selects by category and sub-category, otherwise
                        // by category alone. Through ClassificationSpinner, picking the
                        // already-selected position still reaches the listener and so
                        // autoCompleteHandler.
                        if (subCategoryId > 0)
                            SingleSelectControl.setSelection(DataAdapter.GetPosition(categoryId, subCategoryId));
                        else
                            SingleSelectControl.setSelection(DataAdapter.GetPosition(categoryId));
                    }
                } , 1500);
            }
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "ClassificationSingleSelect", "SetClassificationSelectedItem():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
