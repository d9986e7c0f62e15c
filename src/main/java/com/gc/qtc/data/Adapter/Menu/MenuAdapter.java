/*
 * Drives the main menu. MenuAdapter shows menu entries as cards and turns a card click into
 * navigation. The constructor stores the context in a static field, which MenuNavigation later
 * casts to MainActivity, so the adapter constructed most recently supplies that context. Binding
 * gives each badge the id 123 plus its position, and BindRedBadgeMenuCount finds the badge by the
 * same id to show counts. NavigateToMenu resolves an id from the menu XML to a fragment and calls
 * MenuNavigation, which sets the toolbar title and either swaps fragments or handles the Logout,
 * Scan and ResetPassword ids.
 */
package com.gc.qtc.data.Adapter.Menu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gc.qtc.R;
import com.gc.qtc.common.Helper;
import com.gc.qtc.core.App;
import com.gc.qtc.core.DevicePermissions;
import com.gc.qtc.dal.OpenItem;
import com.gc.qtc.dal.UserAttributes;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.model.DropdownItem;
import com.gc.qtc.model.Menu;
import com.gc.qtc.usercontrols.MessageBox;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.Common.ResetPassword;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@RequiresApi(api = Build.VERSION_CODES.N)
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MainMenuHolder> {

    /**
     * Entries shown by the adapter; each supplies the title, thumbnail, fragment, id and page
     * title used in binding and on click.
     */
    private List<Menu.MainMenu> MainMenuData;

    /**
     * Static and shared by all instances: each constructor call overwrites it, and the static
     * MenuNavigation casts it to MainActivity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context Context;
    /**
     * Selects the MainActivity registration in onBindViewHolder: 2 calls SetBindMenuList, 3 calls
     * SetSection3BindMenuList, and any other value calls neither.
     */
    private Integer Section;

    /**
     * Writes the context into the static field through this, so creating any adapter replaces the
     * context that every other adapter and MenuNavigation see.
     */
    @SuppressLint("StaticFieldLeak")
    public MenuAdapter(Context context, List<Menu.MainMenu> MainMenuData, int section) {
        this.Context  = context;
        this.MainMenuData = MainMenuData;
        this.Section = section;
    }

    @Override
    public void onBindViewHolder(@NonNull MainMenuHolder mainMenuHolder, int i) {
        try {
            mainMenuHolder.titleText.setText(MainMenuData.get(i).Title);
            mainMenuHolder.thumbnailImage.setImageResource(MainMenuData.get(i).Thumbnail);
            // BindRedBadgeMenuCount computes this same id from a menu's index to find the badge;
            // at position 2 both sides use id 125.
            mainMenuHolder.badgeCountText.setId(123 + i);

            // Registers the title and the position, as a string, only when the context is a
            // MainActivity and the section is 2 or 3.
            if (Context instanceof MainActivity && (Section == 2)) {
                ((MainActivity) com.gc.qtc.data.Adapter.Menu.MenuAdapter.Context).SetBindMenuList(MainMenuData.get(i).Title, String.valueOf(i));
            } else if (Context instanceof MainActivity && (Section == 3)) {
                ((MainActivity) com.gc.qtc.data.Adapter.Menu.MenuAdapter.Context).SetSection3BindMenuList(MainMenuData.get(i).Title, String.valueOf(i));
            }

            // The listener captures i from this bind. Every menu click, whichever entry is chosen,
            // deletes the saved TimesheetListSearchStartDate and TimesheetListSearchEndDate
            // attributes before navigating.
            mainMenuHolder.cardView.setOnClickListener(view -> {
                UserAttributes userAttributes = new UserAttributes();
                userAttributes.SettingName = "TimesheetListSearchStartDate";
                userAttributes.Delete();

                UserAttributes endAttributes = new UserAttributes();
                endAttributes.SettingName = "TimesheetListSearchEndDate";
                endAttributes.Delete();
                MenuNavigation(MainMenuData.get(i).Fragment, MainMenuData.get(i).ID, MainMenuData.get(i).Title, MainMenuData.get(i).PageTitle);
            });
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MenuAdapter-MenuNavigation", "onBindViewHolder():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    @NonNull
    @Override
    public MainMenuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent and attachToRoot false, so the layout_ attributes on the row's
        // root view apply.
        View rowItem = LayoutInflater.from(Context).inflate(R.layout.mainmenu_item, viewGroup, false);
        return new MainMenuHolder(rowItem);
    }

    /**
     * Sets no fields: MainMenuData stays null and the static Context keeps whatever the last
     * constructor stored.
     */
    public MenuAdapter() {
        super();
    }

    @Override
    public int getItemCount() {
        return MainMenuData.size();
    }

    /**
     * Looks up the row's views once at creation and sets the cell width on tablets.
     */
    static class MainMenuHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView thumbnailImage;
        CardView cardView;
        TextView badgeCountText;
        RelativeLayout menuItemLayout;

        MainMenuHolder(View item) {
            super(item);
            try {
                titleText = item.findViewById(R.id.menu_title_id);
                thumbnailImage = item.findViewById(R.id.menu_img_id);
                cardView = item.findViewById(R.id.cardview_id);
                this.badgeCountText = item.findViewById(R.id.menu_badge_count_container);
                this.menuItemLayout = item.findViewById(R.id.menuItemLayout);

                // Guarded because setJustificationMode exists only from API 26 (O).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) titleText.setJustificationMode(0);

                // Set the cell Layout
                if (Helper.IsTabletDevice()){
                    // Tablet cell width follows the screen diagonal, in pixels: below 8 gives 200,
                    // 8 through 9 inclusive gives 180, and anything larger gives 280. A 10-inch
                    // tablet therefore gets 280. Phones keep the width from the layout XML.
                    if(Helper.DiagonalSize() < 8.0){
                        menuItemLayout.setLayoutParams(new FrameLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }else if (Helper.DiagonalSize() >= 8.0 && Helper.DiagonalSize() <= 9.0){
                        menuItemLayout.setLayoutParams(new FrameLayout.LayoutParams(180, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }  else{
                        menuItemLayout.setLayoutParams(new FrameLayout.LayoutParams(280, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MenuAdapter", "NavigateToMenu():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }
    }

    /**
     * For each menu entry whose row is laid out, finds its badge by id 123 plus the entry's index,
     * clears and hides it, then shows a count when one applies. With an openItem, the entry's
     * title selects the count field. With no openItem, only the Sync entry shows a count, from
     * Global.SyncMenuCount, and only when toSync is true. Any exception ends the loop and is
     * logged.
     */
    @SuppressLint("SetTextI18n")
    public static void BindRedBadgeMenuCount(OpenItem openItem, List<DropdownItem> MenuList, RecyclerView RecyclerView, Boolean toSync)  {
        try {
            if(RecyclerView != null) {
                if (RecyclerView.getLayoutManager() != null) {

                    for (DropdownItem menu : MenuList) {
                        String menuText = menu.ItemText;
                        // ItemValue must parse as an int row position; a non-numeric value throws
                        // NumberFormatException, which ends the whole loop at the outer catch.
                        int index = Integer.parseInt(menu.ItemValue);
                        // findViewByPosition returns null for rows that are scrolled off or not
                        // yet laid out, so those entries are skipped and keep their previous badge
                        // state.
                        View rowItemView = RecyclerView.getLayoutManager().findViewByPosition(index);
                        if ( rowItemView  != null ) {

                            int position = 123 + index;

                            TextView itemCountView  = rowItemView.findViewById(position);

                            // Reset first, so a row that no branch below touches is left empty and
                            // GONE.
                            itemCountView.setText("");
                            itemCountView.setVisibility(View.GONE);

                            if(openItem != null) {

                                // Titles are compared case-insensitively against fixed names. A
                                // count above zero is shown; zero or less hides the badge with
                                // INVISIBLE, which keeps its space, except Forms, which uses GONE.
                                // For example, title "pm" with PMCount 4 shows "4".
                                if (Helper.EqualsIgnoreCase(menuText, "Conversation")) {

                                    if (openItem.ConversationsCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.ConversationsCount);
                                    }else {
                                        itemCountView.setVisibility(View.INVISIBLE);
                                        itemCountView.setText("");
                                    }

                                } else if (Helper.EqualsIgnoreCase(menuText, "Equipment Moves")) {
                                    if (openItem.EquipmentMovesCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.EquipmentMovesCount);
                                    }
                                    else {
                                        itemCountView.setVisibility(View.INVISIBLE);
                                        itemCountView.setText("");
                                    }

                                } else if (Helper.EqualsIgnoreCase(menuText, "Dispatch Jobs")) {
                                    if (openItem.DispatchJobsCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.DispatchJobsCount);
                                    } else {
                                        itemCountView.setVisibility(View.INVISIBLE);
                                        itemCountView.setText("");
                                    }

                                } else if (Helper.EqualsIgnoreCase(menuText, "Field Task")) {
                                    if (openItem.FieldTaskCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.FieldTaskCount);
                                    } else {
                                        itemCountView.setVisibility(View.INVISIBLE);
                                        itemCountView.setText("");
                                    }

                                } else if (Helper.EqualsIgnoreCase(menuText, "Forms")) {
                                    if (openItem.FormsCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.FormsCount);
                                    } else {
                                        itemCountView.setText("");
                                        itemCountView.setVisibility(View.GONE);
                                    }

                                } else if (Helper.EqualsIgnoreCase(menuText, "Inspection")) {
                                    if (openItem.InspectionsCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.InspectionsCount);
                                    } else {
                                        itemCountView.setVisibility(View.INVISIBLE);
                                        itemCountView.setText("");
                                    }

                                } else if (Helper.EqualsIgnoreCase(menuText, "PM")) {
                                    if (openItem.PMCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.PMCount);
                                    } else {
                                        itemCountView.setVisibility(View.INVISIBLE);
                                        itemCountView.setText("");
                                    }

                                } else if (Helper.EqualsIgnoreCase(menuText, "Timesheet")) {
                                    if (openItem.TimesheetCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.TimesheetCount);
                                    } else {
                                        itemCountView.setVisibility(View.INVISIBLE);
                                        itemCountView.setText("");
                                    }

                                } else if (Helper.EqualsIgnoreCase(menuText, "Work Order")) {
                                    if (openItem.WorkOrderCount > 0) {
                                        itemCountView.setVisibility(View.VISIBLE);
                                        itemCountView.setText("" + openItem.WorkOrderCount);
                                    } else {
                                        itemCountView.setVisibility(View.INVISIBLE);
                                        itemCountView.setText("");
                                    }

                                }
                                else {
                                    // While an openItem is present, any title not listed above
                                    // gets an empty, INVISIBLE badge.
                                    itemCountView.setVisibility(View.INVISIBLE);
                                    itemCountView.setText("");
                                }

                            } else {
                                // Append Red Badge For Sync Menu if Menu Count > 0
                                if (toSync && Helper.EqualsIgnoreCase(menuText, "Sync")) {
                                    // Reached only for the Sync title with toSync true. toSync is
                                    // a Boolean, so a null value throws when unboxed, and the
                                    // outer catch logs it.
                                    if (Global.SyncMenuCount > 0) {
                                        itemCountView.setText("" + Global.SyncMenuCount);
                                        itemCountView.setVisibility(View.VISIBLE);
                                    } else {
                                        itemCountView.setVisibility(View.GONE);
                                        itemCountView.setText("");
                                    }

                                } else {
                                    // Without an openItem, every entry other than Sync ends up
                                    // with an empty, GONE badge.
                                    itemCountView.setVisibility(View.GONE);
                                    itemCountView.setText("");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"MenuAdapter", "BindRedBadgeMenuCount():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Hides the keyboard, closes the drawer and sets the toolbar title to PageTitle. It then shows
     * the fragment, or, when fragment is null, acts on menuId. An entry with a null fragment and
     * an id other than Logout, Scan or ResetPassword only changes the title.
     */
    public static void MenuNavigation(Fragment fragment, String menuId, String menuTitle,String PageTitle, Boolean...remindLater) {
        try {
            // Hide Keyboard from phone
            Helper.HideKeyboard();

            // Has its own try block, so a context that is not a MainActivity is logged without
            // stopping the title update and navigation below.
            try {
                DrawerLayout drawer = ((MainActivity)Context).findViewById(R.id.drawer_layout);
                if(drawer != null){
                    drawer.closeDrawer(GravityCompat.START);

                }

            } catch (Exception ex) {
                Helper.WriteToLog(Constants.AlertType.Error, "MenuAdapter-MenuNavigation", "MenuNavigation():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
            }

            //Change Main Toolbar Page Title
            Toolbar mainActivityToolbar = ((AppCompatActivity) App.GetAppContext()).findViewById(R.id.toolbar);

            // The lookup above casts App.GetAppContext() to AppCompatActivity; if that context is
            // not one, the cast throws and the outer catch skips the rest of the navigation.
            if (mainActivityToolbar != null) {
                TextView appTitle = mainActivityToolbar.findViewById(R.id.toolbar_title);

                // Title width in pixels: 700 on tablets, 450 on phones.
                if(Helper.IsTabletDevice()){
                    appTitle.setWidth(700);
                }else{
                    appTitle.setWidth(450);
                }

                appTitle.setText(PageTitle);
            }

            if (fragment != null) {

                // Stored in Global.CurrentFragment before Helper.ChangeFragment is called with the
                // page title. A non-null fragment takes precedence over every menuId check.
                Global.CurrentFragment = fragment;

                // Show Fragment
                Helper.ChangeFragment(PageTitle);

            } else if (menuId.equals("Logout")) {
               // Before logout, the service URL is reset to Constants.DefaultWebServiceURL with
               // Global.AppVersion and a trailing slash appended, and the domain URL to the bare
               // default. A null menuId reaching these equals checks throws, and the outer catch
               // logs it.
               Constants.WebServiceURL = Constants.DefaultWebServiceURL + Global.AppVersion + "/";
               Constants.DomainURL = Constants.DefaultWebServiceURL;

                ((MainActivity)Context).DoLogout();
            }

            else if (menuId.equals("Scan")) {
                try{

                    // Without camera permission this only requests it. With permission and a
                    // network connection it closes the drawer; offline it shows the offline error
                    // dialog.
                    if (!DevicePermissions.CheckPermission("Camera")) {
                        DevicePermissions.RequestPermission();
                    } else {
                        if (Global.NetWorkStatus) {
                            try {
                                DrawerLayout drawer = ((MainActivity)Context).findViewById(R.id.drawer_layout);
                                if(drawer != null){
                                    drawer.closeDrawer(GravityCompat.START);
                                }
                            } catch (Exception ex) {
                                Helper.WriteToLog(Constants.AlertType.Error, "MenuAdapter-MenuNavigation", "scanQrcode():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                            }
                        } else {
                            MessageBox.ShowCustomDialog(Constants.AlertType.Error, Constants.ErrorMessages.OfflineError.GetErrorMessage());
                        }
                    }

                } catch (Exception ex){
                    Helper.WriteToLog(Constants.AlertType.Error, "MenuAdapter-MenuNavigation", "scanQrcode():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }

            } else if (menuId.equals("ResetPassword")) {

                // Started from App.GetAppContext() rather than the static Context.
                Intent resetPasswordActivity = new Intent(App.GetAppContext(), ResetPassword.class);
                App.GetAppContext().startActivity(resetPasswordActivity);
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "MenuAdapter-MenuNavigation", "MenuNavigation():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Searches the menu item nodes for menuId and passes the first match to MenuNavigation; an id
     * with no match does nothing.
     */
    public static void NavigateToMenu(String menuId, Boolean...remindLater) {
        try {

            String text;
            Integer totalMenuCount = 0;

            NodeList mainMenuList = Global.MainMenuList;

            List<Node> menuItems;

            // Falls back to parsing assets/mainmenu.xml when Global.MainMenuList is unset; the
            // parsed list is used for this call only and is not stored back in Global.
            if(mainMenuList == null){
                DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                Document document = documentBuilder.parse(App.GetAppContext().getAssets().open("mainmenu.xml"));
                mainMenuList = document.getElementsByTagName("item");
            }

            if(mainMenuList != null){
                // The NodeList is copied into a List by index so it can be walked in document
                // order.
                totalMenuCount = mainMenuList.getLength();

                // Generate List of Menu Items From Main Menu List XML
                menuItems = IntStream.range(0, totalMenuCount).mapToObj(mainMenuList::item).collect(Collectors.toList());

                for (int i = 0; i < menuItems.size(); i++) {
                    Node menuItem = menuItems.get(i);
                    // Every item needs an id attribute; a missing one makes getNamedItem return
                    // null, and the resulting exception is logged and ends the search.
                    text = menuItem.getAttributes().getNamedItem("id").getNodeValue();

                    // Find the Menu Id being Navigated
                    if (text.equals(menuId)) {
                        menuId = menuItem.getAttributes().getNamedItem("id").getNodeValue();
                        // The name attribute serves as both the menu title and the page title.
                        String menuTitle = menuItem.getAttributes().getNamedItem("name").getNodeValue();
                        String PageTitle = menuItem.getAttributes().getNamedItem("name").getNodeValue();
                        String fragmentView = menuItem.getAttributes().getNamedItem("fragment").getNodeValue();

                        // A non-empty fragment attribute is a class name under the app package's
                        // view package; for example, "Common.Home" loads
                        // <package>.view.Common.Home. That class must be a Fragment with a
                        // no-argument constructor for newInstance. An empty value passes a null
                        // fragment, so an id such as Logout reaches MenuNavigation's menuId
                        // branches.
                        if (!fragmentView.equals("")) {
                            Class<?> fragmentClass = Class.forName(App.GetAppContext().getPackageName() + ".view." + menuItem.getAttributes().getNamedItem("fragment").getNodeValue());
                            Fragment fragment = (Fragment) fragmentClass.newInstance();
                            MenuNavigation(fragment, menuId, menuTitle,PageTitle, remindLater);
                        } else {
                            MenuNavigation(null, menuId, menuTitle,PageTitle, remindLater);
                        }
                        // Stops at the first item whose id matches, so later items with the same
                        // id are never used.
                        break;
                    }
                }
            }

        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error,"MenuAdapter-NavigateToMenu","NavigateToMenu():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

}
