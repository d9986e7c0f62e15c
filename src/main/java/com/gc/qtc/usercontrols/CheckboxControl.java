/*
 * Wraps an inflated CheckBox in a LinearLayout that follows the Checkable contract and adds a
 * Boolean GetValue/SetValue pair. Create must run first. It inflates the binding, styles the box,
 * lays out the box beside a caption spacer and sets the starting state. The checked state lives in
 * IsCheckedValue, which isChecked reads. setChecked updates that field at once and pushes the
 * value to the inner box 100 ms later. Taps reach the field through the inner box's listener,
 * which also sends message 0 to the caller's Handler.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.databinding.CheckboxcontrolBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CheckboxControl extends LinearLayout implements Checkable
{
    /**
     * Null until Create runs. GetValue and SetValue check it, but setChecked's delayed task and
     * toggle dereference it, so they need Create to have run first.
     */
    private CheckboxcontrolBinding CheckboxControlBinding;
    /**
     * Source of truth for isChecked; after setChecked it can be ahead of the visible box by up to
     * 100 ms.
     */
    private boolean IsCheckedValue = false;
    public CheckboxControl(Context context, AttributeSet attrs)
    {
        super(context,attrs);
    }

    public void Create(String captionText, Integer textAppearance,String checkBoxTextColor, Handler msgHandler, Boolean isCheckedValue, Boolean isLabelEqualWeightAsCheckbox)
    {
        try
        {
            LayoutInflater inflater = LayoutInflater.from(App.GetAppContext());
            CheckboxControlBinding = DataBindingUtil.inflate(inflater, R.layout.checkboxcontrol, this, true);

            CheckBox checkboxControl = CheckboxControlBinding.checkboxControl;
            checkboxControl.setText(Helper.GetLabelFromEnglishText(captionText));
            checkboxControl.setTextAppearance(App.GetAppContext(), NullDefaults.orDefault(textAppearance, R.style.TextSmallNormalBase));
            // checkBoxTextColor is a color resource name resolved at run time and applied as the
            // box tint. An empty string keeps the default tint. A name with no matching resource
            // gives identifier 0, so the lookup throws; the outer catch logs it and the rest of
            // Create is skipped.
            if (!checkBoxTextColor.isEmpty()) {
                    checkboxControl.setButtonTintList(
                            ContextCompat.getColorStateList(App.GetAppContext(), App.GetAppContext().getResources().
                                    getIdentifier(checkBoxTextColor, "color", App.GetAppContext().getPackageName())));
            }
            // Fires on taps, on toggle, and on setChecked's delayed push when that push changes
            // the box. CompoundButton skips the callback when the state is unchanged, so the
            // handler hears only real changes.
            checkboxControl.setOnCheckedChangeListener((compoundButton, b) ->
            {
                try
                {
                    CheckboxControlBinding.checkboxControl.setChecked(compoundButton.isChecked());
                    IsCheckedValue = compoundButton.isChecked();
                    if (msgHandler != null)
                        msgHandler.sendEmptyMessage(0);

                }
                catch (Exception e)
                {
                    Helper.WriteToLog(Constants.AlertType.Error, "CheckboxControl", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
                }
            });

            LinearLayout.LayoutParams layoutContainerLayoutParams = (LinearLayout.LayoutParams)CheckboxControlBinding.checkboxControlLayout.getLayoutParams();
            LinearLayout.LayoutParams checkboxLayoutParams = (LinearLayout.LayoutParams)checkboxControl.getLayoutParams();
            LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams)CheckboxControlBinding.dummyCaptionText.getLayoutParams();
            // Null counts as true. With width 0 the spacer and box share the row by weight: a 1000
            // px row with no other weighted children gives the spacer 300 px and the box 700 px.
            if (isLabelEqualWeightAsCheckbox == null || isLabelEqualWeightAsCheckbox)
            {
                textLayoutParams.width = 0;
                textLayoutParams.weight = 0.3f;
                checkboxLayoutParams.width = 0;
                checkboxLayoutParams.weight = 0.7f;
                layoutContainerLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                CheckboxControlBinding.checkboxControlLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
            else
            {
                // Otherwise the spacer is removed and the box spans the row; with no caption text,
                // the box's content is pinned to the top.
                textLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                checkboxLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                CheckboxControlBinding.dummyCaptionText.setVisibility(View.GONE);
                CheckboxControlBinding.checkboxControlLayout.setOrientation(LinearLayout.HORIZONTAL);
                if (Helper.IsNullOrEmpty(captionText))
                {
                    checkboxControl.setGravity(Gravity.TOP);
                }
            }
            // Reapplies the edited params so the new widths and weights take effect.
            checkboxControl.setLayoutParams(checkboxLayoutParams);
            CheckboxControlBinding.dummyCaptionText.setLayoutParams(textLayoutParams);

            // Null starts unchecked. Because setChecked defers the box update, a starting value
            // that differs from the inflated box state reaches the listener, and so msgHandler,
            // about 100 ms after Create returns.
            setChecked(isCheckedValue != null ? isCheckedValue : false);
            CheckboxControlBinding.notifyChange();
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "CheckboxControl", "Create():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Returns the stored state once Create has run, and false before then or on error.
     */
    public Boolean GetValue()
    {
        try
        {
            if (CheckboxControlBinding != null)
            {
                return this.isChecked();
            }
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "CheckboxControl", "GetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
        return false;
    }

    /**
     * A null value fails unboxing when passed to setChecked; the exception is caught and logged
     * and nothing changes.
     */
    public void SetValue(Boolean value)
    {
        try
        {
            if (CheckboxControlBinding != null)
            {
                setChecked(value);
                CheckboxControlBinding.notifyChange();
            }
        }
        catch (Exception e)
        {
            Helper.WriteToLog(Constants.AlertType.Error, "CheckboxControl", "SetValue():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public boolean isChecked() {
        return IsCheckedValue;
    }

    @Override
    public void setChecked(boolean Value) {
        invalidate();
        boolean checkedValue = Value;
        // Update the inner checkbox after a short delay
        Handler checkedHandler = new Handler();
        // The no-argument Handler posts to the calling thread's Looper, so that thread must have
        // one. IsCheckedValue is set below without waiting for this task.
        checkedHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CheckboxControlBinding.checkboxControl.setChecked(checkedValue);
            }
        }, 100);
        IsCheckedValue = checkedValue;
    }

    @Override
    public void toggle() {
        // Flips the inner box directly instead of going through setChecked; its change listener
        // then updates IsCheckedValue and notifies the handler synchronously.
        CheckboxControlBinding.checkboxControl.setChecked(!isChecked());
    }
}
