/*
 * Holds one exported document as read from the reply: its file extension, its name and its
 * content, all plain strings that are neither parsed nor checked. The class is Serializable, and
 * each field is bound by Gson to its JSON key.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExportTransactionItem implements Serializable{
	@SerializedName("FileExtension")
	private String FileExtension;
	@SerializedName("DocumentName")
	private String DocumentName;
	@SerializedName("Document")
	private String Document;
	
	/**
	 * Arguments are stored in the order extension, name, content. Since all three are strings, a
	 * swapped order still compiles.
	 */
	public ExportTransactionItem (String fileextension , String documentname , String document) {
		this.FileExtension = fileextension;
		this.DocumentName = documentname;
		this.Document = document;
	}
	
	public String getFileExtension() {
		return FileExtension;
	}
	public void setFileExtension(String fileExtension) {
		FileExtension = fileExtension;
	}
	public String getDocumentName() {
		return DocumentName;
	}
	public void setDocumentName(String documentName) {
		DocumentName = documentName;
	}
	public String getDocument() {
		return Document;
	}
	public void setDocument(String document) {
		Document = document;
	}

}
