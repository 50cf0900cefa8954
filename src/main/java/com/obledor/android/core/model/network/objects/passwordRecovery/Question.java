/*
 * Holds a password recovery question. Gson can fill it, or callers can build one directly with
 * both values.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A security question: its key, which the answer carries back, and its text.
 */
public class Question implements Serializable {

    /**
     * A fixed serial version keeps Java serialization from deriving one from the class's shape.
     * Streams written before a compatible field change therefore still read.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("QuestionKey")
    private String questionKey;
    @SerializedName("QuestionDescription")
    private String questionDescription;

    /**
     * Stores both values as given; no argument is checked for null.
     */
    public Question(String questionKey, String questionDescription) {
        this.questionKey = questionKey;
        this.questionDescription = questionDescription;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }
}
