/*
 * Shows a numbered list of route steps in a RecyclerView, one row per MapFunctions.Step from the
 * list given to the constructor. onCreateViewHolder inflates a data-bound row and wraps it in a
 * holder. onBindViewHolder fills that holder for one position with a step number, a maneuver icon,
 * the HTML instruction and the step's distance text. Failures in either method are caught and
 * written to the app log through Helper.WriteToLog instead of being thrown.
 */
package com.gc.qtc.data.Adapter.Equipment;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.map.MapFunctions;
import com.gc.qtc.databinding.LocateequipmentRowitemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class LocateEquipmentAdapter extends RecyclerView.Adapter<LocateEquipmentAdapter.LocateEquipmentHolder> {

    /**
     * Raw list holding the constructor's steps by reference, not a copy; onBindViewHolder casts
     * each element back to MapFunctions.Step.
     */
    List steps;

    public LocateEquipmentAdapter(List<MapFunctions.Step> steps){this.steps = steps;}

    /**
     * Keeps the generated binding so a bind reaches the row's views through fields; the binding's
     * root is the holder's itemView.
     */
    static class LocateEquipmentHolder extends RecyclerView.ViewHolder
    {
        LocateequipmentRowitemBinding binding;

        LocateEquipmentHolder(LocateequipmentRowitemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public LocateEquipmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        try {
            // attachToParent is false because RecyclerView adds the row itself; the parent is
            // still passed so the root's layout parameters are resolved against it.
            LocateequipmentRowitemBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.locateequipment_rowitem, parent, false);

            return new LocateEquipmentHolder(binding);

        } catch (Exception ex) {
            // On any failure the message, localized message and stack trace are logged together
            // and null is returned in place of a holder.
            Helper.WriteToLog(Constants.AlertType.Error, "LOCATE EQUIPMENT ADAPTER", "LocateEquipmentHolder onCreateViewHolder(): " + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull LocateEquipmentHolder holder, int position) {

        try {
            // The cast is needed because steps is a raw List; an element that is not a Step throws
            // ClassCastException, which the catch below logs.
            final MapFunctions.Step currentRow = (MapFunctions.Step) steps.get(position);

            // Escaped angle brackets that arrive as literal backslash-u003c and backslash-u003e
            // text become real < and > so fromHtml reads them as tags, for example an escaped
            // <b>left</b> then shows left in bold.
            String navigationText = currentRow.HtmlInstructions.replace("\\u003c", "<").replace("\\u003e", ">");
            // Positions start at 0, so the first row reads "1. " and position 4 reads "5. ".
            String stepNumber = (position + 1) + ". ";
            // A null maneuver is treated as an empty name, so that row gets no icon but still
            // shows its instruction and distance.
            String maneuver = currentRow.Maneuver != null ? currentRow.Maneuver : "";
            // Holders are reused for other positions, so the previous step's icon is cleared
            // first; without this a step with no listed maneuver would keep the old arrow.
            holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(null);

            // Each test compares the whole string ignoring case, so branch order does not matter.
            // "turn-left" never matches "turn-sharp-left", and "ferry" never matches
            // "ferry-train". A name not listed in any branch leaves the image cleared.
            if (maneuver.equalsIgnoreCase("turn-sharp-left"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_turn_sharp_left));
            }
            else if (maneuver.equalsIgnoreCase("uturn-right"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_uturn_right));
            }
            else if (maneuver.equalsIgnoreCase("turn-slight-right"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_turn_slight_right));
            }
            else if (maneuver.equalsIgnoreCase("merge"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_merge));
            }
            else if (maneuver.equalsIgnoreCase("roundabout-left"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_roundabout_left));
            }
            else if (maneuver.equalsIgnoreCase("roundabout-right"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_roundabout_right));
            }
            else if (maneuver.equalsIgnoreCase("uturn-left"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_uturn_left));
            }
            else if (maneuver.equalsIgnoreCase("turn-slight-left"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_turn_slight_left));
            }
            else if (maneuver.equalsIgnoreCase("turn-left"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_turn_left));
            }
            else if (maneuver.equalsIgnoreCase("ramp-right"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_ramp_right));
            }
            else if (maneuver.equalsIgnoreCase("turn-right"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_turn_right));
            }
            else if (maneuver.equalsIgnoreCase("fork-right"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_fork_right));
            }
            else if (maneuver.equalsIgnoreCase("straight"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_straight));
            }
            else if (maneuver.equalsIgnoreCase("fork-left"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_fork_left));
            }
            else if (maneuver.equalsIgnoreCase("ferry-train"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_ferry_train));
            }
            else if (maneuver.equalsIgnoreCase("turn-sharp-right"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_turn_sharp_right));
            }
            else if (maneuver.equalsIgnoreCase("ramp-left"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_ramp_left));
            }
            else if (maneuver.equalsIgnoreCase("ferry"))
            {
                holder.binding.locateEquipmentNavigationTurnImage.setImageDrawable(App.GetAppContext().getDrawable(R.drawable.googlemap_ferry));
            }

            // Count, instruction and distance are set on every bind, so a recycled row does not
            // keep text from its previous step once binding reaches here.
            holder.binding.locateEquipmentNavigationHtmlInstructionCount.setText(stepNumber);

            // FROM_HTML_MODE_LEGACY separates block-level elements such as p and div with two
            // newlines, so a multi-part instruction spans several lines.
            holder.binding.locateEquipmentNavigationHtmlInstruction.setText(HtmlCompat.fromHtml(navigationText, HtmlCompat.FROM_HTML_MODE_LEGACY));

            //duration text
            holder.binding.locateEquipmentNavigationDuration.setText(currentRow.Distance.Text);

        }
        catch(Exception e)
        {
            // A null HtmlInstructions or Distance throws and lands here; views set before the
            // throw keep the new values, later ones keep the previous step's.
            Helper.WriteToLog(Constants.AlertType.Error, "LOCATE EQUIPMENT ADAPTER", "LocateEquipmentAdapteronBindViewHolder():" + e.getMessage() + e.getLocalizedMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and the list is
        // never indexed.
        return steps != null ?  steps.size() : 0;
    }
}
