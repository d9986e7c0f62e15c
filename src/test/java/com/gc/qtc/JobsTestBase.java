package com.gc.qtc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gc.qtc.data.Adapter.Menu.MenuAdapter;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.framework.Global;
import com.gc.qtc.view.Common.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Base of the job tests (on a tall phone screen, so that a page's list is laid out below its search
 * options): before each test signs in as demo (or the seed user the test class names) through the real
 * splash and LoginView into MainActivity, then opens pages as the app's menus and clicks do, reads what
 * they show, taps and types as a user does.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class JobsTestBase extends ServerTestBase {
    private static final long TIMEOUT_MS = 10000;

    /** The MainActivity reached by signing in. */
    protected static Activity Main;

    /** The seed user and password each test signs in with (a test class's constructor may set another). */
    protected String UserName = "demo@example.com", Password = "demo123";

    /** Launches the app, signs in as UserName on LoginView, waits for MainActivity and closes a dialog it shows. */
    @Before
    public void SignIn() throws Exception {
        // a started process computes its temp folder from its own files folder; the class's statics keep the first test's
        Constants.FolderTemp = RuntimeEnvironment.getApplication().getFilesDir() + "/Temp/";
        AppDriver.SetNetwork(true);
        AppDriver.LaunchLauncher();
        Activity login = AppDriver.FollowNextActivity(10000);
        assertNotNull("login screen", login);
        AppDriver.PressLogin(login, UserName, Password);
        Main = AppDriver.FollowNextActivity(20000);
        assertTrue("main activity, dialog " + AppDriver.DialogTexts(), Main instanceof MainActivity);
        // the company-news pop-up comes a second after the main page
        AppDriver.WaitFor(() -> false, 1500);
        AppDriver.DismissDialog();
    }

    /** Takes the main page off the screen, so that an answer arriving after the test draws no frame into the next one. */
    @After
    public void LeaveMain() {
        if (Main != null) Main.getWindowManager().removeViewImmediate(Main.getWindow().getDecorView());
        Main = null;
    }

    /** Opens the main-menu item with the id, as a tap on its tile does. */
    protected static void OpenMenu(String id) {
        MenuAdapter.NavigateToMenu(id);
        AppDriver.WaitFor(() -> false, 100);
    }

    /** Opens the side-menu page with the submenu.xml id and arguments ("key", "value", ...), as the app's clicks do. */
    protected static void OpenSubMenu(String id, String... arguments) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < arguments.length; i += 2) bundle.putString(arguments[i], arguments[i + 1]);
        SubMenuAdapter.NavigateToSubMenu(id, bundle);
        AppDriver.WaitFor(() -> false, 100);
    }

    /** The page shown now. */
    protected static Fragment Page() {
        return Global.CurrentFragment;
    }

    /** The texts of the page shown now. */
    protected static List<String> PageTexts() {
        View view = Page() == null ? null : Page().getView();
        return view == null ? new ArrayList<>() : AppDriver.Texts(view);
    }

    /** Waits until a page of the type is shown with every text (each as a part of some shown text). */
    protected static void AssertShows(Class<? extends Fragment> type, String... texts) {
        boolean shown = AppDriver.WaitFor(() -> type.isInstance(Page()) && Page().getView() != null && ContainsAll(PageTexts(), texts), TIMEOUT_MS);
        assertTrue(type.getSimpleName() + " with " + String.join(", ", texts) + "; shown: "
                + (Page() == null ? "no page" : Page().getClass().getSimpleName()) + " " + PageTexts() + ", dialog " + AppDriver.DialogTexts(), shown);
    }

    /** Waits until the main screen (page with its header) shows every text (each as a part of some shown text). */
    protected static void AssertScreenShows(String... texts) {
        boolean shown = AppDriver.WaitFor(() -> ContainsAll(AppDriver.Texts(Main), texts), TIMEOUT_MS);
        assertTrue("screen shows " + String.join(", ", texts) + "; shown: " + AppDriver.Texts(Main) + ", dialog " + AppDriver.DialogTexts(), shown);
    }

    /** Waits until the dialog shown last shows every text (each as a part of some shown text). */
    protected static void AssertDialogShows(String... texts) {
        boolean shown = AppDriver.WaitFor(() -> ContainsAll(AppDriver.DialogTexts(), texts), TIMEOUT_MS);
        assertTrue("dialog shows " + String.join(", ", texts) + "; shown: " + AppDriver.DialogTexts(), shown);
    }

    /** A day as the app's date fields show it (month first). */
    protected static String Day(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    /**
     * The texts of the rows of the page's list view with the id, as its adapter draws them (the list
     * itself is not laid out in this host).
     */
    protected static List<String> ListTexts(int listId) {
        AbsListView list = Page() == null || Page().getView() == null ? null : Page().getView().findViewById(listId);
        List<String> texts = new ArrayList<>();
        if (list == null || list.getAdapter() == null) return texts;
        for (int i = 0; i < list.getAdapter().getCount(); i++) texts.addAll(AppDriver.Texts(list.getAdapter().getView(i, null, list)));
        return texts;
    }

    /** Waits until the rows of the page's list view with the id show every text. */
    protected static void AssertListShows(int listId, String... texts) {
        boolean shown = AppDriver.WaitFor(() -> ContainsAll(ListTexts(listId), texts), TIMEOUT_MS);
        assertTrue((Page() == null ? "no page" : Page().getClass().getSimpleName()) + " list shows " + ListTexts(listId), shown);
    }

    /**
     * Taps the first shown view of the page showing exactly the text, else containing it (a button, a
     * list row): the nearest view around it that takes clicks.
     */
    protected static void Press(String text) {
        View view = Find(text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        assertNotNull("a clickable view around " + text, view);
        view.performClick();
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Taps the first view of the page with the id (an icon button). */
    protected static void PressId(int id) {
        AppDriver.WaitFor(() -> Page() != null && Page().getView() != null && Page().getView().findViewById(id) != null, TIMEOUT_MS);
        View view = Page() == null || Page().getView() == null ? null : Page().getView().findViewById(id);
        assertNotNull("a view with id " + id + " in " + PageTexts(), view);
        view.performClick();
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Types the value into the input that the caption labels (the first text field around the caption). */
    protected static void TypeInto(String caption, String value) {
        Around(caption, EditText.class).setText(value);
    }

    /** Types the value into the text field of the page's control with the id. */
    protected static void TypeIntoId(int id, String value) {
        EditText field = FirstOf(Page().getView().findViewById(id), EditText.class);
        assertNotNull("a text field with id " + id, field);
        field.setText(value);
    }

    /** Picks the entry showing the text in the drop-down that the caption labels. */
    protected static void Choose(String caption, String entry) {
        Spinner spinner = Around(caption, Spinner.class);
        Spinner list = spinner;
        AppDriver.WaitFor(() -> IndexOf(list, entry) >= 0, 5000);
        assertTrue(entry + " offered for " + caption, IndexOf(list, entry) >= 0);
        spinner.setSelection(IndexOf(list, entry));
        AppDriver.WaitFor(() -> false, 200);
    }

    /** Waits until the condition holds (the app's threads and HTTP calls running), failing with the message if it does not. */
    protected static void AssertSoon(String message, java.util.function.BooleanSupplier condition) {
        assertTrue(message, AppDriver.WaitFor(condition, TIMEOUT_MS));
    }

    /** Whether the server replacement holds a document of the collection with the text in it. */
    protected static boolean Stored(String collection, String text) {
        return Server.Data.All(collection).stream().anyMatch(d -> d.toString().contains(text));
    }

    /** How many rows the query finds in the app's database on the device. */
    protected static int DeviceRows(String query, String... arguments) {
        android.database.Cursor cursor = com.gc.qtc.data.DBHandler.OpenDatabase().rawQuery(query, arguments);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /** Puts a stored server document back as it was (the test class shares one server between its tests). */
    protected static void Restore(com.google.gson.JsonObject stored, com.google.gson.JsonObject before) {
        stored.keySet().clear();
        before.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
    }

    /** Draws a stroke on every shown signature pad of the page, as a finger signing does. */
    protected static void Sign() {
        List<View> pads = new ArrayList<>();
        Collect(Page().getView(), pads);
        assertTrue("a signature pad in " + PageTexts(), !pads.isEmpty());
        for (View pad : pads) {
            long t = android.os.SystemClock.uptimeMillis();
            float[][] points = {{10, 10}, {60, 40}, {120, 20}};
            for (int i = 0; i < points.length; i++) {
                int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == points.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20L * i, action, points[i][0], points[i][1], 0));
            }
        }
        AppDriver.WaitFor(() -> false, 100);
    }

    /** Taps the button showing the text in the list row showing the row text (the nearest view around the row text that holds one). */
    protected static void PressInRow(String rowText, String button) {
        View view = Find(rowText);
        View found = null;
        while (found == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            found = FindText(view, button, true);
        }
        while (found != null && !found.hasOnClickListeners()) found = found.getParent() instanceof View ? (View) found.getParent() : null;
        assertNotNull("a clickable " + button + " around " + rowText, found);
        found.performClick();
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Taps the view with the id nearest around the shown text (the icon or button of the list row showing it). */
    protected static void PressIdAround(String text, int id) {
        View view = Find(text);
        while (view.findViewById(id) == null && view.getParent() instanceof View) view = (View) view.getParent();
        assertNotNull("a view with id " + id + " around " + text, view.findViewById(id));
        view.findViewById(id).performClick();
        AppDriver.WaitFor(() -> false, 300);
    }

    /**
     * Types the entry into the suggestion box that the caption labels and taps the suggestion
     * showing it, as a user picks from the drop-down.
     */
    protected static void Pick(String caption, String entry) {
        Around(caption, AutoCompleteTextView.class).setText(entry);
        TapSuggestion(caption, entry);
    }

    /**
     * Taps the suggestion showing the entry in the drop-down of the suggestion box that the caption
     * labels, with whatever text the box holds, as a user picks from the drop-down.
     */
    protected static void TapSuggestion(String caption, String entry) {
        AutoCompleteTextView field = Around(caption, AutoCompleteTextView.class);
        AppDriver.WaitFor(() -> Suggestion(field, entry) >= 0, 5000);
        int position = Suggestion(field, entry);
        assertTrue(entry + " suggested for " + caption, position >= 0);
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.setText(((Filterable) field.getAdapter()).getFilter().convertResultToString(field.getAdapter().getItem(position)), false);
        field.getOnItemClickListener().onItemClick(list, null, position, position);
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Taps the button showing the text (its YES, Ok, ...) on the newest dialog shown that has one. */
    protected static void PressInDialog(String text) {
        View[] button = new View[1];
        AppDriver.WaitFor(() -> (button[0] = DialogButton(text)) != null, TIMEOUT_MS);
        assertNotNull("a button " + text + " on a dialog; dialog " + AppDriver.DialogTexts(), button[0]);
        button[0].performClick();
        AppDriver.WaitFor(() -> false, 300);
    }

    /**
     * Waits until the page has built its map on the map view with the id from the data it loaded,
     * and the map view started (Google Maps itself draws nothing in this host).
     */
    protected static void AssertMapBuilt(int mapViewId) {
        AssertSoon("the page's map built from its data; dialog " + AppDriver.DialogTexts(),
                () -> Page() != null && Page().getView() != null && com.gc.qtc.usercontrols.MapControl.MapView != null
                        && com.gc.qtc.usercontrols.MapControl.MapView == Page().getView().findViewById(mapViewId));
        assertTrue("MapControl started the map view", org.robolectric.shadows.ShadowLog.getLogsForTag("QTC").stream().noneMatch(l -> l.msg.contains("MapControl: Create()")));
    }

    private static View DialogButton(String text) {
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View button = !dialogs.get(i).isShowing() ? null : First(dialogs.get(i).getWindow().getDecorView(), true,
                    v -> v instanceof TextView && v.hasOnClickListeners() && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text));
            if (button != null) return button;
        }
        return null;
    }

    /** Opens the main-menu item and taps the button of the menu page it shows (a module's own menu). */
    protected static void OpenMenuButton(String menu, String button) {
        OpenMenu(menu);
        Press(button);
    }

    /**
     * Taps the page's scan button (the view with the id, or the page header's right icon) and answers
     * the scanner screen it starts with the code, as the scanner does once it has read it (the
     * request's extras returned with it).
     */
    protected static void ScanCode(int scanButtonId, String code) {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        if (scanButtonId == R.id.navSubMenuIcon) Main.findViewById(scanButtonId).performClick();
        else PressId(scanButtonId);
        AppDriver.WaitFor(() -> false, 300);
        org.robolectric.shadows.ShadowActivity.IntentForResult scanner = org.robolectric.Shadows.shadowOf(Main).getNextStartedActivityForResult();
        assertTrue("the scanner started", scanner != null && scanner.intent.getComponent().getClassName().endsWith("CaptureActivity"));
        org.robolectric.Shadows.shadowOf(Main).receiveResult(scanner.intent, Activity.RESULT_OK, new android.content.Intent().putExtras(scanner.intent).putExtra("Data", code));
        AppDriver.WaitFor(() -> false, 300);
    }

    /**
     * Picks a picture from the device's gallery with the page's photo button, as a user does: the
     * media permission granted, a gallery app on the device, and the picker answering with a
     * picture the media store holds (a small file made here).
     */
    protected static void PickPhoto(String button) throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        android.content.pm.ResolveInfo gallery = new android.content.pm.ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery3d";
        gallery.activityInfo.name = "com.android.gallery3d.app.PickActivity";
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        MediaFiles.Picture = java.io.File.createTempFile("photo", ".jpg");
        java.nio.file.Files.write(MediaFiles.Picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        org.robolectric.Robolectric.setupContentProvider(MediaFiles.class, "media");
        Press(button);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(Main).getNextStartedActivityForResult();
        assertNotNull("the gallery started", picker);
        org.robolectric.Shadows.shadowOf(Main).receiveResult(picker.intent, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        AppDriver.WaitFor(() -> false, 300);
    }

    /** The device's media store as the gallery's answer reads it: the picture's path and size. */
    public static class MediaFiles extends android.content.ContentProvider {
        static java.io.File Picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] arguments, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA, android.provider.OpenableColumns.SIZE});
            cursor.addRow(new Object[]{Picture.getAbsolutePath(), Picture.length()});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] arguments) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] arguments) {
            return 0;
        }
    }

    /** The first view of the type around the caption (the nearest enclosing view that holds one). */
    private static <T extends View> T Around(String caption, Class<T> type) {
        View view = Find(caption);
        T found = null;
        while (found == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            found = FirstOf(view, type);
        }
        assertNotNull("a " + type.getSimpleName() + " for " + caption, found);
        return found;
    }

    /**
     * Ticks the box of the page's first check-box control with the id, as a tap on it does, once the
     * control shows its first state (some pages set it after a delay).
     */
    protected static void Tick(int id) {
        AppDriver.WaitFor(() -> false, 500);
        AppDriver.WaitFor(() -> Page() != null && Page().getView() != null && Page().getView().findViewById(id) != null, TIMEOUT_MS);
        View control = Page() == null || Page().getView() == null ? null : Page().getView().findViewById(id);
        assertNotNull("a check box with id " + id + " in " + PageTexts(), control);
        control.findViewById(R.id.checkboxControl).performClick();
        AppDriver.WaitFor(() -> false, 300);
    }

    /** Presses the button showing the text, waits for the page's message about the input and closes it. */
    protected static void AssertMessageOn(String button, String message) {
        Press(button);
        AssertDialogShows(message);
        AppDriver.DismissDialog();
    }

    private static void Collect(View view, List<View> pads) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof com.github.gcacace.signaturepad.views.SignaturePad && view.getWidth() > 0 && view.getHeight() > 0) pads.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) Collect(((ViewGroup) view).getChildAt(i), pads);
        }
    }

    /** Waits for a shown view of the page showing exactly the text, else containing it. */
    private static View Find(String text) {
        AppDriver.WaitFor(() -> Page() != null && FindText(Page().getView(), text, false) != null, TIMEOUT_MS);
        View root = Page() == null ? null : Page().getView();
        View exact = FindText(root, text, true);
        View view = exact != null ? exact : FindText(root, text, false);
        assertNotNull("a view showing " + text + " in " + PageTexts(), view);
        return view;
    }

    /** The first shown view under the view (itself included) whose text is the text, or contains it. */
    protected static View FindText(View view, String text, boolean exact) {
        return First(view, true, v -> v instanceof TextView
                && (exact ? ((TextView) v).getText().toString().trim().equals(text) : ((TextView) v).getText().toString().contains(text)));
    }

    /** The first view of the type under the view (itself included). */
    protected static <T extends View> T FirstOf(View view, Class<T> type) {
        return type.cast(First(view, false, type::isInstance));
    }

    /** The first view under the view (itself included) that matches; with shownOnly, among the shown ones. */
    protected static View First(View view, boolean shownOnly, java.util.function.Predicate<View> match) {
        if (view == null || shownOnly && view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = First(((ViewGroup) view).getChildAt(i), shownOnly, match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int IndexOf(Spinner spinner, String entry) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (("" + spinner.getAdapter().getItem(i)).contains(entry)) return i;
        }
        return -1;
    }

    /** The suggestion of the box's list that shows the entry (the same text, else one containing it), or -1. */
    private static int Suggestion(AutoCompleteTextView box, String entry) {
        ListAdapter adapter = box.getAdapter();
        int containing = -1;
        for (int i = 0; adapter instanceof Filterable && i < adapter.getCount(); i++) {
            String shown = String.valueOf(((Filterable) adapter).getFilter().convertResultToString(adapter.getItem(i)));
            if (shown.equalsIgnoreCase(entry)) return i;
            if (containing < 0 && shown.contains(entry)) containing = i;
        }
        return containing;
    }

    private static boolean ContainsAll(List<String> shown, String... texts) {
        for (String text : texts) {
            if (shown.stream().noneMatch(s -> s.contains(text))) return false;
        }
        return true;
    }
}
