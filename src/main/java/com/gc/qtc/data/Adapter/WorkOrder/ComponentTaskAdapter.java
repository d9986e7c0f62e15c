/*
 * Shows a list of component tasks, one row each, with the task text and a SELECT button. Pressing
 * a row's button finds the fragment currently in the flContent container, casts it to
 * ManageWorkOrderTask and passes it that row's ComponentTask. The adapter only reads the list it
 * is given and never changes it.
 */
package com.gc.qtc.data.Adapter.WorkOrder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.ComponentTask;
import com.gc.qtc.databinding.ComponenttaskListItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.usercontrols.ButtonControl;
import com.gc.qtc.view.WorkOrder.ManageWorkOrderTask;

import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ComponentTaskAdapter extends RecyclerView.Adapter<ComponentTaskAdapter.ComponentTaskHolder> {
    final Context context;
    /**
     * Held as a raw List and set to the caller's own list reference. Each element is cast to
     * ComponentTask in onBindViewHolder.
     */
    final List tasks;

    public ComponentTaskAdapter(List<ComponentTask> tasks) {
        this.context = App.GetAppContext();
        this.tasks = tasks;
    }

    @Override
    @NonNull
    public ComponentTaskAdapter.ComponentTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(App.GetAppContext());

        // The parent is not passed and attachToRoot is false, so the RecyclerView attaches the row
        // root itself later.
        ComponenttaskListItemBinding ViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.componenttask_list_item, null, false);

        return new ComponentTaskHolder(ViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ComponentTaskAdapter.ComponentTaskHolder holder, int position) {
        ComponentTask componentTask = (ComponentTask) tasks.get(position);
        try {
            holder.getViewBinding().componentTaskListName.setText(Helper.IsNullOrEmptyString(componentTask.Task));
            ButtonControl button = holder.getViewBinding().componentTaskListSelectButton;
            // A new Handler is built on every bind. Its callback returns false, so the Handler's
            // own handleMessage also runs, and by default that does nothing.
            button.Create( "SELECT", "", "", 300F, 0, null, 0, null, false,
                    new Handler(msg -> {
                        // The fragment is looked up when the button is pressed, not when the row
                        // is bound. It must then be a ManageWorkOrderTask, or the cast throws.
                        ManageWorkOrderTask fragment = (ManageWorkOrderTask)((AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                        fragment.ComponentTaskSelect(componentTask);
                        return false;
                    }));

            // With recycling off, each holder keeps its own views and button handler and is not
            // reused for another position.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            // Any binding exception is logged rather than thrown, so the row may be left partly
            // filled.
            Helper.WriteToLog(Constants.AlertType.Error, "ComponentTaskAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Keeps the generated binding so row views are reached through its fields.
     */
    static class ComponentTaskHolder extends RecyclerView.ViewHolder {
        private final ComponenttaskListItemBinding ViewBinding;

        ComponentTaskHolder(ComponenttaskListItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.ViewBinding = viewBinding;
        }

        ComponenttaskListItemBinding getViewBinding() {
            return ViewBinding;
        }
    }
}
