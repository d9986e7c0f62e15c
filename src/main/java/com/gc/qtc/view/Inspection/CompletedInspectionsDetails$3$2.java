package com.gc.qtc.view.Inspection;

import com.gc.qtc.dal.InspectionTemplate;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Captures ArrayList<InspectionLinkedCondition> so Gson keeps the element type that erasure would
 * drop.
 */
class CompletedInspectionsDetails$3$2
extends TypeToken<ArrayList<InspectionTemplate.InspectionLinkedCondition>> {
    final /* synthetic */ CompletedInspectionsDetails$3 this$1;

    CompletedInspectionsDetails$3$2(CompletedInspectionsDetails$3 outer) {
        this.this$1 = outer;
    }
}
