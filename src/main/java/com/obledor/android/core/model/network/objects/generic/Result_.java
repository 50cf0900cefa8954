/*
 * Wraps a success flag, a message and a list of Item_ entries bound to the JSON keys "Success",
 * "Message" and "Items"; it only stores and returns them.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Result_ implements Serializable {

    private static final long serialVersionUID = -8884229727053400479L;

    @SerializedName("Success")
    private Boolean success;
    @SerializedName("Message")
    private String message;
    /**
     * The empty-list initializer only matters until the constructor replaces it with its argument,
     * so a null argument yields null items. When Gson builds a class that has no no-argument
     * constructor, it skips field initializers, so a response without "Items" also leaves this
     * field null.
     */
    @SerializedName("Items")
    private List<Item_> items = new ArrayList<>();

    @Override
    public String toString() {
        return "Result_{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", items=" + items +
                '}';
    }

    public Result_(Boolean success, String message, List<Item_> items) {
        this.success = success;
        this.message = message;
        this.items = items;
    }

    public List<Item_> getItems() {
        return this.items;
    }

    public String getMessage() {
        return this.message;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public void setItems(List<Item_> items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
