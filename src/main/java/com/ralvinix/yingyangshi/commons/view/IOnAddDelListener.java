package com.ralvinix.yingyangshi.commons.view;

/**
 * 计数器的加减按钮的事件监听器，你可以为加减按钮提供成功、失败时的具体操作等。
 */
public interface IOnAddDelListener
{
	
	/**
	 * 加按钮操作成功时回调此方法
	 * @param currentNum
	 *            当前计数
	 */
	void onAddSuccess(int currentNum);
	
	/**
	 * 加按钮操作失败时回调此方法
	 * @param currentNum
	 *            当前计数
	 * @param status
	 *            操作失败的状态
	 */
	void onAddFailed(int currentNum, FailType status);
	
	/**
	 * 减按钮操作成功时回调此方法
	 * @param currentNum
	 *            当前计数
	 */
	void onDelSuccess(int currentNum);
	
	/**
	 * 减按钮操作失败时回调此方法
	 * @param currentNum
	 *            当前计数
	 * @param status
	 *            操作失败的状态
	 */
	void onDelFaild(int currentNum, FailType status);
	
	/**
	 * Reason passed to the failure callbacks: the count has reached its maximum or its minimum.
	 */
	enum FailType
	{
		/** 计数达到最大值时 */
		COUNT_MAX,
		/** 计数达到最小值时 */
		COUNT_MIN
	}
}
