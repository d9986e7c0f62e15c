/*
 * Models one node of a tree shown as a list. Each node keeps its parent, a LinkedList of children,
 * a display value, a JSON object, a layout id, its depth, and expanded and selected flags.
 * Attaching a child through addChild sets the child's parent and recomputes depth for the whole
 * attached subtree, so levels stay consistent when a prebuilt branch is added.
 */
package com.gc.qtc.TreeView;

import com.google.gson.JsonObject;

import java.util.LinkedList;

public class TreeNode {

    private TreeNode parent;
    private Object value;
    private LinkedList<TreeNode> children;
    private int layoutId;
    private int level;
    private boolean isExpanded;
    private boolean isSelected;

    /**
     * JSON payload for the node; the adapter reads its InventoryLocationID field as a long to find
     * the row to highlight.
     */
    private JsonObject NodeObject;

    /**
     * A new node starts as a root: no parent, level zero, collapsed and unselected.
     */
    public TreeNode(Object value , JsonObject NodeObject, int layoutId) {
        this.value = value;
        this.parent = null;
        this.children = new LinkedList<>();
        this.layoutId = layoutId;
        this.level = 0;
        this.isExpanded = false;
        this.isSelected = false;
        this.NodeObject = NodeObject;
    }

    /**
     * Walks the subtree depth-first, giving each child its parent's level plus one. For example,
     * attaching a node that has a child and a grandchild under a level-1 node gives them levels 2,
     * 3 and 4.
     */
    private void updateNodeChildrenDepth(TreeNode currentNode) {
        if (currentNode.getChildren().isEmpty()) {
            return;
        }
        for (TreeNode childNode : currentNode.getChildren()) {
            childNode.setLevel(currentNode.getLevel() + 1);
            updateNodeChildrenDepth(childNode);
        }
    }

    public void addChild(TreeNode childNode) {
        childNode.setParent(this);
        // The level must be set before the recursive update, because the walk derives every
        // descendant's level from this child's level.
        childNode.setLevel(this.level + 1);
        this.children.add(childNode);
        updateNodeChildrenDepth(childNode);
    }

    public LinkedList<TreeNode> getChildren() {
        return children;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getLevel() {
        return level;
    }

    public JsonObject getNodeObject() {
        return NodeObject;
    }

    public TreeNode getParent() {
        return parent;
    }

    public Object getValue() {
        return value;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * Changes only this node; its descendants keep their old levels unless they are attached again
     * through addChild.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setNodeObject(JsonObject nodeObject) {
        NodeObject = nodeObject;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
