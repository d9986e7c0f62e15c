/*
 * Lists the saved signature PNGs in a two-column grid, reading the same "Signature" folder that
 * CaptureSignature writes to. If the folder is empty or missing, a text view is shown instead of a
 * list. The Add button goes to the "CaptureSignature" sub-menu, and that screen navigates back
 * here after saving, which rebuilds the list. The screen orientation follows the user's
 * "OrientationPreferred" attribute.
 */
package com.gc.qtc.view.Common;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.data.Adapter.Common.SignatureImagesAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.databinding.ViewsignaturesBinding;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ManageSignature extends Fragment {

    private ViewsignaturesBinding ViewBinding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.viewsignatures, container, false);
        UserAttributes userAttributes = new UserAttributes();
        // The default "Obey Screen Rotation" matches neither branch, so a landscape lock left by
        // CaptureSignature stays in place unless the user prefers a fixed orientation.
        String orientation = userAttributes.ItemString("OrientationPreferred", "Obey Screen Rotation");
        if (orientation.equalsIgnoreCase(Constants.ScreenOrientation.Landscape.toString()))
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if (orientation.equalsIgnoreCase(Constants.ScreenOrientation.Portrait.toString()))
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The MenuID comes from the arguments of Global.CurrentFragment, so that fragment must
        // have been given arguments.
        Helper.SetPageHeader(ViewBinding.getRoot(), "Manage Signature", Global.CurrentFragment.getArguments().getString("MenuID"),true, Constants.NavigationIconType.BackArrow.name(),"",null,null,false,true,Constants.NavigationIconType.Burger.name(),"",null,null);

        ViewBinding.signaturesScrollView.setLayoutManager(new GridLayoutManager(App.GetAppContext(), 2));
        ViewBinding.signaturesScrollView.setItemAnimator(new DefaultItemAnimator());

        File directory = new File(Constants.AppStorageFolderPath + "Signature");
        // listFiles returns null when the folder doesn't exist, so the loop bound falls to 0 and
        // the empty-state text is shown.
        File[] files = directory.listFiles();
        List<String> files_list = new ArrayList<>();
        for (int i = 0; i < (files != null ? files.length : 0); i++) {
            files_list.add(i,"file://"+files[i].getAbsolutePath());
        }

        if(Helper.IsNotNullList(files_list))
        {
            ViewBinding.signaturesScrollView.setAdapter(new SignatureImagesAdapter(files_list));
        }else{
            ViewBinding.noSignaturesText.setVisibility(View.VISIBLE);
        }



        // Each press adds another navigation to the capture screen.
        ViewBinding.addSignatureButton.Create("Add", "","",250f,0,null,0,null,false,new Handler(message -> {
            SubMenuAdapter.NavigateToSubMenu("CaptureSignature", null);
            return false;
        }));

        return ViewBinding.getRoot();
    }
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // The child views are cleared after super.onDestroyView; any failure is only logged.
            Helper.ClearViews(ViewBinding.getRoot());
        }
        catch (Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error, "ManageSignature", "onDestroyView():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
