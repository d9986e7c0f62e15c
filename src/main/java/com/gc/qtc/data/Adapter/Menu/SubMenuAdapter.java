/*
 * Shows a list of submenu rows and turns a tapped row, or a submenu id looked up in the bundled
 * submenu.xml asset, into either a fragment change or a drawer action such as a sync or cache run.
 * Row clicks and NavigateToSubMenu both end in SubMenuNavigation, which either builds the
 * fragment's argument bundle and makes that fragment Global.CurrentFragment, or matches the id
 * against a fixed set of action names. Global.SubMenuList holds the parsed XML once it has been
 * loaded, and Global.CurrentFragment is both read (arguments, view for the drawer) and replaced
 * here.
 */
package com.gc.qtc.data.Adapter.Menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.CustomCallBack;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.InspectionTemplate;
import com.gc.qtc.dal.WorkOrderTemplate;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.Menu;
import com.gc.qtc.usercontrols.LoadingDialog;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Jobsite.JobsiteList;
import com.gc.qtc.view.Timesheet.TimesheetList;
import com.gc.qtc.view.WorkOrder.WorkOrderSearch;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * IntStream and Collectors, used in NavigateToSubMenu, need API 24, which is why the whole adapter
 * carries this requirement.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.SubMenuHolder> {
    /**
     * Held by reference from the constructor; getItemCount and every bind read this same list.
     */
    private final List<Menu.SubMenu> SubMenuData;
    static class SubMenuHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        LinearLayout itemLayout;
        View separator;
        SubMenuHolder(View view)
        {
            super(view);
            // If a view lookup fails the error is logged and the field stays null, so a later bind
            // on this holder would fail.
            try {
                titleView = (TextView) view.findViewById(R.id.submenu_title_id);
                itemLayout = view.findViewById(R.id.submenu_item);
                separator = view.findViewById(R.id.separator2);
            }catch (Exception e){
                Helper.WriteToLog(Constants.AlertType.Error,"SubMenuAdapter","SubMenuHolder()" + e.getMessage()+e.getLocalizedMessage()+ Arrays.toString(e.getStackTrace()));
            }
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull SubMenuHolder holder, @SuppressLint("RecyclerView") int position) {
            // The separator is shown only under the last row, e.g. with 4 items only position 3
            // gets it.
            holder.titleView.setText(SubMenuData.get(position).LanguageTitle);
            if(SubMenuData.size()-1==position)
                holder.separator.setVisibility(View.VISIBLE);
            else
                holder.separator.setVisibility(View.GONE);
            // Hidden items still count as rows; they are only collapsed with GONE, so positions
            // match the list indexes.
            if(!SubMenuData.get(position).IsVisibility)
                holder.itemLayout.setVisibility(View.GONE);
            else
                holder.itemLayout.setVisibility(View.VISIBLE);
            // The lambda captures the position from this bind and reads SubMenuData again at click
            // time.
            holder.itemLayout.setOnClickListener(view -> {
                try {
                    // The row's own Fragment instance, when present, is passed on and becomes
                    // Global.CurrentFragment; no caller bundle is given, so a new Bundle is
                    // created.
                    if (SubMenuData.get(position).Fragment != null) {
                        SubMenuNavigation(SubMenuData.get(position).ID, SubMenuData.get(position).Title, SubMenuData.get(position).PageTitle, SubMenuData.get(position).Fragment, SubMenuData.get(position).Parameter, SubMenuData.get(position).BundleParameter, null);
                    } else
                        SubMenuNavigation(SubMenuData.get(position).ID, SubMenuData.get(position).Title, SubMenuData.get(position).PageTitle, null, SubMenuData.get(position).Parameter, SubMenuData.get(position).BundleParameter, null);
                }catch (Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error,"SubMenuAdapter","onBindViewHolder()" + ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
                }
            });
    }

    @NonNull
    @Override
    public SubMenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(App.GetAppContext()).inflate(R.layout.submenu_item,parent,false);
        return new SubMenuHolder(view);
    }

    public SubMenuAdapter(List<Menu.SubMenu> _subMenuData){
        SubMenuData=_subMenuData;
    }

    public static void NavigateToSubMenu(String id, Bundle bundle){
        Fragment fr = null;
        try{
            // The asset is parsed only on the first call; after that the cached document in
            // Global.SubMenuList is reused.
            Document document = Global.SubMenuList != null ? Global.SubMenuList : DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(App.GetAppContext().getAssets().open("submenu.xml"));
            if(Global.SubMenuList==null) Global.SubMenuList=document;
            NodeList nodeList = document.getElementsByTagName("item");
            // Copies the NodeList into a List so it can be walked by index.
            List<Node> arrayList =  IntStream.range(0,nodeList.getLength()).mapToObj(nodeList::item).collect(Collectors.toList());
            for(int i=0;i<arrayList.size();i++){
                Node node = arrayList.get(i);
                String _id = node.getAttributes().getNamedItem("id").getNodeValue();
                // Only the first item whose id equals the requested id is used; the break below
                // stops the search.
                if(_id.equals(id)) {
                    String _title = node.getAttributes().getNamedItem("name").getNodeValue();
                    // Missing pagetitle, parameter or bundleparameter attributes become empty
                    // strings, so SubMenuNavigation can call isEmpty on the page title.
                    String _pageTitle = node.getAttributes().getNamedItem("pagetitle") != null && node.getAttributes().getNamedItem("pagetitle").getNodeValue() != null ? node.getAttributes().getNamedItem("pagetitle").getNodeValue() : "";
                    String _parameter = node.getAttributes().getNamedItem("parameter") != null && node.getAttributes().getNamedItem("parameter").getNodeValue() != null ? node.getAttributes().getNamedItem("parameter").getNodeValue() : "";
                    String _bundleParam = node.getAttributes().getNamedItem("bundleparameter") != null && node.getAttributes().getNamedItem("bundleparameter").getNodeValue() != null ? node.getAttributes().getNamedItem("bundleparameter").getNodeValue() : "";
                    // A non-empty fragment attribute means a page to open; an empty one sends the
                    // id to the action branches in SubMenuNavigation.
                    if (!node.getAttributes().getNamedItem("fragment").getNodeValue().equals("")) {
                        // The class name is built from the package, ".view." and the attribute,
                        // e.g. "Jobsite.JobsiteList" resolves to the package name plus
                        // ".view.Jobsite.JobsiteList", created by its no-argument constructor.
                        fr = (Fragment) Class.forName(App.GetAppContext().getPackageName() + ".view." + node.getAttributes().getNamedItem("fragment").getNodeValue()).newInstance();
                        SubMenuNavigation(_id, _title, _pageTitle, fr, _parameter, _bundleParam, bundle);
                    } else {
                        SubMenuNavigation(_id, _title, _pageTitle, null, _parameter, _bundleParam, bundle);
                    }
                    break;
                }
            }
        }catch(Exception ex){
            // Parse errors, a missing id or fragment attribute, and reflection failures all end
            // here and only get logged.
            Helper.WriteToLog(Constants.AlertType.Error,"SubMenuAdapter","NavigateToSubMenu()" + ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
    }
    public static void SubMenuNavigation(String _id, String _name, String _pageTitle, Fragment _fragment, String _parameter, String _bundleParam, Bundle bundle){
        try {
            Helper.HideKeyboard();
            // With no page title the item name is used, e.g. name "Jobsites" with pagetitle ""
            // gives the title "Jobsites".
            _pageTitle = _pageTitle.isEmpty() ? _name : _pageTitle;
            if (_fragment != null) {
                Bundle _bundle = new Bundle();
                // A bundle from the caller is reused and written into, so PageName and the
                // parameters below are added to that caller's object.
                _bundle = bundle != null ? bundle : _bundle;
                _bundle.putString("PageName", _name);
                if (Helper.IsNotNullOrEmpty(_parameter)) {
                    // The parameter string is comma separated key=value pairs, e.g.
                    // "Mode=Edit,Type=2" puts Mode="Edit" and Type="2"; a piece without "=" throws
                    // and the outer catch logs it, so no navigation happens.
                    String[] parms = _parameter.split(",");
                    if (parms.length > 0) {
                        for (String parm : parms) {
                            if(Helper.IsNotNullOrEmpty(parm)) {
                                String[] values = parm.split("=");
                                _bundle.putString(values[0], values[1]);
                            }
                        }
                    }
                }
                // bundleparameter names one key to carry over from the current fragment's
                // arguments, only when the new bundle does not already have a value for it, e.g.
                // "JobId"="42" is copied forward.
                if (Helper.IsNotNullOrEmpty(_bundleParam) && Helper.IsNullOrEmpty(_bundle.getString(_bundleParam))) {
                    if (Global.CurrentFragment.getArguments() != null) {
                        if (Global.CurrentFragment.getArguments().getString(_bundleParam) != null)
                            _bundle.putString(_bundleParam, Global.CurrentFragment.getArguments().getString(_bundleParam));
                    }
                }
                // Global.CurrentFragment is read above before being replaced here, so any
                // carried-over key comes from the fragment being left.
                _fragment.setArguments(_bundle);
                Global.CurrentFragment = _fragment;
                Helper.ChangeFragment(_pageTitle);
            } else {
                // Each branch below matches the id without regard to case; an id that matches none
                // of them does nothing.
                if (_id.equalsIgnoreCase("InspectionSync")) {
                    if (_fragment != null) {
                        Activity activity = Helper.GetActivity(_fragment.getView());
                        Objects.requireNonNull(activity).<DrawerLayout>findViewById(R.id.drawer_layout).closeDrawer(Gravity.END);
                    } else
                        ((DrawerLayout) ((MainActivity) App.GetAppContext()).findViewById(R.id.drawer_layout)).closeDrawer(Gravity.END);
                    // The sync starts only when the network flag is set; otherwise the offline
                    // error is shown and nothing is called.
                    if (Global.NetWorkStatus) {
                        LoadingDialog.ShowProgress(Helper.GetLabelFromEnglishText("Syncing inspection templates."));
                        InspectionTemplate inspectinTemplate = new InspectionTemplate();
                        inspectinTemplate.CallBack = new CustomCallBack() {
                            @Override
                            public void OnSuccess(Object obj) {
                                // The progress dialog stays up until the user dismisses the
                                // success dialog.
                                MessageBox.ShowAlertDialog("Sync", "Sync completed successfully.", Helper.GetLabelFromEnglishText("Ok"), "", 2, (dialog, which) -> {
                                    dialog.dismiss();
                                    LoadingDialog.HideProgress();
                                });

                            }

                            @Override
                            public void OnFailure(String message) {
                                // On failure the progress is hidden first, then the error dialog
                                // is shown.
                                LoadingDialog.HideProgress();
                                MessageBox.ShowCustomDialog(Constants.AlertType.Error, Helper.GetLabelFromEnglishText("Sorry, there was an error on inspection template sync."));
                            }
                        };
                        inspectinTemplate.ListAllInspectionTemplates();

                    } else {
                        MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                    }
                }else if(_id.equalsIgnoreCase("CacheWorkOrderTemplate")){
                    // The drawer is found through the activity holding the current fragment's
                    // view; a null activity throws and is logged.
                    Activity activity = Helper.GetActivity(Global.CurrentFragment.getView());
                    Objects.requireNonNull(activity).<DrawerLayout>findViewById(R.id.drawer_layout).closeDrawer(Gravity.END);
                    LoadingDialog.ShowProgress("Please wait while caching Workorder templates...");
                    WorkOrderTemplate _workOrderTemplate = new WorkOrderTemplate();
                    _workOrderTemplate.CallBack = new CustomCallBack() {
                        @Override
                        public void OnSuccess(Object obj) {
                            LoadingDialog.HideProgress();
                            // The success result is treated as a List; an empty or null list gives
                            // the "nothing to cache" message.
                            if (Helper.IsNotNullList((List) obj)) {
                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, "Work order templates cached successfully.");
                            } else
                                MessageBox.ShowCustomDialog(Constants.AlertType.Info, "No Work order templates to cache.");
                        }

                        @Override
                        public void OnFailure(String message) {
                            // A failed cache run only hides the progress dialog and shows no
                            // message.
                            LoadingDialog.HideProgress();
                        }
                    };
                    _workOrderTemplate.List();
                }
                else if(_id.equalsIgnoreCase("TimesheetCacheAllItems") || _id.equalsIgnoreCase("SubmittedTimesheetCacheAllItems")) {
                    Activity activity = Helper.GetActivity(Global.CurrentFragment.getView());
                    Objects.requireNonNull(activity).<DrawerLayout>findViewById(R.id.drawer_layout).closeDrawer(Gravity.END);
                    // Caching runs only from the dialog listener, after the user answers the
                    // confirmation.
                    MessageBox.ShowAlertDialog("Confirmation", "This timesheet has been modified on the mobile device and has not been synced to the server. Would you like to discard the local changes and overwrite it with the version from server?. ", Helper.GetLabelFromEnglishText("YES"), Helper.GetLabelFromEnglishText("No"), 1, (dialog, which) -> {
                        dialog.dismiss();
                        try {
                            // The fragment shown in flContent is cast to TimesheetList; if another
                            // fragment is displayed the cast throws and the error is logged.
                            AppCompatActivity activity1 = (AppCompatActivity) App.GetAppContext();
                            Fragment fr = activity1.getSupportFragmentManager().findFragmentById(R.id.flContent);
                            TimesheetList timesheetList = (TimesheetList) fr;
                            timesheetList.CacheAllTimesheet();
                        }catch (Exception ex){
                            Helper.WriteToLog(Constants.AlertType.Error,"SubMenuAdapter","NavigateToMenu()" + ex.getMessage()+ex.getLocalizedMessage()+ Arrays.toString(ex.getStackTrace()));
                        }
                    });
                }
                else if (_id.equalsIgnoreCase("JobSiteCache")) {
                    // A new JobsiteList is created just to run the caching and is not shown.
                    new JobsiteList().CacheJobsites();
                    Activity activity = Helper.GetActivity(Global.CurrentFragment.getView());
                    Objects.requireNonNull(activity).<DrawerLayout>findViewById(R.id.drawer_layout).closeDrawer(Gravity.END);
                }
                else if (_id.equalsIgnoreCase("WorkOrderCacheAllItems")){
                        AppCompatActivity activity1 = (AppCompatActivity) App.GetAppContext();
                        Fragment fr = activity1.getSupportFragmentManager().findFragmentById(R.id.flContent);
                        // The displayed WorkOrderSearch is reused when it is the current content;
                        // otherwise a new, unattached instance runs the caching.
                        if(fr instanceof WorkOrderSearch){
                            WorkOrderSearch workOrderSearch = (WorkOrderSearch) fr;
                            workOrderSearch.CacheAllWorkOrders();
                        } else {
                            WorkOrderSearch workOrderSearch = new WorkOrderSearch();
                            workOrderSearch.CacheAllWorkOrders();
                        }
                    Activity activity = Helper.GetActivity(Global.CurrentFragment.getView());
                    Objects.requireNonNull(activity).<DrawerLayout>findViewById(R.id.drawer_layout).closeDrawer(Gravity.END);
                }
            }
        }catch(Exception ex){
            Helper.WriteToLog(Constants.AlertType.Error,"SubMenuAdapter","SubMenuNavigation()" + ex.getMessage()+ex.getLocalizedMessage()+Arrays.toString(ex.getStackTrace()));
        }
    }
    @Override
    public int getItemCount() {
        // Counts hidden items too, since they are bound as collapsed rows.
        return SubMenuData.size();
    }
}
