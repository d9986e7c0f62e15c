/*
 * Shows signature image thumbnails in a RecyclerView from path strings, loading each through
 * Glide. Tapping a thumbnail writes its path into the current fragment's arguments as
 * "SignaturePath" and navigates to the page named by that bundle's "GoBackToPage". Holders are
 * marked non-recyclable, so each bound position keeps its own view.
 */
package com.gc.qtc.data.Adapter.Common;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.SignatureItemBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.Arrays;
import java.util.List;

//SignatureImagesAdapter binds the signature image paths to the RecyclerView
@RequiresApi(api = Build.VERSION_CODES.N)
public class SignatureImagesAdapter extends RecyclerView.Adapter<SignatureImagesAdapter.SignatureHolder> {

    /**
     * Raw list; each element is cast to String when bound, so a non-String element throws outside
     * the try.
     */
    final List items;

    static class SignatureHolder extends RecyclerView.ViewHolder {
        SignatureItemBinding binding;
        public SignatureHolder(SignatureItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SignatureHolder holder, int position) {
        String path = (String) items.get(position);
        try {
            //load the signature thumbnail into the holder
            Uri uri = Uri.parse(path);
            Glide.with(App.GetAppContext()).load(uri).into(holder.binding.signatureThumbnail);
            holder.binding.signatureThumbnail.setOnClickListener(e->{
                // The fragment's own arguments Bundle is changed in place and passed on, so the
                // path also stays in those arguments.
                Bundle bundle = Global.CurrentFragment.getArguments();
                bundle.putString("SignaturePath", path);
                SubMenuAdapter.NavigateToSubMenu(Global.CurrentFragment.getArguments().getString("GoBackToPage"), bundle);
            });
            // While false, RecyclerView does not reuse this holder for another position.
            holder.setIsRecyclable(false);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationListAdapter", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @java.lang.Override
    public SignatureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Inflated with no parent; RecyclerView attaches the row itself.
            SignatureItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.GetAppContext()), R.layout.signature_item, null, false);
            return new SignatureHolder(binding);
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "AssetLocationListAdapter", "AssetHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            // On an inflate failure, the error is logged and null is returned in place of a
            // holder.
            return null;
        }
    }

    /**
     * Stored by reference; later changes to the caller's list show up after a rebind.
     */
    public SignatureImagesAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
