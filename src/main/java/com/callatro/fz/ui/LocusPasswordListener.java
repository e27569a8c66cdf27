/*
 * Single callback; the string holds one digit per linked point.
 */
package com.callatro.fz.ui;

/**
 * Told the pattern drawn on a LocusPassWordView once the finger lifts.
 */
public interface LocusPasswordListener {

	void onPasswordEntered(String password);
}
