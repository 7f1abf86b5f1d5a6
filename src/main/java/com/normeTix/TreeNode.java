/*
 * A generic tree node holding a value and a child list that is allocated only on the first
 * addChild.
 */
package com.normeTix;

import java.util.ArrayList;
import java.util.List;

public class TreeNode<T>
{
	public T value;
	public List<TreeNode<T>> children;
	
	
	
	public TreeNode()
	{
		
	}
	
	public TreeNode(T value)
	{
		this();
		setValue(value);
	}
	
	public void addChild(TreeNode<T> child)
	{
		if (children == null)
		{
			children = new ArrayList<TreeNode<T>>();
		}
		children.add(child);
	}
	
	public void onAddedTo(TreeNode<T> parent)
	{
		
	}
	
	public List<TreeNode<T>> getChildren()
	{
		// With no children a fresh empty list is returned, so adding to it attaches nothing to
		// this node.
		return children == null ? new ArrayList<TreeNode<T>>() : children;
	}
	
	public T getValue()
	{
		return value;
	}
	
	public void setValue(T value)
	{
		this.value = value;
	}
	
	
	@Override
	public String toString()
	{
		StringBuilder response = new StringBuilder();
		// Prints only this node's value and its direct children's values, e.g. {1,[2,3]}. A null
		// value here or in a child throws.
		response.append("{").append(this.getValue().toString()).append(",[");
		int i = 0;
		for (TreeNode<T> node : getChildren())
		{
			if ( i > 0)
			{
				response.append("," );
			}
			response.append(node.getValue().toString());
			i++;
		}
		response.append("]").append("}");
		return response.toString();
	}


	
	
	
}
