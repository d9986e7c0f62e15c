/*
 * Wraps a deferred save of an inventory part for a preventive maintenance record as a Handler
 * callback. The constructor captures the owning screen, the part, the performed record, the input
 * controls and the fragment arguments, and handleMessage hands all of them to the static
 * ManagePMPartFromInventory.savePart.
 */
package com.gc.qtc.view.PM;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gc.qtc.dal.PMPart;
import com.gc.qtc.dal.PMPerformed;
import com.gc.qtc.usercontrols.CostCodeAutoCompleteControl;
import com.gc.qtc.usercontrols.NumberInputControl;
import com.gc.qtc.usercontrols.TextAreaControl;
import com.gc.qtc.usercontrols.TextInputControl;

// Forwards handler messages to ManagePMPartFromInventory together with the captured part and input controls.
public final class PartMessageCallback implements Handler.Callback {
   /**
    * Set once in the constructor; the controls are held by reference, so any values savePart reads
    * from them are those present when the message arrives, not at construction.
    */
   public final ManagePMPartFromInventory owner;
   public final PMPart part;
   public final NumberInputControl quantityInput;
   public final PMPerformed performed;
   public final TextAreaControl notesInput;
   public final TextInputControl vendorInput;
   public final CostCodeAutoCompleteControl costCodeInput;
   public final NumberInputControl unitCostInput;
   public final NumberInputControl costInput;
   public final Bundle arguments;

   public PartMessageCallback(ManagePMPartFromInventory owner, PMPart part, NumberInputControl quantityInput, PMPerformed performed, TextAreaControl notesInput, TextInputControl vendorInput, CostCodeAutoCompleteControl costCodeInput, NumberInputControl unitCostInput, NumberInputControl costInput, Bundle arguments) {
      this.owner = owner;
      this.part = part;
      this.quantityInput = quantityInput;
      this.performed = performed;
      this.notesInput = notesInput;
      this.vendorInput = vendorInput;
      this.costCodeInput = costCodeInput;
      this.unitCostInput = unitCostInput;
      this.costInput = costInput;
      this.arguments = arguments;
   }

   /**
    * The boolean from savePart becomes the callback result; under the Handler.Callback contract,
    * true stops the Handler's own handleMessage from running afterwards.
    */
   @Override
   public final boolean handleMessage(Message message) {
      // The message is passed through as is; savePart does not read it.
      return ManagePMPartFromInventory.savePart(owner, part, quantityInput, performed, notesInput, vendorInput, costCodeInput, unitCostInput, costInput, arguments, message);
   }
}
