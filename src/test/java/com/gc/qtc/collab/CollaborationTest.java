package com.gc.qtc.collab;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Spinner;

import com.gc.qtc.AppDriver;
import com.gc.qtc.JobsTestBase;
import com.gc.qtc.R;
import com.gc.qtc.view.Boards.BoardsIndex;
import com.gc.qtc.view.Boards.ManageBoardItem;
import com.gc.qtc.view.Boards.ManageBoardLogBook;
import com.gc.qtc.view.Common.MainActivity;
import com.gc.qtc.view.CompanyNews.CompanyNewsList;
import com.gc.qtc.view.Conversation.ConversationComments;
import com.gc.qtc.view.Conversation.ConversationList;
import com.gc.qtc.view.Conversation.ManageConversation;
import com.gc.qtc.view.Conversation.StatusUpdateHistory;
import com.gc.qtc.view.DocumentLibrary.DocumentLibraryList;
import com.gc.qtc.view.FaultCode.CloseFaultCode;
import com.gc.qtc.view.FaultCode.FaultCodeList;
import com.google.gson.JsonObject;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Collaboration and info: conversations, boards, company news, document library, fault codes. */
@RunWith(RobolectricTestRunner.class)
public class CollaborationTest extends JobsTestBase {

    /**
     * VIEW DETAIL of the conversation the search finds opens its comments, where a new comment is
     * stored and listed; its status history shows when it was opened.
     */
    @Test
    public void CommentOnAConversation() {
        OpenMenu("Conversation");
        TypeInto("Search", "generator");
        Press("SEARCH");
        AssertShows(ConversationList.class, "Generator for north yard");
        assertTrue(AppDriver.Texts(Page().getView().findViewById(R.id.conversationListAssignedToText)).contains("Dana Demo"));
        Press("VIEW DETAIL");
        AssertShows(ConversationComments.class, "Can we get the generator to the north yard by Friday?");
        PressId(R.id.conversationAddCommentsContainer);
        AssertMessageOn("SAVE", "Please enter the comment.");
        TypeIntoId(R.id.commentTextArea, "Truck booked for Friday 7:00");
        Press("SAVE");
        AssertSoon("comment stored", () -> Stored("Note", "Truck booked for Friday 7:00"));
        AssertShows(ConversationComments.class, "Truck booked for Friday 7:00");
        OpenSubMenu("ConversationDetailStatusUpdateHistory");
        AssertShows(StatusUpdateHistory.class, "Open", "Dana Demo");
    }

    /** A conversation started from the list's side menu is stored; its Edit Conversation stores the new title. */
    @Test
    public void StartAndEditAConversation() {
        OpenMenu("Conversation");
        OpenSubMenu("ConversationDetailAddConversation");
        AssertMessageOn("SUBMIT", "Please select the topic.");
        Choose("Topic", "Safety");
        TypeInto("Conversation Title", "Trench shoring check");
        Press("SUBMIT");
        AssertSoon("conversation stored", () -> Server.Data.Find("Conversation", "Title", "Trench shoring check") != null);
        long id = Server.Data.Find("Conversation", "Title", "Trench shoring check").get("ConversationID").getAsLong();
        assertEquals(1622, Server.Data.Get("Conversation", id).get("ConversationTopicID").getAsLong());

        AssertShows(ConversationList.class, "Trench shoring check");
        Press("VIEW DETAIL");
        AssertShows(ConversationComments.class, "Trench shoring check");
        OpenSubMenu("ConversationDetailEditConversation");
        AssertShows(ManageConversation.class, "Trench shoring check");
        TypeInto("Conversation Title", "Trench shoring checked");
        Press("SUBMIT");
        AssertSoon("title stored", () -> Server.Data.Get("Conversation", id).get("Title").getAsString().equals("Trench shoring checked"));
    }

    /** OK on the chosen board lists its items; the header's add opens a new item for that board, stored by SAVE. */
    @Test
    public void AddABoardItem() {
        ShowBoard(1);
        Main.findViewById(R.id.navSubMenuIcon).performClick();
        AssertShows(ManageBoardItem.class, "Subject");
        AssertMessageOn("SAVE", "Please enter subject.");
        TypeInto("Subject", "Order welding rods");
        Press("SAVE");
        AssertSoon("item stored", () -> Server.Data.Find("BoardItem", "Subject", "Order welding rods") != null);
        assertEquals(2911, Server.Data.Find("BoardItem", "Subject", "Order welding rods").get("BoardID").getAsLong());
        AssertShows(BoardsIndex.class, "Order welding rods", "Need a second welder");
    }

