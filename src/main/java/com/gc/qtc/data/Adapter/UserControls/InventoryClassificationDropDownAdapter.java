/*
 * Supplies a spinner whose closed row shows one chosen inventory classification and whose dropdown
 * shows each top-level node, with its nested children built as views in code. Touching a node name
 * writes its "Code - Name" text into the hidden text view, and touching any name except an arrow
 * also stores the node's Source as JSON under the "SelectedInventoryClassification" user setting.
 * getView and getDropDownView both read that setting back to pick the shown text and the
 * highlighted row. getView records the spinner position in SelectedItem. getDropDownView rebinds
 * HiddenSelectedText and resets ChildRowHighlighted before GenerateChildItem runs, and
 * GenerateChildItem may set that flag.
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
import com.gc.qtc.dal.InventoryClassification;
import com.gc.qtc.dal.InventoryClassification.InventoryClassificationNode;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryClassificationDropDownAdapter extends BaseAdapter  implements SpinnerAdapter
{
    private final Context Context;
    /**
     * Position last passed to getView, which is the spinner's current selection. It is -1 until
     * getView first runs, and getView shows position 0 with no text of its own.
     */
    private int SelectedItem;
    /**
     * Kept by reference, so changes to the caller's list show through getCount and getItem; a null
     * list makes getCount return 0.
     */
    private final List<InventoryClassificationNode> InventoryClassificationNodeList;
    /**
     * Hidden text view inside the dropdown row most recently built by getDropDownView, null before
     * the first such call. All three touch listeners write into whichever row it points to when
     * the touch happens, and getView copies its text into the closed row.
     */
    private TextView HiddenSelectedText;
    /**
     * Set by GenerateChildItem when it highlights the row for a stored child selection; cleared
     * at the start of each dropdown row build.
     */
    private boolean ChildRowHighlighted = false;

    /**
     * Starts with no selection (SelectedItem -1) and no hidden text view; later getView and
     * getDropDownView calls fill both in.
     */
    public InventoryClassificationDropDownAdapter(Context context,
                                                  List<InventoryClassificationNode> classificationNodeList)
    {
        InventoryClassificationNodeList = classificationNodeList;
        SelectedItem = -1;
        Context = context;
    }

    // Builds the row for a child node, recursing into its own children.
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    private LinearLayout GenerateChildItem(InventoryClassificationNode classificationNodeViewModel, View parentView)
    {
        // The returned tree is mainlayout wrapping subSubCatLayout. subSubCatLayout holds this
        // node's own row at index 0 and one nested layout per child after it, and the arrow toggle
        // below depends on that order.
        LinearLayout subSubCatLayout = new LinearLayout(App.GetAppContext());
        LinearLayout.LayoutParams childlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        subSubCatLayout.setLayoutParams(childlayoutParams);
        subSubCatLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout menuItemLayout = new LinearLayout(App.GetAppContext());
        LinearLayout.LayoutParams itemlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        menuItemLayout.setLayoutParams(itemlayoutParams);
        menuItemLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Raw pixel padding. Because each child layout is nested inside its parent's, the 15 px
        // left inset adds up per level: a node three levels below a top-level row starts 45 px in.
        subSubCatLayout.setPadding(15, 10, 0, 10);
        // Only nodes with a non-empty Children list get the expand arrow; leaf rows hold just the
        // name.
        if (Helper.IsNotNullList(classificationNodeViewModel.Children))
        {
            ImageView subSubCatIconImageView = new ImageView(App.GetAppContext());
            LinearLayout.LayoutParams subCatIconLayoutParams = new LinearLayout.LayoutParams(45, 40);
            subSubCatIconImageView.setLayoutParams(subCatIconLayoutParams);
            subSubCatIconImageView.setPadding(0, 0, 0, 0);
            subSubCatIconImageView.setMinimumWidth(20);
            subSubCatIconImageView.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.ic_downarrow));
            // Touching the arrow puts this node's text into the hidden view but does not store the
            // setting. Returning false leaves the event unconsumed, so the click listener below
            // still runs.
            subSubCatIconImageView.setOnTouchListener((v, event) ->
            {
                try
                {
                    HiddenSelectedText.setText(classificationNodeViewModel.Source.Code + " - " +
                            classificationNodeViewModel.Source.Name);
                }
                catch (Exception ex)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationDropDownAdapter",
                            "getDropDownView().subCatNameTextView.Click():" + ex.getMessage() +
                                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            subSubCatIconImageView.setOnClickListener((arg0) ->
            {
                // Starts at 1 to skip index 0, this node's own row, so only the child layouts
                // switch between visible and GONE.
                for (int c = 1; c < subSubCatLayout.getChildCount(); c++)
                {
                    View childView = subSubCatLayout.getChildAt(c);
                    childView.setVisibility(childView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
            menuItemLayout.addView(subSubCatIconImageView);
            subSubCatIconImageView.performClick();
        }

        TextView subSubCatNameTextView = new TextView(App.GetAppContext());
        LinearLayout.LayoutParams childMenuLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        childMenuLayoutParams.setMarginStart(30);
        childMenuLayoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        subSubCatNameTextView.setLayoutParams(childMenuLayoutParams);
        subSubCatNameTextView.setGravity(Gravity.START);
        subSubCatNameTextView.setTextColor(Context.getResources().getColor(R.color.colorWhite));
        // The size is set in px from the dimension. setTextAppearance below then applies the
        // style, and any size, color or weight that style defines replaces what was set here.
        subSubCatNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Context.getResources().getDimension(R.dimen.font_medium));
        subSubCatNameTextView.setPadding(15, 5, 5, 0);
        subSubCatNameTextView.setTextAppearance(App.GetAppContext(), R.style.TextMediumBoldBase);
        subSubCatNameTextView.setText(classificationNodeViewModel.Source.Code + " - " +
                classificationNodeViewModel.Source.Name);
        // Highlights this name when the hidden view of the row being built already holds this
        // node's "Code - Name" text.
        if(HiddenSelectedText != null && HiddenSelectedText.getText() != null && HiddenSelectedText.getText().
                equals(classificationNodeViewModel.Source.Code + " - " + classificationNodeViewModel.Source.Name))
        {
            subSubCatNameTextView.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
        }
        // Runs for each touch event the text receives, storing the selection each time. It returns
        // false, so the event is not consumed.
        subSubCatNameTextView.setOnTouchListener((v, event) ->
        {
            try
            {
                HiddenSelectedText.setText(classificationNodeViewModel.Source.Code + " - " +
                        classificationNodeViewModel.Source.Name);

                // Remember the chosen classification
                UserAttributes userAttributes = new UserAttributes();
                userAttributes.SettingName = "SelectedInventoryClassification";
                // Readers in this class parse this JSON as InventoryClassification and rebuild the
                // "Code - Name" text from its Code and Name.
                userAttributes.Value = new Gson().toJson(classificationNodeViewModel.Source);
                userAttributes.Store();

                subSubCatNameTextView.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
            }
            catch (Exception ex)
            {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationDropDownAdapter",
                        "getDropDownView().subCatNameTextView.Click():" + ex.getMessage() +
                                ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            return false;
        });
        menuItemLayout.addView(subSubCatNameTextView);
        subSubCatLayout.addView(menuItemLayout);
        if (Helper.IsNotNullList(classificationNodeViewModel.Children))
        {
            // Recursion stops at nodes whose Children fails IsNotNullList. Every level passes the
            // same top-level parentView down, so any level can recolor that row.
            for (int i = 0; i < classificationNodeViewModel.Children.size(); i++)
            {
                InventoryClassificationNode childMenu = classificationNodeViewModel.Children.get(i);
                LinearLayout childMenuLayout = GenerateChildItem(childMenu, parentView);
                // Child layouts are added in their default visible state, so nested levels start
                // expanded and the first arrow click hides them.
                subSubCatLayout.addView(childMenuLayout);
            }
        }
        subSubCatLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout mainlayout = new LinearLayout(App.GetAppContext());
        LinearLayout.LayoutParams mainlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mainlayout.setLayoutParams(mainlayoutParams);
        mainlayout.addView(subSubCatLayout);
        mainlayout.setOrientation(LinearLayout.VERTICAL);

        // Highlight the row when this node is the stored selection
        LinearLayout linearLayout = parentView.findViewById(R.id.spinnerMainLayout);
        // Reads and parses the stored setting again for every node. The match is trimmed and
        // case-insensitive: stored Code "A1" and Name "Pumps" give "A1 - Pumps", which matches a
        // node whose text is "a1 - pumps ".
        if (!new UserAttributes().ItemString("SelectedInventoryClassification").isEmpty())
        {
            InventoryClassification selectedInventoryClassification = new Gson().fromJson(new UserAttributes().
                    ItemString("SelectedInventoryClassification"), InventoryClassification.class);
            String selectedInventoryClassificationText = selectedInventoryClassification.Code + " - " +
                    selectedInventoryClassification.Name;

            String classificationNodeText = classificationNodeViewModel.Source.Code + " - " +
                    classificationNodeViewModel.Source.Name;
            if (linearLayout != null && classificationNodeText.trim().equalsIgnoreCase(selectedInventoryClassificationText.trim()))
            {
                // Colors the whole top-level dropdown row found in parentView, not this child's
                // own view. The flag tells getDropDownView not to paint that row grey afterwards.
                linearLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                ChildRowHighlighted = true;
            }
        }
        return mainlayout;
    }

    @Override
    public int getCount() {

        return InventoryClassificationNodeList != null ? InventoryClassificationNodeList.size() : 0;
    }

    @Override
    public InventoryClassificationNode getItem(int i) {
        return InventoryClassificationNodeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Builds the closed spinner row for position i and records i as SelectedItem. Position 0 shows
     * no text; any other position shows the node's "Code - Name", or the hidden dropdown text when
     * that view exists. A stored selection then overrides both. If a failure escapes the inner
     * try, it logs and returns the passed-in view.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        try
        {
            // A new row is inflated on every call and the recycled view is ignored.
            View singleselect_view = View.inflate(Context, R.layout.singleselect_item_row, null);
            TextView spinner_text = singleselect_view.findViewById(R.id.spinner_txt);
            try
            {
                InventoryClassificationNode itemData = getItem(i);
                SelectedItem = i;
                if (i > 0)
                {
                    String selectedText = itemData.Source.Code + " - " + itemData.Source.Name;
                    if (HiddenSelectedText != null && HiddenSelectedText.getText() != null)
                    {
                        // Once a dropdown row has been built, its hidden text wins over the node
                        // at i, so the closed row follows the last touched name rather than the
                        // position.
                        selectedText = HiddenSelectedText.getText().toString();
                        InventoryClassification selectedInventoryClassification = new InventoryClassification();
                        selectedInventoryClassification.SelectedInventoryClassificationItem = selectedText;
                    }
                    spinner_text.setText(selectedText);
                }
                else
                {
                    spinner_text.setText("");
                }

                // A stored selection overrides the displayed text
                if (Helper.IsNotNullOrEmpty(new UserAttributes().ItemString("SelectedInventoryClassification")))
                {
                    // Parses the same JSON the touch listeners store. This also runs for position
                    // 0, so a stored choice is shown while the spinner sits at the blank entry.
                    InventoryClassification selectedInventoryClassification = new Gson().fromJson(new UserAttributes().
                            ItemString("SelectedInventoryClassification"), InventoryClassification.class);
                    String selectedInventoryClassificationText = selectedInventoryClassification.Code + " - " +
                            selectedInventoryClassification.Name;
                    spinner_text.setText(selectedInventoryClassificationText);

                    // Also copies the stored text into the latest dropdown row's hidden view.
                    HiddenSelectedText.setText(selectedInventoryClassificationText);
                }
            }
            catch (Exception ex)
            {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationDropDownAdapter",
                        "getView():" + ex.getMessage() +
                                ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
            return singleselect_view;

        }
        catch (Exception ex)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationDropDownAdapter",
                    "getView():" + ex.getMessage() +
                            ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return view;
        }
    }

    /**
     * Inflates a fresh row for top-level node i on every call and ignores the recycled view. It
     * builds the node's children through GenerateChildItem inside a hidden container. The row
     * background is chosen only after the children are built, so ChildRowHighlighted reflects
     * whether a child matched the stored selection.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getDropDownView(int i, View view, ViewGroup viewgroup)
    {
        try
        {
            final InventoryClassification.InventoryClassificationNode classification = getItem(i);

            view = View.inflate(Context, R.layout.inventoryclassification_singleselect_rowitem, null);
            ImageView subCatExpandIconImageView = view.findViewById(R.id.inventoryClassificationSpinnerCategoryExpandIcon);
            TextView subCatNameTextView = view.findViewById(R.id.inventoryClassificationSpinnerCategoryText);
            LinearLayout subcatLayout = view.findViewById(R.id.inventoryClassificationSpinnerSubCategoryContainer);

            String classificationText = classification.Source.Code + " - " + classification.Source.Name;
            // Rebinding the shared field here, before any child is built, makes
            // GenerateChildItem's comparison and every later touch act on this row's hidden view.
            HiddenSelectedText = view.findViewById(R.id.inventoryClassificationSpinnerSelectedText);
            ChildRowHighlighted = false;
            subCatNameTextView.setText(classificationText);
            if (i == SelectedItem && SelectedItem > 0)
            {
                subCatNameTextView.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
            }
            // Unlike the child listener, this one stores the selection without recoloring the name
            // on touch; returning false leaves the event unconsumed.
            subCatNameTextView.setOnTouchListener((v, event) ->
            {
                try
                {
                    HiddenSelectedText.setText(classification.Source.Code + " - " +
                            classification.Source.Name);

                    UserAttributes userAttributes = new UserAttributes();
                    userAttributes.SettingName = "SelectedInventoryClassification";
                    userAttributes.Value = new Gson().toJson(classification.Source);
                    userAttributes.Store();
                }
                catch (Exception ex)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationDropDownAdapter",
                            "getDropDownView().classificationSpinnerCategoryText.Click():" + ex.getMessage() +
                                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
                return false;
            });
            if (Helper.IsNotNullList(classification.Children))
            {
                for (InventoryClassificationNode inventoryClassificationNode : classification.Children)
                {
                    classification.Source.SelectedInventoryClassificationItem = null;

                    LinearLayout subSubCatLayout = GenerateChildItem(inventoryClassificationNode, view);
                    subcatLayout.addView(subSubCatLayout);
                    // The container is set to GONE on each pass and stays hidden until the expand
                    // icon is clicked. The nested child levels inside it start expanded.
                    subcatLayout.setVisibility(View.GONE);
                    subCatExpandIconImageView.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                subcatLayout.setVisibility(View.GONE);
                // With no children the icon is hidden, so the expand listener set below cannot be
                // reached from this row.
                subCatExpandIconImageView.setVisibility(View.GONE);
                classification.Source.SelectedInventoryClassificationItem = null;
            }
            // Toggles the children container open or closed
            subCatExpandIconImageView.setOnClickListener((arg0) ->
            {
                try
                {
                    if (subcatLayout.getVisibility() != View.VISIBLE)
                    {
                        subCatExpandIconImageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(),
                                R.drawable.ic_arrow_up));
                        subcatLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        subCatExpandIconImageView.setImageDrawable(ContextCompat.getDrawable(App.GetAppContext(),
                                R.drawable.ic_downarrow));
                        subcatLayout.setVisibility(View.GONE);
                    }
                }
                catch (Exception ex)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationDropDownAdapter",
                            "classificationSpinnerCategoryExpandIcon.Click():" + ex.getMessage() +
                                    ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            });

            String selectedInventoryClassificationText="";

            LinearLayout mainLayout = view.findViewById(R.id.spinnerMainLayout);
            // When the parse yields null the text stays empty, and the stored-match check further
            // down is skipped.
            InventoryClassification selectedInventoryClassification = new Gson().fromJson(new UserAttributes().
                    ItemString("SelectedInventoryClassification"), InventoryClassification.class);
            if(selectedInventoryClassification != null)
            {
                selectedInventoryClassificationText=selectedInventoryClassification.Code + " - " +
                        selectedInventoryClassification.Name;
            }
            // Runs after GenerateChildItem has been called for the children; the grey set here is
            // skipped when it has highlighted this same spinnerMainLayout.
            if (mainLayout != null)
            {
                // Worked cases: with SelectedItem 2, row 2 gets the selection color. Row 3 turns
                // grey unless one of its children matched the stored selection and set the flag.
                if (i > 0 && i == SelectedItem)
                {
                    mainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                }
                else if (!ChildRowHighlighted)
                {
                    mainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.grayColorBackground));
                }
                // Applies only while the spinner sits at position 0. It colors the top-level row
                // whose own text equals the stored text, even over the grey set just above.
                if (!selectedInventoryClassificationText.isEmpty() &&
                        Helper.EqualsIgnoreCase(classificationText, selectedInventoryClassificationText.trim())
                        && SelectedItem == 0)
                {
                    mainLayout.setBackgroundColor(ContextCompat.getColor(Context, R.color.spinner_selected_background_color));
                }
            }
        }
        catch (Exception exception)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationDropDownAdapter",
                    "getDropDownView():" + exception.getMessage() +
                            exception.getLocalizedMessage() + Arrays.toString(exception.getStackTrace()));
        }
        // Returns the built row. After an exception it returns whatever view had been assigned by
        // then, which is the recycled one if inflation failed.
        return view;
    }

}
