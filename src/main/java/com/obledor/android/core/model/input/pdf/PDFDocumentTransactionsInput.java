/*
 * Wraps a transactions query together with a title and an integer type for one document request;
 * the three values are set once in the constructor and only read afterwards.
 */
package com.obledor.android.core.model.input.pdf;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.CoreAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class PDFDocumentTransactionsInput extends BaseInput {
    private String title;
    private Integer type;
    private CoreAccountTransactionsInput transactionsInput;

    public PDFDocumentTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String title, Integer type, CoreAccountTransactionsInput transactionsInput) {
        // Unlike most inputs here it passes no extra headers, using the two-argument BaseInput
        // constructor.
        super(componentTag, extendedProperties);
        this.title = title;
        this.type = type;
        this.transactionsInput = transactionsInput;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public CoreAccountTransactionsInput getTransactionsInput() {
        return transactionsInput;
    }
}
