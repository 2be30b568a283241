package cn.sytavia.eyes.view.wheelview;

/**
 * Wheel scrolled listener interface.
 * <p>
 * The onScrollingStarted() method is called when Wheel View is being scrolled
 * Once scrolling finishes the onScrollingFinished() method is called
 */
public interface OnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started.
	 * @param wheel the wheel view which started scrolling
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * Callback method to be invoked when scrolling ended.
	 * @param wheel the wheel view which ended scrolling
	 */
	void onScrollingFinished(WheelView wheel);
}
