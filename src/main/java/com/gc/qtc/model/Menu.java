/*
 * Turns the item entries of the submenu XML asset into a sorted list of SubMenu objects for one
 * menu title. BindSubMenu parses the asset once and keeps the DOM in Global.SubMenuList, picks
 * vendor or regular menu elements from Global.UserDetails, and for each item of every matching
 * menu reads its attributes and creates its fragment class by reflection. Each item then passes
 * offline, permission, company-module, vendor and on-screen-fragment filters before it is added;
 * the list is ordered by pageorder, and any exception is logged and makes the result null.
 */
package com.gc.qtc.model;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.dal.Login;
import com.gc.qtc.dal.MobileUserPermission;
import com.gc.qtc.dal.WorkOrder;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Needs API level 24 (Nougat) or higher; MainMenu and SubMenu hold data, and BindSubMenu is the
 * only method.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class Menu implements LifecycleObserver {

    /**
     * Static holder for a top-level entry; BindSubMenu never creates or fills it.
     */
    public static class MainMenu {
        public String ID;
        public String Title;
        public String PageTitle;
        public Fragment Fragment;
        public int Thumbnail;
        public int MenuOrder;
    }

    /**
     * Non-static inner class, so each instance belongs to a Menu; BindSubMenu sets every field
     * except SubMenuList.
     */
    public class SubMenu {
        public List SubMenuList;
        public String ID;
        public String Title;
        public String PageTitle;
        /**
         * Parameter and BundleParameter copy the parameter and bundleparameter attributes as they
         * are, empty when the attribute is absent.
         */
        public String Parameter;
        public String BundleParameter;
        public Fragment Fragment;
        /**
         * Integer parsed from the pageorder attribute and used as the ascending sort key.
         */
        public int MenuOrder;
        public String LanguageTitle;
        /**
         * True only when the leftIcon attribute is exactly lowercase true; IsRightMenu follows the
         * same rule for rightMenu.
         */
        public boolean IsLeftIcon;
        public boolean IsRightMenu;
        /**
         * From the visibility attribute through Boolean.parseBoolean: absent means true, true in
         * any letter case means true, and any other value, including empty, means false.
         */
        public boolean IsVisibility;
    }

    /**
     * Returns the items that pass every filter for the menu whose XML title, once trimmed, equals
     * selectedMenuTitle ignoring case; returns an empty list when no menu matches, or null when
     * anything throws.
     */
    public List<SubMenu> BindSubMenu(String selectedMenuTitle) {
        try {
            List<SubMenu> subMenuList = new ArrayList<>();

            // The asset is parsed only on the first call; later calls, from any Menu instance,
            // reuse the cached DOM until Global.SubMenuList is set back to null.
            Document subMenuDocument = Global.SubMenuList;
            if(subMenuDocument == null){
                subMenuDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(App.GetAppContext().getAssets().open("submenu.xml"));
                Global.SubMenuList = subMenuDocument;
            }
            // Vendor users, meaning VendorUserID above zero, read vendormenu elements instead of
            // menu elements; getElementsByTagName finds them at any depth.
            NodeList accountNodeList = subMenuDocument.getElementsByTagName("menu");
            if(Global.UserDetails != null && Global.UserDetails.VendorUserID != null && Global.UserDetails.VendorUserID > 0)
                accountNodeList = subMenuDocument.getElementsByTagName("vendormenu");

            for (int i = 0; i < accountNodeList.getLength(); i++) {

                Node nNode = accountNodeList.item(i);
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {

                    Element sNode = (Element) nNode;

                    // Only the XML title is trimmed, so a selectedMenuTitle with extra spaces
                    // matches nothing; every menu element with that title adds items, since the
                    // loop does not stop at the first match.
                    String menuTitle = sNode.getAttribute("title").trim();
                    if (menuTitle.equalsIgnoreCase(selectedMenuTitle)) {
                        // Matches item elements at any depth under this menu, including nested
                        // ones.
                        NodeList itemNodeList = sNode.getElementsByTagName("item");
                        for (int j = 0; j < itemNodeList.getLength(); j++) {
                            Element elt = (Element) itemNodeList.item(j);
                            String subid = elt.getAttribute("id");
                            String name = elt.getAttribute("name");
                            // Kept as text until the SubMenu is built; a missing or non-numeric
                            // pageorder makes Integer.parseInt throw there, which ends the whole
                            // call with null.
                            String pageorder = elt.getAttribute("pageorder");

                            String getLeftIcon = elt.getAttribute("leftIcon");
                            boolean isLeftIcon = false;
                            // Case-sensitive: True or TRUE leave the flag false.
                            if(Helper.IsNotNullOrEmpty(getLeftIcon) && getLeftIcon.equals("true")){
                                isLeftIcon = true;
                            }

                            String getRightMenu = elt.getAttribute("rightMenu");
                            boolean isRightMenu = false;
                            if(Helper.IsNotNullOrEmpty(getRightMenu) && getRightMenu.equals("true")){
                                isRightMenu = true;
                            }

                            // Set to 1 when hideInFragment is exactly true; such an item is
                            // dropped while its own fragment class is the one on screen.
                            String getHideInFragment = elt.getAttribute("hideInFragment");
                            int hideInFragment = 0;
                            if(Helper.IsNotNullOrEmpty(getHideInFragment) && getHideInFragment.equals("true")){
                                hideInFragment = 1;
                            }

                            String isVisiblity = "true";
                            if(elt.hasAttribute("visibility")){
                                isVisiblity = elt.getAttribute("visibility");
                            }

                            // getAttribute gives an empty string for an absent attribute, so these
                            // fields end up empty rather than null.
                            String parameter = "";
                            if(elt.getAttribute("parameter") != null){
                                parameter = elt.getAttribute("parameter");
                            }

                            String bundleParam = "";
                            if(elt.getAttribute("bundleparameter") != null){
                                bundleParam = elt.getAttribute("bundleparameter");
                            }

                            String pageTitle = "";
                            if(elt.getAttribute("pagetitle") != null){
                                pageTitle = elt.getAttribute("pagetitle");
                            }

                            // The class name is the package name, then .view., then the attribute:
                            // fragment="Foo" loads <packageName>.view.Foo through its no-argument
                            // constructor. A new instance is made for each item, even one that is
                            // later filtered out. Only ClassNotFoundException is caught here;
                            // other reflection errors, or a class that is not a Fragment, reach
                            // the outer catch and the method returns null.
                            String fragmentClassName = elt.getAttribute("fragment");
                            Fragment fragment = null;
                            if(!fragmentClassName.equals("")) {
                                try {
                                    fragment = (Fragment) Class.forName(App.GetAppContext().getPackageName() + ".view." + fragmentClassName).newInstance();
                                } catch (ClassNotFoundException ex) {
                                    // unknown fragment class: the item is shown without a fragment
                                }
                            }

                            // When Global.NetWorkStatus is false, names containing Cache or
                            // Submitted Timesheet (case-sensitive) and the name Quick Work Order
                            // (any case) are not added; when it is true, every item goes on to the
                            // permission checks.
                            if (!(name.contains("Cache") || name.contains("Submitted Timesheet") || name.equalsIgnoreCase("Quick Work Order")) || Global.NetWorkStatus) {

                                // Holds for every item under the Work Order and Work Order Details
                                // menus, vendor or not.
                                if((Global.UserDetails != null && Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID) && menuTitle.equalsIgnoreCase("Work Order")) || menuTitle.equalsIgnoreCase("Work Order") || menuTitle.equalsIgnoreCase("Work Order Details")) {
                                    // These four items are shown only when WorkOrderAdd is granted
                                    // and WorkOrderViewOnly is not: WorkOrderViewOnly alone hides
                                    // them, and so does having neither.
                                    if(name.equalsIgnoreCase("Add Work Order") || name.equalsIgnoreCase("Quick Work Order") || name.equalsIgnoreCase("Cache Work Order Templates") || name.equalsIgnoreCase("Cache All Items")){
                                        boolean isPermitted = new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName);
                                        if(isPermitted || (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderAdd.PermissionName) && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrderViewOnly.PermissionName))){
                                            continue;
                                        }
                                    }
                                }

                                // Equipment Fueling needs EquipmentFuel.
                                if(menuTitle.equalsIgnoreCase("Fuel") && name.equalsIgnoreCase("Equipment Fueling") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentFuel.PermissionName))
                                {
                                    continue;
                                }

                                // Tank Deliveries and Tank Level need FuelBulkTankReading or
                                // FuelTankReading; because all later checks sit in the else
                                // branch, these two items skip the Maps and hideInFragment filters
                                // below.
                                if(menuTitle.equalsIgnoreCase("Fuel") && (name.equalsIgnoreCase("Tank Deliveries") || name.equalsIgnoreCase("Tank Level"))){
                                    boolean isPermitted = new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FuelBulkTankReading.PermissionName);
                                    if(!isPermitted && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FuelTankReading.PermissionName)){
                                        continue;
                                    }
                                }
                                else {

                                    if(menuTitle.equalsIgnoreCase("Fuel") && name.equalsIgnoreCase("Fuel Meter Reading") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FuelMeterReading.PermissionName)){
                                        continue;
                                    }

                                    // For vendor users (VendorUserID neither null nor zero) this
                                    // branch catches every Equipment Details item, so the
                                    // non-vendor Equipment Details rules below never run for them.
                                    // An item that is not a permitted PM or Inspections entry
                                    // stays only if it has hideInFragment set, has a fragment, and
                                    // that fragment is not the one on screen.
                                    if(menuTitle.equalsIgnoreCase("Equipment Details") && Global.UserDetails != null && Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID))
                                    {
                                        // vendors only see permitted PM / Inspections items and items hidden in the current fragment
                                        if((name.equalsIgnoreCase("PM") && (new MobileUserPermission().IsPermissionAllowed("Vendor Portal - PM - Manage") || new MobileUserPermission().IsPermissionAllowed("Vendor Portal - PM - View")) )
                                                || (name.equalsIgnoreCase("Inspections") && (new MobileUserPermission().IsPermissionAllowed("Vendor Portal - Inspection - Manage") || new MobileUserPermission().IsPermissionAllowed("Vendor Portal - Inspection - View"))))
                                        {

                                        }
                                        else if(hideInFragment != 0 && fragment != null){
                                            // The application context is cast to AppCompatActivity
                                            // to reach the fragment in R.id.flContent; if the cast
                                            // fails, or the container is empty so frag is null,
                                            // the exception reaches the outer catch and the call
                                            // returns null.
                                            Fragment frag =  ((androidx.appcompat.app.AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                                            // Classes are compared by their toString text,
                                            // ignoring case, so the item is hidden while a
                                            // fragment of the same class is displayed.
                                            if(fragment.getClass().toString().equalsIgnoreCase(frag.getClass().toString())){
                                                continue;
                                            }
                                        }
                                        else {
                                            continue;
                                        }
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Fluid Analysis") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentFluidAnalysis.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Fuel Transactions") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentFuel.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Asset List") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentLinkedAsset.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Inspections") && (!Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) || !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName)))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Field Task") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.FieldTask.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Work Order") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Enter Meter Reading") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EnterMeterReading.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Tires") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentTires.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment Details") && name.equalsIgnoreCase("Title, Permits, Registrations") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentTitlePermits.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(subid.equalsIgnoreCase("AssetLocationScan") && name.equalsIgnoreCase("Location Scan") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLocationScan.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Asset Detail") && (name.equalsIgnoreCase("Photo") || name.equalsIgnoreCase("Back to Asset List")) && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetList.PermissionName)) {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Asset Detail") && name.equalsIgnoreCase("Inspection") && ((!Helper.IsCompanyModuleAllowed(Constants.CompanyModules.Inspections.name()) || !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.Inspection.PermissionName))))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Assign Asset") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssignAsset.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Link Equipment") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetLinkEquipment.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Asset Fueling") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetFueling.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Location Transfer") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetTransfers.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Add Asset") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AddAsset.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Asset List") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetList.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Add Attachment") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AddAttachment.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Move Attachment") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AttachmentMove.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(subid.equalsIgnoreCase("AttachmentLocationScan") && name.equalsIgnoreCase("Location Scan") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AttachmentLocationScan.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Asset Detail") && name.equalsIgnoreCase("Work Order") && (!new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.AssetViewWO.PermissionName) || !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.WorkOrder.PermissionName)))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Equipment") && name.equalsIgnoreCase("Add Equipment") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.EquipmentEdit.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(name.equalsIgnoreCase("Add Inventory Item") && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InventoryManage.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if((name.equalsIgnoreCase("Add Stock") || name.equalsIgnoreCase("Transfer Stock")) && !new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.InventoryManageStock.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(selectedMenuTitle.contains("PM") && name.equalsIgnoreCase("Time Entries") && Global.UserDetails != null && Helper.IsNotNullOrZero(Global.UserDetails.VendorUserID))
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Work Order") && (name.equalsIgnoreCase("Time Entries") || name.equalsIgnoreCase("Cache All Items") || name.equalsIgnoreCase("Warranties")) && Global.UserDetails != null && Global.UserDetails.VendorUserID != null)
                                    {
                                        continue;
                                    }
                                    else if(menuTitle.equalsIgnoreCase("Work Order Details") && (name.equalsIgnoreCase("Warranties") || name.equalsIgnoreCase("Attributes")) && (Global.UserDetails == null || Global.UserDetails.VendorUserID == null))
                                    {
                                        // hidden when the current work order belongs to something other than equipment
                                        if(Global.CurrentFragment.getArguments() != null && Global.CurrentFragment.getArguments().containsKey("WorkOrderID")){
                                            String WorkOrderID = Global.CurrentFragment.getArguments().getString("WorkOrderID");
                                            // Loads the work order by its ID; its EntityType is
                                            // compared, ignoring case, with the Equipment key.
                                            com.gc.qtc.dal.WorkOrder wo = new com.gc.qtc.dal.WorkOrder().Item(Long.valueOf(WorkOrderID));
                                            if(wo != null && wo.EntityType != null && !wo.EntityType.equalsIgnoreCase(Constants.WorkOrderEntityType.Equipment.GetKey()))
                                            {
                                                continue;
                                            }
                                        }
                                    }
                                    else if((name.contains("Map") || name.contains("Replay Day") || name.contains("Locate")) && new MobileUserPermission().IsPermissionAllowed(Constants.MobileAppPermission.MapsDisabled.PermissionName))
                                    {
                                        continue;
                                    }
                                    else if(hideInFragment != 0 && fragment != null ){
                                        Fragment frag =  ((androidx.appcompat.app.AppCompatActivity) App.GetAppContext()).getSupportFragmentManager().findFragmentById(R.id.flContent);
                                        if(fragment.getClass().toString().equalsIgnoreCase(frag.getClass().toString())){
                                            continue;
                                        }
                                    }
                                }

                                // Only items that pass every filter reach here.
                                SubMenu subMenu = new SubMenu();
                                subMenu.ID = subid;
                                subMenu.Title = name;
                                subMenu.PageTitle = pageTitle;
                                // LanguageTitle holds the label that
                                // Helper.GetLabelFromEnglishText returns for the English name.
                                subMenu.LanguageTitle = Helper.GetLabelFromEnglishText(name);
                                subMenu.Fragment = fragment;
                                subMenu.BundleParameter = bundleParam;
                                subMenu.Parameter = parameter;
                                // Throws for a missing or non-numeric pageorder; the outer catch
                                // then returns null for the whole menu.
                                subMenu.MenuOrder = Integer.parseInt(pageorder);
                                subMenu.IsLeftIcon = isLeftIcon;
                                subMenu.IsRightMenu = isRightMenu;
                                subMenu.IsVisibility = Boolean.parseBoolean(isVisiblity);
                                subMenuList.add(subMenu);
                            }
                        }
                    }
                }
            }

            // Ascending by MenuOrder; Collections.sort is stable, so items with equal pageorder
            // keep document order. For pageorder 3, 1, 1 the result is the second item, the third,
            // then the first.
            Collections.sort(subMenuList, new Comparator<SubMenu>() {
                @Override
                public int compare(SubMenu first, SubMenu second) {
                    return Integer.valueOf(first.MenuOrder).compareTo(Integer.valueOf(second.MenuOrder));
                }
            });

            return subMenuList;
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "Menu", "BindSubMenu():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }

        // Callers must treat null as an error, distinct from the empty list returned when no item
        // matches.
        return null;
    }

}
