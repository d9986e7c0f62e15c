/*
 * Calls data-access classes directly, with no screens, and checks the counts and IDs that the
 * server replacement returns for the signed-in user. For the asynchronous calls, Run is given a
 * lambda that sets the callback and starts the call, and the result's Value is then cast to the
 * expected type. QRCode.Item is called directly and returns the entity ID, or 0 when no entity of
 * the asked type is linked.
 */
package com.gc.qtc.stubs;

import com.gc.qtc.dal.EquipmentOperator;
import com.gc.qtc.dal.OpenItem;
import com.gc.qtc.dal.QRCode;
import com.gc.qtc.dal.WorkOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Counts and lookups the server computes: the user's open items, an equipment's open PMs and
 * work orders, and the entity a QR code is linked to (key by entity type).
 */
@RunWith(RobolectricTestRunner.class)
public class CountsAndLookupsTest extends ServerCalls {

    @Before
    public void SignedIn() {
        // Each test starts signed in as the demo user.
        SignInDemo();
    }

    /**
     * Fetches the signed-in user's open-item counts through the list call.
     */
    static OpenItem OpenItems() {
        return (OpenItem) Run(cb -> {
            OpenItem o = new OpenItem();
            o.CallBack = cb;
            o.List();
        }).Value;
    }

    @Test
    public void OpenItemsCountTheUsersOpenWorkOrders() {
        // Storing a quick work order for user 7 on equipment 405 with status P must raise the demo
        // user's count by exactly one.
        int before = OpenItems().WorkOrderCount;
        Run(cb -> {
            WorkOrder w = new WorkOrder();
            w.IsQuickWO = true;
            w.EntityType = "E";
            w.EntityID = 405;
            w.UserID = 7;
            w.Status = "P";
            w.Description = "Leaking nozzle";
            w.CallBack = cb;
            w.Store();
        });
        assertEquals(before + 1, OpenItems().WorkOrderCount);
        // After switching to the driver, the counts are the driver's own: no work orders and one
        // equipment move.
        SignIn("driver@example.com", "drive123");
        OpenItem driver = OpenItems();
        assertEquals(0, driver.WorkOrderCount);
        assertEquals(1, driver.EquipmentMovesCount);  // move 1701 is his
    }

    @Test
    public void SignInStatusCountsTheEquipmentsOpenPMsAndWorkOrders() {
        EquipmentOperator.EquipmentSignInStatus status = (EquipmentOperator.EquipmentSignInStatus) Run(cb -> {
            EquipmentOperator o = new EquipmentOperator();
            // Only the equipment ID is set before the call.
            o.EquipmentID = 401L;
            o.CallBack = cb;
            o.Item();
        }).Value;
        assertEquals(1, (int) status.OpenPMCount);  // PM-801 due
        assertEquals(1, (int) status.OpenWOCount);  // WO-601 in process
    }

    @Test
    public void QRCodeGivesTheEntityOfItsType() {
        assertEquals(401L, (long) new QRCode().Item("E", "QR-EQ-401"));
        assertEquals(501L, (long) new QRCode().Item("S", "QR-AS-501"));
        assertEquals(511L, (long) new QRCode().Item("A", "QR-AT-511"));
        // A code linked to an entity of another type, or an unknown code, gives 0.
        assertEquals(0L, (long) new QRCode().Item("S", "QR-EQ-401"));  // linked to another type
        assertEquals(0L, (long) new QRCode().Item("E", "QR-UNKNOWN"));
    }
}
