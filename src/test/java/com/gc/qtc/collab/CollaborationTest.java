package com.gc.qtc.collab;

import android.widget.EditText;
import android.widget.Spinner;

import com.gc.qtc.R;
import com.gc.qtc.data.Adapter.Menu.SubMenuAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Collaboration and info: conversations, boards, company news, document library, fault codes. */
@RunWith(RobolectricTestRunner.class)
public class CollaborationTest extends CollabBase {

    /** Conversation list shows the conversation assigned to the user; VIEW DETAIL opens its comments,
     * where a new comment is saved to the server and listed. */
    @Test
    public void ConversationListAndComments() {
        TapMainMenu("Conversation");
        Settle(1500);
        assertTrue(PageTexts().toString(), PageTexts().contains("Generator for north yard"));
        TapText("VIEW DETAIL");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("Generator for north yard", "Can we get the generator to the north yard by Friday?")));
        List<EditText> fields = EditTexts(Page().getView());
        fields.get(fields.size() - 1).setText("Truck booked for Friday 7:00");
        int notes = Server.Data.All("Note").size();
        TapText("SAVE");
        assertEquals(notes + 1, Server.Data.All("Note").size());
        assertTrue(PageTexts().toString(), PageTexts().contains("Truck booked for Friday 7:00"));
    }

    /**
     * Boards: picking the board and pressing OK lists its items; the header's add opens a new item
     * for that board, which SAVE posts and the server stores.
     */
    @Test
    public void BoardItemsAndAdd() {
        TapMainMenu("Boards");
        Spinner boards = Page().getView().findViewById(R.id.SingleSelectSpinner);
        boards.setSelection(1);
        Settle(500);
        TapText("OK");
        assertTrue(PageTexts().toString(), PageTexts().toString().contains("Need a second welder"));
        SubMenuAdapter.NavigateToSubMenu("ManageBoardItem", null);
        Settle(2000);
        EditTexts(Page().getView()).get(0).setText("Order welding rods");
        TapText("SAVE");
        JsonObject item = Server.Data.Find("BoardItem", "Subject", "Order welding rods");
        assertTrue(String.valueOf(item), item != null && item.get("BoardID").getAsLong() == 2911);
    }

    /** Company news list shows the seed's news; a news posted from the add page is stored by the server. */
    @Test
    public void CompanyNewsListAndPost() {
        TapMainMenu("Company News");
        assertTrue(PageTexts().toString(), PageTexts().contains("Welcome to the demo company. Safety meeting every Monday 7:00."));
        SubMenuAdapter.NavigateToSubMenu("CompanyNewsAdd", null);
        Settle(2000);
        EditTexts(Page().getView()).get(0).setText("Yard closed Friday afternoon");
        TapText("SUBMIT");
        assertTrue(Server.Data.Find("CompanyNews", "Content", "Yard closed Friday afternoon") != null);
    }

    /** Document library shows the seed's documents under their category. */
    @Test
    public void DocumentLibrary() {
        TapMainMenu("Document Library");
        assertTrue(PageTexts().toString(), PageTexts().containsAll(java.util.Arrays.asList("Safety", "Site safety plan")));
    }

    /** Open fault codes list shows the seed's open codes. */
    @Test
    public void FaultCodes() {
        TapMainMenu("Fault Codes");
        assertTrue(PageTexts().toString(), PageTexts().contains("TR-202"));
    }
}
