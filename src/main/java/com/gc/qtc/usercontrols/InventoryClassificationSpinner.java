/*
 * A spinner that also reports a reselection. Setting the position that is already selected would
 * otherwise fire no callback, so both setSelection overloads call the OnItemSelectedListener
 * themselves in that case.
 */
package com.gc.qtc.usercontrols;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.N)
public class InventoryClassificationSpinner extends AppCompatSpinner {
    public InventoryClassificationSpinner(Context context) {
        super(context);
    }

    public InventoryClassificationSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InventoryClassificationSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sameness must be read before super.setSelection, which makes the two positions equal. A
     * changed position is reported by the base class as usual; with no listener set,
     * requireNonNull throws and the catch only logs it.
     */
    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            try {
                Objects.requireNonNull(getOnItemSelectedListener()).onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationSpinner", "setSelection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }

    /**
     * Same rule as the animated overload, for callers that pass only a position.
     */
    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            try {
                Objects.requireNonNull(getOnItemSelectedListener()).onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "InventoryClassificationSpinner", "setSelection():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }
}
