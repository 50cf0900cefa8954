/*
 * Holds one grade set string and nothing else; the string is null when GradeSet is absent.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Combination implements Serializable {
    @SerializedName("GradeSet")
    private String gradeSet;

    public String getGradeSet() {
        return gradeSet;
    }
}
