/*
 * Holds the widgets the server offers before login. The inherited envelope carries the error,
 * messages, success flag, meta info and request id. The "Result" key maps to an inner result with
 * a "Widgets" list and a separate "Count", and callers read both through getResult().
 */
package com.obledor.android.core.model.network.response.widgets;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponsePreLoginWidgets extends ResponseObject {
    /**
     * If the type is stored through Java serialization, this stamp must stay fixed for stored
     * instances to read back.
     */
    private static final long serialVersionUID = 3921726086156412474L;

    @SerializedName("Result")
    private ResponsePreLoginWidgetsResult result;


    /**
     * Shows only the nested result, not the inherited envelope fields, for example
     * ResponsePreLoginWidgets{result=ResponsePreLoginWidgetsResult{widgets=[], count=0}}.
     */
    @Override
    public String toString() {
        return "ResponsePreLoginWidgets{" +
                "result=" + result +
                '}';
    }

    public ResponsePreLoginWidgets(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponsePreLoginWidgetsResult result) {
        super(errorObj, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public ResponsePreLoginWidgetsResult getResult() {
        return result;
    }

    public void setResult(ResponsePreLoginWidgetsResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class with its own serialization stamp, so constructing it in
     * code needs an enclosing ResponsePreLoginWidgets.
     */
    public class ResponsePreLoginWidgetsResult extends ResponseResultObject {
        private static final long serialVersionUID = 2587466022342146620L;

        @SerializedName("Widgets")
        private List<PreLoginWidgets> widgets = new ArrayList<>();

        /**
         * The count is stored as given and never computed from widgets.size(), so the two can
         * disagree and nothing here reconciles them.
         */
        @SerializedName("Count")
        private Integer count;

        @Override
        public String toString() {
            return "ResponsePreLoginWidgetsResult{" +
                    "widgets=" + widgets +
                    ", count=" + count +
                    '}';
        }

        public ResponsePreLoginWidgetsResult(List<ExtendedPropertie> extendedProperties, List<PreLoginWidgets> widgets, Integer count) {
            super(extendedProperties);
            this.widgets = widgets;
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public List<PreLoginWidgets> getWidgets() {
            return widgets;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setWidgets(List<PreLoginWidgets> widgets) {
            this.widgets = widgets;
        }
    }

}
