/*
 * Turns a drag over a nine-point pad into a digit string. onTouchEvent collects point indices into
 * linked, and onDraw paints the links, the trailing line to the finger and the circles. ACTION_UP
 * hands the string to the listener. centerX, centerY and radius derive all geometry from the
 * current size, so hit-testing and drawing always agree. setPassword and clearLock write the lock
 * settings straight to Prefs.
 */
package com.callatro.fz.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

/**
 * 九宫格轨迹密码控件: a 3 by 3 grid of points numbered 0 to 8, row by row. A drag links the points
 * it passes, each once; when the finger lifts, the listener gets their numbers in order.
 */
public class LocusPassWordView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Indices in the order they were reached; the contains check in onTouchEvent keeps each index
	 * once.
	 */
	private final ArrayList<Integer> linked = new ArrayList<Integer>();
	private LocusPasswordListener listener;
	/**
	 * Last finger position, used for the line from the last linked point to the finger.
	 */
	private float touchX, touchY;
	/**
	 * True between down and up; onDraw draws the trailing line only then.
	 */
	private boolean moving;

	public LocusPassWordView(Context context) {
		super(context);
	}

	public LocusPassWordView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCompleteListener(LocusPasswordListener listener) {
		this.listener = listener;
	}

	/**
	 * Clears the drawn pattern.
	 */
	public void clearPassword() {
		linked.clear();
		invalidate();
	}

	/**
	 * Stores the pattern as the lock's password.
	 */
	public void setPassword(String password) {
		// Stores the string as given, with no check on its length or content.
		Prefs.getInstance(getContext()).put("locuspassword", password);
	}

	/**
	 * Turns the lock off; the stored pattern stays, so the lock can be turned on again with it.
	 */
	public static void clearLock(Context context) {
		Prefs.getInstance(context).put("locusmiss", true);
	}

	private float centerX(int point) {
		// Column is point % 3, e.g. point 5 on a 300-px-wide view gives (2 + 0.5) * 300 / 3 = 250.
		return (point % 3 + 0.5f) * getWidth() / 3f;
	}

	private float centerY(int point) {
		// Row is point / 3, e.g. point 5 on a 300-px-high view gives (1 + 0.5) * 300 / 3 = 150.
		return (point / 3 + 0.5f) * getHeight() / 3f;
	}

	private float radius() {
		// A tenth of the shorter side, e.g. 30 on 300 by 300, well under the 100-px spacing, so
		// circles never overlap.
		return Math.min(getWidth(), getHeight()) / 10f;
	}

	private int pointAt(float x, float y) {
		// Returns the first point whose circle holds the touch, or -1 when the touch falls between
		// circles.
		for (int i = 0; i < 9; i++) {
			if (Math.hypot(x - centerX(i), y - centerY(i)) <= radius()) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			linked.clear();
			// fall through: the point under the finger is linked at once
		case MotionEvent.ACTION_MOVE:
			touchX = event.getX();
			touchY = event.getY();
			moving = true;
			int point = pointAt(touchX, touchY);
			// A touch between circles, or on a point already linked, adds nothing.
			if (point >= 0 && !linked.contains(point)) {
				linked.add(point);
			}
			break;
		case MotionEvent.ACTION_UP:
			moving = false;
			// A drag that touched no point sends nothing.
			if (!linked.isEmpty() && listener != null) {
				StringBuilder password = new StringBuilder();
				// One digit per point, so [0, 1, 2, 5] becomes "0125".
				for (int i = 0; i < linked.size(); i++) {
					password.append(linked.get(i));
				}
				listener.onPasswordEntered(password.toString());
			}
			break;
		default:
			// Other actions are not consumed and cause no redraw.
			return false;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Lines are drawn first and the filled circles on top, so each segment's ends sit under a
		// circle.
		paint.setStrokeWidth(radius() / 3f);
		paint.setColor(Color.BLUE);
		for (int i = 1; i < linked.size(); i++) {
			canvas.drawLine(centerX(linked.get(i - 1)), centerY(linked.get(i - 1)), centerX(linked.get(i)),
					centerY(linked.get(i)), paint);
		}
		// The trailing segment follows the finger only while a drag is in progress.
		if (moving && !linked.isEmpty()) {
			int last = linked.get(linked.size() - 1);
			canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
		}
		for (int i = 0; i < 9; i++) {
			paint.setColor(linked.contains(i) ? Color.BLUE : Color.GRAY);
			canvas.drawCircle(centerX(i), centerY(i), radius(), paint);
		}
	}
}
