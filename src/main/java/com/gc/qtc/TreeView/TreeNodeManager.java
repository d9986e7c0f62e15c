package com.gc.qtc.TreeView;

import com.gc.qtc.common.Helper;
import com.gc.qtc.framework.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the root nodes of a tree and the list of nodes on show, in display order: a root, then,
 * when it is expanded, its children with their own shown descendants, and so on. Every expand or
 * collapse sets the nodes' expanded flags and rebuilds the shown list from the roots.
 */
public class TreeNodeManager {

    private final List<TreeNode> rootsNodes = new ArrayList<>();
    private final List<TreeNode> treeNodes = new ArrayList<>();

    /**
     * Number of nodes on show.
     */
    public int size() {
        return treeNodes.size();
    }

    /**
     * Node on show at that position.
     */
    public TreeNode get(int index) {
        return treeNodes.get(index);
    }

    public List<TreeNode> getTreeNodes() {
        return treeNodes;
    }

    /**
     * Takes new roots; the nodes' expanded flags decide what shows.
     */
    public void setTreeNodes(List<TreeNode> nodes) {
        try {
            rootsNodes.clear();
            rootsNodes.addAll(nodes);
            Refresh();
        } catch (Exception ex) {
            Helper.WriteToLog(Constants.AlertType.Error, "TreeNodeManager", "setTreeNodes():" + ex.getMessage() + ex.getLocalizedMessage() + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Replaces the tree with new roots, as setTreeNodes does.
     */
    public void updateNodes(List<TreeNode> nodes) {
        setTreeNodes(nodes);
    }

    public void clearNodes() {
        rootsNodes.clear();
        treeNodes.clear();
    }

    /**
     * Shows the node's children. Returns the node's position, or -1 when it is not on show.
     */
    public int expandNode(TreeNode node) {
        node.setExpanded(true);
        Refresh();
        return treeNodes.indexOf(node);
    }

    /**
     * Hides the node's descendants. Returns the node's position, or -1 when it is not on show.
     */
    public int collapseNode(TreeNode node) {
        node.setExpanded(false);
        Refresh();
        return treeNodes.indexOf(node);
    }

    /**
     * Expands the node and every node below it.
     */
    public void expandNodeBranch(TreeNode node) {
        SetExpandedBelow(node, true, Integer.MAX_VALUE);
        Refresh();
    }

    /**
     * Collapses the node and every node below it.
     */
    public void collapseNodeBranch(TreeNode node) {
        SetExpandedBelow(node, false, Integer.MAX_VALUE);
        Refresh();
    }

    /**
     * Expands the node and the nodes below it whose level is under levelToExpand, so nodes down
     * to that level show.
     */
    public void expandNodeToLevel(TreeNode node, int levelToExpand) {
        SetExpandedBelow(node, true, levelToExpand);
        Refresh();
    }

    /**
     * Expands every node of that level (shown once its ancestors are expanded).
     */
    public void expandNodesAtLevel(int level) {
        for (TreeNode root : rootsNodes) {
            ExpandAtLevel(root, level);
        }
        Refresh();
    }

    public void expandAll() {
        for (TreeNode root : rootsNodes) {
            SetExpandedBelow(root, true, Integer.MAX_VALUE);
        }
        Refresh();
    }

    public void collapseAll() {
        for (TreeNode root : rootsNodes) {
            SetExpandedBelow(root, false, Integer.MAX_VALUE);
        }
        Refresh();
    }

    /**
     * Sets the flag on the node and on its descendants whose level is under maxLevel.
     */
    private void SetExpandedBelow(TreeNode node, boolean expanded, int maxLevel) {
        if (node.getLevel() >= maxLevel)
            return;
        node.setExpanded(expanded);
        for (TreeNode child : node.getChildren()) {
            SetExpandedBelow(child, expanded, maxLevel);
        }
    }

    private void ExpandAtLevel(TreeNode node, int level) {
        if (node.getLevel() == level) {
            node.setExpanded(true);
            return;
        }
        for (TreeNode child : node.getChildren()) {
            ExpandAtLevel(child, level);
        }
    }

    /**
     * Rebuilds the shown list from the roots and the expanded flags.
     */
    private void Refresh() {
        treeNodes.clear();
        for (TreeNode root : rootsNodes) {
            AddShown(root);
        }
    }

    private void AddShown(TreeNode node) {
        treeNodes.add(node);
        if (node.isExpanded()) {
            for (TreeNode child : node.getChildren()) {
                AddShown(child);
            }
        }
    }
}
