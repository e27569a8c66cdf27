/*
 * Adds two scene-mode flags, selected and open, to the id and name inherited from SwitchEditBean;
 * HomeSettingDao builds one per modelsetting row.
 */
package com.callatro.fz.model;

public final class ModelSettingBean extends SwitchEditBean {

	/**
	 * Mirrors the isselect column; false until set.
	 */
	private boolean isSelect;
	/**
	 * Mirrors the isopen column; false until set.
	 */
	private boolean isOpen;
	
	
	public ModelSettingBean() {

	}

	
	public final void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}


	public final boolean isSelect() {
		return isSelect;
	}


	public final void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	public final boolean isOpen() {
		return isOpen;
	}

	@Override
	public final String toString() {
		return "ModelSettingBean [isSelect=" + isSelect + ", isOpen=" + isOpen
				+ ", getId()=" + getId() + ", getName()="
				+ getName() + "]";
	}

	

}
