/*
 * Holds one device contact as a name, its phone numbers, its email addresses and a section flag.
 * It is Serializable, and the loader task fills it through the no-argument constructor and
 * setters.
 */
package com.obledor.android.ebankitdemo.utils.addon.phoneContacts;

import java.io.Serializable;
import java.util.ArrayList;

public class PhoneContactObj implements Serializable {
	private String mContactName;
	private ArrayList<String> mPhoneNumbers;
	private ArrayList<String> mContactEmails;

	/**
	 * Defaults to false and changes only through the four-argument constructor or setSection; the
	 * loader task never sets it.
	 */
	private boolean isSection;

	public PhoneContactObj(String contactName, ArrayList<String> phoneNumbers, ArrayList<String> contactEmails, boolean isSection) {
		super();
		this.mContactName = contactName;
		this.mPhoneNumbers = phoneNumbers;
		this.mContactEmails = contactEmails;
		this.isSection = isSection;
	}

	public PhoneContactObj() {
		super();
	}

	public String getmContactName() {
		return mContactName;
	}

	public void setmContactName(String contactName) {
		this.mContactName = contactName;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes to it alter this object.
	 */
	public ArrayList<String> getmPhoneNumbers() {
		return mPhoneNumbers;
	}

	public void setmPhoneNumbers(ArrayList<String> mPhoneNumbers) {
		this.mPhoneNumbers = mPhoneNumbers;
	}

	public ArrayList<String> getmContactEmails() {
		return mContactEmails;
	}

	public void setmContactEmails(ArrayList<String> phoneNumbers) {
		this.mContactEmails = phoneNumbers;
	}

	public boolean isSection() {
		return isSection;
	}

	public void setSection(boolean isSection) {
		this.isSection = isSection;
	}


}
