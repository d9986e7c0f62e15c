package com.gc.qtc.view.Inventory;

import com.gc.qtc.TreeView.TreeNode;

import java.util.List;

/**
 * Root nodes of a tree built by TreeNodeParser.
 */
public class TreeNodes {

    private final List<TreeNode> treeNodes;

    public TreeNodes(List<TreeNode> treeNodes) {
        this.treeNodes = treeNodes;
    }

    public List<TreeNode> getTreeNodes() {
        return treeNodes;
    }
}
