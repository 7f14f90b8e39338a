/*
 * Contract for a detector that takes motion events and hands the gestures it recognises to a
 * registered listener.
 */
package com.prilarex.plus.internal.ui.viewutils.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

	boolean onTouchEvent(MotionEvent ev);
	boolean isScaling();
	void setOnGestureListener(OnGestureListener listener);

}
