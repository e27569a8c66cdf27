/*
 * Base bean pairing a switch id with its display name; it is not final so ModelSettingBean can
 * extend it.
 */
package com.callatro.fz.model;

public class SwitchEditBean {

	/**
	 * Stays 0 until setId is called.
	 */
	private int id;
	private String name;

	public SwitchEditBean() {

	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final int getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "SwitchEditBean [id=" + id + ", name=" + name + "]";
	}

}
