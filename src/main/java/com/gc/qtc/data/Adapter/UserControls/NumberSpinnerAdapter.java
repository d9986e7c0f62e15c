/*
 * Adapts a list of DropdownItem rows to a spinner, drawing the closed view and every drop-down row
 * from one row layout. The three-argument constructor may insert a "Please Select" placeholder at
 * index 0 of the caller's own list, depending on Page. getView records the position the spinner
 * shows in SelectedItem, and getDropDownView reads it to pick the highlight colour. On the "WO
 * TimeEntry" page the drop-down hides the placeholder row and shifts the top border margin to the
 * row below it. GetPosition and GetPositionText turn a value or a text back into an index.
 */
package com.gc.qtc.data.Adapter.UserControls;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.DropdownItem;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import static com.gc.qtc.common.Helper.IsNotNullOrEmpty;
import static com.gc.qtc.common.Helper.WriteToLog;

@RequiresApi(api = Build.VERSION_CODES.N)
public class NumberSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    /**
     * Position highlighted in the drop-down; -1 means no row. getView writes it and
     * getDropDownView compares each position against it.
     */
    public int SelectedItem;
    private List<DropdownItem> DropdownItemList;
    private Context Context;
    /**
     * Defaults to "" so the two-argument constructor never hits the placeholder or "WO TimeEntry"
     * rules and Page is never null there.
     */
    private String Page = "";

    /**
     * Uses the list exactly as given, with no placeholder and no highlighted row.
     */
    public NumberSpinnerAdapter(Context context, List<DropdownItem> dropdownItemList) {
        try {
            SelectedItem = -1;
            DropdownItemList = dropdownItemList;
            Context = context;
        } catch (Exception ex) {

        }
    }

    /**
     * The list is the caller's reference, so an inserted placeholder changes the caller's list
     * too. An empty page inserts it and selects it (SelectedItem 0). On "WO TimeEntry", a list of
     * 3 items becomes 4 with the placeholder unselected, but a list of 1 item is left alone.
     */
    public NumberSpinnerAdapter(Context context, List<DropdownItem> dropdownItemList, String page) {
        try {
            SelectedItem = -1;
            Page = page;
            DropdownItemList = dropdownItemList;
            if (Page.isEmpty()) {
                DropdownItemList.add(0, new DropdownItem("Please Select", "0"));
                SelectedItem = 0;
            }
            if (IsNotNullOrEmpty(Page) && Page.equalsIgnoreCase("WO TimeEntry") && DropdownItemList.size() > 1) {
                DropdownItemList.add(0, new DropdownItem("Please Select", "0"));
                SelectedItem = -1;
            }
            Context = context;

        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "DropDownItemAdapter", "DropDownItemAdapter():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }


    @Override
    public DropdownItem getItem(int i) {
        return DropdownItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids shift when the placeholder is inserted.
        return i;
    }

    /**
     * Returns the index of the first item whose ItemValue equals itemValue. It returns 0 when
     * nothing matches or the lookup throws, which lands on the placeholder when one was inserted.
     */
    public int GetPosition(String itemValue) {
        try {
            DropdownItem dropdownItem = CollectionUtils.find(DropdownItemList, item -> item.ItemValue.equals(itemValue));
            return dropdownItem != null ? DropdownItemList.indexOf(dropdownItem) : 0;
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "DropDownItemAdapter", "getPosition(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return 0;
    }

    /**
     * Unlike GetPosition, a miss passes null to indexOf and so yields -1. 0 comes back only when
     * the lookup throws.
     */
    public int GetPositionText(String itemText) {
        try {
            DropdownItem dropdownItem = CollectionUtils.find(DropdownItemList, item -> item.ItemText.equals(itemText));
            return DropdownItemList.indexOf(dropdownItem);
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "DropDownItemAdapter", "getPositionText(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return 0;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows rather than throwing.
        return DropdownItemList != null ? DropdownItemList.size() : 0;
    }

    /**
     * Inflates a new row for every call, ignoring convertView. It returns null if inflation fails.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View result = null;
        try {
            DropdownItem dropDownItem = getItem(position);
            result = View.inflate(Context, R.layout.singleselect_item_row, null);
            TextView textView = (TextView) result.findViewById(R.id.spinner_txt);
            textView.setText(dropDownItem.ItemText);
            LinearLayout spinnerMainLayout = result.findViewById(R.id.spinnerMainLayout);
            LinearLayout parentlayout = result.findViewById(R.id.parentLayout);
            // On "WO TimeEntry" with more than two rows, the placeholder row at position 0 is
            // collapsed to zero height and gets no highlight or border margin.
            if (position == 0 && Page.equalsIgnoreCase("WO TimeEntry") && DropdownItemList.size() > 2) {
                textView.setHeight(0);
                parentlayout.setVisibility(View.GONE);
            } else {
                if (position == SelectedItem) {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                } else {
                    spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
                // The border dimension is converted to pixels and truncated to an int.
                int border_stroke = (int) Context.getResources().getDimension(R.dimen.spinner_border_stroke);
                // One params object serves both margin checks, so the later setMargins wins. For a
                // one-row list, position 0 first gets a bottom margin, then the second check
                // replaces it with a top margin only.
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (position == DropdownItemList.size() - 1) {
                    layoutParams.setMargins(0, 0, 0, border_stroke);
                    spinnerMainLayout.setLayoutParams(layoutParams);
                }
                // On "WO TimeEntry" the row at position 1 is the first one shown, so it takes the
                // top border. This happens even when the placeholder was not collapsed.
                if (position == 0 || (Page.equalsIgnoreCase("WO TimeEntry") && position == 1)) {
                    layoutParams.setMargins(0, border_stroke, 0, 0);
                    spinnerMainLayout.setLayoutParams(layoutParams);
                }
            }

            // Rows with empty text are hidden entirely, whatever their position.
            if (dropDownItem.ItemText.isEmpty()) {
                spinnerMainLayout.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "DropDownItemAdapter", "getDropDownView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        return result;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            if (view == null) {
                view = View.inflate(Context, R.layout.singleselect_item_row, null);
            }
            TextView textView = (TextView) view.findViewById(R.id.spinner_txt);

            try {
                DropdownItem dropDownItem = getItem(i);
                // Drawing the closed spinner's selected row records its position, so the next
                // drop-down highlights the row currently shown.
                if (!(viewGroup instanceof AdapterView) || ((AdapterView<?>) viewGroup).getSelectedItemPosition() == i) {
                    SelectedItem = i;
                }
                if (dropDownItem != null) {
                    textView.setText(dropDownItem.ItemText);
                }
            } catch (Exception ex) {
                WriteToLog(Constants.AlertType.Error, "DropDownItemAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            // The view is returned even if filling its text failed, so the spinner still gets a
            // row.
            return view;
        } catch (Exception ex) {
            WriteToLog(Constants.AlertType.Error, "DropDownItemAdapter", "getView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return view;
        }
    }
}
