/*
 * Builds a card list from a cards reply, optionally keeping only cards whose status is 1. Extended
 * properties are always passed to BaseOutput as null.
 */
package com.obledor.android.core.model.output.creditCards;

import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class ListCreditCardsOutput extends BaseOutput {
    private List<Card> cards;

    public List<Card> getCards() {
        return cards;
    }

    public ListCreditCardsOutput(ResponseGenericCards response, boolean showOnlyActive) {
        super(response.getError(), response.getStatus(), null, response.getHeaders());
        // The list is never null: a missing result or card list leaves it empty. With
        // showOnlyActive, cards with statuses 1, 2 and null keep only the first card; without it,
        // all three stay.
        this.cards = new ArrayList<>();
        if (response.getResult() != null && response.getResult().getCards() != null) {
            for (Card card : response.getResult().getCards()) {
                // Status 1 is an active card.
                if (!showOnlyActive || (card.getCardStatus() != null && card.getCardStatus() == 1)) {
                    this.cards.add(card);
                }
            }
        }
    }
}
