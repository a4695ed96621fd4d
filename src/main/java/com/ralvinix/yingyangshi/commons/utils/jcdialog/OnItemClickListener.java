/*
 * Callback that receives the index of a clicked item.
 */
package com.ralvinix.yingyangshi.commons.utils.jcdialog;

public interface OnItemClickListener
{
	void onItemClick(int index);
}
