/*
 * Backs a spinner of EquipmentComponent entries. getView draws the closed spinner showing the
 * component name. getDropDownView draws each open-list row with position, name, a header on the
 * first row and border margins. The two views share SelectedItem: getView stores the index it
 * draws, and getDropDownView highlights the row with that index.
 */
package com.gc.qtc.data.Adapter.UserControls;

import static com.gc.qtc.common.Helper.GetLabelFromEnglishText;
import static com.gc.qtc.common.Helper.IsNullOrEmptyString;
import static com.gc.qtc.common.Helper.WriteToLog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.gc.qtc.R;
import com.gc.qtc.dal.EquipmentComponent;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class EquipmentComponentAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * The caller's list is held as given, not copied, so changes to it show up at the next
     * getCount or getView.
     */
    private List<EquipmentComponent> EquipmentComponentList;
    private Context Context;
    /**
     * Starts at 0, so row 0 is highlighted until getView draws another index.
     */
    private int SelectedItem;

    public EquipmentComponentAdapter(Context context, List<EquipmentComponent> equipmentComponents)
    {
      try {

          this.EquipmentComponentList = equipmentComponents;
          this.Context = context;
          this.SelectedItem = 0;
      }
      catch (Exception ex)
      {

      }
    }

    @Override
    public int getCount()
    {
        // A null list counts as zero rows.
        return this.EquipmentComponentList != null ? this.EquipmentComponentList.size() : 0;
    }

    @Override
    public EquipmentComponent getItem(int i)
    {
        // There is no bounds or null check here, so callers must pass an index below getCount.
        return this.EquipmentComponentList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the ID, so an ID stays tied to an entry only while the list
        // order stays the same.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {

        TextView label = null;
        View spinnerRowView = null;

        try {

            // A new row is inflated each time. The recycled view is used only as the fallback when
            // inflation fails, and it may then be null.
            spinnerRowView = View.inflate(this.Context, R.layout.singleselect_item_row, null);
            label = spinnerRowView.findViewById(R.id.spinner_txt);
        }
        catch (Exception ex)
        {
            return view;
        }

        try {

            EquipmentComponent item = getItem(i);
            // Records the drawn index as the selection so getDropDownView can highlight it. This
            // is the only place SelectedItem changes after construction.
            this.SelectedItem = i;
            label.setText(item.Component);
        }
        catch (Exception ex)
        {

        }
        return spinnerRowView;
    }


    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup)
    {
        View vw = null;
        try {

            EquipmentComponent item = getItem(i);
            vw = View.inflate(this.Context, R.layout.equipmentcomponent_rowitem, null);

            TextView postion = vw.findViewById(R.id.componentPosition);
            TextView componentName = vw.findViewById(R.id.componentName);
            postion.setText(IsNullOrEmptyString(item.Position, "-"));
            componentName.setText(item.Component);

            LinearLayout componentItemHeader = vw.findViewById(R.id.componentItemHeader);
            TextView componentHeaderLabel = vw.findViewById(R.id.componentHeaderLabel);

            // The header label text comes from GetLabelFromEnglishText with the English word, and
            // the header is shown only above row 0.
            componentHeaderLabel.setText(GetLabelFromEnglishText("Component"));

            if(i == 0)
                componentItemHeader.setVisibility(View.VISIBLE);
            else
                componentItemHeader.setVisibility(View.GONE);

            LinearLayout.LayoutParams spinnerMainLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            View spinnerMainLayout = vw.findViewById(R.id.componentItemView);

            if (i == this.SelectedItem) {
                spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
            } else {
                spinnerMainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.colorDimGray));
            }

            Resources resources = Context.getResources();
            int borderStroke = (int) resources.getDimension(R.dimen.spinner_border_stroke);

            // The last-row check comes first and the first-row check is an else, so a one-row list
            // gets only the bottom margin, and middle rows keep the layout's own params. For
            // example, with 3 rows, row 2 gets the bottom margin, row 0 the top margin, and row 1
            // neither.
            if (i == EquipmentComponentList.size() - 1) {

                spinnerMainLayoutParams.setMargins(0, 0, 0, borderStroke);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }

            else if (i == 0) {

                spinnerMainLayoutParams.setMargins(0, borderStroke, 0, 0);
                spinnerMainLayout.setLayoutParams(spinnerMainLayoutParams);
            }
        }
        catch (Exception ex)
        {
            // On failure vw is returned as far as it got: null if getItem or inflation threw,
            // otherwise a partly filled row.
            WriteToLog(Constants.AlertType.Error, "EquipmentComponentAdapter","getDropDownView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
        return vw;
    }
}
