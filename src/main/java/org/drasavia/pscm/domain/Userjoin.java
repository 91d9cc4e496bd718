/*
 * Holds the five text values of a membership sign-up: username, email, password, contact number
 * and the repeated password. Each field is public and can also be read and written through its
 * matching getter and setter.
 */
package org.drasavia.pscm.domain;

public class Userjoin {
	public String username;
	public String email;
	public String password;
	public String contact_num;
	/**
	 * Kept next to password, but nothing in this class compares the two.
	 */
	public String password_check;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getContact_num() {
		return contact_num;
	}

	public void setContact_num(String contact_num) {
		this.contact_num = contact_num;
	}

	public String getPassword_check() {
		return password_check;
	}

	public void setPassword_check(String password_check) {
		this.password_check = password_check;
	}
}