    /** An item's menu: a note added to it is listed under the item; Edit then stores the new subject. */
    @Test
    public void NoteAndEditABoardItem() {
        JsonObject item = Server.Data.Get("BoardItem", 2921), before = item.deepCopy();
        try {
            ShowBoard(1);
            PressInMenu(R.id.BoardAddNoteMenu);
            AssertShows(ManageBoardLogBook.class, "SAVE");
            AssertMessageOn("SAVE", "Note Type can not be Empty");
            Choose("Note Type", "General");
            TypeInto("Notes", "Welder quote requested");
            Press("SAVE");
            AssertSoon("note stored", () -> Stored("Note", "Welder quote requested"));
            AssertShows(BoardsIndex.class, "Need a second welder", "Welder quote requested");

            PressInMenu(R.id.BoardEditMenu);
            AssertShows(ManageBoardItem.class, "Need a second welder");
            TypeInto("Subject", "Need a second welder by May");
            Press("SAVE");
            AssertSoon("subject stored", () -> item.get("Subject").getAsString().equals("Need a second welder by May"));
            assertEquals("Welder for the shop bay 2", item.get("Description").getAsString());
        } finally {
            Restore(item, before);
        }
    }

    /** Edit of an item whose requester is no user of the app opens the whole form, and SAVE stores the new subject. */
    @Test
    public void EditABoardItemRequestedByAnOutsider() {
        JsonObject item = Server.Data.Get("BoardItem", 2921), before = item.deepCopy();
        try {
            item.addProperty("RequestedBy", "Pat Outside");
            ShowBoard(1);
            PressInMenu(R.id.BoardEditMenu);
            AssertShows(ManageBoardItem.class, "Need a second welder");
            TypeInto("Subject", "Need a welder today");
            Press("SAVE");
            AssertSoon("subject stored", () -> item.get("Subject").getAsString().equals("Need a welder today"));
        } finally {
            Restore(item, before);
        }
    }

    /** An item moved to another board is stored and listed there; closing it takes it off that board. */
    @Test
    public void MoveAndCloseABoardItem() {
        JsonObject item = Server.Data.Get("BoardItem", 2921), before = item.deepCopy();
        try {
            ShowBoard(1);
            PressInMenu(R.id.BoardMoveToMenu);
            Dialog moveTo = ShadowDialog.getLatestDialog();
            moveTo.findViewById(R.id.boardMovetoUpdateButton).findViewById(R.id.formButton).performClick();
            AssertDialogShows("Please select Board.");
            AppDriver.DismissDialog();
            PickBoard(moveTo.findViewById(R.id.SingleSelectSpinner), 2);
            moveTo.findViewById(R.id.boardMovetoUpdateButton).findViewById(R.id.formButton).performClick();
            AssertSoon("item moved", () -> item.get("BoardID").getAsLong() == 2912);

            ShowBoard(2);
            AssertShows(BoardsIndex.class, "Need a second welder");
            PressInMenu(R.id.BoardCloseMenu);
            AssertDialogShows("Are you sure want to close this?");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AssertSoon("item closed", () -> item.get("Status").getAsString().equals("C"));
            AssertShows(BoardsIndex.class, "No data found");
        } finally {
            Restore(item, before);
        }
    }

    /** A news posted from the list's side menu is stored with its poster and listed, each news with its date. */
    @Test
    public void PostCompanyNews() {
        OpenMenu("CompanyNews");
        AssertShows(CompanyNewsList.class, "Welcome to the demo company. Safety meeting every Monday 7:00.", Day(LocalDate.now().minusDays(3)) + " 09:00 AM");
        OpenSubMenu("CompanyNewsAdd");
        AssertMessageOn("SUBMIT", "Please enter the company news content");
        TypeInto("Please enter the company news content", "Yard closed Friday afternoon");
        Press("SUBMIT");
        AssertSoon("news stored", () -> Server.Data.Find("CompanyNews", "Content", "Yard closed Friday afternoon") != null);
        assertEquals("Dana Demo", Server.Data.Find("CompanyNews", "Content", "Yard closed Friday afternoon").get("SubmittedByUser").getAsString());
        OpenMenu("CompanyNews");
        AssertShows(CompanyNewsList.class, "Yard closed Friday afternoon", "Dana Demo", Day(LocalDate.now()));
    }

