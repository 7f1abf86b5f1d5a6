/*
 * Flattens the tree under a root node into a list in depth-first pre-order: each node comes before
 * its children, and children keep their list order.
 */
package com.normeTix;

import java.util.ArrayList;
import java.util.List;

public class TreeWalker<T>
{
	private TreeNode<T> root;

	public TreeWalker(TreeNode<T> root)
	{
		this.root = root;
	}


	private void collectNodes(TreeNode<T> top, List<TreeNode<T>> nodes)
	{
		nodes.add(top);
		// Recursion depth equals the tree height; a null root is added and then fails here on
		// getChildren.
		for (TreeNode<T> child : top.getChildren())
		{
			collectNodes(child, nodes);
		}
	}
	
	public List<TreeNode<T>> getAllNodes()
	{
		List<TreeNode<T>> nodes = new ArrayList<TreeNode<T>>();
		collectNodes(root, nodes);
		return nodes;
	}


	@Override
	public String toString()
	{
		return getAllNodes().toString();
	}
	
	
    
}
