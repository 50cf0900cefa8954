/*
 * Serializable Gson model for one exported audit file: id, name, type, size, content, content as a
 * Base64 string, creation date and user id. The JSON keys use the underscores and casing shown on
 * each field, and Gson matches them exactly, so a key spelled CreationDate would not fill
 * creationDate. There are no setters, so apart from reflection the values stay as the constructor
 * or Gson set them.
 */
package com.obledor.android.core.model.network.objects.exportData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditDataFile implements Serializable {
    @SerializedName("File_Id")
    private Integer fileId;
    @SerializedName("File_Name")
    private String fileName;
    @SerializedName("File_Type")
    private String fileType;
    /**
     * Held as a String, not a number, so any size arithmetic must parse it first.
     */
    @SerializedName("File_Size")
    private String fileSize;
    @SerializedName("File_Content")
    private String fileContent;
    /**
     * Kept beside fileContent; the two are filled independently, and nothing here checks that one
     * encodes the other.
     */
    @SerializedName("File_Content_Base64String")
    private String fileContentBase64;
    @SerializedName("Creationdate")
    private String creationDate;
    @SerializedName("UserId")
    private String userId;

    public AuditDataFile(Integer fileId, String fileName, String fileType, String fileSize,
                         String fileContent, String fileContentBase64, String creationDate, String userId) {

        this.fileId = fileId;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.fileContent = fileContent;
        this.fileContentBase64 = fileContentBase64;
        this.creationDate = creationDate;
        this.userId = userId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getFileContent() {
        return fileContent;
    }

    public String getFileContentBase64() {
        return fileContentBase64;
    }

    public Integer getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Every field is printed in full, content included, so large files give very long text.
     * fileContent is the only string printed without quotes.
     */
    @Override
    public String toString() {
        return "AuditDataFile{" +
                "fileId=" + fileId +
                ", fileName='" + fileName + '\'' +
                ", fileType='" + fileType + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", fileContent=" + fileContent +
                ", fileContentBase64='" + fileContentBase64 + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
