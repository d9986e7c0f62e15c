/*
 * Turns a JSON array of inventory locations into a forest of TreeNode objects, attaching each
 * location under the node of its ParentInventoryLocationID. A single pass keeps every created node
 * in nodeList and maps its InventoryLocationID to that index. A parent is therefore found only if
 * it appears earlier in the array.
 */
package com.gc.qtc.view.Inventory;

import com.gc.qtc.R;
import com.gc.qtc.TreeView.TreeNode;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeNodeParser implements JsonDeserializer<TreeNodes> {
    @Override
    public TreeNodes deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        List<TreeNode> treeNodes = new ArrayList<>();
        List<TreeNode> nodeList = new ArrayList<>();
        // Maps each location ID to its node's index in nodeList; if an ID repeats, the later node
        // wins.
        Map<Long, Integer> locationIdToIndexMap = new HashMap<>();

        JsonArray jsonArray = json.getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonObject jsonObject = (JsonObject) jsonArray.get(i);
            String key = jsonObject.get("Name").getAsString();
            long locationId = jsonObject.get("InventoryLocationID").getAsLong();
            long parentId = jsonObject.get("ParentInventoryLocationID").getAsLong();

            TreeNode treeNode = new TreeNode(key, jsonObject, R.layout.list_item_file);

            // Example: for A (id 1, parent 0), B (id 2, parent 1) and C (id 3, parent 9), the
            // roots are A and C, with B under A. A child listed before its parent also becomes a
            // root.
            Integer parentIndex = locationIdToIndexMap.get(parentId);
            if (parentIndex != null) {
                TreeNode parentNode = nodeList.get(parentIndex);
                parentNode.addChild(treeNode);
            } else {
                treeNodes.add(treeNode);
            }

            nodeList.add(treeNode);
            locationIdToIndexMap.put(locationId, nodeList.size() - 1);
        }

        return new TreeNodes(treeNodes);
    }
}
