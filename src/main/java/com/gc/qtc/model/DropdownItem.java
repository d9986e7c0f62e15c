/*
 * Pairs a display text with a value and an IsSelected flag; Jackson builds it from the JSON keys
 * Text and Value, and toString returns the text.
 */
package com.gc.qtc.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class DropdownItem {
    public String ItemText;
    public String ItemValue;
    public boolean IsSelected;
    

    @JsonCreator
    public DropdownItem(@JsonProperty("Text")String text, @JsonProperty("Value")String value) {
        ItemText = text;
        ItemValue = value;
    }
     public DropdownItem() {
     }

    @Override
    public String toString() {
        return ItemText;
    }
}
