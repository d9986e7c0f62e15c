package com.gc.qtc.data.Adapter.TripLog;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.TripLog;
import com.gc.qtc.databinding.TriploglistItemBinding;
import com.gc.qtc.framework.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * Adapter for TripLog rows that shows only each log's Status text.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class TripLogAdapter extends ArrayAdapter<TripLog> {
    public TripLogAdapter(List<TripLog> itemList) {
        super(App.GetAppContext(), R.layout.triploglist_item, itemList);
    }

    /**
     * Inflates a new binding on every call and never reuses convertView. With a null parent the
     * row gets no layout params from the list. Any exception, including a null item, is logged and
     * an empty view is returned.
     */
    @SuppressLint({"SetTextI18n", "ViewHolder"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        try {
              TripLog tripLog = getItem(position);
              TriploglistItemBinding binding = DataBindingUtil.inflate(
                      LayoutInflater.from(App.GetAppContext()),
                      R.layout.triploglist_item,
                      null,
                      false);
              binding.TripLogStatusText.setText(tripLog.Status);
              view = binding.getRoot();
              return view;
        } catch (Exception ex) {
            String exMsg = "getView():"+ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace());
            Helper.WriteToLog(Constants.AlertType.Error,"TripLogAdapter",exMsg);
        }
        return new View(getContext());
    }
}
