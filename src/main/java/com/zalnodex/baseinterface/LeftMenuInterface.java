/*
 * Contract for building a listing view from an inflater, parent container and saved state, and for
 * selecting a list item by index.
 */
package com.zalnodex.baseinterface;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LeftMenuInterface {

	public abstract void selectListItem(int index);

	public View createListingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
