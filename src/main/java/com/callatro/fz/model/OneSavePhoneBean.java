/*
 * Describes one number with two flags, whether calls and whether SMS from it are accepted, set
 * through the constructor or the setters.
 */
package com.callatro.fz.model;

/**
 * 指定接听的实体类
 */
public final class OneSavePhoneBean {

	private String phone;
	/**
	 * Matches the booleanphone column of savephone by meaning; false with the no-argument
	 * constructor.
	 */
	private boolean isCall;
	private boolean isSms;

	public OneSavePhoneBean() {

	}

	/**
	 * Sets all three fields at once; the no-argument constructor leaves the phone null and both
	 * flags false.
	 */
	public OneSavePhoneBean(String phone, boolean isCall, boolean isSms) {
		this.phone = phone;
		this.isCall = isCall;
		this.isSms = isSms;
	}

	/**
	 * 获取号码
	 */
	public final String getPhone() {
		return phone;
	}

	/**
	 * 设置号码
	 * 
	 * @param phone
	 */
	public final void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * 设置短信
	 * 
	 * @param isSms
	 */
	public final void setIsSms(boolean isSms) {
		this.isSms = isSms;
	}

	/**
	 * 设置接听状态
	 * 
	 * @param isCall
	 */
	public final void setIsCall(boolean isCall) {
		this.isCall = isCall;
	}

	/**
	 * 获取短信状态
	 */
	public final boolean isSms() {
		return isSms;
	}

	/**
	 * 获取接听状态
	 */
	public final boolean isCall() {
		return isCall;
	}

	@Override
	public final String toString() {
		return "OneSavePhoneBean [phone=" + phone + ", isCall=" + isCall + ", isSms=" + isSms + "]";
	}

}
