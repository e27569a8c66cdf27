/*
 * Immutable label and value plus one flag that only setSelected changes; the getters return the
 * stored values as given.
 */
package com.callatro.fz.model;

/**
 * A weekday of the timed-arming grids: its label, its value ("1" to "7") and whether it is picked.
 */
public final class SelectableItem {

	private final String label;
	private final String value;
	/**
	 * Starts false, so every new item begins unpicked.
	 */
	private boolean selected;

	public SelectableItem(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public final String getLabel() {
		return label;
	}

	public final String getValue() {
		return value;
	}

	public final boolean isSelected() {
		return selected;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}
}
