/*
 * Backs a spinner of Classification items in which each row can carry a list of sub categories.
 * The constructor puts a "Please Select" header item at the front of the caller's list. The two
 * GetPosition overloads turn a category ID, and optionally a sub category ID, back into a spinner
 * position, and return 0 (the header's slot) when nothing matches. getView draws the closed
 * spinner as "Category - SubCategory" and saves the shown position in SelectedItem, which
 * getDropDownView uses to highlight the open row. Touching a sub category in a dropdown row writes
 * the choice straight into the shared Classification object, so the next getView shows it.
 */
package com.gc.qtc.data.Adapter.UserControls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Classification;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ClassificationDropDownAdapter extends BaseAdapter implements SpinnerAdapter {
    /**
     * Holds the caller's list itself, with the header at index 0. Positions passed to getItem,
     * getView and getDropDownView index straight into it.
     */
    private final List<Classification> ClassificationList;

    private final Context Context;
    /**
     * Position last drawn by getView, which is the item shown in the closed spinner.
     * getDropDownView paints that row with the selected background. It starts at 0, the header.
     */
    private int SelectedItem;

    /**
     * Finds the position of the item whose IndustryCodeCompanyCategoryID equals classificationID
     * and, as a side effect, preselects a sub category. The predicate runs on items in order until
     * the first match. So every item it examines whose SubCategoryIDList holds pSubCategoryID gets
     * SelSubCategory set, not only the matching item. It returns 0 when nothing matches or
     * anything throws. For example, a null classificationID matches the header's null ID and gives
     * 0.
     */
    public int GetPosition(final Long classificationID, final long pSubCategoryID) {
        int position = 0;
        try {
            Classification foundedClassificationContact = CollectionUtils.find(ClassificationList, item -> {
                Long itemClassificationID = item.IndustryCodeCompanyCategoryID;
                // handle sub category selection

                if (Helper.IsNotNullList(item.SubCategoryIDList)) {
                    boolean selSubCategoryFound = false;
                    // scIndex stops at the index of the matching sub category ID. When nothing
                    // matches, it ends at the list size and is not used.
                    int scIndex = 0;
                    for (Long scid : item.SubCategoryIDList) {
                        // A zero on either side never matches, so passing 0 as pSubCategoryID
                        // skips preselection. equals compares Long values, not references.
                        if (scid != 0 && pSubCategoryID != 0 && scid.equals(pSubCategoryID)) {
                            selSubCategoryFound = true;
                            break;
                        }
                        scIndex += 1;
                    }
                    if (selSubCategoryFound) {
                        // SubCategoryList is read at the same index as SubCategoryIDList, so the
                        // two lists are paired by position. If SubCategoryList is shorter, this
                        // throws, and the outer catch logs it and returns 0.
                        if (item.SubCategoryList != null && item.SubCategoryList.get(scIndex) != null)
                            item.SelSubCategory = item.SubCategoryList.get(scIndex);
                    }
                    // The sub category work never changes the result: both branches match on
                    // category ID alone.
                    return Objects.equals(itemClassificationID, classificationID);
                }
                return Objects.equals(itemClassificationID, classificationID);
            });
            if (foundedClassificationContact != null) {
                // indexOf returns the first element equal to the found one. That is the found item
                // itself unless an earlier item compares equal.
                position = ClassificationList.indexOf(foundedClassificationContact);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ClassificationDropDownAdapter", "GetPosition():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return position;
    }

    @Override
    public Classification getItem(int position) {
        return ClassificationList.get(position);
    }

    /**
     * Same lookup, but it leaves SelSubCategory untouched. It returns 0 when the ID is absent or
     * an exception is logged.
     */
    public int GetPosition(final Long classificationID) {
        int position = 0;
        try {
            Classification foundedClassificationContact = CollectionUtils.find(ClassificationList, item -> {
                Long itemClassificationID = item.IndustryCodeCompanyCategoryID;
                return Objects.equals(itemClassificationID, classificationID);
            });
            if (foundedClassificationContact != null) {
                position = ClassificationList.indexOf(foundedClassificationContact);
            }
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ClassificationDropDownAdapter", "GetPosition():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return position;
    }

    /**
     * Inserts the header into the caller's list in place and keeps that list rather than a copy.
     * The caller therefore sees the extra first item, and the list must support add(0, ...).
     * Handing the same list to a second adapter would insert a second header.
     */
    public ClassificationDropDownAdapter(Context context, List<Classification> classificationList) {
        // Create new classification section(Category,SubCategory) and insert
        Classification headerClassification = new Classification();
        // A null ID lets GetPosition(null) resolve to this header.
        headerClassification.IndustryCodeCompanyCategoryID = null;
        headerClassification.Category = "Please Select";
        headerClassification.SelSubCategory = "";
        classificationList.add(0, headerClassification);

        ClassificationList = classificationList;
        SelectedItem = 0;
        Context = context;
    }

    @Override
    public int getCount() {
        return ClassificationList.size();
    }

    /**
     * Builds each dropdown row from a fresh inflation and ignores convertView. Each call therefore
     * starts from a new layout, and sub category TextViews are never added twice to one container.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        try {
            Classification classificationItem = this.getItem(position);

            itemView = View.inflate(Context, R.layout.classificationsingleselect_rowitem, null);
            // Retrieve Expand Icon/Category Name TextBox/Sub Category List
            ImageView classificationCategoryExpandIcon = itemView.findViewById(R.id.classificationSpinnerCategoryExpandIcon);
            TextView classificationCategoryTextView = itemView.findViewById(R.id.classificationSpinnerCategoryText);
            LinearLayout classificationSpinnerSubCategoryContainer = itemView.findViewById(R.id.classificationSpinnerSubCategoryContainer);

            classificationCategoryTextView.setText(classificationItem.Category);

            // Change selected dropdown text background
            if (position == SelectedItem) {
                // Only the category text gets the highlight. The row is chosen by SelectedItem,
                // which is whatever getView drew last.
                classificationCategoryTextView.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
            }

            // If multiple sub categories available then show expand icon
            // Display all available sub categories on expand icon click and allow user to select one
            if (Helper.IsNotNullList(classificationItem.SubCategoryList)) {

                // create new text view
                TextView[] subCatNameTextView = new TextView[classificationItem.SubCategoryList.size()];
                // subCatIndex advances once per sub category, so each touch listener captures its
                // own final currentIndex rather than the loop counter.
                int subCatIndex = 0;
                for (String subCat : classificationItem.SubCategoryList) {
                    final int currentIndex = subCatIndex++;
                    subCatNameTextView[currentIndex] = new TextView(Context);
                    subCatNameTextView[currentIndex].setLayoutParams(new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    subCatNameTextView[currentIndex].setGravity(Gravity.END);
                    subCatNameTextView[currentIndex].setTextColor(Context.getResources().getColor(R.color.colorWhite));
                    subCatNameTextView[currentIndex].setTextSize(TypedValue.COMPLEX_UNIT_PX, Context.getResources().getDimension(R.dimen.font_small));
                    // These padding values are raw pixels, not dp.
                    subCatNameTextView[currentIndex].setPadding(15, 15, 10, 10);
                    // setTextAppearance runs after setTextColor and setTextSize, so any color or
                    // size set in that style replaces the ones set just above.
                    subCatNameTextView[currentIndex].setTextAppearance(Context, R.style.TextSmallNormalBase);
                    subCatNameTextView[currentIndex].setText(subCat);

                    if (classificationItem.SelSubCategory != null) {
                        // The match ignores case, so a stored selection with different letter case
                        // still highlights.
                        if (classificationItem.SelSubCategory.equalsIgnoreCase(subCat)) {
                            // change background color
                            subCatNameTextView[currentIndex].setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                        }
                    }

                    // it is sub category select event on touch
                    subCatNameTextView[currentIndex].setOnTouchListener((v, event) -> {
                        try {
                            // Writes into the shared Classification, so the next time getView
                            // draws this item it shows "Category - Sub". The text is trimmed, so
                            // SelSubCategory can differ from the raw list entry by surrounding
                            // spaces.
                            classificationItem.SelSubCategory = subCatNameTextView[currentIndex].getText().toString().trim();
                            subCatNameTextView[currentIndex].setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                        } catch (Exception e) {
                            Helper.WriteToLog(Constants.AlertType.Error, "ClassificationDropDownAdapter", "getDropDownView().subCatNameTextView.Click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                        }
                        // Returning false leaves the touch unconsumed, so the event keeps
                        // propagating. The listener runs for every touch event, and each run
                        // writes the same value again.
                        return false;
                    });
                    // Add text views to linear layout
                    classificationSpinnerSubCategoryContainer.addView(subCatNameTextView[currentIndex]);

                    // hide sub categories list
                    classificationSpinnerSubCategoryContainer.setVisibility(View.GONE);
                    // display sub categories expand icon
                    classificationCategoryExpandIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // hide sub categories list
                classificationSpinnerSubCategoryContainer.setVisibility(View.GONE);
                // hide sub categories expand icon
                classificationCategoryExpandIcon.setVisibility(View.GONE);
                // set sub category as NULL
                classificationItem.SelSubCategory = null;
            }

            // sub category list expand/collapse event
            classificationCategoryExpandIcon.setOnClickListener(v -> {
                try {
                    // Decided by this row's own container visibility, so a row rebuilt collapsed
                    // expands on its first tap.
                    if (classificationSpinnerSubCategoryContainer.getVisibility() != View.VISIBLE) {
                        // change icon to upward arrow
                        classificationCategoryExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_arrow_up));
                        // Show all sub categories
                        classificationSpinnerSubCategoryContainer.setVisibility(View.VISIBLE);
                    } else {
                        // change icon to down arrow icon
                        classificationCategoryExpandIcon.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(), R.drawable.ic_downarrow));
                        // hide all sub categories
                        classificationSpinnerSubCategoryContainer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Helper.WriteToLog(Constants.AlertType.Error, "ClassificationDropDownAdapter", "classificationSpinnerCategoryExpandIcon.Click():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ClassificationDropDownAdapter", "onBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return itemView;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, so an item's ID shifts whenever the list order changes.
        return position;
    }

    /**
     * Draws the closed spinner and, as a side effect, stores position in SelectedItem for the
     * dropdown highlight. When SelSubCategory passes Helper.IsNotNullOrEmpty, the text reads "A -
     * B" for category A and sub category B. Otherwise it shows the category alone. It inflates a
     * new view on each call. If inflation or the lookup fails, it logs and returns convertView
     * unchanged.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            View view = View.inflate(Context, R.layout.singleselect_item_row, null);
            TextView spinnerTextView = view.findViewById(R.id.spinner_txt);

            try {
                Classification classificationItem = this.getItem(position);
                SelectedItem = position;

                // Check if there is any sub category selected, If YES then add it with category name
                spinnerTextView.setText(Helper.IsNotNullOrEmpty(classificationItem.SelSubCategory) ? classificationItem.Category + " - " + classificationItem.SelSubCategory : classificationItem.Category);
            } catch (Exception e) {
                Helper.WriteToLog(Constants.AlertType.Error, "ClassificationDropDownAdapter", "getView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
            }
            return view;
        } catch (Exception e) {
            Helper.WriteToLog(Constants.AlertType.Error, "ClassificationDropDownAdapter", "getView():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }

        return convertView;
    }
}
