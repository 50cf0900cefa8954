/*
 * Groups three enums as nested types; the PDF entry carries its MIME type, while the other two
 * enums are plain names with no values.
 */
package com.obledor.android.ebankitdemo.utils;

/**
 * Kinds shared by the phone app's screens.
 */
public class ConstantsClass {

    public enum FileType {
        /**
         * To add a file kind, add a constant here with its MIME type string.
         */
        PDF("application/pdf");

        private final String readerType;

        FileType(String readerType) {
            this.readerType = readerType;
        }

        /**
         * The MIME type of the apps that open such a file.
         */
        public String getReaderType() {
            return readerType;
        }
    }

    /**
     * The lists of pending operations: those the user approves, those others approve, and those not
     * executed.
     */
    public enum PendingOperationsType {
        OwnAuthorization, ThirdPartyAuthorization, NotExecuted
    }

    /**
     * The status by which the list of operations not executed is filtered.
     */
    public enum PendingOperationsStatusFilterOperators {
        ALL
    }
}