    /** Document library shows the seed's documents under their category, and says when there are none. */
    @Test
    public void DocumentLibrary() {
        OpenMenu("DocumentLibrary");
        AssertShows(DocumentLibraryList.class, "Safety", "Site safety plan");
        assertEquals("no empty line below the documents", View.GONE, Page().getView().findViewById(R.id.documentLibraryStatus).getVisibility());
        JsonObject document = Server.Data.Remove("DocumentLibrary", 2811);
        OpenMenu("DocumentLibrary");
        AssertShows(DocumentLibraryList.class, "No documents found.");
        Server.Data.Insert("DocumentLibrary", document);
    }

    /** CLOSE on an open fault code and a comment: the server stores it closed, and the list no longer shows it. */
    @Test
    public void CloseAFaultCode() {
        OpenMenu("FaultCodes");
        AssertListShows(R.id.faultCodesList, "EX-102", "TR-202", "Engine coolant temperature", "Brake primary pressure", "08:05 AM");
        PressInRow(R.id.faultCodesList, "EX-102", "CLOSE");
        AssertShows(CloseFaultCode.class, "Please enter the comment");
        AssertMessageOn("SUBMIT", "Please enter the comments");
        TypeInto("Please enter the comment", "Thermostat replaced");
        Press("SUBMIT");
        AssertSoon("fault code closed", () -> Stored("EquipmentFaultCode", "Thermostat replaced"));
        assertTrue(Server.Data.Get("EquipmentFaultCode", 1401).has("ClosedOn"));
        AssertShows(FaultCodeList.class);
        AssertListShows(R.id.faultCodesList, "TR-202");
        assertTrue(ListTexts(R.id.faultCodesList).toString(), !ListTexts(R.id.faultCodesList).contains("EX-102"));
    }

    /** The expand icon of a fault code's map takes the map full screen without the no-positions message; a second tap brings the toolbar back. */
    @Test
    public void FaultCodeMapFullScreen() {
        OpenMenu("FaultCodes");
        AssertListShows(R.id.faultCodesList, "TR-202");
        PressInRow(R.id.faultCodesList, "TR-202", "VIEW MAP");
        AssertMapBuilt(R.id.faultcodeMap);
        PressId(R.id.mapTypeMapExtension);
        assertEquals(View.GONE, MainActivity.Toolbar.getVisibility());
        PressId(R.id.mapTypeMapExtension);
        assertEquals(View.VISIBLE, MainActivity.Toolbar.getVisibility());
        assertTrue(PageTexts().toString(), PageTexts().stream().noneMatch(t -> t.contains("No positions found")));
    }

    /** Opens Boards, picks the board at the position (1 Shop Requests, 2 Yard Requests) and presses OK, as the user does. */
    private static void ShowBoard(int board) {
        OpenMenu("Boards");
        AssertShows(BoardsIndex.class, "OK");
        PickBoard(Page().getView().findViewById(R.id.SingleSelectSpinner), board);
        Press("OK");
        AppDriver.WaitFor(() -> false, 500);
    }

    /** Picks the board at the position in a board drop-down once its boards are listed. */
    private static void PickBoard(Spinner boards, int board) {
        AssertSoon("boards listed", () -> boards.getAdapter() != null && boards.getAdapter().getCount() > board);
        boards.setSelection(board);
        AppDriver.WaitFor(() -> false, 200);
    }

    /**
     * Taps the button showing the text in the row of the page's list view that shows the row text
     * (the rows as the list's adapter draws them, the list itself not laid out in this host).
     */
    private static void PressInRow(int listId, String row, String button) {
        AbsListView list = Page().getView().findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View view = list.getAdapter().getView(i, null, list);
            View shown = AppDriver.Texts(view).contains(row) ? FindText(view, button, true) : null;
            if (shown == null) continue;
            while (shown != null && !shown.hasOnClickListeners()) shown = (View) shown.getParent();
            assertNotNull(button + " takes no tap in the row of " + row, shown);
            shown.performClick();
            AppDriver.WaitFor(() -> false, 300);
            return;
        }
        fail("no row shows " + row);
    }

    /** Opens the menu of the first item on the board and taps the entry with the id. */
    private static void PressInMenu(int entry) {
        PressId(R.id.BoardListMenu);
        AppDriver.WaitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(entry) != null, 5000);
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        AppDriver.WaitFor(() -> false, 500);
    }
}
