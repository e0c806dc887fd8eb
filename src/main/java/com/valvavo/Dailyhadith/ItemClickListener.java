/*
 * Callback reporting a click on a view at a list position.
 */
package com.valvavo.Dailyhadith;

import android.view.View;

public interface ItemClickListener {

    void onItemClick(View view, int position);
}
