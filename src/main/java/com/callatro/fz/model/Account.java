/*
 * Serializable holder for a user's id, name and phone number, with plain getters and setters and a
 * toString that prints all three.
 */
package com.callatro.fz.model;

import java.io.Serializable;

/**
 * 用户账号实体类
 */
public final class Account implements Serializable {

	/**
	 * Kept as a String, like the text userid columns the DAOs filter on.
	 */
	private String userId;

	private String userName;

	private String userPhone;

	/**
	 * 获取帐号名
	 */
	public final String getUserName() {
		return userName;
	}

	/**
	 * 设置帐号名
	 * 
	 * @param userName
	 */
	public final void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * 获取手机号
	 */
	public final String getUserPhone() {
		return userPhone;
	}

	/**
	 * 设置手机号
	 * 
	 * @param userPhone
	 */
	public final void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	/**
	 * 获取帐号ID
	 */
	public final String getUserId() {
		return userId;
	}

	/**
	 * 设置帐号ID
	 * 
	 * @param newUserId
	 */
	public final void setUserId(String newUserId) {
		this.userId = newUserId;
	}

	@Override
	public final String toString() {
		// Prints the phone number along with the id and name.
		return "Account [userId=" + userId + ", userName=" + userName + ", userPhone=" + userPhone + "]";
	}

}
