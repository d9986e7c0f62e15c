/*
 * Turns the raw text of a QR scan into an entity type and ID, and Valid tells whether the scan
 * resolved. Text of the form equipmentid=, assetid= or attachmentid= followed by a number is
 * checked with the matching Equipment, Asset or EquipmentAttachmentsComponent lookup. Any other
 * text is resolved through QRCode.Item, trying each type in turn or only the requested one. When
 * no type was requested and nothing matches, the scan is kept as Material with its text in
 * ScanText. The constructor does all the work, and an exception leaves the fields as they stood
 * when it was thrown.
 */
package com.gc.qtc.dal;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;
import com.gc.qtc.model.BaseClass;

import java.util.Arrays;
import java.util.Locale;

public class QRCodeScannedObject extends BaseClass {
    /**
     * Left null when a requested type does not match or its lookup finds nothing.
     */
    public Constants.EntityType EntityType;
    public Long EntityID;
    /**
     * Filled with the raw scan only in the Material case; otherwise it stays empty.
     */
    public String ScanText = "";
    /**
     * Stays false until a lookup succeeds, so a scan that throws during parsing or lookup reads as
     * invalid.
     */
    public Boolean Valid = false;

    /**
     * A non-null forEntityType restricts the scan to that type. A prefixed scan of another type is
     * rejected without any lookup, and an unprefixed scan is looked up only for that type.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public QRCodeScannedObject(String QRCodeResult, Constants.EntityType forEntityType) {
        try {
            // Prefixes are matched while ignoring case, after trimming, so " EquipmentID=17" is
            // typed as Equipment: splitting on '=' gives EquipmentID and 17, and the part after
            // the first '=' must be numeric. A known prefix with a non-numeric value, such as
            // assetid=abc, leaves EntityType null and goes to the code lookup below.
            if (QRCodeResult.trim().toLowerCase(Locale.ROOT).startsWith("equipmentid=")) {
                if (QRCodeResult.trim().split("[=]").length > 1 && Helper.IsNumeric(QRCodeResult.trim().split("[=]")[1])) {
                    EntityType = Constants.EntityType.Equipment;
                }
            } else if (QRCodeResult.trim().toLowerCase(Locale.ROOT).startsWith("assetid=")) {
                if (QRCodeResult.trim().split("[=]").length > 1 && Helper.IsNumeric(QRCodeResult.trim().split("[=]")[1])) {
                    EntityType = Constants.EntityType.Asset;
                }
            } else if (QRCodeResult.trim().toLowerCase(Locale.ROOT).startsWith("attachmentid=")) {
                if (QRCodeResult.trim().split("[=]").length > 1 && Helper.IsNumeric(QRCodeResult.trim().split("[=]")[1])) {
                    EntityType = Constants.EntityType.Attachment;
                }
            } else {
                EntityType = null;
            }

            // With no recognised prefix, the whole text is treated as a stored QR code and
            // resolved through QRCode.Item.
            if (EntityType == null) {
                try {
                    // With no type requested, Equipment, Asset and Attachment are tried in that
                    // order, and the first non-zero ID wins. EntityType is set before each call,
                    // so on a hit it already names the matching type. Item returns 0 while the
                    // network flag is off, so offline these lookups find nothing and the scan
                    // becomes Material.
                    if (forEntityType == null) {
                        QRCode qRQRCode = new QRCode();
                        EntityType = Constants.EntityType.Equipment;
                        Long equipmentID = qRQRCode.Item(EntityType.GetEntityType(), QRCodeResult);
                        if (Helper.IsNullOrZero(equipmentID)) {
                            QRCode qRAssetQRCode = new QRCode();
                            EntityType = Constants.EntityType.Asset;
                            Long assetID = qRAssetQRCode.Item(EntityType.GetEntityType(), QRCodeResult);
                            if (Helper.IsNullOrZero(assetID)) {
                                QRCode qRAttachmentQRCode = new QRCode();
                                EntityType = Constants.EntityType.Attachment;
                                Long attachmentID = qRAttachmentQRCode.Item(EntityType.GetEntityType(), QRCodeResult);
                                // Nothing matched, yet the scan is still Valid, as Material, with
                                // no ID and the raw text kept in ScanText.
                                if (Helper.IsNullOrZero(attachmentID)) {
                                    Valid = true;
                                    EntityID = null;
                                    ScanText = QRCodeResult;
                                    EntityType = Constants.EntityType.Material;
                                } else {
                                    Valid = true;
                                    EntityID = attachmentID;
                                }
                            } else {
                                Valid = true;
                                EntityID = assetID;
                            }
                        } else {
                            Valid = true;
                            EntityID = equipmentID;
                        }
                    } else {
                        // A requested type gets a single lookup. A miss clears the type and ID and
                        // marks the scan invalid instead of falling back to Material.
                        QRCode qRQRCodeFromEntityType = new QRCode();
                        Long entityID = qRQRCodeFromEntityType.Item(forEntityType.GetEntityType(), QRCodeResult);
                        if (Helper.IsNotNullOrZero(entityID)) {
                            Valid = true;
                            EntityID = entityID;
                            EntityType = forEntityType;
                        } else {
                            Valid = false;
                            EntityID = null;
                            EntityType = null;
                        }
                    }
                } catch (Exception ex) {
                    Helper.WriteToLog(Constants.AlertType.Error, "QRCode", "QRCode(QRCodeResult):" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
                }
            } else if (forEntityType != null && EntityType != forEntityType) {
                Valid = false;
                EntityID = null;
                EntityType = null;
            } else {
                // A prefixed scan of a matching or unrestricted type is confirmed by loading the
                // entity. The ID is stored only when the loaded object carries a non-zero ID;
                // otherwise Valid stays false but EntityType keeps the parsed type.
                if (EntityType.equals(Constants.EntityType.Equipment)) {
                    // Equipment takes the text after the last '=', while the other types take the
                    // second part of the split on '='; for EquipmentID=17 both give 17.
                    // Long.valueOf throws for a number too large for a long, and the outer catch
                    // logs that with Valid still false.
                    Equipment equipment = new Equipment().ItemScan(Long.valueOf(QRCodeResult.trim().substring(QRCodeResult.trim().lastIndexOf("=") + 1)));
                    if (equipment != null && Helper.IsNotNullOrZero(equipment.EquipmentID)) {
                        EntityID = equipment.EquipmentID;
                        Valid = true;
                    } else {
                        Valid = false;
                    }
                } else if (EntityType.equals(Constants.EntityType.Asset)) {
                    Asset asset = new Asset().Item(Long.valueOf(QRCodeResult.trim().split("[=]")[1]));
                    if (asset != null && Helper.IsNotNullOrZero(asset.AssetID)) {
                        EntityID = asset.AssetID;
                        Valid = true;
                    } else {
                        Valid = false;
                    }
                } else if (EntityType.equals(Constants.EntityType.Attachment)) {
                    EquipmentAttachmentsComponent attachmentsComponent = new EquipmentAttachmentsComponent().Item(Long.valueOf(QRCodeResult.trim().split("[=]")[1]));
                    if (attachmentsComponent != null && Helper.IsNotNullOrZero(attachmentsComponent.EquipmentAttachmentsComponentID)) {
                        EntityID = attachmentsComponent.EquipmentAttachmentsComponentID;
                        Valid = true;
                    } else {
                        Valid = false;
                    }
                } else if (EntityType.equals(Constants.EntityType.FuelTank)) {
                    EntityID = Long.valueOf(QRCodeResult.trim().split("[=]")[1]);
                    Valid = true;
                } else if (EntityType.equals(Constants.EntityType.FuelPump)) {
                    EntityID = Long.valueOf(QRCodeResult.trim().split("[=]")[1]);
                    Valid = true;
                }
            }
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "QRCodeScannedObject", "QRCodeScannedObject():Error:" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }
}
