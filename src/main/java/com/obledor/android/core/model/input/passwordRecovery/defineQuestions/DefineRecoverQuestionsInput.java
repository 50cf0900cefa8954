/*
 * Carries the list of questions a user defines for password recovery, built on the transaction
 * input type. There are three ways to construct it: a full transaction form, a form that takes
 * only the tag and properties, and a list-only form that relies on the superclass no-argument
 * constructor. Each form stores the given list reference without copying it.
 */
package com.obledor.android.core.model.input.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.Question;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DefineRecoverQuestionsInput extends BaseTransactionInput {

    /**
     * Holds the caller's list object itself, so later changes the caller makes to that list are
     * visible here and through getQuestionsList.
     */
    private List<Question> questionsList;

    @Override
    public String toString() {
        // A null list prints as "null", and inherited transaction fields are not included.
        return "DefineRecoverQuestionsInput{" +
                "questionsList=" + questionsList +
                '}';
    }

    /**
     * The ten arguments before questionsList are forwarded unchanged and in superclass order.
     */
    public DefineRecoverQuestionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> hFunctionality, String description, String notes, ScheduleInput scheduling, String sourceAccount, String destinationAccount, String destinationAmount, Date destinationDate, List<Question> questionsList) {
        super(componentTag, extendedProperties, hFunctionality, description, notes, scheduling, sourceAccount, destinationAccount, destinationAmount, destinationDate);
        this.questionsList = questionsList;
    }

    public DefineRecoverQuestionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, List<Question> questionsList) {
        super(componentTag, extendedProperties);
        this.questionsList = questionsList;
    }

    /**
     * No component tag or extended properties are passed, so the inherited fields are left to the superclass
     * no-argument constructor.
     */
    public DefineRecoverQuestionsInput(List<Question> questionsList) {
        this.questionsList = questionsList;
    }

    public List<Question> getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(List<Question> questionsList) {
        this.questionsList = questionsList;
    }
}
