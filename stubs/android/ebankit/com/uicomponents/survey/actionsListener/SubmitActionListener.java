// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// receives the answer of an EbkSurveyView; changeState tells the survey how sending it went
// (loading, success, error, or closed).
package android.ebankit.com.uicomponents.survey.actionsListener;

import android.ebankit.com.uicomponents.survey.objects.SurveyResult;

public abstract class SubmitActionListener {

    public enum SubmitState {
        LOADING, SUCCESS, ERROR, DISMISS
    }

    public interface StateReceiver {
        void onStateChanged(SubmitState state);
    }

    private StateReceiver stateReceiver;

    public abstract void onSubmitData(SurveyResult surveyResult);

    public void changeState(SubmitState state) {
        if (stateReceiver != null) {
            stateReceiver.onStateChanged(state);
        }
    }

    /** Set by the survey that this listener serves. */
    public void setStateReceiver(StateReceiver stateReceiver) {
        this.stateReceiver = stateReceiver;
    }
}
