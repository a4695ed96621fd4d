package com.ralvinix.yingyangshi.commons.utils.jcdialog;

/**
 * Wheel adapter.
 */


public interface WheelAdapter {
	
    /** 
     * 获取items数量
     * @return the items count
     */
    public int getItemsCount();
   
    /**
     * 获取最大长度
     * @return the maximum length
     */
    public int getMaximumLength();
    /**
     *
     * @return the current ids
     *
     */
    public String getCurrentId(int position);
    /**
     * Gets items by index
     * @param index the item index
     * @return the item or null
     */
    public String getItem(int index);
}
