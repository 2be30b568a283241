package cn.sytavia.eyes.view.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter interface. The adapter is used to provide views for items
 * in a wheel view.
 */
public interface WheelViewAdapter {
	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	int getItemsCount();

	/**
	 * Get a View that displays an item for the specified position, using (or
	 * not using) converted if it is available.
	 *
	 * @param index The position of item to get a view for
	 * @param convertView The old view to reuse, if possible. Note: You should
	 * check that this view is non-null and of an appropriate type before using.
	 * If it is not possible to convert this view to display the correct data,
	 * this method can create a new view
	 * @param parent The parent that this view will eventually be attached to
	 * @return the wheel item View.
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Get a View that displays an empty wheel item.
	 *
	 * @param convertView The wheel item convertView to re-use if possible. note:
	 * You should check that this view is non-null and of an appropriate type
	 * before using. If it is not possible to convert this view to display the
	 * correct data, this method can create a new wheel item view.
	 * @param parent The parent that this view will eventually be attached to
	 * @return the empty wheel item View.
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter. The wheel view will then decide when it is appropriate
	 * to re-create item views by calling getItem(int, View, ViewGroup)
	 * method.
	 * @param observer the object that gets notified when the data set changes
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered
	 * @param observer the object to unregister
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

}
